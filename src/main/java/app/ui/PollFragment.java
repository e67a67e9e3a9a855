/*
 * Shows a poll screen: it builds the layout and toolbar, loads the poll through a reusable request
 * object, lists the poll's items in a RecyclerView, and lets the user select items, add an item,
 * confirm or finish the poll. Every lifecycle override and public entry point forwards to
 * handleAction with a numeric code; the code is reduced modulo a value computed at runtime, and
 * the remainder picks the branch. pollData holds the poll being shown, pollRequest is refilled by
 * each request branch, and handler receives results; each request branch ends by giving all three
 * to AbstractRuntimeHook.attach. The view lookups done while creating the view must happen before
 * any branch that touches recyclerView, bottomMenu, toolbar or contentLayout.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.view.BottomMenuContainer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class PollFragment extends CommonFragment {
    /**
     * Built with this fragment and passed to every attach call as the result target; it is cleared
     * when the view is destroyed, so requests attached after that get a null handler.
     */
    public Handler handler = new PollHandler3(this);
    public RecyclerView recyclerView;
    public BottomMenuContainer bottomMenu;
    public View bottomToolbarLayout;
    /**
     * Null until the load branch replaces it with a fresh MailData; most branches check for null
     * before reading it.
     */
    public MailData pollData;
    /**
     * Created lazily by whichever request branch runs first and then reused, so each branch must
     * overwrite requestType, extra, folder, owner, detail, summary and caption itself.
     */
    public ReportPayload pollRequest;
    public Toolbar toolbar;
    /**
     * Read from the fragment arguments while the view is created; it stays null when no arguments
     * were supplied, and is then sent as is.
     */
    public String pollId;
    public View rootView;
    public ViewGroup contentLayout;

    public static final int REQUEST_CODE = 100;

    /**
     * Both entry points let collaborators constructed with this fragment reach the private branch
     * table with a code and arguments.
     */
    public Object callAction(int actionId, Object... args) { return handleAction( actionId, args); }
    public Object dispatch(int actionId, Object... args) { return handleAction(actionId, args); }

    @Override
    public String getTitleText() { return (String) handleAction(637547); }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) { handleAction( 347725, savedInstanceState); }

    @Override
    public DialogFragment createDialog(int itemId) { return (DialogFragment) handleAction(64578, itemId); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return (View) handleAction(547312, inflater, container, savedInstanceState); }

    @Override
    public void onDestroyView() { handleAction(418555); }

    /**
     * Static counterpart of handleAction: args[0] must be a PollFragment, and the same runtime
     * modulus picks a branch that either reads one of its fields or forwards to an instance call.
     * Branches that only act return null, as do codes that match no case.
     */
    public static Object handleStaticAction(int actionId, Object... args) {
        // Action codes are reduced by a runtime modulus to pick the handler.
        switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4: return ((PollFragment) args[0]).pollRequest;
            case 5: return ((PollFragment) args[0]).rootView;
            case 6: return ((PollFragment) args[0]).pollData;
            case 7: return ((PollFragment) args[0]).pollId;
            case 8: return (String) ((PollFragment) args[0]).handleAction(6612);
            // The branch called here must return a Boolean; a null result throws
            // NullPointerException when it is unboxed.
            case 9: return ((Boolean) ((PollFragment) args[0]).handleAction(495902)).booleanValue();
            case 10:
                ((PollFragment) args[0]).handleAction(167613);
                break;
            case 11:
                ((PollFragment) args[0]).handleAction(219118, ((Boolean) args[1]).booleanValue());
                break;
            case 12:
                ((PollFragment) args[0]).handleAction(212681);
                break;
            case 14:
                ((PollFragment) args[0]).showToastWithView((View) args[1], (CharSequence) args[2]);
                break;
            case 15:
                ((PollFragment) args[0]).showToastWithView((View) args[1], (CharSequence) args[2]);
                break;
            case 16:
                ((PollFragment) args[0]).showDialog((Integer) args[1]);
                break;

            case 171:
                ((PollFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 172:
                ((PollFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 173:
                ((PollFragment) args[0]).showDialog((Integer) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Central branch table for the instance. The remainder of actionId divided by the runtime
     * value selects a case; args carry that case's inputs in a fixed order, and the return value
     * is a view, string, dialog, Boolean or null depending on the case.
     */
    private Object handleAction(int actionId, Object... args) {
        // Action codes are reduced by a runtime modulus to pick the handler.
        switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Validates the add-item dialog: args[0] is its content view. It returns true only
            // when the trimmed name is non-empty, pollData and its attachments exist, and no title
            // matches; in every other path it returns false.
            case 1: {
                View layout = (View) args[0];

                try {
                    EditText nameInput = layout.findViewById(R.id.item_name);
                    TextView errorText = layout.findViewById(R.id.incorrect_text);
                    String newItem = nameInput.getText().toString().trim();
                    if (this.pollData != null && this.pollData.attachments != null && !TextUtils.isEmpty(newItem)) {
                        boolean isDuplicated = false;
                        Iterator<SortableItem> it = this.pollData.attachments.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            // The comparison ignores case and is run against the trimmed input
                            // only, so input "Lunch" matches a title "LUNCH" but not "Lunch " with
                            // a trailing space; a null title simply does not match.
                            if (newItem.equalsIgnoreCase(it.next().title)) {
                                isDuplicated = true;
                                break;
                            }
                        }
                        if (isDuplicated) {
                            // A duplicate marks the field with the error background and shows the
                            // message, then falls through to return false.
                            nameInput.setBackgroundResource(R.drawable.login_inputbox_stroke_wrong);
                            errorText.setText(R.string.add_item_duplicated);
                            errorText.setVisibility(View.VISIBLE);
                        } else {
                            handleAction(219116, newItem);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as a missing view id producing a null field, is logged at
                    // level 5 and ends in false.
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                return false;
            }
            // Handles a tap on item args[0]. It only acts when pollData exists, the index is
            // non-negative and the sender equals a string built at runtime; an index at or past
            // the list size throws IndexOutOfBoundsException from get.
            case 2: {
                int itemIndex = (Integer) args[0];
                if (this.pollData != null && itemIndex >= 0 && TextCodec.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x1263)).equals(this.pollData.sender)) {
                    SortableItem selectedItem = this.pollData.attachments.get(itemIndex);
                    String subject = this.pollData.subject;
                    short key1 = (short) (SlotStore.loadSeed32() ^ 0x10f2);
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x4d74);
                    // decode the obfuscated comparison value
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        decoded[len] = codec.decode((len * key2 ^ key1) + codec.offsetOf(ch));
                        len++;
                    }
                    // A match with the subject selects single-choice mode; otherwise the tap
                    // toggles the item, as in a multi-choice list.
                    boolean isSameGroup = new String(decoded, 0, len).equals(subject);
                    boolean hasSelection = true;
                    if (isSameGroup) {
                        // Single choice: tapping an unselected item clears all others and selects
                        // it, while tapping the selected one leaves it selected, so one item is
                        // always chosen afterwards.
                        if (!selectedItem.selected) {
                            Iterator<SortableItem> iterator = this.pollData.attachments.iterator();
                            while (iterator.hasNext()) {
                                iterator.next().selected = false;
                            }
                            selectedItem.selected = true;
                        }
                    } else {
                        // Multi choice: with only A selected, tapping A clears it, the scan finds
                        // nothing, and hasSelection becomes false; tapping B instead sets B and
                        // hasSelection stays true without a scan.
                        selectedItem.selected = !selectedItem.selected;
                        if (!selectedItem.selected) {
                            hasSelection = false;
                            Iterator<SortableItem> iterator = this.pollData.attachments.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                if (iterator.next().selected) {
                                    hasSelection = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The whole list is refreshed because single-choice mode can change several
                    // rows at once.
                    this.recyclerView.getAdapter().notifyDataSetChanged();
                    // Button 0 is the confirm button set up with the toolbar; it is enabled only
                    // while at least one item is selected.
                    this.bottomMenu.setButtonEnabled(0, hasSelection);
                }
                break;
            }
            // Builds and sends a type 243 request for the current pollId. The loading indicator is
            // shown before the request is filled, and nothing here hides it.
            case 3: {
                if (this.pollData != null) {
                    showLoading(this.rootView, getResources().getString(R.string.progressbar_status_loading));
                    if (this.pollRequest == null) {
                        this.pollRequest = new ReportPayload();
                    }
                    this.pollRequest.dispatch(334790, this.pollId);
                    ReportPayload request = this.pollRequest;
                    IConfigApp config = IConfigApp.getInstance();
                    short key1 = (short) (RandomSource.probeIntSize() ^ 0xffff8bff);
                    short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffb685);
                    // decode the obfuscated config key
                    int[] keyChars = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLen = 0;
                    // Each character of the fixed input is passed through its codec, shifted by
                    // the two seed-derived keys and the position, and the result is used as the
                    // config key whose value goes into extra.
                    while (keyStream.hasNext()) {
                        int ch = keyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        keyChars[keyLen] = codec.decode(codec.offsetOf(ch) - (key1 + keyLen) - key2);
                        keyLen++;
                    }
                    request.extra = config.getValue(new String(keyChars, 0, keyLen));
                    this.pollRequest.requestType = 243;
                    ReportPayload request2 = this.pollRequest;
                    short key3 = (short) (SeedGenerator.nextInt() ^ 0x7e01);
                    short key4 = (short) (SeedGenerator.nextInt() ^ 0x55b1);
                    int[] folderChars = new int["".length()];
                    CharStream folderStream = new CharStream("");
                    int folderLen = 0;
                    // Builds the folder string in the same way, mixing in an entry of
                    // MetroList.table chosen by position modulo the table length.
                    while (folderStream.hasNext()) {
                        int ch = folderStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        folderChars[folderLen] = codec.decode((MetroList.table[folderLen % MetroList.table.length] ^ key3 + key3 + folderLen * key4) + offset);
                        folderLen++;
                    }
                    request2.folder = new String(folderChars, 0, folderLen);
                    this.pollRequest.owner = DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x66c5));
                    // The send time in milliseconds is stored as text in detail; the other request
                    // branches fill detail the same way.
                    this.pollRequest.detail = String.valueOf(System.currentTimeMillis());
                    this.pollRequest.summary = SettingsStore3.getInstance().getSummary(MDApp.getAppContext());
                    this.pollRequest.caption = IntentHelper.getPath(MDApp.getAppContext());
                    AbstractRuntimeHook.getInstance().attach(this.pollRequest, this.pollData, this.handler);
                }
                break;
            }
            case 73: {
                // onActivityCreated path: it logs, runs the superclass step, and then calls
                // another branch with false as its only argument.
                Bundle bundle = (Bundle) args[0];
                IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff0d0)), 3);
                super.onActivityCreated(bundle);
                handleAction(219118, false);
                break;
            }
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 7351)), 3);
                // The superclass view is created for its side effects only; the layout returned
                // below is inflated separately.
                super.onCreateView(inflater, container, savedInstanceState);
                if (getArguments() != null) {
                    this.pollId = getArguments().getString(DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff8328)));
                }
                // Inflated without a parent, so the root gets no layout parameters from the
                // container; the top padding equal to the status bar height keeps content below
                // it.
                this.rootView = inflater.inflate(R.layout.view_poll_layout, null);
                this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                // Marking the root clickable makes it consume taps, so they do not reach views
                // underneath the fragment.
                this.rootView.setClickable(true);
                this.rootView.setFocusable(false);
                // This runs after rootView is assigned, because branches that look up toolbar and
                // menu views read rootView.
                handleAction(476587);
                this.contentLayout = this.rootView.findViewById(R.id.content_layout);
                this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerview);
                attachHelper(this.contentLayout, CardStyle.DEFAULT);
                return this.rootView;
            }
            case 85:
                // Pending callbacks and messages are removed so no result arrives for a view that
                // no longer exists; the handler is then dropped.
                super.onDestroyView();
                if (this.handler != null) {
                    this.handler.removeCallbacksAndMessages(null);
                    this.handler = null;
                    break;
                }
                break;
            case 174: {
                // Builds the date-range text: expiryDate, then a separator, then sentDate, all
                // formatted with a pattern built at runtime.
                SimpleDateFormat df = new SimpleDateFormat(BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffa45c), (short) (RuntimeState.initCachedValue() ^ 0xffffb816)));
                StringBuilder stb = new StringBuilder();
                try {
                    stb.append(df.format(this.pollData.expiryDate));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return stb.toString();
                }
                String separator = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffa260), (short) (RandomSource2.nextInt2() ^ 0xffff9f89));
                try {
                    stb.append(separator);
                    stb.append(df.format(this.pollData.sentDate));
                } catch (Exception e2) {
                    // The separator is appended before the second format call, so a failure here
                    // returns the first date followed by the separator.
                    e2.printStackTrace();
                }
                return stb.toString();
            }
            case 175:
                // Sets up the top toolbar with a back button and the bottom menu; button 0 is the
                // confirm button and starts disabled until a selection enables it.
                this.toolbar = this.rootView.findViewById(R.id.list_toolbar);
                setupToolbar(this.toolbar, -1);
                this.toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                this.toolbar.setNavigationContentDescription(R.string.btn_back);
                this.toolbar.setNavigationOnClickListener(new BackClickListener37(this));
                this.bottomToolbarLayout = this.rootView.findViewById(R.id.bottom_toolbar_layout);
                this.bottomMenu = (BottomMenuContainer) this.rootView.findViewById(R.id.menu_container);
                this.bottomMenu.setButton(0, R.string.poll_confirm, new SettingsClickListener2(this));
                this.bottomMenu.setButtonEnabled(0, false);
                break;
            case 176: {
                // Returns true when the account name matches the poll's address, ignoring case.
                // The name is the text before the first '~' (code 126), for example "name~rest"
                // gives "name"; without '~' the whole label is used. A null label or null pollData
                // gives false.
                String accoutList = IntentHelper.getAccountLabel(MDApp.getAppContext());
                if (accoutList != null) {
                    int tokenIndex = accoutList.indexOf(126);
                    String accountName = tokenIndex < 0 ? accoutList : accoutList.substring(0, tokenIndex);
                    return this.pollData != null && accountName.equalsIgnoreCase(this.pollData.address);
                }
                return false;
            }
            case 177: {
                // Dialog for adding an item, using the poll_add_item layout with OK and Cancel
                // buttons that have no listeners here.
                MessageBottomSheetFragment newDialogFg = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM_VIEW, DialogStyle.DEFAULT);
                newDialogFg.dispatch(251285, R.string.poll_add_item_title);
                View contentView = View.inflate(getContext(), R.layout.poll_add_item, null);
                newDialogFg.dispatch(77443, contentView);
                newDialogFg.dispatch(347851, getResources().getString(R.string.softkey_ok), null);
                newDialogFg.dispatch(515231, getResources().getString(R.string.cancel), null);
                // AddLimitDialogSetup receives the dialog and content view and runs 100 ms later
                // from the view's message queue.
                contentView.postDelayed(new AddLimitDialogSetup(this, newDialogFg, contentView), 100);
                return newDialogFg;
            }
            case 178: {
                // Confirmation dialog for finishing the poll; only the finish button has a
                // handler, DialogClickHandler5, while the back button has none.
                MessageBottomSheetFragment newDialogFg2 = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                newDialogFg2.dispatch(354293, R.string.poll_finish);
                newDialogFg2.dispatch(116072, R.string.poll_finish_description);
                newDialogFg2.dispatch(231967, getResources().getString(R.string.poll_finish), new DialogClickHandler5(this));
                newDialogFg2.dispatch(450845, 1);
                newDialogFg2.dispatch(631115, getResources().getString(R.string.btn_back), null);
                return newDialogFg2;
            }
            case 179: {
                // Generic message dialog: args[0] and args[1] are the title and message string
                // resource ids, with a single OK button.
                int resTitle = (Integer) args[0];
                int resMsg = (Integer) args[1];
                MessageBottomSheetFragment newDialogFg3 = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                newDialogFg3.dispatch(122525, resTitle);
                newDialogFg3.dispatch(32378, resMsg);
                newDialogFg3.dispatch(309223, getResources().getString(R.string.softkey_ok), null);
                return newDialogFg3;
            }
            case 185:
                return getResources().getString(R.string.view_poll_title);
            case 198: {
                // createDialog path: the item id is a string resource id that picks the dialog.
                // Both attendee notices reuse the generic message dialog with their own message,
                // and unknown ids go to the superclass.
                int itemId = (Integer) args[0];
                switch (itemId) {
                    case R.string.poll_add_item:
                        return (DialogFragment) handleAction(212631);
                    case R.string.poll_attendees_private_title:
                        return (DialogFragment) handleAction(502343, Integer.valueOf(itemId), Integer.valueOf(R.string.poll_attendees_private_message));
                    case R.string.poll_attendees_secret_title:
                        return (DialogFragment) handleAction(502343, Integer.valueOf(itemId), Integer.valueOf(R.string.poll_attendees_secret_message));
                    case R.string.poll_finish:
                        return (DialogFragment) handleAction(322078);
                    default:
                        return super.createDialog(itemId);
                }
            }
            case 224: {
                // Sends a type 244 request that adds the item name in args[0]. Unlike the other
                // send branches, it shows no loading indicator.
                String newItem2 = (String) args[0];
                if (this.pollData != null && this.pollData.attachments != null) {
                    if (this.pollRequest == null) {
                        this.pollRequest = new ReportPayload();
                    }
                    String subject = this.pollData.subject;
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffffef42);
                    // decode the obfuscated comparison value
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        decoded[len] = codec.decode(key + key + len + codec.offsetOf(ch));
                        len++;
                    }
                    // The current items go with the request only when the subject matches the
                    // string built above; otherwise null is passed in their place.
                    ArrayList<SortableItem> items = new String(decoded, 0, len).equals(subject) ? this.pollData.attachments : null;
                    this.pollRequest.setReportDetails(this.pollId, this.pollData.threadId, this.pollData.label, this.pollData.subject, newItem2, items);
                    this.pollRequest.extra = IConfigApp.getInstance().getValue(TextCodec.decodeConfigKey("", (short) (RandomSource2.nextInt2() ^ 0xfffff3b6)));
                    this.pollRequest.requestType = 244;
                    this.pollRequest.folder = ReflectionStrings.decodeShifted("", (short) (SeedGenerator.nextInt() ^ 0x67cc), (short) (SeedGenerator.nextInt() ^ 0x4088));
                    this.pollRequest.owner = ReflectionStrings.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffff8a18), (short) (RuntimeState.initCachedValue() ^ 0xffffd759));
                    this.pollRequest.detail = String.valueOf(System.currentTimeMillis());
                    this.pollRequest.summary = SettingsStore3.getInstance().getSummary(MDApp.getAppContext());
                    this.pollRequest.caption = IntentHelper.getPath(MDApp.getAppContext());
                    AbstractRuntimeHook.getInstance().attach(this.pollRequest, this.pollData, this.handler);
                }
                break;
            }
            case 225: {
                // Sends a type 242 request with the poll's items, whose selected flags carry the
                // user's choices; it needs both pollData and its attachments.
                if (this.pollData != null && this.pollData.attachments != null) {
                    showLoading(this.rootView, getResources().getString(R.string.progressbar_status_loading));
                    if (this.pollRequest == null) {
                        this.pollRequest = new ReportPayload();
                    }
                    this.pollRequest.setReport(this.pollId, this.pollData.threadId, this.pollData.attachments);
                    ReportPayload request4 = this.pollRequest;
                    IConfigApp config = IConfigApp.getInstance();
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffce11);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffaa35);
                    // decode the obfuscated config key
                    int[] keyChars = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLen = 0;
                    while (keyStream.hasNext()) {
                        int ch = keyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        keyChars[keyLen] = codec.decode(key1 + keyLen + codec.offsetOf(ch) - key2);
                        keyLen++;
                    }
                    request4.extra = config.getValue(new String(keyChars, 0, keyLen));
                    this.pollRequest.requestType = 242;
                    this.pollRequest.folder = HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x761b), (short) (SeedGenerator.nextInt() ^ 0x401d));
                    this.pollRequest.owner = IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffd749));
                    this.pollRequest.detail = String.valueOf(System.currentTimeMillis());
                    this.pollRequest.summary = SettingsStore3.getInstance().getSummary(MDApp.getAppContext());
                    this.pollRequest.caption = IntentHelper.getPath(MDApp.getAppContext());
                    AbstractRuntimeHook.getInstance().attach(this.pollRequest, this.pollData, this.handler);
                }
                break;
            }
            case 226: {
                // Loads the poll: args[0] is a Boolean that decides whether the loading indicator
                // is shown.
                boolean shouldShowLoading = ((Boolean) args[0]).booleanValue();
                if (shouldShowLoading) {
                    showLoading(this.rootView, getResources().getString(R.string.progressbar_status_loading));
                }
                if (this.pollRequest == null) {
                    this.pollRequest = new ReportPayload();
                }
                // The shown poll is discarded and a new empty MailData is what gets passed to
                // attach with this type 240 request.
                this.pollData = new MailData();
                this.pollRequest.dispatch(463550, this.pollId);
                this.pollRequest.extra = IConfigApp.getInstance().getValue(TextCodec.decodeSettingKey("", (short) (SlotStore.loadSeed32() ^ 0xa3e)));
                this.pollRequest.requestType = 240;
                ReportPayload request6 = this.pollRequest;
                short key1 = (short) (OffsetSource.getOffset() ^ 0x53df);
                int[] folderChars = new int["".length()];
                CharStream folderStream = new CharStream("");
                int folderLen = 0;
                // Folder and owner are built from fixed inputs; each character is shifted by a
                // seed-derived key plus its position before decoding.
                while (folderStream.hasNext()) {
                    int ch = folderStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    folderChars[folderLen] = codec.decode(codec.offsetOf(ch) - (key1 + folderLen));
                    folderLen++;
                }
                request6.folder = new String(folderChars, 0, folderLen);
                ReportPayload request7 = this.pollRequest;
                short key2 = (short) (ShiftSource.getShift() ^ 0x4d21);
                int[] ownerChars = new int["".length()];
                CharStream ownerStream = new CharStream("");
                int ownerLen = 0;
                while (ownerStream.hasNext()) {
                    int ch = ownerStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    ownerChars[ownerLen] = codec.decode(codec.offsetOf(ch) - (key2 + key2 + ownerLen));
                    ownerLen++;
                }
                request7.owner = new String(ownerChars, 0, ownerLen);
                this.pollRequest.detail = String.valueOf(System.currentTimeMillis());
                this.pollRequest.summary = SettingsStore3.getInstance().getSummary(MDApp.getAppContext());
                this.pollRequest.caption = IntentHelper.getPath(MDApp.getAppContext());
                AbstractRuntimeHook.getInstance().attach(this.pollRequest, this.pollData, this.handler);
                break;
            }
            case 227: {
                // Renders the loaded poll. The attachments are iterated without a null check, so
                // they must be set once pollData is non-null.
                if (this.pollData != null) {
                    int count = 0;
                    boolean isParticipant = false;
                    // total is the sum of every item's count, for example counts 2, 0 and 3 give
                    // 5; the flag becomes true if any item is selected.
                    for (SortableItem item : this.pollData.attachments) {
                        if (item.selected) {
                            isParticipant = true;
                        }
                        count += item.count;
                    }
                    String sender = this.pollData.sender;
                    boolean isAdmin = LabelDecoder.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xfffffaa4), (short) (RandomSource2.nextInt2() ^ 0xffffd151)).equals(sender);
                    // Only when the sender matches the string built above is the bottom toolbar
                    // shown; there, button 0 is relabelled when receivedDate is set, enabled only
                    // if an item is selected, and a finish button is added at index 1 when deleted
                    // is set.
                    if (isAdmin) {
                        this.bottomToolbarLayout.setVisibility(View.VISIBLE);
                        if (this.pollData.receivedDate) {
                            this.bottomMenu.changeButtonText(0, R.string.poll_again);
                        }
                        this.bottomMenu.setButtonEnabled(0, isParticipant);
                        if (this.pollData.deleted) {
                            this.bottomMenu.setButton(1, R.string.poll_finish, new SendClickListener2(this));
                        }
                    } else {
                        this.bottomToolbarLayout.setVisibility(View.GONE);
                    }
                    PollAdapter pollAdapter = new PollAdapter(this);
                    // Results are shown only when the poll is starred and the sender check above
                    // passed; the adapter receives the total and this flag before it is attached
                    // to the list.
                    boolean showResult = this.pollData.starred && isAdmin;
                    pollAdapter.dispatch(547232, count, showResult);
                    this.recyclerView.setAdapter(pollAdapter);
                    updateHelper(this.contentLayout);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
