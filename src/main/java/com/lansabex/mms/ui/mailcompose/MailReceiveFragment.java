/*
 * Hosts the recipient area of the mail compose screen: it keeps one shared list of
 * EmailAddressInfo receivers, lets the user add entries inline or through picker activities, and
 * shows compact To/Cc/Bcc summaries. onCreateView reads the fragment arguments, wires the views,
 * builds the MailReceiverPresenter over the same receivers list, and then fills the list through
 * updateAutoComplete. The presenter and tokenizer call back through MailReceiverView; background
 * work posts Messages to the handler, which adds item views to the drag layout and reports counts
 * to the host. Each receiver's getSource value picks its group: 0 is a non-addressed entry, 1 or 4
 * is To, 2 is Cc and 3 is Bcc. Every host callback goes through hostListener cast to
 * MailReceiveFragmentListener, so the host must implement that interface.
 */
package com.lansabex.mms.ui.mailcompose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.jmedeisis.draglinearlayout.DragLinearLayout;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.EmailAddressTokenizer;
import com.lansabex.mms.ui.mailcompose.base.MailReceiverView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseFragment;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseView;
import com.lansabex.mms.ui.mailcompose.base.onScrollWithPostDelayedListener;
import com.lansabex.mms.ui.mailcompose.receiveradd.ReceiverAddListUI;
import com.lansabex.mms.ui.view.MailReceiverItemView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import app.ui.AddressSuggestAdapter;
import app.ui.AppSettings;
import app.ui.BiasSource;
import app.ui.CharShifter;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CommonUtils;
import app.ui.ComposeState;
import app.ui.AttachmentRecord;
import app.ui.DensityUtil;
import app.ui.DropdownAdapter;
import app.ui.IntentHelper;
import app.ui.JsonPayloadBuilder;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.KnoxToast;
import app.ui.LabelDecoder;
import app.ui.TransactionGuard;
import app.ui.MaskSource;
import app.ui.OffsetSource;
import app.ui.WordAdapter;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.ShiftSource;
import app.ui.StringCipher;
import app.ui.StringDeobfuscator;
import app.ui.StringScrambler;
import app.ui.StringUnmasker;
import app.ui.TextDecoder;
import app.ui.TextUnscrambler;
import app.ui.ThemeResources;
import app.ui.XorSource;

/**
 * Implements MailReceiverView so the presenter can call back into it; onClick serves the three
 * To/Cc/Bcc summary layouts, and onEditorAction serves the To auto-complete field.
 */
public class MailReceiveFragment extends MailWriteBaseFragment
        implements MailReceiverView, View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Request codes for the result activities; onActivityResult and launchReceiverPicker compare
     * against the same values written as literals, so a change here must also be made there.
     */
    public static final int REQUEST_RECEIVER_PICKER = 10013;
    public static final int REQUEST_CONTACT = 10010;
    public static final int REQUEST_ADDRESS_SECOND = 10015;
    public static final int REQUEST_RECEIVER_RESULT = 10012;
    public static final int REQUEST_RECEIVER_ADD_LIST = 10011;
    public static final int REQUEST_ADDRESS_THIRD = 10016;
    public static final int REQUEST_ADDRESS_FIRST = 10014;
    public static final int REQUEST_ADDRESS_FOURTH = 10017;
    public static final int SUMMARY_TEXT_SIZE = 18;
    public static final int RECEIVER_HEADER_OFFSET = 106;
    public String accountId;
    public View addDivider;
    public boolean addViewEnabled = false;
    public EmailAddressTokenizer recipientTokenizer;
    public String[] brityAccounts;
    public TextView bccAutoComplete = null;
    public LinearLayout bccLayout;
    public TextView ccAutoComplete = null;
    public LinearLayout ccLayout;
    public DropdownAdapter senderAccountAdapter = null;
    public DropdownAdapter senderAdapter;
    /**
     * Created in initViews2 during onCreateView; any callback that reaches it earlier, such as the
     * tokenizer listener, would hit a null reference.
     */
    public MailReceiverPresenterInterface<MailReceiverView> presenter2 = null;
    public DragLinearLayout dragLayout;
    public boolean editable;
    public Handler handler;
    public boolean isExternal;
    /**
     * Timestamp from SystemClock.elapsedRealtime of the last picker launch, used by
     * launchReceiverPicker to ignore repeat taps within 3000 ms.
     */
    public long lastPickerClickTime = 0L;
    public MailReceiverItemView receiverAddView = null;
    public ImageView senderDropdownImg;
    public ImageView senderDropdownView;
    public AutoCompleteTextView senderInfoText;
    public String[] senderAccounts = null;
    public ImageView searchContactButton;
    /**
     * The single receivers list that is shared with the presenter and the tokenizer and reordered
     * by drag swaps; other code mutates it in place and then calls updateReceiverViews to redraw.
     */
    public ArrayList<EmailAddressInfo> receivers = new ArrayList<>();
    /**
     * Receiver group chosen by the last layout tap (1 To, 2 Cc, 3 Bcc); it is sent to the picker
     * and applied to the inline add view.
     */
    public int receiverType = 1;
    public boolean forwardMode;
    public AutoCompleteTextView brityInfoText;
    public int mailType;
    public boolean readOnly;
    public boolean replyMode;
    /**
     * Set by setRefreshEnabled and passed to the tokenizer in updateAutoComplete.
     */
    public boolean sending = false;
    /**
     * Set to 1 in initViews2 and passed to the presenter when picker or result data comes back.
     */
    public int targetIndex = 0;
    /**
     * Stays null until updateAutoComplete runs in reply or forward mode, which creates it lazily
     * and has the tokenizer fill it.
     */
    public ArrayList<EmailAddressInfo> pendingReceivers = null;
    public TextView toAutoComplete = null;
    public LinearLayout toLayout;
    public TextView toMeText = null;

    /**
     * Throws any Throwable without declaring it: at call sites T is inferred as RuntimeException,
     * and the cast is erased, so checked exceptions pass through unchanged; the RuntimeException
     * return type only lets callers write "throw" for flow analysis, because the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callbacks the host must provide; the fragment casts hostListener to this type before summary
     * display, count reporting, sender selection, picker notification and result forwarding.
     */
    public interface MailReceiveFragmentListener extends MailWriteBaseView {
        void onSenderSelected(int i);
        void startForResultCallback(int i, Intent intent, onScrollWithPostDelayedListener callback);
        void onPickerOpening();
        void onReceiverCountRefreshed(int i);
        void onReceiverCountUpdated(int i);
        void showSummary(String str, String str2, String str3);
        String getAccountKey();
        void onBrityAccountSelected(int i);
        int getAvailableWidth();
        void onBeforeLaunch();
    }

    /**
     * Builds the handler on a Looper that is returned by a static no-argument method; any failure,
     * including the reflected method's own exception, is rethrown unchecked from the constructor.
     */
    public MailReceiveFragment() {
        try {
            // The handler's looper is looked up reflectively.
            Class<?> looperClass = Class.forName(StringCipher.decodePair("", (short) (OffsetSource.value() ^ 0xffffa79e),
                    (short) (OffsetSource.value() ^ 0xfffffb17)));
            // Empty parameter and argument arrays select the no-argument overload, and invoke is
            // passed null because the method is static.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = looperClass.getDeclaredMethod(CharShifter.decode("",
                    (short) (KeySource.value() ^ 0xffff925a)), parameterTypes);
            Object obj;
            try {
                method.setAccessible(true);
                obj = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the method's real exception, not
                // InvocationTargetException.
                throw e.getCause();
            }
            Looper looper = (Looper) obj;
            this.handler = new Handler(looper) {
                // Dispatches on message.what: 0 adds the MailReceiverItemView in message.obj to
                // the drag layout and redraws the summaries, 1 reports the receiver count as
                // updated, 2 reports it as refreshed, and other values are ignored.
                @Override
                public void handleMessage(Message message) {
                    MailReceiveFragmentListener listener = (MailReceiveFragmentListener) MailReceiveFragment.getHandlerListener(MailReceiveFragment.this);
                    int what = message.what;
                    if (what != 0) {
                        if (what != 1) {
                            if (what != 2) {
                                return;
                            }
                            listener.onReceiverCountRefreshed(MailReceiveFragment.this.receivers.size());
                            return;
                        }
                        listener.onReceiverCountUpdated(MailReceiveFragment.this.receivers.size());
                        return;
                    }
                    MailReceiveFragment.getDragLayout(MailReceiveFragment.this).addDragView((MailReceiverItemView) message.obj, ((MailReceiverItemView) message.obj).getDragHandle());
                    // arg1 == 0 adds the item view hidden, so it exists in the drag order but
                    // takes no space.
                    if (message.arg1 == 0) {
                        ((MailReceiverItemView) message.obj).setVisibility(View.GONE);
                    }
                    MailReceiveFragment mailReceiveFragment = MailReceiveFragment.this;
                    // Redraws the To/Cc/Bcc summary text and the Cc/Bcc layout visibility after
                    // the new view is added.
                    mailReceiveFragment.updateReceiverViews(mailReceiveFragment.receivers, MailReceiveFragment.getBccLayout(MailReceiveFragment.this), MailReceiveFragment.getCcLayout(MailReceiveFragment.this), MailReceiveFragment.this.receiverAddView);
                }
            };
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Static accessors used by the anonymous listener classes; the listener-named ones all return
     * the same hostListener.
     */
    public static DragLinearLayout getDragLayout(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.dragLayout;
    }

    public static AutoCompleteTextView getBrityInfoText(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.brityInfoText;
    }

    public static LinearLayout getCcLayout(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.ccLayout;
    }

    public static LinearLayout getBccLayout(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.bccLayout;
    }

    public static MailWriteBaseView getHandlerListener(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.hostListener;
    }

    public static MailWriteBaseView getClickListener(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.hostListener;
    }

    public static MailWriteBaseView getAddListener(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.hostListener;
    }

    /**
     * Returns the host's account key, which the presenter needs when it resolves picked receivers.
     */
    public static String getAccountFromFragment(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.isEitherRectUnchanged();
    }

    public static MailWriteBaseView getSenderListener(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.hostListener;
    }

    public static MailWriteBaseView getSenderItemListener(MailReceiveFragment mailReceiveFragment) {
        return mailReceiveFragment.hostListener;
    }

    /**
     * Takes the address from getCategory and the domain part from the '@' (char code 64) onward; a
     * category without '@' makes substring(-1) throw StringIndexOutOfBoundsException.
     */
    private boolean isExternalAddress(EmailAddressInfo emailAddressInfo) {
        String category = emailAddressInfo.getCategory();
        String domain = category.substring(category.indexOf(64));
        return !MailWriteUtilDelegate.getInstance().isListedAddress(domain);
    }

    /**
     * Returns the account key from the host; the cast fails if the host does not implement
     * MailReceiveFragmentListener.
     */
    private String isEitherRectUnchanged() {
        return ((MailReceiveFragmentListener) this.hostListener).getAccountKey();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EmailAddressTokenizer emailAddressTokenizer = new EmailAddressTokenizer();
        this.recipientTokenizer = emailAddressTokenizer;
        emailAddressTokenizer.setListener(new EmailAddressTokenizer.EmailAddressTokenizerListener() {
            // When tokenizing finishes, the presenter is told the list changed; this depends on
            // presenter2 already existing, which is only the case after onCreateView.
            @Override
            public void onTokenizeComplete() {
                MailReceiveFragment.this.presenter2.onReceiverListChanged();
            }
        });
    }

    /**
     * The order matters: the arguments must be read before updateAutoComplete uses the
     * reply/forward flags, receivers must be filtered before the presenter gets the list, and the
     * text views and layouts must exist before updateAutoComplete redraws them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readArguments();
        View inflate = inflater.inflate(R.layout.mail_receive_fragment, container, false);
        // Replaces the field with the filtered list before initViews2 hands this.receivers to the
        // presenter, so both work on the same object.
        this.receivers = MailWriteUtilDelegate.getInstance().filterValidAddresses(this.receivers);
        initAutoCompleteViews(inflate);
        initViews2(inflate);
        initSenderSpinner(inflate);
        if (AppConfig.IS_EXTERNAL_APP) {
            initBritySender(inflate);
        }
        // Fills receivers from the tokenizer and draws the first summaries; it runs last because
        // it writes to the views found above.
        updateAutoComplete();
        return inflate;
    }

    /**
     * Opens the picker with no preset search text.
     */
    private void openReceiverPicker() {
        launchReceiverPicker(null);
    }

    /**
     * Copies the compose flags and the sender account out of the fragment arguments; getArguments
     * must not be null, or the first getBoolean throws NullPointerException.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        short replyKey = (short) (BiasSource.value() ^ 0xffffc628);
        int[] replyCodes = new int["".length()];
        CharStream replyStream = new CharStream("");
        int replyLength = 0;
        // Builds each argument key one character at a time: every character from the CharStream
        // goes through its Codec with a key- and position-dependent offset, and the result is then
        // read as a String.
        while (replyStream.hasNext()) {
            int nextChar = replyStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            replyCodes[replyLength] = codec.decode(replyKey + replyKey + replyKey + replyLength + codec.offsetOf(nextChar));
            replyLength++;
        }
        this.replyMode = arguments.getBoolean(new String(replyCodes, 0, replyLength));
        this.isExternal = arguments.getBoolean(TextUnscrambler.decode("", (short) (ShiftSource.value() ^ 0x556a)));
        this.mailType = arguments.getInt(LabelDecoder.decode("", (short) (SaltSource.value() ^ 0x284c)));
        this.readOnly = arguments.getBoolean(StringUnmasker.decodeMasked("", (short) (ShiftSource.value() ^ 0x2a68)));
        short forwardKey = (short) (XorSource.value() ^ 0x2b46);
        short forwardStep = (short) (XorSource.value() ^ 0x5e70);
        int[] forwardCodes = new int["".length()];
        CharStream forwardStream = new CharStream("");
        int forwardLength = 0;
        while (forwardStream.hasNext()) {
            int nextChar = forwardStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            forwardCodes[forwardLength] = codec.decode((forwardLength * forwardStep ^ forwardKey) + codec.offsetOf(nextChar));
            forwardLength++;
        }
        this.forwardMode = arguments.getBoolean(new String(forwardCodes, 0, forwardLength));
        this.accountId = arguments.getString(StringDeobfuscator.decodePair("", (short) (XorSource.value() ^ 0x6307), (short) (XorSource.value() ^ 0x2beb)));
        // The editable flag is only stored here; it is read later through getEditable.
        setEditable(arguments.getBoolean(TextDecoder.decodePair("", (short) (OffsetSource.value() ^ 0xffffb981), (short) (OffsetSource.value() ^ 0xffffdb0a))));
    }

    /**
     * Offers a second sender choice list when there is more than one suggestion; with null or a
     * single entry the whole row is hidden and no listeners are attached.
     */
    private void initBritySender(View view) {
        String[] britySenderAccounts = MailWriteUtilDelegate.getInstance().getSuggestions(getActivity());
        this.brityAccounts = britySenderAccounts;
        if (britySenderAccounts == null || britySenderAccounts.length <= 1) {
            view.findViewById(R.id.mail_write_brity_mail_sender_llayout).setVisibility(View.GONE);
            return;
        }
        view.findViewById(R.id.mail_write_brity_mail_sender_llayout).setVisibility(View.VISIBLE);
        this.brityInfoText = (AutoCompleteTextView) view.findViewById(R.id.mail_write_brity_mail_sender_info_text);
        this.senderDropdownImg = (ImageView) view.findViewById(R.id.mail_write_brity_mail_sender_info_dropdown_img);
        this.senderAdapter = new DropdownAdapter(getActivity(), R.layout.simple_dropdown_item_1line, this.brityAccounts);
        // The first suggestion is shown as the default, which is why the length check above
        // requires at least two entries.
        this.brityInfoText.setText(this.brityAccounts[0]);
        this.brityInfoText.setAdapter(this.senderAdapter);
        // Example: a 360 dp wide screen gives 346, which convertDensity then turns into the
        // dropdown width passed to setDropDownWidth.
        int dpToPixel = getResourcesSafe().getConfiguration().screenWidthDp - 14;
        this.brityInfoText.setDropDownWidth(((Integer) DensityUtil.convertDensity(354093, (double) (float) dpToPixel)).intValue());
        this.brityInfoText.setDropDownVerticalOffset(((Integer) DensityUtil.convertDensity(354093, 5.0d)).intValue());
        this.brityInfoText.setDropDownHorizontalOffset(-((Integer) DensityUtil.convertDensity(354093, 45.0d)).intValue());
        this.brityInfoText.setDropDownBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.actionbar_dropdown_senderlist_background));
        // Passes only the tapped position to the host; the host maps it back to an account.
        this.brityInfoText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                ((MailReceiveFragmentListener) MailReceiveFragment.getSenderItemListener(MailReceiveFragment.this)).onBrityAccountSelected(i);
            }
        });
        // Tapping the text or the arrow image opens the same dropdown instead of starting text
        // editing.
        this.brityInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MailReceiveFragment.getBrityInfoText(MailReceiveFragment.this).showDropDown();
            }
        });
        this.senderDropdownImg.setImageDrawable(ThemeResources.getInstance().getDrawableCopy(R.drawable.btn_mail_header_fold));
        this.senderDropdownImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MailReceiveFragment.getBrityInfoText(MailReceiveFragment.this).showDropDown();
            }
        });
    }

    /**
     * Same pattern as initBritySender for the main sender accounts: hidden for null or fewer than
     * two accounts, first account preselected, and the selected index reported through
     * onSenderSelected.
     */
    private void initSenderSpinner(View contentView) {
        String[] senderAccountList = MailWriteUtilDelegate.getInstance().getSenderChoices(getActivity());
        this.senderAccounts = senderAccountList;
        if (senderAccountList == null || senderAccountList.length <= 1) {
            contentView.findViewById(R.id.mail_write_sender_llayout).setVisibility(View.GONE);
            return;
        }
        contentView.findViewById(R.id.mail_write_sender_llayout).setVisibility(View.VISIBLE);
        this.senderInfoText = (AutoCompleteTextView) contentView.findViewById(R.id.mail_write_sender_info_text);
        this.senderDropdownView = (ImageView) contentView.findViewById(R.id.mail_write_sender_info_dropdown_img);
        this.senderAccountAdapter = new DropdownAdapter(getActivity(), R.layout.simple_dropdown_item_1line, this.senderAccounts);
        this.senderInfoText.setText(this.senderAccounts[0]);
        this.senderInfoText.setAdapter(this.senderAccountAdapter);
        int dpToPixel = getResourcesSafe().getConfiguration().screenWidthDp - 14;
        this.senderInfoText.setDropDownWidth(((Integer) DensityUtil.convertDensity(354093, (double) (float) dpToPixel)).intValue());
        this.senderInfoText.setDropDownVerticalOffset(((Integer) DensityUtil.convertDensity(354093, 5.0d)).intValue());
        this.senderInfoText.setDropDownHorizontalOffset(-((Integer) DensityUtil.convertDensity(354093, 45.0d)).intValue());
        this.senderInfoText.setDropDownBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.actionbar_dropdown_senderlist_background));
        this.senderInfoText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                ((MailReceiveFragmentListener) MailReceiveFragment.getSenderListener(MailReceiveFragment.this)).onSenderSelected(i);
            }
        });
        this.senderInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MailReceiveFragment.this.senderInfoText.showDropDown();
            }
        });
        this.senderDropdownView.setImageDrawable(ThemeResources.getInstance().getDrawableCopy(R.drawable.btn_mail_header_fold));
        this.senderDropdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MailReceiveFragment.this.senderInfoText.showDropDown();
            }
        });
    }

    /**
     * Finds the three summary text views that setCountText writes into, and wires the shortcut
     * that adds the user's own address.
     */
    private void initAutoCompleteViews(View view) {
        this.toAutoComplete = (TextView) view.findViewById(R.id.to_auto_complete);
        this.ccAutoComplete = (TextView) view.findViewById(R.id.cc_auto_complete);
        this.bccAutoComplete = (TextView) view.findViewById(R.id.bcc_auto_complete);
        TextView textView = (TextView) view.findViewById(R.id.to_me_text);
        this.toMeText = textView;
        textView.setOnClickListener(new View.OnClickListener() {
            // Adds the user's own address as a To receiver (source 1) when the limit allows;
            // otherwise it clears the add field and shows the limit message.
            @Override
            public void onClick(View v) {
                // The same room check appears wherever a receiver is added: the valid receivers
                // must number fewer than the presenter's getReceiverItemCount.
                if (MailReceiveFragment.this.presenter2.countValidReceivers(MailReceiveFragment.this.receivers) < MailReceiveFragment.this.presenter2.getReceiverItemCount()) {
                    Locale locale = MailReceiveFragment.this.getResourcesSafe().getConfiguration().locale;
                    EmailAddressInfo emailAddressInfo;
                    String detail;
                    String note;
                    String tagName;
                    // The name, detail, note and tag strings come from config keys chosen by the
                    // device locale's language; the address comes from the IntentHelper call in
                    // both branches.
                    if (TextUnscrambler.decode("", (short) (KeySource.value() ^ 0xffffc056)).equals(locale.getLanguage())) {
                        String name = IConfigApp.getInstance().getString(LabelDecoder.decode("", (short) (SeedSource.value() ^ 0x3725)));
                        String address = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
                        emailAddressInfo = new EmailAddressInfo(name, address, 1);
                        IConfigApp config = IConfigApp.getInstance();
                        short detailKey = (short) (BiasSource.value() ^ 0xffffdbeb);
                        int[] detailCodes = new int["".length()];
                        CharStream detailStream = new CharStream("");
                        int detailLength = 0;
                        while (detailStream.hasNext()) {
                            int nextChar = detailStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            detailCodes[detailLength] = codec.decode(detailKey + detailLength + codec.offsetOf(nextChar));
                            detailLength++;
                        }
                        detail = config.getString(new String(detailCodes, 0, detailLength));
                        IConfigApp noteConfig = IConfigApp.getInstance();
                        short noteKey = (short) (MaskSource.value() ^ 0xffff9361);
                        short noteStep = (short) (MaskSource.value() ^ 0xfffff605);
                        int[] noteCodes = new int["".length()];
                        CharStream noteStream = new CharStream("");
                        int noteLength = 0;
                        while (noteStream.hasNext()) {
                            int nextChar = noteStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            noteCodes[noteLength] = codec.decode((noteLength * noteStep ^ noteKey) + codec.offsetOf(nextChar));
                            noteLength++;
                        }
                        note = noteConfig.getString(new String(noteCodes, 0, noteLength));
                        tagName = IConfigApp.getInstance()
                                .getString(StringDeobfuscator.decodePair("", (short) (SeedSource.value() ^ 0x2a19), (short) (SeedSource.value() ^ 0x47ae)));
                    } else {
                        String name = IConfigApp.getInstance()
                                .getString(TextDecoder.decodePair("", (short) (BiasSource.value() ^ 0xffff83e4),
                                (short) (BiasSource.value() ^ 0xfffffdd6)));
                        String address = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
                        emailAddressInfo = new EmailAddressInfo(name, address, 1);
                        detail = IConfigApp.getInstance()
                                .getString(LabelDecoder.decodeAlternate("", (short) (OffsetSource.value() ^ 0xffff95a4)));
                        IConfigApp config = IConfigApp.getInstance();
                        short noteKey = (short) (SaltSource.value() ^ 0xb78);
                        int[] noteCodes = new int["".length()];
                        CharStream noteStream = new CharStream("");
                        int noteLength = 0;
                        while (noteStream.hasNext()) {
                            int nextChar = noteStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            noteCodes[noteLength] = codec.decode(codec.offsetOf(nextChar) - (noteKey + noteKey + noteKey + noteLength));
                            noteLength++;
                        }
                        note = config.getString(new String(noteCodes, 0, noteLength));
                        IConfigApp tagConfig = IConfigApp.getInstance();
                        short tagKey = (short) (OffsetSource.value() ^ 0xffff8603);
                        short tagStep = (short) (OffsetSource.value() ^ 0xffffcdeb);
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int nextChar = tagStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            tagCodes[tagLength] = codec.decode(codec.offsetOf(nextChar) - (KeyTable.KEYS[tagLength % KeyTable.KEYS.length] ^ tagLength * tagStep + tagKey));
                            tagLength++;
                        }
                        tagName = tagConfig.getString(new String(tagCodes, 0, tagLength));
                    }
                    // Tag, detail, note and category are set after construction, so the duplicate
                    // check below compares the category-free label.
                    emailAddressInfo.setTagName(tagName);
                    emailAddressInfo.setDetail(detail);
                    emailAddressInfo.setNote(note);
                    emailAddressInfo.setCategory(IConfigApp.getInstance()
                            .getString(TextUnscrambler.decodePair("", (short) (MaskSource.value() ^ 0xffffaeba), (short) (MaskSource.value() ^ 0xffff9a5b))));
                    // A false result means an addressed receiver with the same label already
                    // exists, so the user gets the duplicate toast.
                    if (!MailReceiveFragment.this.addReceiverIfNew(emailAddressInfo)) {
                        KnoxToast.makeTextFromResource(MailReceiveFragment.this.getActivity(), R.string.mail_receiver_add_duplicated, 0).show();
                    }
                    return;
                }
                // At the limit the typed text is discarded and the limit is shown through
                // showFormattedMessage.
                MailReceiveFragment.this.receiverAddView.setText("");
                MailReceiveFragmentListener listener = (MailReceiveFragmentListener) MailReceiveFragment.getClickListener(MailReceiveFragment.this);
                MailReceiveFragment.getAddListener(MailReceiveFragment.this)
                        .showFormattedMessage(R.string.mail_write_cannot_add, -1, MailReceiveFragment.this.presenter2.getReceiverItemCount());
            }
        });
    }

    /**
     * Wires the To/Cc/Bcc layouts, the drag list and the inline add view, and creates the
     * presenter over the shared receivers list.
     */
    public void initViews2(View view) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mail_write_to_llayout);
        this.toLayout = linearLayout;
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mail_write_cc_llayout);
        this.ccLayout = linearLayout2;
        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.mail_write_bcc_llayout);
        this.bccLayout = linearLayout3;
        // All three layouts go to this fragment's onClick, which tells them apart by view id.
        linearLayout.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);
        linearLayout3.setOnClickListener(this);
        ImageView imageView = (ImageView) view.findViewById(R.id.search_contact);
        this.searchContactButton = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            // Calls the presenter with an empty string, the same call the contact-search button
            // makes when the field is empty.
            @Override
            public void onClick(View view) {
                MailReceiveFragment.this.presenter2.deleteReceiverAddress("");
            }
        });
        // A primary mouse button press (ACTION_BUTTON_PRESS, action 11, with BUTTON_PRIMARY bit 1)
        // counts as a click, so mouse users can use the button; other generic motion is left
        // unhandled.
        this.searchContactButton.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View view, MotionEvent event) {
                if (event.getAction() != 11 || (event.getButtonState() & 1) == 0) {
                    return false;
                }
                view.performClick();
                return true;
            }
        });
        DragLinearLayout dragLinearLayout = (DragLinearLayout) view.findViewById(R.id.mail_write_receiver_drag_layout);
        this.dragLayout = dragLinearLayout;
        // Keeps the list order in step with the view order after a drag, assuming the drag
        // positions match list indexes.
        dragLinearLayout.setOnViewSwapListener(new DragLinearLayout.OnViewSwapListener() {
            @Override
            public void onSwap(View firstView, int firstPosition, View secondView, int secondPosition) {
                Collections.swap(MailReceiveFragment.this.receivers, firstPosition, secondPosition);
            }
        });
        this.receiverAddView = (MailReceiverItemView) view.findViewById(R.id.mail_write_receiver_add_layout);
        // The presenter gets the add view, the drag layout and the same receivers list, and
        // attachView links it back to this fragment for callbacks.
        MailReceiverPresenterInterface<MailReceiverView> presenter = new MailReceiverPresenter<>(getActivity(), this.receiverAddView, this.dragLayout, this.receivers);
        this.presenter2 = presenter;
        presenter.attachView(this);
        this.targetIndex = 1;
        this.addDivider = view.findViewById(R.id.mail_write_receiver_add_layout_divider);
        // Passes addViewEnabled, which is false unless changed elsewhere, through as the isLast
        // flag of later text changes.
        bindAddViewListeners(this.addViewEnabled);
    }

    /**
     * Static bridge that lets the anonymous TextWatcher reach the private onTextChangedInternal.
     */
    public static void forwardTextChanged(MailReceiveFragment fragment, CharSequence charSequence, int before, int count, boolean isLast, boolean canAdd, ArrayList arrayList) {
        fragment.onTextChangedInternal(charSequence, before, count, isLast, canAdd, arrayList);
    }

    @Override
    public void initViews(View view) {
    }

    /**
     * Puts the inline add view in add mode and attaches its key, text, status, suggestion and
     * contact-search handlers; enabled is captured and sent as isLast on every text change.
     */
    public void bindAddViewListeners(final boolean enabled) {
        this.receiverAddView.setModeAddView();
        // On an Enter key-down, removes a character sequence from the text when what is left is a
        // valid email address, then asks the presenter to add the text with the current room flag.
        this.receiverAddView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String charsToRemove = StringScrambler.decodePair("", (short) (SaltSource.value() ^ 0x5d29), (short) (SaltSource.value() ^ 0x54da));
                if (event != null) {
                    try {
                        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            String text3 = MailReceiveFragment.this.receiverAddView.getText();
                            // The text is rewritten only when the cleaned form matches
                            // Patterns.EMAIL_ADDRESS; otherwise the raw text goes to
                            // addReceiverItem unchanged.
                            if (text3 != null && !text3.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(text3.replace(charsToRemove, "")).matches()) {
                                MailReceiveFragment.this.receiverAddView.setText(text3.replace(charsToRemove, ""));
                            }
                            MailReceiveFragment.this.presenter2.addReceiverItem(MailReceiveFragment.this.receiverAddView, MailReceiveFragment.this.receiverAddView.getText(), -1, MailReceiveFragment.this.presenter2.countValidReceivers(MailReceiveFragment.this.receivers) < MailReceiveFragment.this.presenter2.getReceiverItemCount(), MailReceiveFragment.this.receivers);
                        }
                    } catch (Exception e) {
                        // Any failure while adding is printed and swallowed, so the key event
                        // still goes on.
                        e.printStackTrace();
                    }
                }
                // Returning false lets the view's default editor handling run as well.
                return false;
            }
        });
        this.receiverAddView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The room flag is computed again on every keystroke, so it reflects the current
                // list size.
                MailReceiveFragment.forwardTextChanged(MailReceiveFragment.this, charSequence, before, count, enabled, MailReceiveFragment.this.presenter2.countValidReceivers(MailReceiveFragment.this.receivers) < MailReceiveFragment.this.presenter2.getReceiverItemCount(), MailReceiveFragment.this.receivers);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tapping the status control steps the add view's receiver type on to the next value.
        this.receiverAddView.setStatusClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MailReceiveFragment.this.receiverAddView.changeNextStatus();
            }
        });
        this.receiverAddView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // A picked suggestion is handed over with its position, the current valid count,
                // the account key and the limit, so the presenter can decide whether it fits.
                MailReceiveFragment.this.presenter2.updateReceiverItem(i, MailReceiveFragment.this.presenter2.countValidReceivers(MailReceiveFragment.this.receivers), MailReceiveFragment.this.receiverAddView, MailReceiveFragment.getAccountFromFragment(MailReceiveFragment.this), MailReceiveFragment.this.receivers, MailReceiveFragment.this.presenter2.getReceiverItemCount());
            }
        });
        // An empty field is passed to deleteReceiverAddress, a text that is a valid address once a
        // character sequence is removed is submitted like Enter, and any other text goes to
        // deleteReceiverAddress.
        this.receiverAddView.setContactSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textTrimmed = MailReceiveFragment.this.receiverAddView.getText().trim();
                if (textTrimmed == null || textTrimmed.isEmpty()) {
                    MailReceiveFragment.this.presenter2.deleteReceiverAddress(textTrimmed);
                } else {
                    String str = "";
                    if (Patterns.EMAIL_ADDRESS.matcher(textTrimmed.replace(TextDecoder.decode(str, (short) (KeySource.value() ^ 0xffffb77e)), str)).matches()) {
                        MailReceiveFragment.this.receiverAddView.editTextOnEditorAction();
                    } else {
                        MailReceiveFragment.this.presenter2.deleteReceiverAddress(textTrimmed);
                    }
                }
            }
        });
    }

    /**
     * Shows the clear icon while text is being inserted, then routes the text to one of three
     * places: prefix-driven presenter state, immediate add, or an address search.
     */
    private void onTextChangedInternal(CharSequence s, int before, int count, boolean isLast, boolean canAdd, ArrayList<EmailAddressInfo> receivers) {
        String charSequence = s.toString();
        boolean refresh = false;
        // count > 0 means characters were inserted; the icon is hidden only when the field becomes
        // empty, so deleting part of the text leaves it shown.
        if (count > 0) {
            this.receiverAddView.setVisibleClearIcon(true);
        } else if (charSequence.length() <= 0) {
            this.receiverAddView.setVisibleClearIcon(false);
        }
        String originalText = (String) CommonUtils.dispatch(341238, charSequence);
        String snsType = LabelDecoder.decodeAlternate("", (short) (SaltSource.value() ^ 0x6253));
        // When the processed text starts with this token, a WordAdapter suggestion list is
        // filtered by the token and the presenter updates its state, with no search.
        if (originalText.startsWith(snsType)) {
            ListAdapter adapter = this.receiverAddView.getAdapter();
            if (adapter != null) {
                if (adapter instanceof WordAdapter) {
                    ((WordAdapter) adapter).setQuery(snsType);
                }
            }
            this.presenter2.updateReceiverState(isLast, charSequence, this.receiverAddView);
            return;
        }
        short prefixKey = (short) (ShiftSource.value() ^ 0x5ba3);
        int[] prefixCodes = new int["".length()];
        CharStream prefixStream = new CharStream("");
        int prefixLength = 0;
        while (prefixStream.hasNext()) {
            int nextChar = prefixStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            prefixCodes[prefixLength] = codec.decode(codec.offsetOf(nextChar) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        // Text that begins with this second token is submitted as a receiver at once.
        if (charSequence.indexOf(new String(prefixCodes, 0, prefixLength)) == 0) {
            this.presenter2.addReceiverItem(this.receiverAddView, this.receiverAddView.getText(), -1, canAdd, receivers);
        } else {
            // refresh is true only for a pure insertion into non-empty text; for example, typing
            // "a" into an empty field gives before 0 and length 1, so the search refreshes.
            if (before == 0 && charSequence.length() > 0) {
                refresh = true;
            }
            searchReceiver(charSequence, this.receiverAddView, refresh);
        }
    }

    /**
     * Compares a config value with a built string to choose between the inline add view and the
     * picker activity; receiverType has already been set by onClick.
     */
    private void onReceiverTypeClicked() {
        String mode = IConfigApp.getInstance()
                .getString(TextUnscrambler.decodePairAlternate("", (short) (SeedSource.value() ^ 0x6efc), (short) (SeedSource.value() ^ 0x943)));
        short modeKey = (short) (XorSource.value() ^ 0x4246);
        short modeShift = (short) (XorSource.value() ^ 0x30f1);
        int[] modeCodes = new int["".length()];
        CharStream modeStream = new CharStream("");
        int modeLength = 0;
        while (modeStream.hasNext()) {
            int nextChar = modeStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            modeCodes[modeLength] = codec.decode(codec.offsetOf(nextChar) - (modeKey + modeLength) + modeShift);
            modeLength++;
        }
        if (mode.equals(new String(modeCodes, 0, modeLength))) {
            showAddView();
        } else {
            openReceiverPicker();
        }
    }

    // The send status shown for the receivers, and whether the mail goes to internal receivers only.
    public String status;
    public boolean internalOnly;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void updateInternalFlag(boolean internalOnly) {
        this.internalOnly = internalOnly;
    }

    // Sending stays blocked while a receiver is not valid.
    public boolean isSendBlocked() {
        return !isReceiverListValid();
    }

    /**
     * Collapsing the area only drops the add view's edit focus; no views are hidden.
     */
    public void collapse() {
        clearAddViewFocus();
    }

    public void updateLayout() {
        updateReceiverViews(this.receivers, this.bccLayout, this.ccLayout, this.receiverAddView);
    }

    /**
     * Moves every addressed receiver to source 3 (Bcc) and leaves source-0 entries as they are;
     * the views are not redrawn here.
     */
    public void resetReceiverStatus() {
        for (int i = 0; i < this.receivers.size(); i++) {
            if (this.receivers.get(i).getSource() != 0) {
                this.receivers.get(i).setSource(3);
            }
        }
    }

    // True when every addressed receiver is a Bcc receiver.
    public boolean isAllBccReceivers() {
        // An empty list, or one with only source-0 entries, also gives true.
        for (int i = 0; i < this.receivers.size(); i++) {
            if (this.receivers.get(i).getSource() != 0 && this.receivers.get(i).getSource() != 3) {
                return false;
            }
        }
        return true;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * The opposite of showAddView: it hides the add view, drag list and divider, shows the three
     * summary layouts, and redraws their text.
     */
    public void showReceiverEditor() {
        this.receiverAddView.setVisibility(View.GONE);
        this.dragLayout.setVisibility(View.GONE);
        this.toLayout.setVisibility(View.VISIBLE);
        this.ccLayout.setVisibility(View.VISIBLE);
        this.bccLayout.setVisibility(View.VISIBLE);
        this.addDivider.setVisibility(View.GONE);
        updateReceiverViews(this.receivers, this.bccLayout, this.ccLayout, this.receiverAddView);
    }

    public void clearAddViewFocus() {
        this.receiverAddView.clearEditViewFocus();
    }

    /**
     * Despite the name, this rebuilds the list through updateAutoComplete and then sends three
     * summary strings to the host: To (sources 1 and 4), Cc (2) and Bcc (3).
     */
    @Override
    public void clearReceivers() {
        if (this.receivers == null) {
            this.receivers = new ArrayList<>();
        }
        updateAutoComplete();
        String string = getResourcesSafe().getString(R.string.mail_view_and);
        String string2 = getResourcesSafe().getString(R.string.mail_view_person);
        MailReceiveFragmentListener mailReceiveFragmentListener = (MailReceiveFragmentListener) this.hostListener;
        // The summary width budget is the host's available width minus a fixed 236; at text size
        // 18 that is the limit passed to buildSummaryText as unreadNumType.
        int availableWidth = mailReceiveFragmentListener.getAvailableWidth() - 236;
        mailReceiveFragmentListener.showSummary(buildSummaryText(1, 4, this.receivers, availableWidth, 18, getActivity(), string, string2), buildSummaryText(2, -1, this.receivers, availableWidth, 18, getActivity(), string, string2), buildSummaryText(3, -1, this.receivers, availableWidth, 18, getActivity(), string, string2));
    }

    /**
     * Removes each receiver whose label maps in countMap to one particular value; removing through
     * the Iterator avoids ConcurrentModificationException during the walk.
     */
    public void removeMarkedReceivers(HashMap<String, String> countMap) {
        Iterator<EmailAddressInfo> receiverIterator = this.receivers.iterator();
        while (receiverIterator.hasNext()) {
            if (Objects.equals(countMap.get(receiverIterator.next().getLabel()), TextDecoder.decode("", (short) (KeySource.value() ^ 0xffffa303)))) {
                receiverIterator.remove();
            }
        }
    }

    public boolean tryAddReceiver(EmailAddressInfo receiver) {
        return addReceiverIfNew(receiver);
    }

    /**
     * Wraps a bare address string in an EmailAddressInfo and goes through the same duplicate and
     * limit checks.
     */
    public boolean tryAddReceiver(String address) {
        return tryAddReceiver(new EmailAddressInfo(address));
    }

    /**
     * Removes every receiver whose label equals str, not only the first; a receiver with a null
     * label would throw here.
     */
    public void removeReceiverByAddress(String str) {
        Iterator<EmailAddressInfo> receiverIterator = this.receivers.iterator();
        while (receiverIterator.hasNext()) {
            if (receiverIterator.next().getLabel().equals(str)) {
                receiverIterator.remove();
            }
        }
    }

    // Number of Cc receivers.
    public int getSecondaryCount() {
        // A null list counts as zero.
        int count = 0;
        if (this.receivers != null) {
            for (int i = 0; i < this.receivers.size(); i++) {
                if (this.receivers.get(i).getSource() == 2) {
                    count++;
                }
            }
        }
        return count;
    }

    // Drops the Bcc receivers whose domain is not a listed (internal) one.
    public void removeExternalBccRecipients() {
        // Receivers with a null label or no '@' are kept, so the substring below cannot fail.
        if (this.receivers == null) {
            return;
        }
        Iterator<EmailAddressInfo> receiverIterator = this.receivers.iterator();
        while (receiverIterator.hasNext()) {
            EmailAddressInfo receiver = receiverIterator.next();
            String address = receiver.getLabel();
            if (receiver.getSource() == 3 && address != null && address.indexOf('@') >= 0
                    && !MailWriteUtilDelegate.getInstance().isListedAddress(address.substring(address.indexOf('@')))) {
                receiverIterator.remove();
            }
        }
    }

    /**
     * A Cc/Bcc summary layout is visible only when its group has receivers and the inline add view
     * is GONE; the To layout is not handled here.
     */
    public void updateLayoutVisibility(int count, LinearLayout receiverTypeAutoCompleteLayout, MailReceiverItemView mailWriteReceiverAddLayout) {
        if (receiverTypeAutoCompleteLayout != null) {
            if (count <= 0 || mailWriteReceiverAddLayout.getVisibility() != View.GONE) {
                receiverTypeAutoCompleteLayout.setVisibility(View.GONE);
            } else {
                receiverTypeAutoCompleteLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Measures text with a throwaway TextView whose size is the second argument (sp, as
     * TextView.setTextSize uses by default); a null activity gives 0, which makes every label fit
     * in buildSummaryText.
     */
    public int measureTextWidth(String text, int receiverType, Activity activity) {
        if (activity == null) {
            return 0;
        }
        TextView textView = new TextView(activity);
        textView.setTextSize((float) receiverType);
        Rect rect = new Rect();
        textView.getPaint().getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    // Falls back to the application context's resources when the fragment is detached.
    public Resources getResourcesSafe() {
        // The fallback calls a public no-argument method on the application context through
        // reflection, unwrapping its exception and casting the result to Resources.
        try {
            if (getContext() == null) {
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(StringScrambler.decodePair("", (short) (SeedSource.value() ^ 0x598a),
                        (short) (SeedSource.value() ^ 0x3603)));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(StringCipher.decodePair("", (short) (MaskSource.value() ^ 0xfffffcf8),
                        (short) (MaskSource.value() ^ 0xffffb88e)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return (Resources) result;
            }
            return getResources();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Clears the summary view first, so a group with no receivers shows an empty field instead of
     * stale text.
     */
    public void setCountText(int count, String CCString, TextView mailWriteCcAutocomplete) {
        if (mailWriteCcAutocomplete != null) {
            mailWriteCcAutocomplete.setText("");
            if (count > 0) {
                mailWriteCcAutocomplete.append(CCString);
            }
        }
    }

    /**
     * Adds "and N person" for the receivers past the first; for example, 3 receivers give and + 2
     * + person, and 0 or 1 add nothing.
     */
    public void appendCountSuffix(StringBuilder queryBuilder2, int i) {
        if (i > 1) {
            queryBuilder2.append(getResourcesSafe().getString(R.string.mail_view_and));
            queryBuilder2.append(i - 1);
            queryBuilder2.append(getResourcesSafe().getString(R.string.mail_view_person));
        }
    }

    /**
     * Builds a single-line summary of the receivers whose source equals firstInt or secondInt:
     * names are joined while the text plus an "and N person" tail still fits unreadNumType pixels
     * at size readComment, and the rest are counted.
     */
    public String buildSummaryText(
            int firstInt,
            int secondInt,
            ArrayList<EmailAddressInfo> list,
            int unreadNumType,
            int readComment,
            Activity activity,
            String and,
            String person) {

        String hostLabel = "";
        String joined = "";
        boolean expanded = false;
        int extraCount = 0;

        // joined keeps growing after the limit is passed, so once one receiver overflows, every
        // later one also overflows and is counted; for example, with a 100 px limit, widths of 70,
        // 110 and 140 keep the first name and give an extra count of 2.
        for (int i = 0; i < list.size(); i++) {
            EmailAddressInfo info = list.get(i);
            if (info.getSource() == firstInt || info.getSource() == secondInt) {
                // A non-empty category is shown in preference to the label.
                boolean hasCategory =
                        !"".equals(
                                info.getCategory()
                        );

                short separatorKey = (short) (SaltSource.value() ^ 0x2897);
                int[] separatorCodes = new int["".length()];
                CharStream separatorStream = new CharStream("");
                int separatorLength = 0;
                while (separatorStream.hasNext()) {
                    int nextChar = separatorStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    separatorCodes[separatorLength] = codec.decode(codec.offsetOf(nextChar) - (KeyTable.KEYS[separatorLength % KeyTable.KEYS.length] ^ separatorKey + separatorLength));
                    separatorLength++;
                }
                String suffix = new String(separatorCodes, 0, separatorLength);

                if (hasCategory) {
                    joined += (info.getCategory() + suffix);
                } else {
                    joined += (info.getLabel() + suffix);
                }

                int width =
                        measureTextWidth(joined, readComment, activity)
                                + measureTextWidth(and + extraCount + person, readComment, activity);

                // The first matching receiver is always kept even if it is too wide, because
                // hostLabel is still empty at that point.
                if (width < unreadNumType || "".equals(hostLabel)) {
                    hostLabel = joined;
                } else {
                    extraCount++;
                    expanded = true;
                }
            }
        }

        if (!"".equals(hostLabel)) {
            // Drops the last two characters of the kept text, the part that follows the last kept
            // name.
            hostLabel = hostLabel.substring(0, hostLabel.length() - 2);
        }

        // The tail is added only when at least one receiver did not fit, using the final
        // extraCount.
        if (expanded) {
            hostLabel += and;
            hostLabel += extraCount;
            hostLabel += person;
        }

        return hostLabel;
    }

    /**
     * Empty strings are skipped; otherwise the tokenizer splits the text into receivers of the
     * given type and adds them to the shared list.
     */
    private void sendUnreadEntry(AttachmentRecord record2, String str, int receiverAddressType) {
        if (!"".equals(str)) {
            this.recipientTokenizer.addTokens(
                    record2.subHeadline,
                    str,
                    receiverAddressType,
                    this.readOnly,
                    getLayoutId(),
                    this.receivers
            );
        }
    }

    /**
     * With remote search on and at least 2 characters, the presenter switches to remote lookup
     * unless an AddressSuggestAdapter is already attached; shorter text, or remote search off,
     * uses the local address search.
     */
    private void searchReceiver(String search, MailReceiverItemView receiverAddView, boolean isRefreshing) {
        if (AppSettings.getInstance().isRemoteSearchEnabled() && search.length() >= 2) {
            if (!(receiverAddView.getAdapter() instanceof AddressSuggestAdapter)) {
                this.presenter2.setReceiverType(search, 1);
            }
            return;
        }
        this.presenter2.setReceiverAddress(search, isRefreshing, receiverAddView);
    }

    /**
     * Runs after a picker result: it rebuilds the list and summaries, then puts focus back in the
     * add field.
     */
    public void resetAddView() {
        clearReceivers();
        this.receiverAddView.setEditViewFocus();
    }

    public void onReceiverListCleared() {
    }

    public void focusAddView() {
        this.receiverAddView.setEditViewFocus();
    }

    /**
     * Called at the end of showAddView so the presenter redraws the item views it manages.
     */
    public void onAddViewShown() {
        this.presenter2.refreshReceivers();
    }

    /**
     * Counts the addressed receivers (source not 0); the labels are collected only so the list
     * size can be returned.
     */
    public int countSelectedReceivers() {
        ArrayList arrayList = new ArrayList();
        if (this.receivers != null) {
            for (int i = 0; i < this.receivers.size(); i++) {
                if (this.receivers.get(i).getSource() != 0) {
                    arrayList.add(this.receivers.get(i).getLabel());
                }
            }
        }
        return arrayList.size();
    }

    /**
     * May return null when neither reply nor forward mode has run updateAutoComplete.
     */
    public ArrayList<EmailAddressInfo> getPendingReceivers() {
        return this.pendingReceivers;
    }

    @Override
    public String getReceiverText() {
        return isEitherRectUnchanged();
    }

    /**
     * Creates an empty list on demand so callers never receive null.
     */
    public ArrayList<EmailAddressInfo> getReceivers() {
        if (this.receivers == null) {
            this.receivers = new ArrayList<>();
        }
        return this.receivers;
    }

    @Override
    public String getSender() {
        return this.accountId;
    }

    public boolean isReceiverListValid() {
        return this.presenter2.isAllReceiversValid(this.receivers);
    }

    /**
     * Counts addressed receivers whose domain (from '@' on) fails isListedAddress; a label without
     * '@' throws StringIndexOutOfBoundsException.
     */
    public int countInvalidReceivers() {
        ArrayList<String> emailAddressInfoList = new ArrayList<>();
        for (int i = 0; i < this.receivers.size(); i++) {
            if (this.receivers.get(i).getSource() != 0) {
                String receiverAddress = this.receivers.get(i).getLabel();
                String domain = receiverAddress.substring(receiverAddress.indexOf('@'));
                if (!MailWriteUtilDelegate.getInstance().isListedAddress(domain)) {
                    if (MailWriteUtilDelegate.getInstance().hasConfiguredDomains()) {
                        if (!MailWriteUtilDelegate.getInstance().isListedAddress(domain)) {
                            emailAddressInfoList.add(receiverAddress);
                        }
                    } else {
                        emailAddressInfoList.add(receiverAddress);
                    }
                }
            }
        }
        return emailAddressInfoList.size();
    }

    public int getReceiverVisibility() {
        return this.dragLayout.getVisibility();
    }

    public boolean getEditable() {
        return this.editable;
    }

    public boolean isAddEnabled() {
        return this.presenter2.hasPendingReceivers();
    }

    @Override
    public void setReceiverInfo(JsonPayloadBuilder payload) {
        AttachmentRecord contentRecord2 = new AttachmentRecord();
        int receiverCount = MailWriteUtilDelegate.getInstance().assignAddressFields(payload, contentRecord2);
        sendUnreadEntry(contentRecord2, contentRecord2.dateText, 1);
        sendUnreadEntry(contentRecord2, contentRecord2.startDate, 2);
        sendUnreadEntry(contentRecord2, contentRecord2.endDate, 3);
        // The returned count, not the tokenized list, decides between the no-receiver toast and a
        // redraw.
        if (receiverCount == 0) {
            this.hostListener.showToast(getString(R.string.mail_list_unread_no_receiver), -1);
        } else {
            refreshReceiverViews();
        }
    }

    /**
     * Tells the host before any launch and runs TransactionGuard.check; a failure is rethrown
     * unchecked.
     */
    @Override
    public void startActivityForResult2(Intent intent, int requestCode) {
        try {
            ((MailReceiveFragmentListener) this.hostListener).onBeforeLaunch();
            TransactionGuard.check();
            startActivityForResult(intent, requestCode);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Posts message for the handler, then a what-2 count refresh when i is 0, and a what-1 count
     * update when z is true.
     */
    @Override
    public void handleMessage2(Message message, boolean z, int i) {
        this.handler.sendMessage(message);
        if (i == 0) {
            this.handler.sendEmptyMessage(2);
        }
        if (z) {
            try {
                // The 100 ms sleep blocks the calling thread, delaying the what-1 message after
                // the others; an interruption is printed and the message is still sent.
                Thread.sleep(100L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void setRefreshEnabled(boolean z) {
        this.sending = z;
    }

    /**
     * Appends the receiver unless an addressed receiver (source not 0) already has the same label;
     * false is returned only for such a duplicate, and when the list is full or null nothing is
     * added but true is still returned.
     */
    public boolean addReceiverIfNew(EmailAddressInfo receiver) {
        if (this.presenter2.countValidReceivers(this.receivers) < this.presenter2.getReceiverItemCount()) {
            ArrayList<EmailAddressInfo> list = this.receivers;
            if (list != null) {
                for (EmailAddressInfo existing : list) {
                    // compareTo == 0 is an exact, case-sensitive label match, so addresses that
                    // differ only in case count as different.
                    if (existing.getSource() != 0 && existing.getLabel().compareTo(receiver.getLabel()) == 0) {
                        return false;
                    }
                }
                this.receivers.add(receiver);
                // A successful add empties the add field and redraws the summaries.
                this.receiverAddView.setText("");
                updateReceiverViews(this.receivers, this.bccLayout, this.ccLayout, this.receiverAddView);
            }
        }
        return true;
    }

    /**
     * Launches ReceiverAddListUI with the current receivers, a mode value of 1, the receiver type
     * and optional search text, using request code 10011.
     */
    private void launchReceiverPicker(String str) {
        try {
            // Taps within 3000 ms of the last launch are dropped; for example, a second tap 1200
            // ms later returns at once, and the timestamp is set before the launch.
            if (SystemClock.elapsedRealtime() - this.lastPickerClickTime < 3000L) {
                return;
            }
            this.lastPickerClickTime = SystemClock.elapsedRealtime();
            ((MailReceiveFragmentListener) this.hostListener).onPickerOpening();
            Intent intent = new Intent(getActivity(), ReceiverAddListUI.class);
            short listKey = (short) (SeedSource.value() ^ 0x3a62);
            int[] listCodes = new int["".length()];
            CharStream listStream = new CharStream("");
            int listLength = 0;
            while (listStream.hasNext()) {
                int nextChar = listStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                listCodes[listLength] = codec.decode((listKey ^ listLength) + codec.offsetOf(nextChar));
                listLength++;
            }
            // The current list is sent as parcelables so the picker can show or preselect existing
            // receivers.
            intent.putParcelableArrayListExtra(new String(listCodes, 0, listLength), this.receivers);
            short modeKey = (short) (KeySource.value() ^ 0xffffd44d);
            int[] modeCodes = new int["".length()];
            CharStream modeStream = new CharStream("");
            int modeLength = 0;
            while (modeStream.hasNext()) {
                int nextChar = modeStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                modeCodes[modeLength] = codec.decode(codec.offsetOf(nextChar) - (modeKey + modeLength));
                modeLength++;
            }
            intent.putExtra(new String(modeCodes, 0, modeLength), 1);
            intent.putExtra(StringUnmasker.decodeAlternate("", (short) (XorSource.value() ^ 0x6839)), this.receiverType);
            // The search text is added only when it is non-empty; openReceiverPicker passes null,
            // so no search extra is sent.
            if (!TextUtils.isEmpty(str)) {
                short searchKey = (short) (OffsetSource.value() ^ 0xffffd4ca);
                short searchStep = (short) (OffsetSource.value() ^ 0xffffea22);
                int[] searchCodes = new int["".length()];
                CharStream searchStream = new CharStream("");
                int searchLength = 0;
                while (searchStream.hasNext()) {
                    int nextChar = searchStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    searchCodes[searchLength] = codec.decode(codec.offsetOf(nextChar) - (searchLength * searchStep ^ searchKey));
                    searchLength++;
                }
                intent.putExtra(new String(searchCodes, 0, searchLength), str);
            }
            TransactionGuard.check();
            startActivityForResult(intent, 10011);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Checks with the presenter whether the current receivers are allowed, given the allValid
     * flag.
     */
    public boolean checkReceivers(boolean allValid) {
        return this.presenter2.checkReceiversAllowed(allValid, this.receivers);
    }

    /**
     * Returns true, and shows the limit toast, only when the valid count has reached
     * getReceiverItemCount; for example, with a limit of 100 and 100 valid receivers it returns
     * true.
     */
    public boolean checkCanAddMore() {
        if (this.presenter2.countValidReceivers(this.receivers) < this.presenter2.getReceiverItemCount()) {
            return false;
        }
        this.hostListener.showToast(getString(R.string.mail_write_cannot_add, Integer.valueOf(this.presenter2.getReceiverItemCount())), -1);
        return true;
    }

    /**
     * Switches to inline editing: it shows the add view and drag list, hides the three summary
     * layouts, and applies the chosen receiverType.
     */
    public void showAddView() {
        this.receiverAddView.setVisibility(View.VISIBLE);
        this.receiverAddView.setEditViewFocus();
        this.receiverAddView.setStatus(this.receiverType);
        // The front margin is applied only when receivers already exist.
        this.receiverAddView.setFrontMargin(!this.receivers.isEmpty());
        this.dragLayout.setVisibility(View.VISIBLE);
        this.toLayout.setVisibility(View.GONE);
        this.ccLayout.setVisibility(View.GONE);
        this.bccLayout.setVisibility(View.GONE);
        this.addDivider.setVisibility(View.VISIBLE);
        onAddViewShown();
    }

    /**
     * Returns the name of the last source-0 entry that updateReceiverViews found, or an empty
     * string.
     */
    public String refreshReceiverViews() {
        return updateReceiverViews(this.receivers, this.bccLayout, this.ccLayout, this.receiverAddView);
    }

    /**
     * Re-collects the receivers from the tokenizer using the compose flags, collects
     * pendingReceivers in reply or forward mode, and may add a configured default address before
     * redrawing.
     */
    public void updateAutoComplete() {
        this.recipientTokenizer.collectByType(getMailAccount(), getLayoutId(), this.receivers, this.replyMode, this.isExternal, this.mailType, this.readOnly, getLayoutId(), this.receivers, this.sending);
        if (this.replyMode || this.forwardMode) {
            if (this.pendingReceivers == null) {
                this.pendingReceivers = new ArrayList<>();
            }
            this.recipientTokenizer.collectRecipients(getMailAccount(), getLayoutId(), this.pendingReceivers);
        }
        // The default-address step is skipped for read-only mail; a null config value falls back
        // to a built default string before the comparison.
        if (!this.readOnly) {
            String string = IConfigApp.getInstance().getString(CharShifter.decode("", (short) (KeySource.value() ^ 0xffffe2c1)));
            String string2 = IConfigApp.getInstance().getString(StringUnmasker.decode("", (short) (SaltSource.value() ^ 0x156)));
            if (string == null) {
                string = KeyTable.decode("", (short) (MaskSource.value() ^ 0xffffc4f1));
            }
            if (string2 == null) {
                string2 = StringUnmasker.decodeAlternate("", (short) (ShiftSource.value() ^ 0x5f2d));
            }
            short flagKey = (short) (ShiftSource.value() ^ 0x43b);
            short flagStep = (short) (ShiftSource.value() ^ 0x70ec);
            int[] flagCodes = new int["".length()];
            CharStream flagStream = new CharStream("");
            int flagLength = 0;
            while (flagStream.hasNext()) {
                int nextChar = flagStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                flagCodes[flagLength] = codec.decode(codec.offsetOf(nextChar) - (flagLength * flagStep ^ flagKey));
                flagLength++;
            }
            // The address built from string2 and the locale goes through addReceiverIfNew, so it
            // is not added twice when updateAutoComplete runs again.
            if (string.equals(new String(flagCodes, 0, flagLength))) {
                addReceiverIfNew(MailWriteUtilDelegate.getInstance().createAddressInfo(string2, getResourcesSafe().getConfiguration().locale));
            }
        }
        refreshReceiverViews();
    }

    @Override
    public void onRichEditVisibilityChanged(boolean z) {
    }

    /**
     * Records the group of the tapped layout (1 To, 2 Cc, 3 Bcc) before opening the add view or
     * the picker, so both see the right type.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mail_write_to_llayout) {
            this.receiverType = 1;
            onReceiverTypeClicked();
        } else if (view.getId() == R.id.mail_write_cc_llayout) {
            this.receiverType = 2;
            onReceiverTypeClicked();
        } else if (view.getId() == R.id.mail_write_bcc_llayout) {
            this.receiverType = 3;
            onReceiverTypeClicked();
        }
    }

    /**
     * Only the To auto-complete field is handled; other views return false so their default action
     * runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (textView.getId() != R.id.to_auto_complete) {
            return false;
        }
        // Any ACTION_DOWN, or a keyboard-source (mask 257) Enter or numpad Enter (66, 160),
        // submits a To entry; with no such key event, IME action 5 (IME_ACTION_NEXT) makes the
        // host handle it as back and consumes it.
        if (keyEvent != null && (keyEvent.getAction() == 0 || ((keyEvent.getSource() & 257) != 0 && keyEvent.getKeyCode() == 66) || ((keyEvent.getSource() & 257) != 0 && keyEvent.getKeyCode() == 160))) {
            this.presenter2.addReceiverEntry(1, null, isEitherRectUnchanged(), this.presenter2.countValidReceivers(this.receivers) < this.presenter2.getReceiverItemCount(), this.receivers);
        } else if (i == 5) {
            ((MailReceiveFragmentListener) this.hostListener).onBackPressed2();
            return true;
        }
        return false;
    }

    /**
     * Counts the To (sources 1 and 4), Cc and Bcc receivers in one pass, writes each group's first
     * name and "and N person" tail into its text view, and updates the Cc/Bcc layout visibility.
     */
    public String updateReceiverViews(ArrayList<EmailAddressInfo> receivers, LinearLayout bccLayout, LinearLayout ccLayout, MailReceiverItemView mailWriteReceiverAddLayout) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();
        if (receivers == null) {
            receivers = new ArrayList<>();
        }
        int i = 0;
        String str = "";
        int toCount = 0;
        int ccCount = 0;
        int bccCount = 0;
        while (i < receivers.size()) {
            EmailAddressInfo receiverInfo = receivers.get(i);
            int source = receiverInfo.getSource();
            // Sources other than 0 through 4 are skipped and counted in no group.
            if (source != 0) {
                if (source == 1 || source == 4) {
                    toCount = appendFirstReceiver(sb, toCount, receiverInfo);
                } else if (source == 2) {
                    ccCount = appendFirstReceiver(sb2, ccCount, receiverInfo);
                } else if (source == 3) {
                    bccCount = appendFirstReceiver(sb3, bccCount, receiverInfo);
                }
            } else {
                // A source-0 entry is not shown in the summaries; its name becomes the return
                // value, and the last one in the list wins.
                str = receiverInfo.getName();
            }
            i++;
        }
        // Example: To holding three receivers gives the first receiver's category followed by and
        // + 2 + person.
        appendCountSuffix(sb, toCount);
        appendCountSuffix(sb2, ccCount);
        appendCountSuffix(sb3, bccCount);
        // The add view's visibility is read here, so showAddView and showReceiverEditor must run
        // before a redraw for the layouts to match.
        updateLayoutVisibility(bccCount, bccLayout, mailWriteReceiverAddLayout);
        updateLayoutVisibility(ccCount, ccLayout, mailWriteReceiverAddLayout);
        String toReceivers = sb.toString();
        String CCReceivers = sb2.toString();
        String BCCReceivers = sb3.toString();
        setCountText(toCount, toReceivers, this.toAutoComplete);
        setCountText(ccCount, CCReceivers, this.ccAutoComplete);
        setCountText(bccCount, BCCReceivers, this.bccAutoComplete);
        return str;
    }

    /**
     * Increments the group count and appends the category only for the first receiver of the
     * group; later receivers show up only in the count tail.
     */
    public int appendFirstReceiver(StringBuilder sb, int i, EmailAddressInfo emailAddressInfo) {
        int count = i + 1;
        if (count == 1) {
            sb.append(emailAddressInfo.getCategory());
        }
        return count;
    }

    /**
     * Handles the contact (10010), receiver result (10012), picker (10013) and address (10014 to
     * 10017) requests; the picker and address results are used only with RESULT_OK and then reset
     * the add view.
     */
    @Override
    public void onActivityResult(int requestcode, int resultCode, Intent data) {
        super.onActivityResult(requestcode, resultCode, data);
        MailReceiveFragmentListener listener = (MailReceiveFragmentListener) this.hostListener;
        if (requestcode != 10010) {
            if (requestcode != 10012) {
                if (requestcode != 10013) {
                    // All four address request codes go through the same handleAddressIntent path
                    // with the account key.
                    if (requestcode == 10014 || requestcode == 10015 || requestcode == 10016 || requestcode == 10017) {
                        if (resultCode == Activity.RESULT_OK) {
                            this.presenter2.handleAddressIntent(data, isEitherRectUnchanged());
                            resetAddView();
                        }
                    }
                } else if (resultCode == Activity.RESULT_OK) {
                    // The picker result goes to the presenter together with targetIndex and the
                    // account key, and the add view is then refreshed and focused.
                    this.presenter2.startReceiverPicker(data, getActivity(), this.targetIndex, isEitherRectUnchanged());
                    resetAddView();
                }
            } else {
                this.receiverAddView.setEditViewFocus();
                // The result is sent through the host first; the callback's i == -1 is RESULT_OK,
                // in which case the presenter takes the data and the view is reset.
                listener.startForResultCallback(resultCode, data, new onScrollWithPostDelayedListener() {
                    @Override
                    public void onDataReceived(int i, Intent data) {
                        if (i == -1) {
                            MailReceiveFragment.this.presenter2.handleReceiverResult(data, MailReceiveFragment.this.targetIndex, MailReceiveFragment.getAccountFromFragment(MailReceiveFragment.this));
                            MailReceiveFragment.this.resetAddView();
                            return;
                        }
                        // Any other result clears the shared picker flag so another picker can
                        // open.
                        ComposeState.pickerActive = false;
                    }
                });
            }
        } else {
            // The picker flag is cleared before the host callback runs, whatever the result code.
            ComposeState.pickerActive = false;
            this.receiverAddView.setEditViewFocus();
            listener.startForResultCallback(resultCode, data, new onScrollWithPostDelayedListener() {
                @Override
                public void onDataReceived(int i, Intent data) {
                    if (i == -1) {
                        MailReceiveFragment.this.presenter2.handleContactIntent(data, MailReceiveFragment.getAccountFromFragment(MailReceiveFragment.this));
                    }
                }
            });
        }
    }
}
