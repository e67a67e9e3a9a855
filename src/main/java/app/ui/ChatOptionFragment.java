/*
 * Lets the user set up a chat for a list of members passed in the arguments, with or without a
 * subject and, when the config allows it, with a chosen chat type. onCreateView inflates and binds
 * all views, reads the subject and member list, and registers a back callback. onActivityCreated
 * then runs initView, which needs those bound views. The toolbar confirm item turns the radio
 * choices into a subject and a type code, sends them with the members and closes the activity.
 * onDestroyView unregisters the back callback.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

import java.util.ArrayList;

public class ChatOptionFragment extends ExternalInterfaceFragment {

    /**
     * Set in onCreateView; every view field below is found inside it.
     */
    public View rootView;

    public Toolbar toolbar6;
    public RadioButton subjectCheckBox;
    public TextView subjectTitleText;
    public RadioButton membersCheckBox;
    public TextView membersTitleText;
    public EditText subjectEdit;
    public LinearLayout typeLayout;
    public RadioButton chatTypeCheckBox;
    public TextView chatTypeText;
    public RadioButton vchatTypeCheckBox;
    public TextView vchatTypeText;
    public RadioButton nchatCheckBox;
    public TextView nchatTypeText;
    /**
     * Both come from the fragment arguments in onCreateView. initialSubject prefills the subject
     * field, and memberList goes out with the send and limits the vchat option.
     */
    public String initialSubject;
    public ArrayList<String> memberList;
    /**
     * Each listener is kept in a field and shared by a radio button and its label, so tapping
     * either one acts the same.
     */
    public View.OnClickListener chatTypeClickListener;
    public View.OnClickListener vchatClickListener;
    public View.OnClickListener nchatClickListener;


    /**
     * Created enabled here, added to the activity's dispatcher in onCreateView and removed in
     * onDestroyView, so it acts only while the view exists.
     */
    public OnBackPressedCallback backCallback =  new FragmentBackPressCallback(this, true);

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Takes the code modulo a divisor from RuntimeState.initCachedValue() and calls the
        // matching member; codes with no case return null and do nothing.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 73:
                onActivityCreated((Bundle) args[0]);
                return null;
            case 82:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 85:
                onDestroyView();
                return null;
            case 185:
                return getTitleText();
            case 225:
                initView();
                return null;
            case 226:
                initToolbar();
                return null;
            case 227:
                sendAndFinish((String) args[0], (Integer) args[1]);
                return null;
            case 4194:
                return onMenuItemClick((MenuItem) args[0]);
            default:
                return null;
        }
    }

    // Returns the view selected by the encoded code for the fragment passed as first argument.
    public static Object dispatchStatic(int i, Object... args) {
        return staticDispatch(i, args);
    }

    public static Object getViewByIndex(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Returns one of the bound views of the fragment given as the first argument, or null for
     * codes with no case; before onCreateView has run, the fields it reads are still null.
     */
    public static Object staticDispatch(int code, Object... args) {
        View view;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 173:
                view = ((ChatOptionFragment) args[0]).subjectEdit;
                break;
            case 174:
                view = ((ChatOptionFragment) args[0]).chatTypeCheckBox;
                break;
            case 175:
                view = ((ChatOptionFragment) args[0]).rootView;
                break;
            case 176:
                view = ((ChatOptionFragment) args[0]).membersCheckBox;
                break;
            case 177:
                view = ((ChatOptionFragment) args[0]).nchatCheckBox;
                break;
            case 178:
                view = ((ChatOptionFragment) args[0]).subjectCheckBox;
                break;
            case 179:
                view = ((ChatOptionFragment) args[0]).vchatTypeCheckBox;
                break;
            default:
                return null;
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the views initView uses are already bound.
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.chat_option_layout, container, false);
        // Pads the top by the status bar height so the content starts below it.
        rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);

        // A clickable root takes the touches, so they do not pass through to views underneath it.
        rootView.setClickable(true);
        rootView.setFocusable(false);

        // Must run after rootView is assigned, because it looks up the toolbar inside it.
        initToolbar();

        subjectCheckBox = rootView.findViewById(R.id.checkbox_square_subject_title);
        subjectTitleText = rootView.findViewById(R.id.tv_square_subject_title);
        membersCheckBox = rootView.findViewById(R.id.checkbox_square_members_title);
        membersTitleText = rootView.findViewById(R.id.tv_square_members_title);
        subjectEdit = rootView.findViewById(R.id.edit_text);
        typeLayout = rootView.findViewById(R.id.tv_square_type_layout);
        chatTypeCheckBox = rootView.findViewById(R.id.checkbox_square_chat_type);
        chatTypeText = rootView.findViewById(R.id.tv_square_chat_type);
        vchatTypeCheckBox = rootView.findViewById(R.id.checkbox_square_vchat_type);
        vchatTypeText = rootView.findViewById(R.id.tv_square_vchat_type);
        nchatCheckBox = rootView.findViewById(R.id.checkbox_square_nchat_type);
        nchatTypeText = rootView.findViewById(R.id.tv_square_nchat_type);

        // Tied to this fragment's view lifetime through onDestroyView.
        getActivity().getOnBackPressedDispatcher().addCallback(backCallback);

        Bundle bundle = getArguments();
        if (bundle != null) {
            initialSubject = bundle.getString(ObfuscatedStrings3.decodeWithShift("",
                    (short) (KeySource.value() ^ 0xffff9943)));
            // Builds the member-list key one code point at a time: each one is turned into its
            // codec value, has keyLength*step ^ shift subtracted, and is turned back into a code
            // point, while keyLength counts the characters written.
            short shift = (short) (RuntimeState.initCachedValue() ^ 0xffffb3db);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xffffe1eb);
            int[] keyChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int keyLength = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyLength * step ^ shift));
                keyLength++;
            }
            memberList = bundle.getStringArrayList(new String(keyChars, 0, keyLength));
            // A missing member list triggers back navigation, but rootView is still returned.
            if (memberList == null) {
                getActivity().onBackPressed();
            }
        }

        return rootView;
    }

    private void initToolbar() {
        toolbar6 = rootView.findViewById(R.id.fragment_toolbar);

        // setupToolbar attaches the menu; the confirm item is handled in onMenuItemClick.
        setupToolbar(toolbar6, R.menu.chat_option_toolbar_menu);
        toolbar6.setNavigationIcon(R.drawable.topbar_ic_delete_nor); // Left toolbar icon
        toolbar6.setNavigationOnClickListener(new BackClickListener30(this));
    }

    private void initView() {
        // The first radio means a chat with a subject and starts checked; the second means a chat
        // without one.
        subjectTitleText.setText(R.string.mail_receiver_list_square_create_with_title);
        subjectTitleText.setOnClickListener(new ModeSwitchListener(this));

        subjectCheckBox.setChecked(true);
        subjectCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));

        membersTitleText.setText(R.string.mail_receiver_list_square_create_without_title);
        membersTitleText.setOnClickListener(new RadioToggleClickListener(this));

        subjectEdit.setHint(R.string.mail_write_enter_subject);
        subjectEdit.setHintTextColor(
                (int)ThemeResources.getInstance().dispatch(296152,
                        getContext(), R.attr.listItemTextDimColor));
        // A single line keeps the subject on one line.
        subjectEdit.setSingleLine();
        subjectEdit.setText(initialSubject);

        subjectCheckBox .setOnClickListener(new RadioChoiceListener(this));
        membersCheckBox.setOnClickListener(new RadioModeClickListener(this));

        // Builds the config key character by character: each codec value is raised by shift plus
        // its index and lowered by offset.
        short shift = (short) (MaskSource.value() ^ 0x2c54);
        short offset = (short) (MaskSource.value() ^ 0x42fd);
        int[] keyChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int keyLength = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            keyChars[keyLength] = codec.fromValue(shift + keyLength + codec.toValue(codePoint) - offset);
            keyLength++;
        }
        String vchatUse = IConfigApp.getInstance().getValue(new String(keyChars, 0, keyLength));

        // The chat-type choices appear only when the config value does not equal, ignoring case,
        // the string decoded here.
        if (!DualKeyStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x2379),
                (short) (RandomSource3.nextInt3() ^ 0x6e42)).equalsIgnoreCase(vchatUse)) {
            try {
                String vchatCntStr = IConfigApp.getInstance().getValue(
                        ShiftStrings.decode("", (short) (MaskSource.value() ^ 0x51d8)));
                // A missing or non-numeric count makes parseInt throw; the catch below logs it and
                // leaves typeLayout as it is.
                int vchatCnt = Integer.parseInt(vchatCntStr);
                // A count of zero or less leaves typeLayout as the layout file defines it, while
                // the radio listeners are still attached below.
                if(0 < vchatCnt) {
                    typeLayout.setVisibility(View.VISIBLE);

                    // The plain chat type is the default selection.
                    chatTypeCheckBox.setChecked(true);
                    vchatTypeCheckBox.setChecked(false);
                    nchatCheckBox.setChecked(false);
                    String vchatStr = getResources().getString(R.string.main_vchat_type)
                            + ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffba85))
                            + getResources().getString(R.string.main_vchat_max, vchatCnt);
                    vchatTypeText.setText(vchatStr);

                    // For example, with a count of 5, five or more members disable the vchat radio
                    // and dim its label, while four members leave it enabled.
                    if(memberList.size() >= vchatCnt) {
                        vchatTypeCheckBox.setEnabled(false);
                        vchatTypeText.setTextColor(
                                (int)ThemeResources.getInstance().dispatch(135202,
                                        getActivity(), R.attr.listItemTextDimColor));
                    }
                }
            } catch (Exception e) {
                // Builds the log message by lowering each codec value by messageShift plus its
                // index, then logs it at level 3.
                short messageShift = (short) (MaskSource.value() ^ 0x2e08);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageShift + messageLength));
                    messageLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(messageChars, 0, messageLength), 3);
            }
        }

        chatTypeClickListener = new RadioSelectListener2(this);
        chatTypeText.setOnClickListener(chatTypeClickListener);
        chatTypeCheckBox.setOnClickListener(chatTypeClickListener);
        vchatClickListener = new RadioClickListener3(this);
        vchatTypeText.setOnClickListener(vchatClickListener);
        vchatTypeCheckBox.setOnClickListener(vchatClickListener);
        nchatClickListener = new RadioGroupResetListener(this);
        nchatTypeText.setOnClickListener(nchatClickListener);
        nchatCheckBox.setOnClickListener(nchatClickListener);

        // Puts the focus on the subject field so it is ready for typing.
        subjectEdit.requestFocus();
    }

    /**
     * Passes the current memberList with the subject and type, then finishes the hosting activity.
     */
    private void sendAndFinish(String subject, Integer type) {
        sendMailWithType(subject, type, memberList);
        getActivity().finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean isSuccess = false;
        int libSerialNo = menuItem.getItemId();

        if (libSerialNo == R.id.toolbar_confirm) {
            // Type codes: 0 for plain chat (the default), 2 for vchat, 1 for nchat; vchat is
            // checked first, so it wins if both are checked.
            int type = 0;
            if (vchatTypeCheckBox.isChecked()) {
                type = 2;
            } else if (nchatCheckBox.isChecked()) {
                type = 1;
            }
            // When the subject radio is not checked, an empty subject is sent, whatever the text
            // field holds.
            if (subjectCheckBox.isChecked()) {
                sendAndFinish(subjectEdit.getText().toString(), type);
            } else {
                sendAndFinish("", type);
            }
            // Runs after sendAndFinish has already asked the activity to finish.
            getActivity().onBackPressed();
        }

        // isSuccess is never set, so this returns false for every item.
        return isSuccess;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the callback added in onCreateView, so it stops handling back once the view
        // is gone.
        backCallback.remove();
    }


    @Override
    public String getTitleText() {
        return getResources().getString(R.string.task_worker_chat);
    }
}
