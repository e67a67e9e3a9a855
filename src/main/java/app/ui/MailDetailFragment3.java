/*
 * A mail detail fragment whose callbacks do their work through integer action codes rather than in
 * their own bodies. Nearly every override passes a fixed code and its arguments to runUiAction.
 * runUiAction reduces the code by a divisor computed at run time and either handles the result or
 * passes it to runMailAction, then runMenuAction, and finally to the superclass's dispatchCall;
 * the public dispatchCall re-enters the same chain. Handled cases call the superclass hook first
 * where one exists, then work through the mail service proxy, the menu helper, the attachment
 * presenters and the download controller. Fields such as payloadBuilder, selectedItems,
 * contentObserver, pendingRefresh and lastClickTime carry state from one case to a later one, and
 * dispatchStatic22 lets callers holding an instance set or read part of that state.
 */
package app.ui;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

/**
 * Overrides the MailViewFragment2 callbacks. The three private switches share one numeric space of
 * reduced codes, so a new behavior is added as a case label in one of them, reached by a code that
 * reduces to that label under the same divisor.
 */
public class MailDetailFragment3 extends MailViewFragment2 
{
    
    /**
     * Wall-clock milliseconds of the last accepted unread-toggle tap. It is 0 until the first tap,
     * and the menu-click case also sets it back to 0 when the clock reads earlier than the stored
     * value, so a clock change cannot block the toggle.
     */
    public long lastClickTime;
    /**
     * Set to false whenever the view is created, before the superclass builds its views.
     */
    public boolean fromMailList;
    /**
     * One-shot request flag, set through dispatchStatic22 from args[1]. The translation-clearing
     * case clears it before it runs the refresh action, so one request gives at most one refresh.
     */
    public boolean pendingRefresh;
    /**
     * Observer registered on MediaEndpoints.SETTINGS_URI. It is non-null only between the register
     * case and the unregister case. The register case checks for null, so a second registration
     * without an unregister in between does nothing.
     */
    public ContentObserver contentObserver;
    /**
     * Created lazily by the two attachment click cases and the approval case, then reused. The
     * download cases store the latest download status in totalCount before branching. The
     * streaming request case reads the builder without creating it, so it relies on an earlier
     * click having made one.
     */
    public JsonPayloadBuilder payloadBuilder;
    /**
     * Owner address used in a download task's ownerEmail and mailKey, and logged after a prefix
     * when an approval request is made.
     */
    public String ownerEmail;
    /**
     * Download keys of the streaming list last accepted by the streaming click case. They run
     * parallel to attachmentNames and are indexed by selectedIndex when the request case sends
     * them.
     */
    public String[] selectedItems;
    /**
     * Set to true together with mShowSpamHint just before a spam or delete request is sent.
     * dispatchStatic22 returns it to outside callers.
     */
    public boolean viewStateReady;
    /**
     * Set to true by the spam-hint case right before it makes a follow-up call with the arguments
     * true and 200.
     */
    public boolean sendPending;
    /**
     * Token of the most recent approval request that had a non-empty key. It is stored before the
     * ack or nack is chosen.
     */
    public String pendingToken;
    /**
     * Summary panel. If it is visible, the summary case only refreshes an existing summary; if
     * not, it opens a new one through showSummary(true).
     */
    public View summaryView;
    /**
     * Created with the fragment and never replaced. Most menu-related cases pass this fragment
     * into it together with an action code.
     */
    public MailMenuHelper menuHelper = new MailMenuHelper();
    
    @Override
    public boolean isMailOptionEnabled() {
        // The case that handles this code must return a Boolean, because the result is cast and
        // unboxed here to answer whether the option is enabled.
        return (Boolean) runUiAction(58262);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the request code, the result code and the Intent in that order. The case that
        // reads this argument layout calls super.onActivityResult first and acts further only on
        // request code 8.
        runUiAction(42393, requestCode, resultCode, data);
    }
    
    @Override
    public void onActionButtonClick(TextView view, int index) {
        // The index is passed along, but the case that reads a TextView and an int chooses its
        // action from the button's label alone.
        runUiAction(26286, view, index);
    }
    
    @Override
    public void clearTranslation() {
        runUiAction(141880);
    }
    
    @Override
    public DialogFragment createDialog(int dialogId) {
        // Returns whatever the handling case produced, which is null when neither the superclass
        // nor the local dialog switch recognizes the id.
        return (DialogFragment) runUiAction(302784, dialogId);
    }
    
    @Override
    public Object dispatchCall(int code, Object... args) {
        // Public door into the private chain. A code that none of the three local switches matches
        // ends in super.dispatchCall, so callers reach the actions of this class and of the
        // superclass through one method.
        return this.runUiAction(code, args);
    }
    
    @Override
    public void prepareMenu(Menu menu) {
        runUiAction(308921, menu);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The case that reads an inflater, a container and a Bundle returns the rootView field.
        // The cast here assumes that field holds a View.
        return (View) runUiAction(540874, inflater, container, savedInstanceState);
    }
    
    @Override
    public void onDestroyView() {
        runUiAction(6523);
    }
    
    @Override
    public void onLargeAttachItemClick(String itemKey, int index, String fileName, String fileInfo, String downloadKey, int type) {
        // Six positional arguments. The receiving case casts them back in this exact order, so the
        // order here and there has to stay the same.
        runUiAction(165092, itemKey, index, fileName, fileInfo, downloadKey, type);
    }
    
    @Override
    public void onLargeStreamingItemClick(int index, String[] names, String[] keys, int position) {
        // The names and keys arrays are read at the same position in the receiving case, which
        // rejects arrays of different lengths.
        runUiAction(416175, index, names, keys, position);
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The Boolean result tells the menu framework whether the item was handled. The menu-click
        // case reports false for several summary items even after acting on them.
        return (Boolean) runUiAction(622242, item);
    }
    
    @Override
    public void onPageUnload() {
        runUiAction(37456);
    }
    
    @Override
    public void onPageLoad() {
        runUiAction(97178);
    }
    
    @Override
    public void onResume() {
        runUiAction(328437);
    }
    
    @Override
    public void onKey(int keyCode, KeyEvent event) {
        // Both the key code and the event are forwarded. The receiving case reads the Ctrl and
        // Shift state from the event.
        runUiAction(263702, keyCode, event);
    }
    
    @Override
    public void sendQnaReport(String subject, String body, String tag) {
        runUiAction(212833, subject, body, tag);
    }
    
    @Override
    public void requestApproval(String approvalKey, String token) {
        // An empty approval key is rejected in the receiving case with a toast before any request
        // is built.
        runUiAction(103388, approvalKey, token);
    }
    
    @Override
    public void registerMenuHelper() {
        runUiAction(515401);
    }
    
    @Override
    public void reloadContent() {
        runUiAction(245006);
    }
    
    @Override
    public void updateMenu(Menu menu) {
        runUiAction(457468, menu);
    }
    
    // Handles the lifecycle, dialog, download and menu actions; anything else goes to runMenuAction.
    private Object runMailAction(int code, Object... args) {
        // Starts as null, so cases that only cause side effects return null. Only the
        // view-creation, dialog, flag and menu-click cases assign it.
        Object result = null;
        // The action has usually been reduced already by runUiAction with the same divisor. Taking
        // the remainder again leaves it unchanged, so these labels stay in the same number space
        // as the other two switches.
        int action = code % (RuntimeState.initCachedValue() ^ 0x2d86ed1b);
        switch (action) {
            case 82: {
                // The arguments arrive positionally. These casts assume the order inflater,
                // container, saved state used by onCreateView.
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                fromMailList = false;
                // The value super.onCreateView returns is discarded. The view handed back is the
                // rootView field as it stands after the extra setup action below has run.
                super.onCreateView(inflater, container, savedInstanceState);
                this.runUiAction(406134);
                result = this.rootView;
                break;
            }
            case 85: {
                // The superclass tears down its view state first. Only then are the service and
                // handler held here released.
                super.onDestroyView();
                if (this.mailService != null) {
                    // The mail service gets its teardown call only when it was created. On this
                    // path it can still be null if the summary case never ran.
                    this.mailService.dispatch(637382);
                }
                
                if (this.uiHandler != null) {
                    // A null token removes every pending callback and message, so nothing posted
                    // earlier runs after the view is gone. The field is then set to null.
                    this.uiHandler.removeCallbacksAndMessages(null);
                    this.uiHandler = null;
                }
                
                this.runUiAction(547784);
                break;
            }
            case 99:
                super.onResume();
                // Runs only when night mode is forced off. The light-status-bar flag is ORed into
                // the current flags, so any flags already set on the decor view are kept.
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
                    View decorView = this.getActivity().getWindow().getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                
                break;
            case 198: {
                int dialogId = (Integer) args[0];
                // The superclass gets the first chance at dialogId. The local switch runs only
                // when it returned null, and an id the switch does not list also leaves the result
                // null.
                result = super.createDialog(dialogId);
                if (result != null) {
                    break;
                }
                
                MessageBottomSheetFragment dialog;
                switch (dialogId) {
                    case R.string.action_menu_fwd:
                        // Forward and reply-all use separate codes, with true and false
                        // respectively.
                        result = (DialogFragment) this.dispatchCall(405993, true);
                        break;
                    case R.string.ai_summary_style:
                        // The summary-style dialog needs the mail's batchIndex and rowCount, so
                        // with no mail loaded the result stays null and no dialog is shown.
                        if (this.mMail != null) {
                            result = (DialogFragment) this.mailService.dispatch(109469, this.mMail.batchIndex, this.mMail.rowCount);
                        }
                        
                        break;
                    case R.string.ai_summary_usage_tip:
                        result = (DialogFragment) this.mailService.dispatch(424932, true);
                        break;
                    case R.string.dialog_reply_all:
                        result = (DialogFragment) this.dispatchCall(444621, false);
                        break;
                    case R.string.dialog_title_cancel_snooze:
                        // Both snooze dialogs pass their own id to their builder action, so one
                        // builder can tell them apart.
                        result = (DialogFragment) this.dispatchCall(90533, dialogId);
                        break;
                    case R.string.dialog_title_snooze:
                        result = (DialogFragment) this.dispatchCall(418872, dialogId);
                        break;
                    case R.string.efss_auth_allow_title:
                        result = (DialogFragment) this.dispatchCall(232164);
                        break;
                    case R.string.efss_auth_reject_title:
                        result = (DialogFragment) this.dispatchCall(547628);
                        break;
                    case R.string.mail_large_attach_streaming_cannot_play_authority: {
                        // Builds a notice sheet and gives it, in order: the notice title, the text
                        // named by dialogId, an OK label wired to DialogClickListener, and a
                        // cancel label with a null listener.
                        dialog = MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.DEFAULT);
                        result = dialog;
                        MessageBottomSheetFragment sheet = (MessageBottomSheetFragment) result;
                        dialog.dispatch(566748, this.getAppResources().getText(R.string.notice));
                        dialog.dispatch(373593, this.getAppResources().getText(dialogId));
                        dialog.dispatch(450859, this.getAppResources().getText(R.string.softkey_ok), new DialogClickListener(this));
                        dialog.dispatch(631115, this.getAppResources().getText(R.string.softkey_cancel), null);
                        break;
                    }
                    case R.string.mail_large_attach_streaming_cannot_play_no_authority:
                    case R.string.mail_large_attach_streaming_encoding: {
                        // Two dialog ids share this sheet. It has the notice title, the dialogId
                        // text and only an OK label with a null listener, so tapping it just
                        // closes the sheet.
                        dialog = MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.DEFAULT);
                        result = dialog;
                        MessageBottomSheetFragment sheet = (MessageBottomSheetFragment) result;
                        dialog.dispatch(495930, this.getAppResources().getText(R.string.notice));
                        dialog.dispatch(495915, this.getAppResources().getText(dialogId));
                        dialog.dispatch(19513, this.getAppResources().getText(R.string.softkey_ok), null);
                        break;
                    }
                    case R.string.mail_large_attach_streaming_warning: {
                        // Same layout as the authority sheet, except that the OK label is wired to
                        // DialogClickListener15.
                        dialog = MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.DEFAULT);
                        result = dialog;
                        MessageBottomSheetFragment sheet = (MessageBottomSheetFragment) result;
                        dialog.dispatch(45270, this.getAppResources().getText(R.string.notice));
                        dialog.dispatch(360717, this.getAppResources().getText(dialogId));
                        dialog.dispatch(534553, this.getAppResources().getText(R.string.softkey_ok), new DialogClickListener15(this));
                        dialog.dispatch(515231, this.getAppResources().getText(R.string.softkey_cancel), null);
                        break;
                    }
                    case R.string.schedule_write_option_popup_title:
                        result = (DialogFragment) this.dispatchCall(605572);
                        break;
                    case R.string.server_refactoring_errorcode_60352:
                        result = (DialogFragment) this.dispatchCall(148471);
                        break;
                    case R.string.setting_vip_exceed_maximum: {
                        dialog = MessageBottomSheetFragment.newInstance(DialogType.NOTICE, DialogStyle.DEFAULT);
                        result = dialog;
                        MessageBottomSheetFragment sheet = (MessageBottomSheetFragment) result;
                        // The message is formatted with the integer RecipientList returns for its
                        // action. The edit label gets a StartActivityClickListener bound to this
                        // fragment, and cancel gets no listener.
                        dialog.dispatch(19518, this.getAppResources().getText(R.string.vip_exceed_dialog_title));
                        dialog.dispatch(534543, this.getAppResources().getString(R.string.vip_exceed_dialog_message,
                                Integer.valueOf(((Integer) RecipientList.getInstance().dispatch(154521)).intValue())));
                        dialog.dispatch(380041, this.getAppResources().getString(R.string.vip_exceed_dialog_edit_button), new StartActivityClickListener(this));
                        dialog.dispatch(605363, this.getAppResources().getString(R.string.softkey_cancel), null);
                        break;
                    }
                    default:
                        break;
                }
                
                break;
            }
            case 244:
                // The superclass clears its translation first. The pending flag is then cleared
                // before the refresh runs, so a refresh requested once runs at most once.
                super.clearTranslation();
                if (this.pendingRefresh) {
                    this.pendingRefresh = false;
                    this.runUiAction(444727);
                }
                
                break;
            case 320: {
                boolean enabled;
                // The result is false unless all of these hold: the gating call returns true, the
                // config flag keyed by the string built below is false, and a mail is loaded whose
                // fileName equals the string built in the next branch.
                if ((Boolean) this.dispatchCall(502177)) {
                    IConfigApp config = IConfigApp.getInstance();
                    short seed = (short) (RandomSource3.nextInt() ^ 0x7963);
                    // The array is sized to the source string's length. n counts the code points
                    // written and is the length given to new String.
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code point is mapped through the CharCodec chosen for it, shifted
                        // by twice the seed plus its position n.
                        codes[n] = codec.encode(codec.decode(ch) - (seed + seed + n));
                        n++;
                    }
                    
                    if (!config.getBoolean(new String(codes, 0, n)) && this.mMail != null) {
                        String fileName = this.mMail.fileName;
                        enabled = ShiftDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0x4039), (short) (RandomSource3.nextInt() ^ 0x5f35)).equals(fileName);
                    } else {
                        enabled = false;
                    }
                    
                } else {
                    enabled = false;
                }
                
                // The log prefix is built the same way from its own seed. The outcome is logged
                // with level argument 3 and then returned.
                short logSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff819c);
                int[] logCodes = new int["".length()];
                CharIterator logChars = new CharIterator("");
                int logLength = 0;
                while (logChars.hasNext()) {
                    int ch = logChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    logCodes[logLength] = codec.encode(logSeed + logSeed + logSeed + logLength + codec.decode(ch));
                    logLength++;
                }
                
                String prefix = new String(logCodes, 0, logLength);
                IMDLog.push(MDApp.GLOBAL_TAG, prefix + enabled, 3);
                result = enabled;
                break;
            }
            case 411:
                // While a translation is shown, this forward path only logs a message and shows no
                // dialog.
                if (this.isTranslating()) {
                    IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xfffff7ec), (short) (RandomSource.probeIntSize() ^ 0xffffafcc)), 3);
                    break;
                }
                
                // If the gating call is false, the forward dialog opens directly. Otherwise
                // integer setting 102 decides: -2 or 1 opens the dialog, 2 shows the no-forward
                // toast, -1 shows the inventory toast, and any other value stops without feedback.
                if ((Boolean) this.dispatchCall(193312)) {
                    int policy = SettingsHelper.getInt(MDApp.getAppContext(), 102);
                    if (policy != -2 && policy != 1) {
                        if (policy == 2) {
                            this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.mdm_policy_22_17_nofwd));
                            break;
                        }
                        
                        if (policy == -1) {
                            this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.mdm_inventory_19_16_1));
                        }
                        
                        break;
                    }
                    
                    this.showDialog(R.string.action_menu_fwd);
                    break;
                }
                
                this.showDialog(R.string.action_menu_fwd);
                break;
            case 412: {
                // While a translation is shown, the reply path only logs a message built from two
                // seeds.
                if (this.isTranslating()) {
                    short seed = (short) (MersenneRandom.nextInt() ^ 0x48ff);
                    short seed2 = (short) (MersenneRandom.nextInt() ^ 0x1b2d);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (seed + n) + seed2);
                        n++;
                    }
                    
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
                    break;
                }
                
                // When the mail's replyMode equals the built string, a single call with fixed
                // arguments handles the reply, and the tab pager below is not used.
                String replyMode = this.mMail.replyMode;
                if (BinaryUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8d8e), (short) (SplitMixGenerator.nextInt() ^ 0xffffd5ae)).equals(replyMode)) {
                    this.dispatchCall(45074, 0, false, true, true, false, false, 0);
                    break;
                }
                
                TabPagerFragment fragment = this.getParentTabPager();
                // Only a parent of type MailDetailFragment2 receives the mail along with the value
                // mDownloadState returns for it, and only then is a page view logged. Under any
                // other parent the case does nothing.
                if (fragment instanceof MailDetailFragment2) {
                    this.dispatchCall(206374, false);
                    ((MailDetailFragment2) fragment).dispatch(148347, this.mMail, (String) this.mDownloadState.dispatch(276837, this.mMail));
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x105f);
                    short seed2 = (short) (SeedGenerator.nextInt() ^ 0x7d4b);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(seed + n + codec.decode(ch) + seed2);
                        n++;
                    }
                    
                    this.pushPageView(new String(codes, 0, n));
                }
                
                break;
            }
            case 413:
                // Reply-all follows the same rule as reply: while a translation is shown it only
                // logs, otherwise the reply-all dialog opens.
                if (this.isTranslating()) {
                    short seed = (short) (MersenneRandom.nextInt() ^ 0x3395);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (seed ^ n));
                        n++;
                    }
                    
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
                    break;
                }
                
                this.showDialog(R.string.dialog_reply_all);
                break;
            case 534: {
                // args[1] is unboxed and discarded. The action is chosen by the button's label, so
                // two buttons with the same label behave the same way.
                TextView view = (TextView) args[0];
                ((Integer) args[1]).intValue();
                String text = (String) view.getText();
                String screen;
                // screen names the current view for click logging. The gating call chooses which
                // of two strings, each built from its own seed, is used.
                if ((Boolean) this.dispatchCall(341386)) {
                    short seed = (short) (RandomSource2.nextInt() ^ 0xffff9d12);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + n));
                        n++;
                    }
                    
                    screen = new String(codes, 0, n);
                } else {
                    short seed = (short) (RandomSource2.nextInt() ^ 0xffffeb59);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        codes[n] = codec.encode((KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + seed + n) + value);
                        n++;
                    }
                    
                    screen = new String(codes, 0, n);
                }
                
                // Each test compares the label with a localized resource string, so matching
                // follows the current locale. Tests run in a fixed order, and the first match acts
                // and breaks.
                boolean isForward = text.equals(this.getAppResources().getString(R.string.action_menu_fwd));
                // Each click event string is prefix, then screen, then a suffix specific to the
                // button.
                String prefix = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource4.nextInt() ^ 0x4184));
                if (isForward) {
                    this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                            .append(BinaryUtils.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffffad9b),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff98c8))).toString());
                    // Forward, reply-all and quick-reply each log the click and then run their own
                    // action code without arguments.
                    this.dispatchCall(26163);
                    break;
                }
                
                if (text.equals(this.getAppResources().getString(R.string.action_menu_reply_all))) {
                    this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                            .append(TextTransformer.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd87c),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffd462))).toString());
                    this.dispatchCall(502577);
                    break;
                }
                
                if (text.equals(this.getAppResources().getString(R.string.action_menu_quick_reply))) {
                    this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                            .append(StringTable.decodeWithSeeds("", (short) (RandomSource4.nextInt() ^ 0x10fd), (short) (RandomSource4.nextInt() ^ 0x8e8)))
                            .toString());
                    this.dispatchCall(418882);
                    break;
                }
                
                if (text.equals(this.getAppResources().getString(R.string.action_menu_delete))) {
                    StringBuilder builder = new StringBuilder(prefix).append(screen);
                    short seed = (short) (RandomSource.probeIntSize() ^ 0xfffff465);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(seed + seed + n + codec.decode(ch));
                        n++;
                    }
                    
                    this.pushButtonClick(screen, builder.append(new String(codes, 0, n)).toString());
                    // Delete logs its click and then runs its action with false.
                    this.dispatchCall(444595, false);
                    break;
                }
                
                // Restore and allow-restore run the same action and differ only in the boolean,
                // false or true. Neither logs a click.
                if (text.equals(this.getAppResources().getString(R.string.action_menu_mail_restore))) {
                    this.runUiAction(380351, false);
                    break;
                }
                
                if (text.equals(this.getAppResources().getString(R.string.action_menu_mail_allow_restore))) {
                    this.runUiAction(380351, true);
                    break;
                }
                
                if (text.equals(this.getAppResources().getString(R.string.btn_mail_resend))) {
                    // Resend uses the same policy values as forward: -2 or 1 continue, 2 shows the
                    // no-resend toast, -1 shows the inventory toast, and other values stop without
                    // feedback.
                    int policy = SettingsHelper.getInt(MDApp.getAppContext(), 102);
                    if (policy != -2 && policy != 1) {
                        if (policy == 2) {
                            this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.mdm_policy_22_17_noresend));
                            break;
                        }
                        
                        if (policy == -1) {
                            this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.mdm_inventory_19_16_1));
                        }
                        
                        break;
                    }
                    
                    try {
                        View root = this.rootView;
                        // A new proxy on rootView is given the folder context (folder id and type,
                        // sub type, mail type, spam flag) and then asked to resend this message
                        // uid. Any exception is printed and the case ends.
                        MailServiceProxy proxy = new MailServiceProxy(root);
                        proxy.dispatch(251094, this.mFolderId, this.mFolderType, false, false, false, this.mSubType, this.mMailType, this.mIsSpam);
                        proxy.resendMessage(this.mMessageUid);
                        break;
                    }
                    
                    catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                
                if (text.equals(this.getAppResources().getString(R.string.action_menu_sentcancel_2line))) {
                    this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                            .append(ObfuscatedStrings3.decodeWithShift("", (short) (RandomSource.probeIntSize() ^ 0xffffc142)))
                            .toString());
                    // Send-cancel passes true to requestSendCancel. The key-map case passes false
                    // for the same helper.
                    this.requestSendCancel(true);
                    break;
                }
                
                // Edit-snooze and cancel-snooze only open their dialogs. A label that matches no
                // test ends the case without an action.
                if (text.equals(this.getAppResources().getString(R.string.action_menu_edit_snooze))) {
                    this.showDialog(R.string.dialog_title_snooze);
                    break;
                }
                
                if (text.equals(this.getAppResources().getString(R.string.action_menu_cancel_snooze))) {
                    this.showDialog(R.string.dialog_title_cancel_snooze);
                }
                
                break;
            }
            case 608:
                // The superclass page hook runs first, then a follow-up action. The unload case
                // further down follows the same order.
                super.onPageLoad();
                this.runUiAction(200080);
                break;
            case 3765: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                // Every request code reaches the superclass, but only code 8 goes further. For it,
                // the page manager is notified with a count from SyncManager, and result code 1000
                // also sends the updated message for mMessageUid.
                if (requestCode != 8) {
                    break;
                }
                
                ((PageManager) PageManager.dispatchStatic(373413)).dispatch(366972, null, ((Integer) SyncManager.getInstance().dispatch(611617)).intValue(), 8);
                if (resultCode == 1000) {
                    try {
                        View root = this.rootView;
                        MailServiceProxy proxy = new MailServiceProxy(root);
                        // Exceptions from configuring the proxy or sending the update are printed
                        // and not rethrown, so the activity result is still treated as handled.
                        proxy.dispatch(315474, this.mFolderId, this.mFolderType, false, false, false, this.mSubType, this.mMailType, this.mIsSpam);
                        proxy.sendUpdatedMessage(this.mMessageUid);
                    }
                    
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                
                break;
            }
            case 4142: {
                String itemKey = (String) args[0];
                int index = (Integer) args[1];
                String fileName = (String) args[2];
                String fileInfo = (String) args[3];
                String downloadKey = (String) args[4];
                int type = (Integer) args[5];
                // With no network, the only effect is the network-error toast. With a network,
                // Wi-Fi-only downloading is turned off and the fragment is attached before the
                // task is built.
                if (this.isNetworkAvailable()) {
                    DownloadController.getInstance().setWifiOnly(false);
                    this.attachToActivity();
                    // The task comes back through the action chain. The builder case fills in
                    // account data, the path and a mailKey, and copies index and type from these
                    // arguments.
                    TaskModel task = (TaskModel) this.runUiAction(341717, index, fileName, fileInfo, downloadKey, type);
                    if (this.payloadBuilder == null) {
                        this.payloadBuilder = new JsonPayloadBuilder();
                    }
                    
                    // When this gating call returns true, mAttachPresenter takes the task at once
                    // and no status check or logging happens.
                    if ((Boolean) this.dispatchCall(96586)) {
                        this.mAttachPresenter.dispatch(502196, task);
                        break;
                    }
                    
                    // Status decides the route: 0 shows the policy toast, 1 gives the task to
                    // mAttachPresenter, 2 to 4 open it through largeAttachPresenter, 10 shows the
                    // cannot-download toast, and any other value shows the policy toast.
                    int status = DownloadController.getInstance().getDownloadStatus(downloadKey);
                    this.payloadBuilder.totalCount = status;
                    String prefix = StringDecoder.decodeSalted("", (short) (RandomSource.probeIntSize() ^ 0xffffc88f), (short) (RandomSource.probeIntSize() ^ 0xffff9480));
                    IMDLog.push(MDApp.GLOBAL_TAG, prefix + status, 3);
                    if (status != 0) {
                        if (status != 1) {
                            if (status != 2 && status != 3 && status != 4) {
                                if (status != 10) {
                                    this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.mdm_policy_22_13));
                                    break;
                                }
                                
                                this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.attachment_cannot_download));
                                break;
                            }
                            
                            // Example: status 3 reaches this launcher with the activity, the item
                            // index, the task, the mail, the openable flag from the gating call,
                            // and uiHandler.
                            RouteLauncher launcher = this.largeAttachPresenter;
                            FragmentActivity activity = this.getActivity();
                            AttachmentRecord mail = this.mMail;
                            boolean openable = (Boolean) this.dispatchCall(618220);
                            Handler handler = this.uiHandler;
                            launcher.dispatch(560110, activity, index, task, mail, openable, handler);
                            break;
                        }
                        
                        // Status 1 dispatches twice to mAttachPresenter: first with itemKey and
                        // the task, then with the task alone.
                        this.mAttachPresenter.dispatch(592326, itemKey, task);
                        this.mAttachPresenter.dispatch(611642, task);
                        break;
                    }
                    
                    this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.mdm_policy_22_13));
                    break;
                }
                
                this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.network_error_message));
                break;
            }
            case 4143: {
                int index = (Integer) args[0];
                String[] names = (String[]) args[1];
                String[] keys = (String[]) args[2];
                int position = (Integer) args[3];
                if (this.isNetworkAvailable()) {
                    // Null arrays end the case silently. Arrays of different lengths are logged
                    // and rejected, because the name and the key are read at the same position.
                    if (names != null && keys != null) {
                        if (names.length != keys.length) {
                            IMDLog.push(MDApp.GLOBAL_TAG, BinaryUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x34d0), (short) (MersenneRandom.nextInt() ^ 0x3ade)), 3);
                            break;
                        }
                        
                        this.attachToActivity();
                        String name = names[position];
                        String key = keys[position];
                        // A streaming task is built with null fileInfo and type 0. The name and
                        // key come from position.
                        TaskModel task = (TaskModel) this.runUiAction(341717, index, name, null, key, 0);
                        if (this.payloadBuilder == null) {
                            this.payloadBuilder = new JsonPayloadBuilder();
                        }
                        
                        // As in the large-attachment case, a true gating call hands the task
                        // straight to mAttachPresenter.
                        if ((Boolean) this.dispatchCall(180280)) {
                            this.mAttachPresenter.dispatch(64412, task);
                            break;
                        }
                        
                        // Unlike the large-attachment case, every status from 0 to 4 is accepted
                        // here. Status 10 shows the cannot-download toast and other values show
                        // the policy toast.
                        int status = DownloadController.getInstance().getDownloadStatus(keys[position]);
                        this.payloadBuilder.totalCount = status;
                        String prefix = AsciiDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6de3), (short) (SeedGenerator.nextInt() ^ 0x2145));
                        IMDLog.push(MDApp.GLOBAL_TAG, prefix + status, 3);
                        if (status != 0 && status != 1 && status != 2 && status != 3 && status != 4) {
                            if (status != 10) {
                                this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.mdm_policy_22_13));
                                break;
                            }
                            
                            this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.attachment_cannot_download));
                            break;
                        }
                        
                        // The accepted selection is stored in fields so the streaming request case
                        // can later read the name and key at selectedIndex. Then the follow-up
                        // action runs.
                        this.attachmentIndex = index;
                        this.selectedIndex = position;
                        this.attachmentNames = names;
                        this.selectedItems = keys;
                        this.runUiAction(592849);
                    }
                    
                    break;
                }
                
                this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.network_error_message));
                break;
            }
            case 4194: {
                MenuItem item = (MenuItem) args[0];
                // The superclass sees the item first. If it consumes it, handled stays true and
                // nothing below runs.
                boolean consumed = super.onMenuItemClick(item);
                boolean handled = true;
                if (!consumed) {
                    String screen = (String) this.dispatchCall(354100);
                    int itemId = item.getItemId();
                    // Autofit and send-gov are handled before any logging prefix is built. Every
                    // other id goes through the labeled switches below.
                    if (itemId != R.id.actionbar_detail_autofit) {
                        if (itemId != R.id.actionbar_detail_send_gov) {
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x2e03);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int n = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (seed ^ n));
                                n++;
                            }
                            
                            String prefix = new String(codes, 0, n);
                            // The kind of break decides the outcome. break itemSwitch skips the
                            // trailing call and keeps handled true. break detailSwitch runs the
                            // trailing call. Leaving summarySwitch sets handled to false.
                            itemSwitch: switch (itemId) {
                                case R.id.actionbar_detail_mail_cellwe_savefile: {
                                    this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                                            .append(StringDecoder.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd7f0), (short) (SplitMixGenerator.nextInt() ^ 0xffff86b0)))
                                            .toString());
                                    this.dispatchCall(405, false);
                                    break;
                                }
                                case R.id.actionbar_detail_mail_cellwe_sendpost: {
                                    this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                                            .append(ObfuscatedStrings3.decodeWithShift("", (short) (RandomSource2.nextInt() ^ 0xffffdc3b))).toString());
                                    this.dispatchCall(637767, true);
                                    break;
                                }
                                case R.id.actionbar_detail_mail_org_view: {
                                    StringBuilder builder = new StringBuilder(prefix).append(screen);
                                    short seed1 = (short) (RandomSource.probeIntSize() ^ 0xffffd669);
                                    int[] codes1 = new int["".length()];
                                    CharIterator chars1 = new CharIterator("");
                                    int n1 = 0;
                                    while (chars1.hasNext()) {
                                        int ch = chars1.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        codes1[n1] = codec.encode(seed1 + seed1 + n1 + codec.decode(ch));
                                        n1++;
                                    }
                                    
                                    this.pushButtonClick(screen, builder.append(new String(codes1, 0, n1)).toString());
                                    // The request's single child is a MailInfo whose ownerEmail
                                    // holds the mail's m_sGUID. The gating call then decides
                                    // between openAttachment and previewAttachment.
                                    MailInfo info = new MailInfo();
                                    info.ownerEmail = this.mMail.m_sGUID;
                                    DrawerItemData request = (DrawerItemData) this.dispatchCall(470153, 0);
                                    request.children = new ArrayList<>();
                                    request.children.add(info);
                                    if ((Boolean) this.dispatchCall(167560)) {
                                        this.mAttachPresenter.openAttachment(null, request, true);
                                        break;
                                    }
                                    
                                    this.mAttachPresenter.previewAttachment(null, request, true);
                                    break;
                                }
                                case R.id.actionbar_detail_mail_related: {
                                    StringBuilder builder = new StringBuilder(prefix).append(screen);
                                    short seed1 = (short) (RandomSource.probeIntSize() ^ 0xffffaad6);
                                    short seed2 = (short) (RandomSource.probeIntSize() ^ 0xffffc59e);
                                    int[] codes1 = new int["".length()];
                                    CharIterator chars1 = new CharIterator("");
                                    int n1 = 0;
                                    while (chars1.hasNext()) {
                                        int ch = chars1.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int value = codec.decode(ch);
                                        codes1[n1] = codec.encode((KeyTable.KEY[n1 % KeyTable.KEY.length] ^ seed1 + seed1 + n1 * seed2) + value);
                                        n1++;
                                    }
                                    
                                    this.pushButtonClick(screen, builder.append(new String(codes1, 0, n1)).toString());
                                    // Related mails are handed to the menu helper with this
                                    // fragment after the click is logged.
                                    this.menuHelper.dispatch(270406, this);
                                    break;
                                }
                                case R.id.actionbar_detail_mail_set_schedule: {
                                    StringBuilder builder = new StringBuilder(prefix).append(screen);
                                    short seed1 = (short) (SeedGenerator.nextInt() ^ 0x3d37);
                                    short seed2 = (short) (SeedGenerator.nextInt() ^ 0x7c37);
                                    int[] codes1 = new int["".length()];
                                    CharIterator chars1 = new CharIterator("");
                                    int n1 = 0;
                                    while (chars1.hasNext()) {
                                        int ch = chars1.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        codes1[n1] = codec.encode(codec.decode(ch) - (seed1 + n1) - seed2);
                                        n1++;
                                    }
                                    
                                    this.pushButtonClick(screen, builder.append(new String(codes1, 0, n1)).toString());
                                    // Schedule logs its click and opens the schedule-option
                                    // dialog, which the dialog switch builds through its own
                                    // action code.
                                    this.showDialog(R.string.schedule_write_option_popup_title);
                                    break;
                                }
                                default: {
                                    detailSwitch: switch (itemId) {
                                        case R.id.actionbar_detail_mail_todo_cancel: {
                                            StringBuilder builder = new StringBuilder(prefix).append(screen);
                                            short seed1 = (short) (RandomSource3.nextInt() ^ 0x3090);
                                            int[] codes1 = new int["".length()];
                                            CharIterator chars1 = new CharIterator("");
                                            int n1 = 0;
                                            while (chars1.hasNext()) {
                                                int ch = chars1.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                codes1[n1] = codec.encode(seed1 + n1 + codec.decode(ch));
                                                n1++;
                                            }
                                            
                                            this.pushButtonClick(screen, builder.append(new String(codes1, 0, n1)).toString());
                                            short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc1b2);
                                            short seed3 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff819);
                                            int[] codes2 = new int["".length()];
                                            CharIterator chars2 = new CharIterator("");
                                            int n2 = 0;
                                            while (chars2.hasNext()) {
                                                int ch = chars2.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                codes2[n2] = codec.encode((n2 * seed3 ^ seed2) + codec.decode(ch));
                                                n2++;
                                            }
                                            
                                            // The to-do items log a click and then pass a string
                                            // built at run time to their own action. Each of them
                                            // ends with break itemSwitch.
                                            this.dispatchCall(360917, new String(codes2, 0, n2));
                                            break itemSwitch;
                                        }
                                        case R.id.actionbar_detail_mail_todo_done: {
                                            StringBuilder builder = new StringBuilder(prefix).append(screen);
                                            short seed1 = (short) (SeedGenerator.nextInt() ^ 0x5d80);
                                            int[] codes1 = new int["".length()];
                                            CharIterator chars1 = new CharIterator("");
                                            int n1 = 0;
                                            while (chars1.hasNext()) {
                                                int ch = chars1.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                codes1[n1] = codec.encode(codec.decode(ch)
                                                        - (KeyTable.KEY[n1 % KeyTable.KEY.length] ^ seed1 + n1));
                                                n1++;
                                            }
                                            
                                            this.pushButtonClick(screen, builder.append(new String(codes1, 0, n1)).toString());
                                            short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9476);
                                            int[] codes2 = new int["".length()];
                                            CharIterator chars2 = new CharIterator("");
                                            int n2 = 0;
                                            while (chars2.hasNext()) {
                                                int ch = chars2.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                int value = codec.decode(ch);
                                                codes2[n2] = codec.encode((KeyTable.KEY[n2 % KeyTable.KEY.length] ^ seed2 + seed2 + n2)
                                                        + value);
                                                n2++;
                                            }
                                            
                                            this.dispatchCall(174215, new String(codes2, 0, n2));
                                            break itemSwitch;
                                        }
                                        case R.id.actionbar_detail_mail_todo_set: {
                                            this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                                                    .append(ShiftDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x28cf), (short) (SeedGenerator.nextInt() ^ 0x982)))
                                                    .toString());
                                            this.dispatchCall(412421, StringTable.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe052)));
                                            break itemSwitch;
                                        }
                                        // Translate breaks only out of detailSwitch, so it goes on
                                        // to the trailing call at the end of the default case.
                                        case R.id.actionbar_detail_mail_translate:
                                            break;
                                        case R.id.actionbar_detail_mail_unread: {
                                            long now = System.currentTimeMillis();
                                            // If the clock now reads earlier than the stored tap,
                                            // the stored time is reset to 0 so the check below
                                            // passes.
                                            if (now < this.lastClickTime) {
                                                this.lastClickTime = 0L;
                                            }
                                            
                                            // Ignores a second tap within half a second.
                                            if (now - this.lastClickTime < 500L) {
                                                handled = super.onOptionsItemSelected(item);
                                                break itemSwitch;
                                            }
                                            
                                            this.lastClickTime = now;
                                            this.dispatchCall(154900);
                                            break itemSwitch;
                                        }
                                        case R.id.actionbar_detail_menu_add_vip: {
                                            // The logged suffix depends on isLocked. The action
                                            // receives the negation, !isLocked.
                                            if (this.mMail.isLocked) {
                                                this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                                                        .append(KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb13c))).toString());
                                            } else {
                                                this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                                                        .append(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffc99d))).toString());
                                            }
                                            
                                            this.dispatchCall(406003, !this.mMail.isLocked);
                                            break itemSwitch;
                                        }
                                        case R.id.actionbar_detail_menu_ai: {
                                            this.runUiAction(71322);
                                            break itemSwitch;
                                        }
                                        case R.id.actionbar_detail_menu_move: {
                                            this.runUiAction(142142);
                                            break itemSwitch;
                                        }
                                        case R.id.actionbar_detail_menu_note: {
                                            // Uses the same branching as showNoteEditor: a shared
                                            // mail takes one note action and any other mail the
                                            // other.
                                            if (this.mMail.isShared) {
                                                this.runUiAction(599241);
                                                break itemSwitch;
                                            }
                                            
                                            this.runUiAction(322408);
                                            break itemSwitch;
                                        }
                                        case R.id.actionbar_detail_menu_pin: {
                                            this.dispatchCall(335184);
                                            break itemSwitch;
                                        }
                                        case R.id.actionbar_detail_menu_reminder:
                                            this.pushButtonClick(screen, new StringBuilder(prefix).append(screen)
                                                    .append(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbfad))).toString());
                                            this.showDialog(R.string.dialog_title_snooze);
                                            break itemSwitch;
                                        default:
                                            switch (itemId) {
                                                // Summarize breaks out of the inner switch only. It
                                                // then reaches break itemSwitch, so handled stays
                                                // true.
                                                case R.id.copilot_menu_summarize: {
                                                    this.runUiAction(251580);
                                                    break;
                                                }
                                                // Copilot translate, like the translate item, breaks
                                                // detailSwitch and so reaches the trailing call.
                                                case R.id.copilot_menu_translate:
                                                    break detailSwitch;
                                                default:
                                                    summarySwitch: switch (itemId) {
                                                        // Chatbot, copy and guide break only out of
                                                        // summarySwitch. After their service call, handled
                                                        // is therefore set to false.
                                                        case R.id.summary_menu_chatbot: {
                                                            this.mailService.dispatch(405637);
                                                            break;
                                                        }
                                                        case R.id.summary_menu_copy: {
                                                            this.mailService.dispatch(469976);
                                                            break;
                                                        }
                                                        // Exit breaks itemSwitch directly, so handled stays
                                                        // true.
                                                        case R.id.summary_menu_exit: {
                                                            this.mailService.dispatch(309044);
                                                            break itemSwitch;
                                                        }
                                                        case R.id.summary_menu_guide: {
                                                            this.mailService.dispatch(624524);
                                                            break;
                                                        }
                                                        default:
                                                            switch (itemId) {
                                                                case R.id.summary_menu_send_note: {
                                                                    // Send-note first configures the mail service with
                                                                    // the batch index and folder context, then sends the
                                                                    // row count as a decimal string, a message id from
                                                                    // the chain and the shared flag.
                                                                    this.mailService.dispatch(412044, this.mMail.batchIndex, this.mFolderType, true, false, false, this.mSubType, this.mMailType, this.mIsSpam);
                                                                    String rowCount = String.valueOf(this.mMail.rowCount);
                                                                    long messageId = (Long) this.dispatchCall(58335);
                                                                    boolean shared = this.mMail.isShared;
                                                                    this.mailService.dispatch(283306, rowCount, messageId, shared);
                                                                    break;
                                                                }
                                                                case R.id.summary_menu_style: {
                                                                    this.dispatchCall(322303);
                                                                    break;
                                                                }
                                                                // Style and usage, like send-note, break only the
                                                                // innermost switch. The break after it then leaves
                                                                // summarySwitch, so handled becomes false.
                                                                case R.id.summary_menu_usage:
                                                                    this.showDialog(R.string.ai_summary_usage_tip);
                                                                    break;
                                                                default:
                                                                    switch (itemId) {
                                                                        // Translate-close and translate-language keep
                                                                        // handled true through break itemSwitch. Any id
                                                                        // still unmatched breaks summarySwitch and ends with
                                                                        // handled false.
                                                                        case R.id.translate_menu_close: {
                                                                            this.dispatchCall(528306);
                                                                            break;
                                                                        }
                                                                        case R.id.translate_menu_language: {
                                                                            this.dispatchCall(103375, true);
                                                                            break;
                                                                        }
                                                                        default:
                                                                            break summarySwitch;
                                                                    }
                                                                    
                                                                    break itemSwitch;
                                                            }
                                                            
                                                            break;
                                                    }
                                                    
                                                    // Reached by chatbot, copy, guide, send-note, style
                                                    // and usage after their action, and by any id that
                                                    // no case lists.
                                                    handled = false;
                                                    break;
                                            }
                                            
                                            break itemSwitch;
                                    }
                                    
                                    // Reached only by the translate and copilot-translate ids,
                                    // which break detailSwitch rather than itemSwitch.
                                    this.dispatchCall(116227);
                                    break;
                                }
                            }
                        } else {
                            this.runUiAction(418980);
                        }
                    } else {
                        // Autofit passes true and the MenuItem itself to its action.
                        this.dispatchCall(405960, true, item);
                    }
                }
                
                // handled is false only when the superclass did not consume the item and either
                // the id ended in the summary fall-through, or a quick repeat unread tap got false
                // from onOptionsItemSelected.
                result = handled;
                break;
            }
            case 5266:
                super.onPageUnload();
                this.runUiAction(489785);
                break;
            case 6335: {
                Menu menu = (Menu) args[0];
                // The helper setup and the first menu action always run. The mail-dependent steps
                // are skipped while mMail is null.
                this.menuHelper.dispatch(315468, this, menu);
                this.runUiAction(232268, menu);
                if (this.mMail == null) {
                    break;
                }
                
                this.menuHelper.dispatch(328345, this, menu);
                this.runUiAction(303085, menu);
                MenuItem item = menu.findItem(R.id.actionbar_detail_send_gov);
                // The send-gov item is disabled while a translation is shown. When the item is
                // absent, nothing changes.
                if (item != null && this.isTranslating()) {
                    item.setEnabled(false);
                }
                
                break;
            }
            default:
                // Unmatched values continue down the chain as the already-reduced action.
                return this.runMenuAction(action, args);
        }
        
        return result;
    }
    
    // Entry point of the action codes; unhandled codes go on to runMailAction.
    // Opens the recipient list of the mail, as the send-cancel request list when isSentCancel.
    public void requestSendCancel(boolean isSentCancel) {
        // The helper receives this fragment and the flag. The send-cancel button passes true and
        // the key map passes false.
        this.menuHelper.dispatch(6443, this, isSentCancel);
    }

    @Override
    public void showNoteEditor() {
        // Shared mails take one note action and any other mail the other. The menu-click case uses
        // the same pair.
        if (this.mMail.isShared) {
            this.runUiAction(599241);
            return;
        }
        this.runUiAction(322408);
    }

    /**
     * First stage of the chain. It handles spam marking, send-gov, the two key maps, the observer
     * pair and the streaming request, and returns null for each of them. Any other reduced value
     * goes to runMailAction.
     */
    private Object runUiAction(int code, Object... args) {
        int action = code % (RuntimeState.initCachedValue() ^ 0x2d86ed1b);
        switch (action) {
            case 509: {
                // allow is passed unchanged to setMessagesSpam for this single message uid. Both
                // flags are set before the proxy is created.
                boolean allow = (Boolean) args[0];
                try {
                    FragmentActivity activity = getActivity();
                    // Outside MainActivity nothing is sent and neither flag changes.
                    if (activity instanceof MainActivity) {
                        this.mShowSpamHint = true;
                        this.viewStateReady = true;
                        View root = ((MainActivity) activity).getRootView();
                        MailServiceProxy proxy = new MailServiceProxy(root);
                        proxy.dispatch(289722, this.mFolderId, this.mFolderType, true, false, false, this.mSubType, this.mMailType, this.mIsSpam);
                        proxy.setMessagesSpam(new long[]{this.mMessageUid}, allow);
                    }
                    
                    break;
                }
                
                catch (Exception e) {
                    // Any exception is logged with level argument 5, and the case ends without
                    // rethrowing.
                    short seed = (short) (RandomSource3.nextInt() ^ 0x1bb);
                    short seed2 = (short) (RandomSource3.nextInt() ^ 0x6830);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode((n * seed2 ^ seed) + codec.decode(ch));
                        n++;
                    }
                    
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 5);
                    break;
                }
            }
            case 510: {
                SendGovFragment fragment = new SendGovFragment();
                Bundle bundle = new Bundle();
                // The bundle receives two ints, the mail's batchIndex and rowCount, each under a
                // key built at run time.
                int batchIndex = this.mMail.batchIndex;
                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbe8e);
                short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbc28);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (seed + n) - seed2);
                    n++;
                }
                
                bundle.putInt(new String(codes, 0, n), batchIndex);
                int rowCount = this.mMail.rowCount;
                short seed3 = (short) (RandomSource3.nextInt() ^ 0x6968);
                short seed4 = (short) (RandomSource3.nextInt() ^ 0x4f11);
                int[] codes1 = new int["".length()];
                CharIterator chars1 = new CharIterator("");
                int n1 = 0;
                while (chars1.hasNext()) {
                    int ch = chars1.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    codes1[n1] = codec.encode((KeyTable.KEY[n1 % KeyTable.KEY.length] ^ seed3 + seed3 + n1 * seed4) + value);
                    n1++;
                }
                
                bundle.putInt(new String(codes1, 0, n1), rowCount);
                FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
                short seed5 = (short) (RuntimeState.initCachedValue() ^ 0xfffff12e);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[n2] = codec.encode(seed5 + seed5 + n2 + codec.decode(ch));
                    n2++;
                }
                
                // The fragment is added through the activity's support fragment manager with the
                // bundle and a tag built the same way. The final argument is true.
                fragment.addFragment(fragmentManager, bundle, new String(codes2, 0, n2), true);
                break;
            }
            case 511: {
                int keyCode = (Integer) args[0];
                if (keyCode != 29) {
                    if (keyCode != 34) {
                        if (keyCode != 37) {
                            if (keyCode != 46) {
                                if (keyCode != 70) {
                                    if (keyCode != 48) {
                                        if (keyCode != 49 || this.mMail == null) {
                                            break;
                                        }
                                        
                                        String fileName = this.mMail.fileName;
                                        if (ObfuscatedStrings3.decodeWithShift("", (short) (RuntimeState.initCachedValue() ^ 0xffff8830)).equals(fileName)) {
                                            this.dispatchCall(637769, false);
                                        }
                                        
                                        break;
                                    }
                                    
                                    // T moves the mail to the built category only when it is not
                                    // already in it, which avoids a redundant call.
                                    if (this.mMail != null) {
                                        String categoryName = this.mMail.categoryName;
                                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffe460);
                                        short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd49e);
                                        int[] codes = new int["".length()];
                                        CharIterator chars = new CharIterator("");
                                        int n = 0;
                                        while (chars.hasNext()) {
                                            int ch = chars.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            codes[n] = codec.encode(codec.decode(ch) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ n * seed2 + seed));
                                            n++;
                                        }
                                        
                                        String category = new String(codes, 0, n);
                                        if (!category.equals(categoryName)) {
                                            this.dispatchCall(521867, category);
                                        }
                                    }
                                    
                                    break;
                                }
                                
                                this.dispatchCall(579826);
                                break;
                            }
                            
                            this.dispatchCall(444634);
                            break;
                        }
                        
                        if (this.mMail != null) {
                            String fileName = this.mMail.fileName;
                            short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffd275);
                            short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffff8c);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int n = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (seed + n) + seed2);
                                n++;
                            }
                            
                            if (new String(codes, 0, n).equals(fileName)) {
                                this.dispatchCall(167795, true);
                            }
                        }
                        
                        break;
                    }
                    
                    this.dispatchCall(541203);
                    break;
                }
                
                this.dispatchCall(96983);
                break;
            }
            case 525: {
                // Second key map: 29 A, 34 F, 37 I, 46 R, 69 MINUS, 74 SEMICOLON, 81 PLUS, 48 T
                // and 49 U, each with its own action. SEMICOLON opens the recipient list through
                // requestSendCancel(false). Unlisted keys do nothing.
                int keyCode = (Integer) args[0];
                if (keyCode != 29) {
                    if (keyCode != 34) {
                        if (keyCode != 37) {
                            if (keyCode != 46) {
                                if (keyCode != 69) {
                                    if (keyCode != 74) {
                                        if (keyCode != 81) {
                                            if (keyCode != 48) {
                                                if (keyCode != 49 || this.mMail == null) {
                                                    break;
                                                }
                                                
                                                String fileName = this.mMail.fileName;
                                                // U runs its action with false when fileName
                                                // matches. I, handled further down, runs with true.
                                                if (BinaryUtils.decodeString("", (short) (RandomSource3.nextInt() ^ 0x34fd),
                                                        (short) (RandomSource3.nextInt() ^ 0xd74)).equals(fileName)) {
                                                    this.dispatchCall(219299, false);
                                                }
                                                
                                                break;
                                            }
                                            
                                            if (this.mMail != null) {
                                                String categoryName = this.mMail.categoryName;
                                                short seed = (short) (MersenneRandom.nextInt() ^ 0x3c90);
                                                short seed2 = (short) (MersenneRandom.nextInt() ^ 0x7ccc);
                                                int[] codes = new int["".length()];
                                                CharIterator chars = new CharIterator("");
                                                int n = 0;
                                                while (chars.hasNext()) {
                                                    int ch = chars.next();
                                                    CharCodec codec = CharCodec.forChar(ch);
                                                    codes[n] = codec.encode(seed + n + codec.decode(ch) + seed2);
                                                    n++;
                                                }
                                                
                                                String category = new String(codes, 0, n);
                                                // T again skips the call when the mail already has
                                                // the built category.
                                                if (!category.equals(categoryName)) {
                                                    this.dispatchCall(264347, category);
                                                }
                                            }
                                            
                                            break;
                                        }
                                        
                                        this.dispatchCall(109852);
                                        break;
                                    }
                                    
                                    this.requestSendCancel(false);
                                    break;
                                }
                                
                                this.dispatchCall(90536);
                                break;
                            }
                            
                            this.dispatchCall(58354);
                            break;
                        }
                        
                        if (this.mMail != null) {
                            String fileName = this.mMail.fileName;
                            if (EscapeDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffe702)).equals(fileName)) {
                                this.dispatchCall(290117, true);
                            }
                        }
                        
                        break;
                    }
                    
                    this.dispatchCall(438195);
                    break;
                }
                
                this.dispatchCall(103421);
                break;
            }
            case 540:
                // Registers only when the gating call returns false, the fragment is added and no
                // observer exists yet. notifyForDescendants is true, so URIs below SETTINGS_URI
                // also notify.
                if (!(Boolean) this.dispatchCall(13049) && this.isAdded() && this.contentObserver == null) {
                    this.contentObserver = new SettingObserver(this, null);
                    this.getActivity().getContentResolver().registerContentObserver(MediaEndpoints.SETTINGS_URI, true, this.contentObserver);
                }
                
                break;
            case 553: {
                // Uses the key at selectedIndex that the streaming click stored. Status routing
                // matches that case: 0 to 4 continue, 10 shows the cannot-download toast, and
                // others show the policy toast.
                int status = DownloadController.getInstance().getDownloadStatus(this.selectedItems[this.selectedIndex]);
                this.payloadBuilder.totalCount = status;
                short seed = (short) (SeedGenerator.nextInt() ^ 0x1bcf);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.encode((seed ^ n) + codec.decode(ch));
                    n++;
                }
                
                String prefix = new String(codes, 0, n);
                // The status is logged after a prefix with level argument 3 before it is routed.
                IMDLog.push(MDApp.GLOBAL_TAG, prefix + status, 3);
                if (status != 0 && status != 1 && status != 2 && status != 3 && status != 4) {
                    if (status != 10) {
                        this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.mdm_policy_22_13));
                        break;
                    }
                    
                    this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.attachment_cannot_download));
                    break;
                }
                
                short seed2 = (short) (RandomSource3.nextInt() ^ 0x62ce);
                int[] codes1 = new int["".length()];
                CharIterator chars1 = new CharIterator("");
                int n1 = 0;
                while (chars1.hasNext()) {
                    int ch = chars1.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes1[n1] = codec.encode(codec.decode(ch) - (seed2 + n1));
                    n1++;
                }
                
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes1, 0, n1), 3);
                // The network is checked after the status check. When offline, the error toast
                // shows and no request is sent.
                if (!this.isNetworkAvailable()) {
                    this.showToastWithView(this.rootView, this.getAppResources().getString(R.string.network_error_message));
                    break;
                }
                
                // The builder is filled with attachmentIndex and the name and key at
                // selectedIndex, then sent through CacheStore with uiHandler to receive the reply.
                this.payloadBuilder.dispatch(379891, this.attachmentIndex, this.attachmentNames[this.selectedIndex], this.selectedItems[this.selectedIndex]);
                CacheStore.getInstance().sendRequest(MDApp.getAppContext(), this.payloadBuilder, this.uiHandler);
                break;
            }
            case 554:
                if (this.contentObserver != null) {
                    // Unregisters the observer and sets the field to null, so a later register
                    // case can add a fresh observer.
                    this.getActivity().getContentResolver().unregisterContentObserver(this.contentObserver);
                    this.contentObserver = null;
                }
                
                break;
            default:
                return this.runMailAction(action, args);
        }
        
        return null;
    }
    
    /**
     * Static entry for callers holding a fragment in args[0]. One code sets pendingRefresh from
     * args[1], one runs the refresh action, and one returns viewStateReady. The first two and any
     * unknown code return null.
     */
    public static Object dispatchStatic22(int code, Object... args) {
        Boolean value = null;
        switch (code % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 493:
                ((MailDetailFragment3) args[0]).pendingRefresh = (Boolean) args[1];
                break;
            case 494:
                ((MailDetailFragment3) args[0]).runUiAction(444727);
                break;
            case 496:
                value = ((MailDetailFragment3) args[0]).viewStateReady;
                break;
            default:
                return null;
        }
        
        return value;
    }
    
    // Last stage of the action codes; unhandled codes go to the superclass.
    private Object runMenuAction(int code, Object... args) {
        // Only the task-builder case assigns task, so every other handled case here returns null.
        TaskModel task = null;
        // Last local stage. Values that no case matches go to the superclass's dispatchCall with
        // the reduced action.
        int action = code % (RuntimeState.initCachedValue() ^ 0x2d86ed1b);
        switch (action) {
            case 361:
                // Passes this fragment to the menu helper under one action code.
                this.menuHelper.dispatch(405603, this);
                break;
            case 362: {
                // After the superclass reload, the body controller gets exactly one of three
                // setups. The first gating call wins. Otherwise a nonzero view-mode flag with flag
                // false picks the second. In all other cases flag is passed on.
                super.reloadContent();
                boolean flag = (Boolean) this.dispatchCall(508616);
                if ((Boolean) this.dispatchCall(315638)) {
                    this.bodyController.dispatch(6442, true);
                    this.bodyController.dispatch(560109);
                } else if (AppSettings.getInstance().getViewModeFlag() != 0 && !flag) {
                    this.bodyController.dispatch(161002);
                } else {
                    this.bodyController.dispatch(25756, flag);
                }
                
                // An enabled mail gets one extra body-controller call with false after the setup.
                if (this.mMail != null && this.mMail.isEnabled) {
                    this.bodyController.dispatch(527956, false);
                }
                
                break;
            }
            case 370: {
                Menu menu = (Menu) args[0];
                super.updateMenu(menu);
                // Menu state is adjusted only when the attachment delegate returns false and a
                // mail is loaded. Each item is looked up and skipped when absent.
                if (!(Boolean) this.mAttachmentDelegate.dispatch(360537) && this.mMail != null) {
                    MenuItem unreadItem = menu.findItem(R.id.actionbar_detail_mail_unread);
                    if (unreadItem != null) {
                        this.menuHelper.dispatch(437795, this, unreadItem, true);
                    }
                    
                    MenuItem pinItem = menu.findItem(R.id.actionbar_detail_menu_pin);
                    if (pinItem != null) {
                        MailMenuHelper helper = this.menuHelper;
                        // The pin item is passed to the helper with the mail's isLinked flag and
                        // batchIndex.
                        boolean linked = this.mMail.isLinked;
                        int batchIndex = this.mMail.batchIndex;
                        helper.dispatch(508610, pinItem, linked, batchIndex);
                    }
                    
                    if (MDApp.isSupportAIMenu()) {
                        MenuItem aiItem = menu.findItem(R.id.actionbar_detail_menu_ai);
                        if (aiItem != null) {
                            // The AI item shows only when the app supports the AI menu and
                            // isCopilotTranslate is true.
                            aiItem.setVisible(this.isCopilotTranslate());
                        }
                    }
                }
                
                break;
            }
            case 379: {
                String subject = (String) args[0];
                String body = (String) args[1];
                String tag = (String) args[2];
                // Shows the loading indicator and remembers the tag before anything is built, so
                // both are in place before the report is sent.
                this.showLoading(this.rootView, this.getAppResources().getString(R.string.progressbar_spam_list_loading));
                this.pendingTag = tag;
                // String.split treats its argument as a regular expression. Element 0 is the app
                // label up to the first match, or the whole label when nothing matches.
                String label = IntentHelper.getLabel(MDApp.getAppContext()).split(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x24c6)))[0];
                BaseAttachment report = new QnaReport(label, subject, body, tag);
                IConfigApp config = IConfigApp.getInstance();
                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffbece);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (seed + n));
                    n++;
                }
                
                // extra holds a config value whose key is built at run time. folder and owner are
                // built the same way from their own seeds.
                report.extra = config.getValue(new String(codes, 0, n));
                report.size = 159;
                short seed2 = (short) (MersenneRandom.nextInt() ^ 0x7f9e);
                int[] codes1 = new int["".length()];
                CharIterator chars1 = new CharIterator("");
                int n1 = 0;
                while (chars1.hasNext()) {
                    int ch = chars1.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes1[n1] = codec.encode(codec.decode(ch) - (seed2 + seed2 + n1));
                    n1++;
                }
                
                report.folder = new String(codes1, 0, n1);
                short seed3 = (short) (SeedGenerator.nextInt() ^ 0x44de);
                short seed4 = (short) (SeedGenerator.nextInt() ^ 0xfb1);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[n2] = codec.encode(codec.decode(ch) - (n2 * seed4 ^ seed3));
                    n2++;
                }
                
                report.owner = new String(codes2, 0, n2);
                // detail is the current wall-clock time in milliseconds as a decimal string. name
                // and caption come from IntentHelper.
                report.detail = String.valueOf(System.currentTimeMillis());
                report.name = IntentHelper.getLabel(MDApp.getAppContext());
                report.caption = IntentHelper.getPath(MDApp.getAppContext());
                // The report goes to AbstractRuntimeHook with uiHandler to receive the result.
                AbstractRuntimeHook.getInstance().attach(report, null, this.uiHandler);
                break;
            }
            case 380: {
                String approvalKey = (String) args[0];
                String token = (String) args[1];
                // TextUtils.isEmpty is true for null and for "", and in either case only the token
                // is logged with level argument 4 and the unavailable toast shows. Nothing is
                // sent.
                if (TextUtils.isEmpty(approvalKey)) {
                    short seed = (short) (MersenneRandom.nextInt() ^ 0x13c0);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(seed + seed + seed + n + codec.decode(ch));
                        n++;
                    }
                    
                    String prefix = new String(codes, 0, n);
                    IMDLog.push(MDApp.GLOBAL_TAG, prefix + token, 4);
                    this.showToastMessage(this.getAppResources().getString(R.string.mail_approval_unavailable));
                    break;
                }
                
                // For a usable key, the loading indicator shows, the token is stored and the key
                // goes into the lazily created builder.
                this.showLoading(this.rootView, this.getAppResources().getString(R.string.progressbar_spam_list_loading));
                this.pendingToken = token;
                if (this.payloadBuilder == null) {
                    this.payloadBuilder = new JsonPayloadBuilder();
                }
                
                this.payloadBuilder.dispatch(379893, approvalKey);
                short seed = (short) (MersenneRandom.nextInt() ^ 0xa44);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + n));
                    n++;
                }
                
                String ownerPrefix = new String(codes, 0, n);
                // The owner address is logged after a prefix before linkUrl is examined.
                IMDLog.push(MDApp.GLOBAL_TAG, ownerPrefix + this.ownerEmail, 3);
                // linkUrl decides the reply. Two values send an ack and a third sends a nack; each
                // logs the approval key first. Any other value sends nothing.
                if (this.mMail.linkUrl.equals(WideDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffae5d)))) {
                    String prefix = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x316));
                    IMDLog.push(MDApp.GLOBAL_TAG, prefix + approvalKey, 3);
                    CacheStore.getInstance().sendAck(MDApp.getAppContext(), this.payloadBuilder, this.uiHandler);
                    break;
                }
                
                if (this.mMail.linkUrl.equals(BinaryUtils.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffffae0f),
                        (short) (SplitMixGenerator.nextInt() ^ 0xffffab6c)))) {
                    short seed1 = (short) (RuntimeState.initCachedValue() ^ 0xffffb166);
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa4f2);
                    int[] codes1 = new int["".length()];
                    CharIterator chars1 = new CharIterator("");
                    int n1 = 0;
                    while (chars1.hasNext()) {
                        int ch = chars1.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes1[n1] = codec.encode(codec.decode(ch) - (seed1 + n1) - seed2);
                        n1++;
                    }
                    
                    String prefix = new String(codes1, 0, n1);
                    IMDLog.push(MDApp.GLOBAL_TAG, prefix + approvalKey, 3);
                    CacheStore.getInstance().sendAck(MDApp.getAppContext(), this.payloadBuilder, this.uiHandler);
                    break;
                }
                
                String linkUrl = this.mMail.linkUrl;
                short seed3 = (short) (RandomSource3.nextInt() ^ 0x4dea);
                short seed4 = (short) (RandomSource3.nextInt() ^ 0x3607);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    codes2[n2] = codec.encode((KeyTable.KEY[n2 % KeyTable.KEY.length] ^ seed3 + seed3 + n2 * seed4) + value);
                    n2++;
                }
                
                if (linkUrl.equals(new String(codes2, 0, n2))) {
                    short seed5 = (short) (RandomSource2.nextInt() ^ 0xffffb039);
                    int[] codes3 = new int["".length()];
                    CharIterator chars3 = new CharIterator("");
                    int n3 = 0;
                    while (chars3.hasNext()) {
                        int ch = chars3.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes3[n3] = codec.encode(seed5 + seed5 + n3 + codec.decode(ch));
                        n3++;
                    }
                    
                    String prefix = new String(codes3, 0, n3);
                    IMDLog.push(MDApp.GLOBAL_TAG, prefix + approvalKey, 3);
                    CacheStore.getInstance().sendNack(MDApp.getAppContext(), this.payloadBuilder, this.uiHandler);
                }
                
                break;
            }
            case 497: {
                TabPagerFragment fragment = this.getParentTabPager();
                // Only a parent of type MailDetailFragment2 gets this action. Any other parent is
                // ignored.
                if (fragment instanceof MailDetailFragment2) {
                    ((MailDetailFragment2) fragment).dispatch(315726);
                }
                
                break;
            }
            case 498: {
                // A new MailServiceProxy is created from MainActivity's root view each time this
                // runs. The cast assumes the host is MainActivity.
                View root = ((MainActivity) this.getActivity()).getRootView();
                this.mailService = new MailServiceProxy(root);
                // If the panel is already visible, only a summary whose state is not HIDDEN gets a
                // follow-up, and nothing new opens. Otherwise two config strings are read, one is
                // logged, and showSummary(true) opens the panel.
                if (this.summaryView.getVisibility() == View.VISIBLE) {
                    if (this.summaryState != SummaryState.HIDDEN) {
                        this.dispatchCall(283675);
                    }
                    
                    break;
                }
                
                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff86b4);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (seed + n));
                    n++;
                }
                
                String configValue = IConfigApp.getInstance().getString(new String(codes, 0, n));
                IConfigApp config = IConfigApp.getInstance();
                short seed2 = (short) (SeedGenerator.nextInt() ^ 0x12de);
                int[] codes1 = new int["".length()];
                CharIterator chars1 = new CharIterator("");
                int n1 = 0;
                while (chars1.hasNext()) {
                    int ch = chars1.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes1[n1] = codec.encode(codec.decode(ch) - (seed2 + seed2 + n1));
                    n1++;
                }
                
                String setting = config.getString(new String(codes1, 0, n1));
                String prefix = ShiftDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x1ff6),
                        (short) (SeedGenerator.nextInt() ^ 0x2294));
                IMDLog.push(MDApp.GLOBAL_TAG, prefix + setting, 3);
                this.showSummary(true);
                break;
            }
            case 499: {
                Menu menu = (Menu) args[0];
                // Style, copy, send-note, chatbot, usage and guide are enabled only once the
                // summary state is DONE. Send-note and chatbot visibility follow app feature
                // checks, while usage and guide are always visible.
                boolean enabled = this.summaryState == SummaryState.DONE;
                MenuItem styleItem = menu.findItem(R.id.summary_menu_style);
                if (styleItem != null) {
                    styleItem.setEnabled(enabled);
                }
                
                MenuItem copyItem = menu.findItem(R.id.summary_menu_copy);
                if (copyItem != null) {
                    copyItem.setEnabled(enabled);
                }
                
                MenuItem sendNoteItem = menu.findItem(R.id.summary_menu_send_note);
                if (sendNoteItem != null) {
                    sendNoteItem.setVisible(MDApp.isSupportMailNote());
                    sendNoteItem.setEnabled(enabled);
                }
                
                MenuItem chatbotItem = menu.findItem(R.id.summary_menu_chatbot);
                if (chatbotItem != null) {
                    chatbotItem.setVisible(MDApp.isCopilotChatbotVisible());
                    chatbotItem.setEnabled(enabled);
                }
                
                MenuItem usageItem = menu.findItem(R.id.summary_menu_usage);
                if (usageItem != null) {
                    usageItem.setVisible(true);
                    usageItem.setEnabled(enabled);
                }
                
                MenuItem guideItem = menu.findItem(R.id.summary_menu_guide);
                if (guideItem != null) {
                    guideItem.setVisible(true);
                    guideItem.setEnabled(enabled);
                }
                
                break;
            }
            case 500: {
                Menu menu = (Menu) args[0];
                MenuItem translateItem = menu.findItem(R.id.actionbar_detail_mail_translate);
                if (translateItem != null) {
                    // The translate and copilot-translate items are each passed to their own
                    // configuring action when present.
                    this.dispatchCall(64699, translateItem);
                }
                
                MenuItem copilotItem = menu.findItem(R.id.copilot_menu_translate);
                if (copilotItem != null) {
                    this.dispatchCall(116203, copilotItem);
                }
                
                MenuItem languageItem = menu.findItem(R.id.translate_menu_language);
                if (languageItem != null) {
                    // The language item is hidden whenever the gating call returns true.
                    languageItem.setVisible(!(Boolean) this.dispatchCall(476752));
                }
                
                break;
            }
            case 502: {
                TabPagerFragment fragment = this.getParentTabPager();
                // Only a parent of type MailDetailFragment2 gets a new MailSendQuickReplyAdapter
                // bound to this fragment.
                if (fragment instanceof MailDetailFragment2) {
                    ((MailDetailFragment2) fragment).dispatch(489559, new MailSendQuickReplyAdapter(this));
                }
                
                break;
            }
            case 503: {
                int index = (Integer) args[0];
                String fileName = (String) args[1];
                String fileInfo = (String) args[2];
                String downloadKey = (String) args[3];
                int type = (Integer) args[4];
                // Builds the download task returned to the caller. fromMail is set, the account
                // fields come from SettingsStore3, and the path comes from
                // AttachPresenter.buildPath for the current mail.
                task = new TaskModel();
                task.fromMail = true;
                task.accountId = SettingsStore3.getInstance().getConfigA(this.getContext());
                task.serverUrl = SettingsStore3.getInstance().getConfigB(MDApp.getAppContext());
                task.userName = SettingsStore3.getInstance().getConfigC(MDApp.getAppContext());
                task.fileName = fileName;
                task.fileInfo = fileInfo;
                task.downloadKey = downloadKey;
                task.deviceId = SettingsStore3.getInstance().getConfigD(MDApp.getAppContext());
                task.path = AttachPresenter.buildPath(this.mMail);
                // ownerEmail and mailKey are filled only when the gating call returns false and a
                // mail is loaded. Otherwise both are left as the new TaskModel has them.
                if (!(Boolean) this.dispatchCall(322072) && this.mMail != null) {
                    task.ownerEmail = this.ownerEmail;
                    boolean useGuid = (Boolean) this.dispatchCall(515218);
                    String separator = StringTable.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffff9853));
                    if (useGuid) {
                        // With the GUID option, the key is batchIndex, then the separator, then
                        // the GUID. For batchIndex 7 that is "7" followed by the separator and the
                        // GUID.
                        task.mailKey = this.mMail.batchIndex + separator + this.mMail.m_sGUID;
                    } else {
                        String owner = this.ownerEmail;
                        String ownerCopy = this.ownerEmail;
                        String marker = StringDecoder.decodeShort("", (short) (RandomSource2.nextInt() ^ 0xffffbc1b));
                        // Without the GUID option, an owner address that contains the marker has
                        // every occurrence replaced by the separator, since String.replace
                        // replaces all matches. Otherwise the key is batchIndex, then the
                        // separator, then the owner address.
                        if (ownerCopy.indexOf(marker) != -1) {
                            task.mailKey = this.ownerEmail.replace(marker, separator);
                        } else {
                            task.mailKey = this.mMail.batchIndex + separator + owner;
                        }
                    }
                }
                
                task.fromMail = true;
                // The download controller is told true under one action code before the task's
                // index and type are set.
                DownloadController.getInstance().dispatch(547267, true);
                task.index = index;
                task.type = type;
                // Records whether a translation was shown when the task was built, and keeps that
                // value even if the view changes later.
                task.translating = this.isTranslating();
                break;
            }
            case 504:
                // With copilot translate supported, the AI bottom sheet is pushed on the parent
                // tab pager, if there is one. Without it, the summarize action runs directly.
                if (MDApp.isSupportCopilotTranslate()) {
                    TabPagerFragment fragment = this.getParentTabPager();
                    if (fragment != null) {
                        fragment.pushFragment(this.getAppResources().getString(R.string.ai_menu), R.menu.bottomsheet_ai_copilot);
                    }
                    
                    break;
                }
                
                this.runUiAction(251580);
                break;
            case 505:
                // Acts only after a spam or delete request has set mShowSpamHint. It logs, sets
                // sendPending and makes a follow-up call with true and 200.
                if (this.mShowSpamHint) {
                    short seed = (short) (RandomSource.probeIntSize() ^ 0xfffff96c);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        codes[n] = codec.encode((KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + seed + n) + value);
                        n++;
                    }
                    
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
                    this.sendPending = true;
                    this.dispatchCall(592300, true, 200);
                }
                
                break;
            case 506:
                try {
                    FragmentActivity activity = this.getActivity();
                    if (activity instanceof MainActivity) {
                        this.mShowSpamHint = true;
                        this.viewStateReady = true;
                        View root = ((MainActivity) activity).getRootView();
                        MailServiceProxy proxy = new MailServiceProxy(root);
                        // Delete configures the proxy with the mail's batchIndex where the other
                        // proxy cases use mFolderId, then deletes this message uid.
                        proxy.dispatch(64392, this.mMail.batchIndex, this.mFolderType, true, false, false, this.mSubType, this.mMailType, this.mIsSpam);
                        proxy.deleteMessages(new long[]{this.mMessageUid});
                    }
                    
                    break;
                }
                
                catch (Exception e) {
                    // Any exception from the delete path is logged with level argument 5 and not
                    // rethrown.
                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffeb97)), 5);
                    break;
                }
            case 507:
                try {
                    View root = this.rootView;
                    MailServiceProxy proxy = new MailServiceProxy(root);
                    proxy.dispatch(328350, this.mMail.batchIndex, this.mFolderType, true, false, false, this.mSubType, this.mMailType, this.mIsSpam);
                    // Move passes the mail's rowCount as a decimal string and a target id from a
                    // call that returns a Long. Exceptions are printed.
                    proxy.moveToFolder("" + this.mMail.rowCount, (Long) this.dispatchCall(232161));
                    break;
                }
                
                catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 508: {
                TabPagerFragment fragment = this.getParentTabPager();
                if (fragment instanceof MailDetailFragment2) {
                    // Only a parent of type MailDetailFragment2 gets the mail, a message id, and
                    // the folder type, sub type, mail type and spam flag, after a call with false.
                    this.dispatchCall(13234, false);
                    MailDetailFragment2 detailFragment = (MailDetailFragment2) fragment;
                    AttachmentRecord mail = this.mMail;
                    long messageId = (Long) this.dispatchCall(624879);
                    detailFragment.dispatch(302858, mail, messageId, this.mFolderType, this.mSubType, this.mMailType, this.mIsSpam);
                }
                
                break;
            }
            case 6182: {
                int keyCode = (Integer) args[0];
                KeyEvent event = (KeyEvent) args[1];
                // The superclass handles the key first. Ctrl+Shift reacts only to code 34 (F).
                // Ctrl alone does nothing. Shift alone and unmodified keys each go with the key
                // code to a different key-map action.
                super.onKey(keyCode, event);
                if (event.isCtrlPressed() && event.isShiftPressed()) {
                    if (keyCode != 34) {
                        break;
                    }
                    
                    this.dispatchCall(148485);
                    break;
                }
                
                if (event.isCtrlPressed()) {
                    break;
                }
                
                if (event.isShiftPressed()) {
                    this.runUiAction(270907, keyCode);
                    break;
                }
                
                this.runUiAction(457623, keyCode);
                break;
            }
            default:
                return super.dispatchCall(action, args);
        }
        
        return task;
    }
    
}
