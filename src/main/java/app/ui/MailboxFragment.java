/*
 * Runs a mailbox list screen as a fragment whose lifecycle callbacks, menu clicks and dialog
 * creation each forward an integer id to one private dispatcher, which reduces the id by a runtime
 * modulus and switches on the result. An integer load mode read from the fragment arguments picks
 * the title, the toolbar, the back handling and where the list items come from. Names typed for an
 * add or rename are checked against network state, a character pattern and sibling names before a
 * request goes out through MailboxRequester with the background handler. Two handlers built in the
 * constructor carry the delayed refresh message and the mailbox requests, and onDestroyView clears
 * and drops both.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The public overrides hold no logic of their own and forward to dispatchLocal; the static
 * dispatcher lets helper classes reach fields and private steps of a given instance.
 */
public class MailboxFragment extends AbstractListFragment {
    /**
     * Message what-code for the debounced refresh: it is removed and then re-posted on
     * mainHandler, so only one refresh is ever queued at a time.
     */
    public static final int MSG_REFRESH = 100;
    /**
     * Request builder shared by the add, delete, empty and rename requests; it is created lazily
     * on first use and then reused for every later request.
     */
    public JsonPayloadBuilder spamList;
    public Toolbar toolbar;
    public boolean menuInflated = false; // 标记菜单是否已经被加载
    /**
     * Callback object replaced with a new ConfigLoader on each sync request and also readable
     * through the static dispatcher.
     */
    public ConfigLoader resultCallback;
    /**
     * Non-null once the observer has been created in the register step; the unregister step sets
     * it back to null so it can be registered again later.
     */
    public ContentObserver mailboxObserver;
    public View rootView;
    /**
     * Name carried into the next name-entry dialog: it pre-fills the text field, is set from the
     * selected item before a rename or from the rejected text after failed validation, and is
     * reset to an empty string once the dialog is built.
     */
    public String pendingName;
    /**
     * Back callback created in the enabled state; it is added to the activity dispatcher in load
     * modes 1 and 2 and removed in onDetach.
     */
    public OnBackPressedCallback backCallback = new MailTabBackPressedCallback(this, true);
    /**
     * Handler that takes the debounced MSG_REFRESH message; it is set to null in onDestroyView,
     * after which the refresh step cannot run.
     */
    public Handler mainHandler;
    /**
     * Handler given to every mailbox request; it is set to null in onDestroyView after its queue
     * is cleared.
     */
    public Handler bgHandler;

    /**
     * Instance entry point for the helper classes; every id goes through the same modulus
     * reduction as the overrides below.
     */
    @Override
    public Object dispatch(int handler_id, Object... args) {
        return dispatchLocal(handler_id, args);
    }

    @Override
    public SortableRecord getItem(int id) {
        // Looks a record up by numeric id; the cast allows a null result when no record matches.
        return (SortableRecord) dispatchLocal(630925, id);
    }

    @Override
    public String getTitleText() {
        // Title text depends on loadMode, so it is only meaningful after onCreateView has read the
        // mode from the arguments.
        return (String) dispatchLocal(51689);
    }

    @Override
    public boolean matchesKeyword(String keyword) {
        // The result is unboxed, so the dispatcher must return a non-null Boolean for this id or a
        // NullPointerException follows.
        return (Boolean) dispatchLocal(392720, keyword);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchLocal(141709, savedInstanceState);
    }

    @Override
    public DialogFragment createDialog(int id) {
        return (DialogFragment) dispatchLocal(122520, id);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        dispatchLocal(450557, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the inflated root view; the dispatcher also stores it in rootView, where later
        // toolbar, toast and loading steps find it.
        return (View) dispatchLocal(83776, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatchLocal(25837);
    }

    @Override
    public void onDetach() {
        dispatchLocal(540878);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Unboxed like matchesKeyword: a false result lets the menu click fall through to other
        // handlers.
        return (Boolean) dispatchLocal(152268, item);
    }

    @Override
    public void reloadData() {
        dispatchLocal(463541);
    }

    /**
     * Builds both handlers up front, so each step that posts a message or sends a request can
     * assume they exist until onDestroyView.
     */
    public MailboxFragment() {
        try {
            // Both handler loopers are obtained reflectively from encoded class and method names
            short firstKey = (short) (SeedGenerator.nextInt() ^ 0x4be9);
            // Key and step values come from SeedGenerator and feed the per-character shift in the
            // loop below.
            short firstStep = (short) (SeedGenerator.nextInt() ^ 0x69bf);
            // The code array is sized to the source string length because each source code point
            // yields exactly one output code.
            int[] firstClassCodes = new int["".length()];
            CodePointReader firstClassReader = new CodePointReader("");
            int firstClassLength = 0;
            while (firstClassReader.hasNext()) {
                int ch = firstClassReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Each output code is the source code shifted by a table entry mixed with the key
                // and the position, so the same character maps to different codes at different
                // positions.
                firstClassCodes[firstClassLength] = codec.fromCode((DecodeKey.TABLE[firstClassLength % DecodeKey.TABLE.length] ^ firstKey + firstKey + firstClassLength * firstStep) + code);
                firstClassLength++;
            }
            // Class.forName throws ClassNotFoundException when the assembled name does not
            // resolve; the outer catch rethrows it unchanged.
            Class<?> firstOwner = Class.forName(new String(firstClassCodes, 0, firstClassLength));
            // Looks up a declared method that takes no parameters; the null receiver passed to
            // invoke below means it must be static.
            Method firstGetter = firstOwner.getDeclaredMethod(MethodNameDecoder.decode("", (short) (NameMask.value() ^ 0x1070)), new Class[0]);
            Object refreshLooper;
            try {
                // setAccessible lets the call succeed even when the declared method is not public.
                firstGetter.setAccessible(true);
                refreshLooper = firstGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that whatever the looper getter itself threw
                // reaches the caller, not InvocationTargetException.
                throw e.getCause();
            }
            // The refresh handler is bound to the first looper, so MSG_REFRESH is handled on that
            // looper's thread.
            mainHandler = new RefreshHandler(this, (Looper) refreshLooper);

            short secondClassKey = (short) (ShortMask.value() ^ 0xfffff306);
            int[] secondClassCodes = new int["".length()];
            CodePointReader secondClassReader = new CodePointReader("");
            int secondClassLength = 0;
            while (secondClassReader.hasNext()) {
                int ch = secondClassReader.next();
                CharCodec codec = CharCodec.of(ch);
                // Here the shift is subtracted and depends only on three times the key plus the
                // position, with no table lookup.
                secondClassCodes[secondClassLength] = codec.fromCode(codec.toCode(ch) - (secondClassKey + secondClassKey + secondClassKey + secondClassLength));
                secondClassLength++;
            }
            Class<?> secondOwner = Class.forName(new String(secondClassCodes, 0, secondClassLength));
            short secondMethodKey = (short) (CharMask.value() ^ 0x2821);
            short secondMethodStep = (short) (CharMask.value() ^ 0x6f8a);
            int[] secondMethodCodes = new int["".length()];
            CodePointReader secondMethodReader = new CodePointReader("");
            int secondMethodLength = 0;
            while (secondMethodReader.hasNext()) {
                int ch = secondMethodReader.next();
                CharCodec codec = CharCodec.of(ch);
                // The method-name shift combines a table entry, the position times the step and
                // the key, and is subtracted from each source code.
                secondMethodCodes[secondMethodLength] = codec.fromCode(codec.toCode(ch) - (DecodeKey.TABLE[secondMethodLength % DecodeKey.TABLE.length] ^ secondMethodLength * secondMethodStep + secondMethodKey));
                secondMethodLength++;
            }
            Method secondGetter = secondOwner.getDeclaredMethod(new String(secondMethodCodes, 0, secondMethodLength), new Class[0]);
            Object requestLooper;
            try {
                secondGetter.setAccessible(true);
                requestLooper = secondGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Handler that receives the mailbox requests; it is bound to the second looper
            // obtained above.
            bgHandler = new MailboxHandler(this, (Looper) requestLooper);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the constructor as an undeclared throwable, so
            // the fragment cannot be created half-initialised.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Alias that forwards unchanged to dispatchStatic.
     */
    public static Object invoke(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Every case expects args[0] to be a MailboxFragment instance; the arguments after it are cast
     * to the types the target step needs.
     */
    public static Object dispatchStatic(int handler_id, Object... args) {
        // Uses the same runtime modulus as dispatchLocal, so a given id lands on the same case in
        // both dispatchers.
        switch (handler_id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 14:
                // Exposes the root view, which is null until onCreateView has run.
                return ((MailboxFragment) args[0]).rootView;

            case 15:
                return ((MailboxFragment) args[0]).resultCallback;

            case 16:
                // The Boolean result tells the caller whether the dialog title view was enabled
                // and a delayed click was scheduled.
                return (Boolean) ((MailboxFragment) args[0]).dispatchLocal(
                        25982,
                        (DialogFragment) args[1],
                        (EditText) args[2],
                        (TextView) args[3]
                );

            case 171:
                ((MailboxFragment) args[0]).dispatchLocal(
                        592532,
                        (String) args[1],
                        (int) args[2],
                        (String) args[3]
                );
                return null;

            case 172:
                ((MailboxFragment) args[0]).dispatchLocal(
                        637601
                );
                return null;

            case 173:
                ((MailboxFragment) args[0]).dispatchLocal(
                        566784
                );
                return null;

            case 174:
                ((MailboxFragment) args[0]).dispatchLocal(
                        186944
                );
                return null;

            case 175:
                ((MailboxFragment) args[0]).dispatchLocal(
                        322144,
                        (String) args[1]
                );
                return null;

            // Cases 224 to 229 all do the same thing: show a toast anchored to the given view with
            // the given text.
            case 176:
                ((MailboxFragment) args[0]).dispatchLocal(
                        199823,
                        (String) args[1]
                );
                return null;

            case 177:
                ((MailboxFragment) args[0]).dispatchLocal(
                        64629
                );
                return null;

            case 179:
                ((MailboxFragment) args[0]).showDialog(
                        (int) args[1]
                );
                return null;

            case 224:
                ((MailboxFragment) args[0]).showToastWithView(
                        (View) args[1], (CharSequence) args[2]
                );
                return null;

            case 225:
                ((MailboxFragment) args[0]).showToastWithView(
                        (View) args[1], (CharSequence) args[2]
                );
                return null;

            case 226:
                ((MailboxFragment) args[0]).showToastWithView(
                        (View) args[1], (CharSequence) args[2]
                );
                return null;

            case 227:
                ((MailboxFragment) args[0]).showToastWithView(
                        (View) args[1], (CharSequence) args[2]
                );
                return null;

            case 228:
                ((MailboxFragment) args[0]).showToastWithView(
                        (View) args[1], (CharSequence) args[2]
                );
                return null;

            case 229:
                ((MailboxFragment) args[0]).showToastWithView(
                        (View) args[1], (CharSequence) args[2]
                );
                return null;

            // Unknown ids return null and do nothing.
            default:
                return null;
        }
    }

    /**
     * Returns null for steps that produce no value; ids that reduce to no case here fall through
     * to the parent class dispatcher.
     */
    private Object dispatchLocal(int i, Object... args) {
        try {
            // Handler ids are reduced by a runtime modulus before dispatch
            int index = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (index) {
                // Linear search over the current items: the first record whose id matches wins,
                // and null comes back when items is null or nothing matches.
                case 1: {
                    int id = (Integer) args[0];
                    if (this.items != null) {
                        for (SortableRecord record : this.items) {
                            // The int id is widened to long before the comparison, so a record id
                            // outside int range can never match.
                            if (((Long) record.dispatch(122331)).longValue() == id) {
                                return record;
                            }
                        }
                    }
                    return null;
                }
                case 2: {
                    // Compares the decimal text of an account value with the keyword, so a value
                    // of 3 matches "3" but not "03" or " 3".
                    return String.valueOf(((Integer) AccountState.getInstance().dispatch(502168)).intValue()).equals((String) args[0]);
                }
                case 5: {
                    // Mode 2 takes its items from the data provider, which must have been set by
                    // the provider step first or a NullPointerException follows.
                    if (this.loadMode == 2) {
                        this.dataProvider.beginRestore();
                        this.items = this.dataProvider.items;
                        break;
                    }
                    // Other modes reload the items from the account state.
                    this.items = AccountState.getInstance().loadItems();
                    // In mode 0, when the main activity reports a positive tab index for the
                    // account value, a synthetic sent-folder record is appended to the list.
                    if (this.loadMode == 0) {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MainActivity) {
                            int ct = ((MainActivity) activity).findTabIndex(String.valueOf(((Integer) AccountState.getInstance().dispatch(167394)).intValue()));
                            // Only a positive index adds the folder; zero and negative results
                            // leave the list as loaded.
                            if (ct > 0) {
                                SortableRecord folder = new SortableRecord();
                                folder.dispatch(515059, Long.valueOf(((Integer) AccountState.getInstance().dispatch(173832)).intValue()));
                                folder.dispatch(135219, getResources().getString(R.string.multi_folder_sent));
                                folder.dispatch(521500, 0L);
                                folder.dispatch(64398, new Object[]{null});
                                this.items.add(folder);
                            }
                        }
                    }
                    break;
                }
                case 6: {
                    // Stores the provider that mode 2 later reads its items from.
                    this.dataProvider = (MailCopyMoveView) args[0];
                    break;
                }
                case 73: {
                    // The parent runs first so its setup is complete before the list position is
                    // reset and the page view is recorded.
                    super.onActivityCreated((Bundle) args[0]);
                    short logKey = (short) (ShortMask.value() ^ 0xffffd766);
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int ch = logReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (logKey + logKey + logLength));
                        logLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
                    // Minus one marks that no list position has been saved yet.
                    this.selectedPosition = -1;
                    dispatch(128763);

                    // Mode 1 records its own page view and then leaves the switch, so the
                    // follow-up step below runs only for modes 0 and 2.
                    if (this.loadMode == 1) {
                        short pageKey = (short) (SeedGenerator.nextInt() ^ 0x5f22);
                        short pageStep = (short) (SeedGenerator.nextInt() ^ 0x7fc6);
                        int[] pageCodes = new int["".length()];
                        CodePointReader pageReader = new CodePointReader("");
                        int pageLength = 0;
                        while (pageReader.hasNext()) {
                            int ch = pageReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts the position times the step, XORed with the key, from each
                            // code point.
                            pageCodes[pageLength] = codec.fromCode(codec.toCode(ch) - (pageLength * pageStep ^ pageKey));
                            pageLength++;
                        }
                        pushPageView(new String(pageCodes, 0, pageLength));
                        break;
                    }
                    // Mode 2 records no page view here but still reaches the follow-up step.
                    if (this.loadMode == 0) {
                        pushPageView(DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffd467)));
                    }
                    dispatchLocal(186944);
                    break;
                }
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    // The parent view is discarded; this fragment always returns its own inflated
                    // layout.
                    super.onCreateView(inflater, container, (Bundle) args[2]);
                    short logKey = (short) (CharMask.value() ^ 0x6923);
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int ch = logReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (DecodeKey.TABLE[logLength % DecodeKey.TABLE.length] ^ logKey + logLength));
                        logLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
                    this.rootView = inflater.inflate(R.layout.new_drawer_layout, container, false);
                    // Top padding equal to the status bar height keeps the content clear of the
                    // status bar.
                    this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                    // A clickable root consumes touches so they do not fall through to views
                    // behind the fragment.
                    this.rootView.setClickable(true);
                    this.rootView.setFocusable(false);

                    // getArguments must be non-null here; getInt returns 0 for a missing key, so
                    // an absent mode value behaves as mode 0.
                    Bundle arguments = getArguments();
                    short modeKey = (short) (RuntimeState.initCachedValue() ^ 0xffffad0d);
                    int[] modeCodes = new int["".length()];
                    CodePointReader modeReader = new CodePointReader("");
                    int modeLength = 0;
                    while (modeReader.hasNext()) {
                        int ch = modeReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        modeCodes[modeLength] = codec.fromCode((DecodeKey.TABLE[modeLength % DecodeKey.TABLE.length] ^ modeKey + modeKey + modeLength) + code);
                        modeLength++;
                    }
                    this.loadMode = arguments.getInt(new String(modeCodes, 0, modeLength));
                    // Modes 0 and 2 run an extra step before the common one; mode 1 skips it.
                    if (this.loadMode == 0 || this.loadMode == 2) {
                        dispatchLocal(476653);
                    }
                    dispatchLocal(219129);
                    // The recycler and its layout manager are set up after the mode-dependent
                    // steps and before the root view is returned.
                    this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.drawer_list);
                    this.layoutManager = new LinearLayoutManager(getContext());
                    this.recyclerView.setLayoutManager(this.layoutManager);
                    return this.rootView;
                }
                case 85: {
                    // Clearing with a null token removes every pending message and callback, so
                    // nothing queued can run against the destroyed view.
                    super.onDestroyView();
                    if (this.mainHandler != null) {
                        this.mainHandler.removeCallbacksAndMessages(null);
                        this.mainHandler = null;
                    }
                    if (this.bgHandler != null) {
                        this.bgHandler.removeCallbacksAndMessages(null);
                        this.bgHandler = null;
                    }
                    // Further teardown runs after both handlers are gone.
                    dispatchLocal(528164);
                    dispatch(38634, new Object[]{null});
                    break;
                }
                case 86: {
                    super.onDetach();
                    // Undoes the addCallback done in the toolbar step for modes 1 and 2.
                    this.backCallback.remove();
                    break;
                }
                case 185: {
                    // Mode 1 and mode 2 have their own titles; mode 0 and any other value use the
                    // mailbox drawer title.
                    switch (this.loadMode) {
                        case 1:
                            return getResources().getString(R.string.mail_tab_setting_title);
                        case 2:
                            return getResources().getString(R.string.mail_menu_move);
                        default:
                            return getResources().getString(R.string.drawer_title_mail_box);
                    }
                }
                case 198: {
                    AlertDialogFragment dialog;
                    int id2 = ((Integer) args[0]).intValue();
                    // Maps the string resource id passed to showDialog to its builder; add and
                    // rename share the name-entry dialog, and unknown ids go to the parent.
                    switch (id2) {
                        case R.string.drawer_add_mailbox:
                        case R.string.mailbox_menu_rename:
                            return (DialogFragment) dispatchLocal(109678, Integer.valueOf(id2));
                        case R.string.mail_menu_move:
                            return (DialogFragment) dispatchLocal(495957);
                        case R.string.mail_tab_add_popup_title:
                            // Message dialog with save and back buttons, each wired to its own
                            // listener.
                            dialog = AlertDialogFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                            dialog.dispatch(244847, Integer.valueOf(id2));
                            dialog.dispatch(515228, Integer.valueOf(R.string.mail_tab_add_popup_message));
                            DialogClickHandler4 yesListener = new DialogClickHandler4(this);
                            dialog.dispatch(322098, Integer.valueOf(R.string.home_widget_save_dialog_save), yesListener);
                            DialogPositiveListener noListener = new DialogPositiveListener(this);
                            dialog.dispatch(457288, Integer.valueOf(R.string.home_widget_save_dialog_back), noListener);
                            return dialog;
                        case R.string.mailbox_delete_alert:
                            return (DialogFragment) dispatchLocal(309257);
                        case R.string.mailbox_empty:
                            return (DialogFragment) dispatchLocal(51739);
                        case R.string.mailbox_menu_delete:
                            return (DialogFragment) dispatchLocal(618282);
                        default:
                            return super.createDialog(id2);
                    }
                }
                case 230: {
                    DialogFragment dialog2 = (DialogFragment) args[0];
                    EditText editText = (EditText) args[1];
                    TextView titleView = (TextView) args[2];
                    boolean showed = false;
                    // Only an enabled title view counts: the keyboard is hidden first, and the
                    // click and dismiss run 200 ms later, so a disabled view returns false with no
                    // side effects.
                    if (titleView.isEnabled()) {
                        showed = true;
                        hideKeyboard(editText);
                        editText.postDelayed(new ClickAndDismissTask(this, titleView, dialog2), 200L);
                    }
                    return showed;
                }
                case 231: {
                    // Move dialog whose custom row holds a copy checkbox and whose OK listener is
                    // given that checkbox.
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
                    dialog.dispatch(354293, R.string.mail_menu_move);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.reply_row, null);
                    ((TextView) view.findViewById(R.id.item_text)).setText(R.string.mail_copy_checkbox);
                    CheckBox copyBox = (CheckBox) view.findViewById(R.id.item_checkbox);
                    // Clicking anywhere on the row is handled by a listener that holds the
                    // checkbox.
                    view.setOnClickListener(new CopyRowClickListener(this, copyBox));
                    dialog.dispatch(637549, view);
                    MoveConfirmListener okListener = new MoveConfirmListener(this, copyBox);
                    dialog.dispatch(508800, R.string.btn_ok, okListener);
                    // A null listener on cancel means the dialog only closes.
                    dialog.dispatch(180454, R.string.btn_cancel, null);
                    return dialog;
                }
                case 232: {
                    // The title id tells the OK listener whether this is an add or a rename.
                    int titleId = (Integer) args[0];
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
                    dialog.dispatch(206219, titleId);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_edit_text, null);
                    EditText editText = (EditText) view.findViewById(R.id.edit_text);
                    boolean hasName = false;
                    try {
                        // Pre-fills the field with the carried name; hasName records whether that
                        // happened for the delayed setup step.
                        if (!TextUtils.isEmpty(this.pendingName)) {
                            editText.setText(this.pendingName);
                            hasName = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    editText.setSingleLine();
                    editText.setImeOptions(6);
                    editText.setHint(R.string.add_mailbox_hint);
                    editText.setMaxLines(1);
                    dialog.dispatch(540979, view);
                    // The name is captured before the reset below so the OK listener can detect an
                    // unchanged rename.
                    String previousName = this.pendingName;
                    RenameDialogListener okListener = new RenameDialogListener(this, editText, titleId, previousName);
                    dialog.dispatch(219090, R.string.softkey_ok, okListener);
                    dialog.dispatch(251272, R.string.softkey_cancel, null);
                    dialog.dispatch(637558, new DismissHandler5(this));
                    // Field setup is posted after the dialog is built rather than done inline.
                    dispatchLocal(122569, dialog, view, editText, hasName);
                    // Clearing the carried name means the next dialog opens empty unless a caller
                    // sets it again.
                    this.pendingName = "";
                    return dialog;
                }
                case 233: {
                    // Information-only dialog with a single OK button and no listener; the menu
                    // shows it when delete is chosen while loading.
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    dialog.dispatch(13079, R.string.mailbox_delete_alert_title);
                    dialog.dispatch(103196, R.string.mailbox_delete_alert);
                    dialog.dispatch(412230, R.string.btn_ok, null);
                    return dialog;
                }
                case 234: {
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    dialog.dispatch(573185, R.string.mailbox_menu_delete);
                    // The confirmation text depends on MDApp.SUPPORT_DELETED_MAILBOX.
                    dialog.dispatch(96758,
                            MDApp.SUPPORT_DELETED_MAILBOX ? R.string.mailbox_delete_confirm2
                            : R.string.mailbox_delete_confirm);
                    dialog.dispatch(25937, 1);
                    DialogClickListener5 deleteListener = new DialogClickListener5(this);
                    dialog.dispatch(418668, R.string.mailbox_menu_delete, deleteListener);
                    dialog.dispatch(154702, R.string.btn_cancel, null);
                    return dialog;
                }
                case 235: {
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    dialog.dispatch(631127, R.string.mailbox_empty);
                    // Same choice of text as the delete dialog, driven by the same flag.
                    dialog.dispatch(25940,
                            MDApp.SUPPORT_DELETED_MAILBOX ? R.string.mailbox_empty_description2
                            : R.string.mailbox_empty_description);
                    dialog.dispatch(489473, 1);
                    DialogClickListener16 emptyListener = new DialogClickListener16(this);
                    dialog.dispatch(592494, R.string.btn_mailbox_empty, emptyListener);
                    dialog.dispatch(32380, R.string.btn_cancel, null);
                    return dialog;
                }
                case 236: {
                    String name = (String) args[0];
                    int titleId = (Integer) args[1];
                    String previousName = (String) args[2];
                    // Without a network connection nothing is validated or sent: a snackbar is
                    // shown and the event is logged.
                    if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                        // An empty name is dropped, as is a rename to the unchanged name, for
                        // example renaming "Work" to "Work".
                        if (TextUtils.isEmpty(name) || titleId == R.string.mailbox_menu_rename && name.equals(previousName)) {
                            break;
                        }
                        // When the current title equals a fixed string, parent and mailbox ids
                        // stay 0.
                        boolean isRoot = TitleKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc690),
                                (short) (RuntimeState.initCachedValue() ^ 0xffff8ead)).equals(this.currentTitle);
                        long parentId = 0L;
                        long mailboxId = 0L;
                        boolean isAdd = true;
                        if (!isRoot) {
                            // For an add, the parent is the current mailbox, whose id is the
                            // numeric title; a parse failure leaves the parent at 0.
                            if (titleId == R.string.drawer_add_mailbox) {
                                try {
                                    parentId = Long.parseLong(this.currentTitle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (titleId == R.string.mailbox_menu_rename) {
                                isAdd = false;
                                try {
                                    mailboxId = Long.parseLong(this.currentTitle);
                                    SortableRecord record = (SortableRecord) AccountState.getInstance().dispatch(630935, (int) mailboxId);
                                    if (record != null) {
                                        parentId = (Long) record.dispatch(276845);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // On a failed check the typed text is kept in pendingName and the same
                        // dialog is shown again after 200 ms, pre-filled with it.
                        if (!(Boolean) dispatchLocal(631162, name, parentId)) {
                            this.pendingName = name;
                            postShowDialog(titleId, 200);
                            break;
                        }
                        // isAdd is only cleared on the rename branch, so every other path that
                        // passes validation sends an add with the computed parent.
                        if (isAdd) {
                            dispatchLocal(64623, parentId, name);
                            break;
                        }
                        if (titleId == R.string.mailbox_menu_rename) {
                            dispatchLocal(483096, mailboxId, name);
                        }
                        break;
                    }
                    ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, 0).dispatch(502197, R.string.network_error_message)).show();
                    // Logged after the snackbar, using a different log level from the other log
                    // calls in this class.
                    short logKey = (short) (ShortMask.value() ^ 0xfffff5bc);
                    short logOffset = (short) (ShortMask.value() ^ 0xffffd4f8);
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int ch = logReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is shifted by the key plus the position, less a fixed offset.
                        logCodes[logLength] = codec.fromCode(logKey + logLength + codec.toCode(ch) - logOffset);
                        logLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 4);
                    break;
                }
                case 237: {
                    this.toolbar = (Toolbar) this.rootView.findViewById(R.id.fragment_toolbar);
                    this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
                    // Mode 1 gets a close icon, a menu and back handling; mode 2 a back icon and
                    // back handling but no menu; other modes a close icon and no menu.
                    if (this.loadMode == 1) {
                        this.toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                        this.toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
                        // The flag keeps the menu from being inflated again when this step runs
                        // more than once.
                        if (!this.menuInflated) {
                            setupToolbar(this.toolbar, R.menu.favorite_tab_menu);
                            this.menuInflated = true;
                        }
                        if (getActivity() != null) {
                            getActivity().getOnBackPressedDispatcher().addCallback(this.backCallback);
                        }
                        setAnimTypeTag(this.rootView);
                    } else if (this.loadMode == 2) {
                        this.toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                        this.toolbar.setNavigationContentDescription(R.string.btn_back);
                        setupToolbar(this.toolbar, -1);
                        if (getActivity() != null) {
                            getActivity().getOnBackPressedDispatcher().addCallback(this.backCallback);
                        }
                    } else {
                        this.toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                        this.toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
                        setupToolbar(this.toolbar, -1);
                        setAnimTypeTag(this.rootView);
                    }
                    break;
                }
                case 238: {
                    String name = (String) args[0];
                    long parentId = (Long) args[1];
                    boolean valid = false;
                    // A null context or an empty name returns false without any toast.
                    if (!TextUtils.isEmpty(name) && getContext() != null) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(LogTextDecoder.decode("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffff83c4), (short) (RuntimeState.initCachedValue() ^ 0xffffe1d1))).append(name)
                                .toString(), 3);
                        // The name must be unchanged after removing every match of the pattern, so
                        // any character the pattern matches makes the add fail.
                        if (name.equals(name.replaceAll(PatternDecoder.decode("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffdd37)), ""))) {
                            boolean duplicate = false;
                            for (SortableRecord record : this.items) {
                                // Only records whose first value is at least 100 are compared; a
                                // clash needs both the same name and the same parent, so "Work"
                                // under parent 5 blocks another "Work" under 5 but not one under
                                // 6.
                                if ((Long) record.dispatch(283281) >= 100L && name.equals((String) record.dispatch(366976))
                                        && parentId == ((Long) record.dispatch(115895)).longValue()) {
                                    duplicate = true;
                                    break;
                                }
                            }
                            if (duplicate) {
                                AppToast.makeText(getContext(), R.string.mailbox_rename_fail, 1).show();
                            } else {
                                valid = true;
                            }
                        } else {
                            AppToast.makeText(getContext(), R.string.mailbox_add_fail, 1).show();
                        }
                    }
                    // True only when the name is non-empty, pattern-clean and unique under its
                    // parent.
                    return valid;
                }
                case 239: {
                    String category = EventNameDecoder.decode("", (short) (LabelMask.value() ^ 0xffffcede));
                    short eventKey = (short) (EventMask.value() ^ 0x4e8);
                    int[] eventCodes = new int["".length()];
                    CodePointReader eventReader = new CodePointReader("");
                    int eventLength = 0;
                    while (eventReader.hasNext()) {
                        int ch = eventReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Subtracts the key plus the position from each code point.
                        eventCodes[eventLength] = codec.fromCode(codec.toCode(ch) - (eventKey + eventLength));
                        eventLength++;
                    }
                    // The button event is recorded before any navigation, so it is logged even
                    // when no activity is attached.
                    pushButtonClick(category, new String(eventCodes, 0, eventLength));
                    dispatch(386284);
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // The navigation hook runs before the pop, then the mail fragments are
                        // shown on the main activity.
                        NavigationState.beforePopBackStack();
                        fragmentManager.popBackStack();
                        MainActivityUtil.getInstance().showMailFragments((MainActivity) activity);
                    }
                    break;
                }
                case 240: {
                    // Removing first and then re-posting makes this a 200 ms debounce: a burst of
                    // calls yields one refresh, 200 ms after the last call.
                    this.mainHandler.removeMessages(MSG_REFRESH);
                    this.mainHandler.sendEmptyMessageDelayed(MSG_REFRESH, 200L);
                    break;
                }
                case 241: {
                    // The guard keeps one observer; it watches both endpoints and their
                    // descendants because of the true flag.
                    if (this.mailboxObserver == null) {
                        this.mailboxObserver = new ContentChangeObserver2(this, null);
                        if (getActivity() != null) {
                            getActivity().getContentResolver().registerContentObserver(MediaEndpoints.uriEndpoint04, true, this.mailboxObserver);
                            getActivity().getContentResolver().registerContentObserver(MediaEndpoints.uriEndpoint05, true, this.mailboxObserver);
                            break;
                        }
                    }
                    break;
                }
                case 242: {
                    // A fresh callback object per sync; its response goes to a handler running on
                    // the app background looper.
                    this.resultCallback = new ConfigLoader();
                    ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch(579427, getContext(), this.resultCallback,
                            new MessageHandler27(this, MDApp.getBGThreadLooper()));
                    break;
                }
                case 243: {
                    long parentId = (Long) args[0];
                    String name = (String) args[1];
                    // Each mailbox request shows the loading indicator before it is sent.
                    showLoading(this.rootView, getAppResources().getString(R.string.progressbar_spam_list_loading));
                    if (this.spamList == null) {
                        this.spamList = new JsonPayloadBuilder();
                    }
                    // The add payload carries the parent id as a decimal string plus the new name.
                    this.spamList.dispatch(386352, String.valueOf(parentId), name);
                    MailboxRequester.getInstance().requestAdd(MDApp.getAppContext(), this.spamList, this.bgHandler);
                    break;
                }
                case 244: {
                    String mailboxId = (String) args[0];
                    showLoading(this.rootView, getAppResources().getString(R.string.progressbar_spam_list_loading));
                    if (this.spamList == null) {
                        this.spamList = new JsonPayloadBuilder();
                    }
                    // The delete payload carries only the mailbox id string.
                    this.spamList.dispatch(566617, mailboxId);
                    MailboxRequester.getInstance().requestDelete(MDApp.getAppContext(), this.spamList, this.bgHandler);
                    break;
                }
                case 245: {
                    String mailboxId = (String) args[0];
                    showLoading(this.rootView, getAppResources().getString(R.string.progressbar_spam_list_loading));
                    if (this.spamList == null) {
                        this.spamList = new JsonPayloadBuilder();
                    }
                    // The empty payload carries only the mailbox id string.
                    this.spamList.dispatch(115957, mailboxId);
                    MailboxRequester.getInstance().requestEmpty(MDApp.getAppContext(), this.spamList, this.bgHandler);
                    break;
                }
                case 246: {
                    long mailboxId = (Long) args[0];
                    String name = (String) args[1];
                    showLoading(this.rootView, getAppResources().getString(R.string.progressbar_spam_list_loading));
                    if (this.spamList == null) {
                        this.spamList = new JsonPayloadBuilder();
                    }
                    // The rename payload carries the mailbox id as a decimal string plus the new
                    // name.
                    this.spamList.dispatch(495800, String.valueOf(mailboxId), name);
                    MailboxRequester.getInstance().requestRename(MDApp.getAppContext(), this.spamList, this.bgHandler);
                    break;
                }
                case 247: {
                    AlertDialogFragment dialog = (AlertDialogFragment) args[0];
                    View view = (View) args[1];
                    EditText editText = (EditText) args[2];
                    boolean hasName = (Boolean) args[3];
                    // A 100 ms post on the view lets the field setup run after the dialog has been
                    // attached.
                    view.postDelayed(new EditTextSetup(this, dialog, hasName, editText), 100L);
                    break;
                }
                case 248: {
                    // Unregisters only when an activity is attached, but always clears the field
                    // so the register step can create a new observer.
                    if (this.mailboxObserver != null) {
                        if (getActivity() != null) {
                            getActivity().getContentResolver().unregisterContentObserver(this.mailboxObserver);
                        }
                        this.mailboxObserver = null;
                    }
                    break;
                }
                case 249: {
                    if (this.recyclerView != null) {
                        try {
                            // Saves the first visible row so the list can return to it; a layout
                            // manager of another type throws and is caught, keeping the old
                            // position.
                            this.selectedPosition = ((LinearLayoutManager) this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    dispatch(579423);
                    break;
                }
                case 4194: {
                    MenuItem item = (MenuItem) args[0];
                    int id3 = item.getItemId();
                    // Returns true for every known item and false only for ids not handled here.
                    boolean z = true;
                    switch (id3) {
                        case R.id.action_add_mailbox:
                            showDialog(R.string.drawer_add_mailbox);
                            break;
                        case R.id.action_confirm:
                            dispatchLocal(637601);
                            break;
                        case R.id.action_delete_mailbox:
                            // While loading, delete shows the information dialog instead of the
                            // confirmation.
                            if (this.isLoading) {
                                showDialog(R.string.mailbox_delete_alert);
                                break;
                            } else {
                                showDialog(R.string.mailbox_menu_delete);
                                break;
                            }
                        case R.id.action_empty:
                            showDialog(R.string.mailbox_empty);
                            break;
                        case R.id.action_rename:
                            // The current title must parse as an int; otherwise the
                            // NumberFormatException leaves through the outer catch.
                            SortableRecord item2 = this.getItem(Integer.parseInt(this.currentTitle));
                            if (item2 != null) {
                                // Seeds the rename dialog with the item's current name.
                                this.pendingName = (String) item2.dispatch(141646);
                            }
                            showDialog(R.string.mailbox_menu_rename);
                            break;
                        default:
                            z = false;
                            break;
                    }
                    return z;
                }
                case 6335: {
                    Menu menu = (Menu) args[0];
                    MenuItem addItem = menu.findItem(R.id.action_add_mailbox);
                    if (addItem != null) {
                        // Add is only visible while scrollOffset is below 2, that is 0 or 1.
                        addItem.setVisible(this.scrollOffset < 2);
                    }
                    // Rename and delete are hidden for titles that match the account keyword and
                    // shown for all other mailboxes.
                    boolean customized = !matchesKeyword(this.currentTitle);
                    MenuItem renameItem = menu.findItem(R.id.action_rename);
                    if (renameItem != null) {
                        renameItem.setVisible(customized);
                    }
                    MenuItem deleteItem = menu.findItem(R.id.action_delete_mailbox);
                    if (deleteItem != null) {
                        deleteItem.setVisible(customized);
                    }
                    MenuItem allItem = menu.findItem(R.id.action_empty);
                    if (allItem != null) {
                        // Empty stays visible in every state.
                        allItem.setVisible(true);
                    }
                    break;
                }

                default:
                    // The parent receives the reduced index, not the original id.
                    return super.dispatch(index, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from any step leave as-is, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The type parameter is inferred as an unchecked type at the call site, so a checked throwable
     * passes without a throws clause; the method never returns, and its return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
