/*
 * Mail view fragment that sends almost every public override through one integer-coded dispatcher,
 * handleCall. handleCall takes each code modulo a divisor computed at run time from SeedBase and
 * switches on the remainder. Remainders it does not handle go to the superclass's dispatchCall. A
 * static twin, dispatchStatic, serves listeners and helpers that hold a fragment reference, and it
 * also computes snooze limits. The cases drive the translate bar, the AI menu and summary, the
 * mail info and detail dialogs, approval and EFSS authorization sheets, reply and forward sheets,
 * snooze sheets, VIP changes, thread paging and large-attachment streaming results. Bundle keys,
 * dialog tags and log texts are rebuilt at run time, either by CharStream/CharCodec loops or by
 * decoder helpers keyed with seed values. Cases that read mMail, mEfssAuthInfo, mLastResponse,
 * mailService or the view fields dereference them directly, so those fields must be set before
 * such a case runs.
 */
package app.ui;

import com.lansabex.mms.ui.DeviceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Abstract layer above MailViewFragment. Subclasses supply the menu, approval, report and
 * action-button hooks. This class owns the coded dispatch, the dialogs and the UI handler that the
 * constructor builds.
 */
public abstract class MailViewFragment2 extends MailViewFragment {
    /**
     * Attachment names handed, together with attachmentIndex, to largeAttachHelper in the
     * large-attachment case that passes both.
     */
    public String[] attachmentNames;
    public int selectedIndex;
    public String pendingTag;
    public String[] attachmentLabels;
    /**
     * Index into attachmentNames that goes with the names to largeAttachHelper under code 231770.
     */
    public int attachmentIndex;
    /**
     * Helper for the large-attachment menu. It receives this fragment plus a show flag under code
     * 386285, and the names and index under code 231770.
     */
    public MailMenuHelper largeAttachHelper = new MailMenuHelper();
    /**
     * Receives the new large-attachment count under code 148076 right after the count is written
     * into mMail.
     */
    public RouteLauncher largeAttachPresenter = new RouteLauncher();
    /**
     * Three-state cache for the AI menu check: null means not computed yet. The AI-menu case
     * writes false before it runs its checks, so a nested call made while the checks run sees
     * false rather than starting the checks again.
     */
    public Boolean aiMenuEnabled = null;
    /**
     * Listener registered with mailService under code 553669 when approval mode is turned on.
     */
    public RecordHandler approvalListener = new ListPresenter(this);
    /**
     * Handler bound in the constructor to the Looper obtained by reflection. It stays null only if
     * construction fails, and construction then throws.
     */
    public Handler uiHandler;
    /**
     * Proxy that several cases call directly for approval mode and forwarded service requests.
     * Static code path 460 also hands it out. A null value here makes those cases throw.
     */
    public MailServiceProxy mailService;
    /**
     * Root view used as the anchor for loading indicators and snackbars, for the delayed AI
     * summary runnable, and as the host of the proxy that clears the important mark.
     */
    public View mRootView;
    public View mContentView;
    public View mHeaderView;
    /**
     * Panel whose visibility (0 is View.VISIBLE) picks which of two codes the AI panel toggle case
     * dispatches.
     */
    public View mAiPanel;
    /**
     * Translate bar container. Cases that show or hide it check it for null first, then call
     * updateHeaderLayout so the header follows the bar's new height.
     */
    public View mTranslateBar;
    public View mTranslatedLayout;
    public View mTranslateMenuButton;
    public View mOriginalButton;
    public TextView mTranslateButton;
    public TextView mTranslatedText;
    public android.widget.ImageView mTranslateIcon;
    /**
     * Whether the translate bar is currently shown. The hide case clears it even when
     * mTranslateBar is null. The restore case reads it to decide between resetting the bar to its
     * untranslated state and delegating.
     */
    public boolean mTranslateBarShown;
    /**
     * Written only through static code 465, which returns the assigned value.
     */
    public boolean mReloadPending;
    /**
     * Request key passed to addMessageEntry when loading thread messages, and to
     * MailApi.notifyApproval after a successful approval.
     */
    public String mRequestKey;
    /**
     * Approval action last requested. The result case compares it with the approve and reject
     * action texts. It is set back to null after a network failure or an error code, but the
     * success path returns before that reset.
     */
    public String mApprovalAction;
    /**
     * Authorization request details read by the EFSS allow sheet, for level and content, and by
     * the approve path, for request, file, server, read-only flag and level. Static codes 477 to
     * 481 also return it.
     */
    public EfssAuthInfo mEfssAuthInfo;
    /**
     * Last server response. Its status, message, detail, errorCode and authority fields steer the
     * streaming-result and approval-result cases.
     */
    public MailViewResponse mLastResponse;
    /**
     * Thread items used for paging. A null list disables both paging cases. An empty list starts a
     * first load with no base id.
     */
    public ArrayList<MailMessage> mThreadItems;
    /**
     * Proxy that receives a PolicyCheckCallback under code 115896 when approval mode is enabled.
     */
    public MailServiceProxy mPolicyChecker;
    /**
     * Captures the superclass's mActionDispatcher when the field initializers run, which is after
     * the superclass constructor. The snooze sheet asks it, under code 70821, for the time that
     * sets the snooze limit.
     */
    public MailViewDispatcher mSnoozeHelper = mActionDispatcher;
    /* Read by the menu and invite helpers */
    public int accountType;
    public int taskMode;
    public int tabKind;
    public String linkUrl;
    public int overlayMode;
    public int viewMode;
    public String mailKey;
    /**
     * Instance field. The message-id case declares a local with the same name, so that case never
     * writes this field.
     */
    public long messageId;
    /* The recipients of the mail, as the invite helper reads them */
    public RecipientListBuilder addressView = mDownloadState;
    /* The mail the snooze sheet acts on */
    public SnoozeTarget mail;
    /* The badge counts to refresh once a snooze is cancelled */
    public BadgeEntry currentEntry;
    /* The sender of the mail, with its VIP mark */
    public SenderInfo senderInfo;
    /**
     * Backing flag for isEditMode. No shown code in this class writes it.
     */
    public boolean editMode;

    /**
     * Snapshot of the mail that the snooze sheet acts on. The snooze case fills it from the
     * account id, message uid and folder id, plus the long that handleCall returns for code
     * 199971, which the detail dialog also stores.
     */
    public static class SnoozeTarget {
        public int accountId;
        public int messageId;
        public int folderId;
        public long threadId;
    }

    public static class BadgeEntry {
        public int primaryValue;
        public int secondaryValue;
    }

    public static class SenderInfo {
        public boolean isVip;
    }

    public boolean isEditMode() {
        return editMode;
    }

    // Whether the address is one of the known addresses of the address book.
    public boolean isInAddressBook(String address) {
        return CacheStore.getInstance().isKnownAddress(address);
    }

    public abstract boolean isMailOptionEnabled();

    public abstract void onActionButtonClick(TextView view, int index);

    public abstract void prepareMenu(android.view.Menu menu);

    public abstract void sendQnaReport(String subject, String body, String tag);

    public abstract void requestApproval(String approvalKey, String token);

    public abstract void registerMenuHelper();

    /**
     * Resolves the string resource through getAppResources before toasting it. Static codes 461
     * and 476 both end here.
     */
    public void showMessage(int resId) {
        showToast(getAppResources().getString(resId));
    }

    public void showToastMessage(String text) {
        showToast(text);
    }

    public void refreshDelayed(int delayMillis) {
        // Sends the delay as the only argument of code 45452. The hide-summary case uses the same
        // code with 200 ms.
        dispatchCall(45452, delayMillis);
    }

    // A mail opened from outside the accounts (no account of its own).
    public boolean isExternalMail() {
        // A null mail counts as not external. A mail whose accountId is null or empty counts as
        // external, because TextUtils.isEmpty is true for both.
        return mMail != null && TextUtils.isEmpty(mMail.accountId);
    }

    @Override
    public String getBodyContent() {
        // The cast needs the handling case to return a String or null; any other type makes it
        // throw ClassCastException.
        return (String) handleCall(283600);
    }

    @Override
    public Object dispatchCall(int code, Object... args) {
        // Public door into handleCall, so helpers and listener classes reach the same switch.
        // Codes it does not handle reach super.dispatchCall as the reduced remainder, not as the
        // code first passed in.
        return handleCall(code, args);
    }

    @Override
    public boolean isAiMenuEnabled() {
        // Unboxing the dispatcher's result means a null return would throw NullPointerException
        // here. The same holds for every Boolean-returning wrapper below.
        return (Boolean) handleCall(336);
    }

    @Override
    public void updateLargeAttachView(boolean show) {
        handleCall(348024, show);
    }

    @Override
    public boolean isLargeAttachSupported() {
        return (Boolean) handleCall(141977);
    }

    @Override
    public boolean loadThreadMessages(String baseId, int count, boolean refresh) {
        return (Boolean) handleCall(631184, baseId, count, refresh);
    }

    @Override
    public void requestRefresh() {
        handleCall(502425);
    }

    @Override
    public void requestCancel() {
        handleCall(463798);
    }

    @Override
    public void restoreTranslateBar() {
        handleCall(193404);
    }

    @Override
    public void setLargeAttachCounts(int count) {
        handleCall(18403, count);
    }

    /**
     * Prefetches large-attachment info only when the mail reports at least one large attachment.
     * It then logs a config value and parses it as a decimal integer; prefetching happens only
     * when that value is above zero. A config value that is null or not numeric makes
     * Integer.parseInt throw.
     */
    @Override
    public void setLargeAttachInfosForPrefetch(ArrayList<SummaryEntry> list) {
        if (mMail.largeAttachCount > 0) {
            String tag = MDApp.GLOBAL_TAG;
            // The key comes from XOR-ing the SeedMask value with a constant, so the rebuilt prefix
            // depends on that seed at run time.
            short key = (short) (SeedMask.value() ^ 0x534d);
            int[] codes = new int[""
                    .length()];
            CharStream cursor = new CharStream("");
            int length = 0;
            // Each input character is mapped back through its CharCodec. Its index is shifted down
            // by twice the key plus its position, so the same character at different positions
            // gives different codes. The output array has the input's length because each
            // character yields exactly one code.
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.decode(codec.indexOf(ch) - (key + key + length));
                length++;
            }
            String prefix = new String(codes, 0, length);
            StringBuilder builder = new StringBuilder(prefix);
            IConfigApp instance = IConfigApp.getInstance();
            // One config key serves both the log line and the threshold test, so both read the
            // same setting; IConfigApp is asked for it twice.
            String configKey = ShiftDecoder.decode("", (short) (SeedShift.value() ^ 0x859),
                    (short) (SeedShift.value() ^ 0x72c6));
            IMDLog.push(tag, builder.append(instance.getValue(configKey)).toString(), 3);
            if (Integer.parseInt(IConfigApp.getInstance().getValue(configKey)) > 0) {
                PrefetchHelper2.prefetch(getContext(), list);
            }
        }
    }

    @Override
    public void setNoteMinimized(boolean important) {
        handleCall(64668, important);
    }

    @Override
    public void showMailInfoDialog() {
        handleCall(122631);
    }

    @Override
    public void showAiSummaryMenu() {
        handleCall(431656);
    }

    @Override
    public void setSubtitle(boolean translated, CharSequence text) {
        handleCall(579732, translated, text);
    }

    @Override
    public void showDetailDialog() {
        handleCall(618362);
    }

    @Override
    public void setApprovalMode(boolean enabled) {
        handleCall(463851, enabled);
    }

    @Override
    public void requestServiceUpdate() {
        handleCall(605488);
    }

    /**
     * Builds uiHandler before any other instance code can use it. The reflective call names a
     * class and a no-argument static method, and its result must be a Looper, otherwise the cast
     * fails and the constructor throws.
     */
    public MailViewFragment2() {
        // Looks up the looper reflectively and binds the UI handler to it.
        try {
            Class<?> type = Class.forName(TextDecoder.decodeShifted("", (short) (SeedMask.value() ^ 0x5cfd),
                    (short) (SeedMask.value() ^ 0x7ba)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short key = (short) (SeedMask.value() ^ 0x2043);
            short offset = (short) (SeedMask.value() ^ 0x6599);
            int[] codes = new int["".length()];
            CharStream cursor = new CharStream("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                // Here the index is shifted by the key plus the position and then moved by a
                // second seed-derived offset before decoding.
                codes[length] = codec.decode(codec.indexOf(ch) - (key + length) + offset);
                length++;
            }
            Method declaredMethod = type.getDeclaredMethod(new String(codes, 0, length), parameterTypes);
            Object looperObject;
            try {
                // Allows invoking the method even if it is not public; the null receiver requires
                // it to be static.
                declaredMethod.setAccessible(true);
                looperObject = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper, so construction fails with the exception the
                // invoked method threw rather than with InvocationTargetException.
                throw e.getCause();
            }
            Looper looper = (Looper) looperObject;
            uiHandler = new LooperMessageHandler(this, looper);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the constructor unchanged through rethrow, so a
            // fragment is never created without its handler.
            throw rethrow(throwable);
        }
    }

    // Static entry point; codes are reduced by a runtime modulus before dispatch.
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x2d86ed1b ^ SeedBase.value())) {
            case 452:
                {
                    ((MailViewFragment2) args[0]).handleCall(489773, (String) args[1]);
                    break;
                }
            case 453:
                {
                    ((MailViewFragment2) args[0]).handleCall(245130);
                    break;
                }
            case 454:
                {
                    ((MailViewFragment2) args[0]).handleCall(45553, ((Integer) args[1]).intValue());
                    break;
                }
            case 455:
                {
                    ((MailViewFragment2) args[0]).handleCall(109934, (Message) args[1]);
                    break;
                }
            case 458:
                {
                    // Appends the argument to mPendingText and returns the new text. For example,
                    // "ab" with argument 3 gives "ab3". A null mPendingText is concatenated as the
                    // text "null".
                    MailContentFragment fragment = (MailViewFragment2) args[0];
                    Object value = (Object) args[1];
                    String text = fragment.mPendingText + value;
                    result = text;
                    fragment.mPendingText = text;
                    break;
                }
            case 459:
                result = ((MailViewFragment2) args[0]).mPendingText;
                break;
            case 460:
                result = ((MailViewFragment2) args[0]).mailService;
                break;
            case 461:
                ((MailViewFragment2) args[0]).showMessage((Integer) args[1]);
                break;
            case 462:
                result = ((MailViewFragment2) args[0]).mContentView;
                break;
            case 464:
                // Several static codes (464, 466, 467, 469, 470, 472, 473) return this same
                // settings field, so callers that need it share one value.
                result = ((MailViewFragment2) args[0]).settings;
                break;
            case 465:
                // The assignment expression yields the Boolean just stored, so the caller gets
                // back its own argument.
                result = ((MailViewFragment2) args[0]).mReloadPending = (Boolean) args[1];
                break;
            case 466:
                result = ((MailViewFragment2) args[0]).settings;
                break;
            case 467:
                result = ((MailViewFragment2) args[0]).settings;
                break;
            case 468:
                result = ((MailViewFragment2) args[0]).mContentView;
                break;
            case 469:
                result = ((MailViewFragment2) args[0]).settings;
                break;
            case 470:
                result = ((MailViewFragment2) args[0]).settings;
                break;
            case 471:
                result = ((MailViewFragment2) args[0]).mHeaderView;
                break;
            case 472:
                result = ((MailViewFragment2) args[0]).settings;
                break;
            case 473:
                result = ((MailViewFragment2) args[0]).settings;
                break;
            case 474:
                {
                    ((MailViewFragment2) args[0]).dispatchCall(380187);
                    break;
                }
            case 475:
                {
                    ((MailViewFragment2) args[0]).dispatchCall(199930);
                    break;
                }
            case 476:
                ((MailViewFragment2) args[0]).showMessage((Integer) args[1]);
                break;
            case 477:
                result = ((MailViewFragment2) args[0]).mEfssAuthInfo;
                break;
            case 478:
                result = ((MailViewFragment2) args[0]).mEfssAuthInfo;
                break;
            case 479:
                result = ((MailViewFragment2) args[0]).mEfssAuthInfo;
                break;
            case 480:
                result = ((MailViewFragment2) args[0]).mEfssAuthInfo;
                break;
            case 481:
                result = ((MailViewFragment2) args[0]).mEfssAuthInfo;
                break;
            case 482:
                {
                    // Unpacks six positional arguments in a fixed order and forwards them under
                    // code 463886. The order is request id, file id, server id, read-only flag,
                    // authorization level and comment. It is the same order the EFSS approve case
                    // uses.
                    MailContentFragment fragment = (MailViewFragment2) args[0];
                    String requestId = (String) args[1];
                    String fileId = (String) args[2];
                    String serverId = (String) args[3];
                    boolean readOnly = (Boolean) args[4];
                    String authLevel = (String) args[5];
                    String comment = (String) args[6];
                    fragment.dispatchCall(463886, requestId, fileId, serverId, readOnly, authLevel, comment);
                    break;
                }
            case 483:
                {
                    // Two weeks ahead, at 23:50:00.000.
                    long time = (Long) args[0];
                    // Works in the default time zone of Calendar.getInstance. Unlike the other
                    // static cases, args[0] is the time itself rather than a fragment.
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(time);
                    // Field numbers are the standard Calendar constants: 6 is DAY_OF_YEAR, 11
                    // HOUR_OF_DAY, 12 MINUTE, 13 SECOND and 14 MILLISECOND. add rolls over month
                    // and year boundaries, so a time late in the year lands in the next year.
                    instance.add(6, 14);
                    instance.set(11, 23);
                    instance.set(12, 50);
                    instance.set(13, 0);
                    instance.set(14, 0);
                    result = instance.getTimeInMillis();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Instance dispatcher; codes not handled here fall through to the superclass.
    private Object handleCall(int code, Object... args) {
        Object result = null;
        int caseCode = code % (0x2d86ed1b ^ SeedBase.value());
        MessageBottomSheetFragment dialog;
        switch (caseCode) {
            // Loads thread messages through a proxy built on the MainActivity root view. It
            // reports true only when the request was handed off. A different host activity, or any
            // exception while configuring the proxy, yields false.
            case 260:
                {
                    String baseId = (String) args[0];
                    int count = (Integer) args[1];
                    boolean refresh = (Boolean) args[2];
                    boolean loaded;
                    try {
                        FragmentActivity activity = getActivity();
                        if (activity != null && activity instanceof MainActivity) {
                            View view = ((MainActivity) activity).getRootView();
                            MailServiceProxy proxy = new MailServiceProxy(view);
                            int accountId = this.mAccountId;
                            int folderType = mFolderType;
                            int subType = this.mSubType;
                            int mailType = this.mMailType;
                            boolean isSpam = this.mIsSpam;
                            // The eight configuration arguments follow one order: account id,
                            // folder type, three flags, sub type, mail type, spam flag. Here all
                            // three flags are false. The important-mark and read-toggle cases pass
                            // true, false, false.
                            proxy.dispatchCall(450672, accountId, folderType, false, false, false, subType, mailType, isSpam);
                            proxy.addMessageEntry(mMessageUid, mRequestKey, baseId, count, refresh);
                            loaded = true;
                        } else {
                            loaded = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loaded = false;
                    }
                    result = loaded;
                    break;
                }
            case 261:
                {
                    this.mailService.dispatchCall(553703);
                    break;
                }
            case 262:
                {
                    this.mailService.dispatchCall(457134);
                    break;
                }
            case 264:
                {
                    // When the bar is up, this resets it to the untranslated state: the icon
                    // follows copilot and AI-menu support, the translate button is shown (0) and
                    // the translated layout is removed (8). Otherwise the work goes to code
                    // 180654.
                    if (mTranslateBarShown) {
                        handleCall(122813, MDApp.isSupportCopilotTranslate() && isAiMenuEnabled());
                        mTranslateButton.setVisibility(0);
                        mTranslatedLayout.setVisibility(8);
                        break;
                    }
                    dispatchCall(180654);
                    break;
                }
            case 288:
                {
                    // The superclass runs first for every value. Only a false flag triggers the
                    // server-side clearing that follows.
                    boolean important = (Boolean) args[0];
                    super.setNoteMinimized(important);
                    if (!important) {
                        try {
                            View rootView = this.mRootView;
                            MailServiceProxy proxy = new MailServiceProxy(rootView);
                            int accountId = mAccountId;
                            int folderType = mFolderType;
                            int subType = this.mSubType;
                            int mailType = this.mMailType;
                            boolean isSpam = this.mIsSpam;
                            proxy.dispatchCall(212466, accountId, folderType, true, false, false, subType, mailType, isSpam);
                            // The mail id is sent as text. Exceptions from the proxy are printed
                            // and swallowed, so the local state already set by the superclass is
                            // kept even if the server call fails.
                            proxy.clearImportant("" + mMail.mailId, (Long) dispatchCall(457491));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            case 309:
                {
                    // Fills a Bundle with account id, message uid, folder type, sub type, mail
                    // type, spam flag, a long from code 425301 and an extra flag, then shows
                    // MailInfoDialog. Every key is rebuilt from seeds before use.
                    MailInfoDialog infoDialog = new MailInfoDialog();
                    Bundle bundle = new Bundle();
                    int accountId = mAccountId;
                    short accountKey = (short) (SeedBase.value() ^ 0xfffff617);
                    int[] accountCodes = new int["".length()];
                    CharStream accountCursor = new CharStream("");
                    int accountLength = 0;
                    while (accountCursor.hasNext()) {
                        int ch = accountCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // Here the index is shifted up by three times the key plus the position.
                        accountCodes[accountLength] = codec.decode(accountKey + accountKey + accountKey + accountLength + codec.indexOf(ch));
                        accountLength++;
                    }
                    bundle.putInt(new String(accountCodes, 0, accountLength), accountId);
                    int mailId = mMessageUid;
                    bundle.putInt(TextDecoder.decodeSingle("", (short) (SeedOffset.value() ^ 0xffff84ec)), mailId);
                    short folderKey = (short) (SeedBase.value() ^ 0xffff88e1);
                    int[] folderCodes = new int["".length()];
                    CharStream folderCursor = new CharStream("");
                    int folderLength = 0;
                    while (folderCursor.hasNext()) {
                        int ch = folderCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int index = codec.indexOf(ch);
                        // Mixes a repeating entry of KeyTable.KEYS into the shift, cycling by
                        // position modulo the table length.
                        folderCodes[folderLength] = codec.decode((KeyTable.KEYS[folderLength % KeyTable.KEYS.length] ^ folderKey + folderKey + folderLength) + index);
                        folderLength++;
                    }
                    bundle.putInt(new String(folderCodes, 0, folderLength), mFolderType);
                    short subTypeKey = (short) (SeedPivot.value() ^ 0x6907);
                    int[] subTypeCodes = new int["".length()];
                    CharStream subTypeCursor = new CharStream("");
                    int subTypeLength = 0;
                    while (subTypeCursor.hasNext()) {
                        int ch = subTypeCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        subTypeCodes[subTypeLength] = codec.decode(subTypeKey + subTypeLength + codec.indexOf(ch));
                        subTypeLength++;
                    }
                    bundle.putInt(new String(subTypeCodes, 0, subTypeLength), this.mSubType);
                    bundle.putInt(PairDecoder.decode("", (short) (SeedSpin.value() ^ 0xfffff15e),
                            (short) (SeedSpin.value() ^ 0xffffa697)), this.mMailType);
                    short spamKey = (short) (SeedOffset.value() ^ 0xffffc2fc);
                    short spamOffset = (short) (SeedOffset.value() ^ 0xffff9f10);
                    int[] spamCodes = new int["".length()];
                    CharStream spamCursor = new CharStream("");
                    int spamLength = 0;
                    while (spamCursor.hasNext()) {
                        int ch = spamCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        spamCodes[spamLength] = codec.decode(codec.indexOf(ch) - (spamKey + spamLength) - spamOffset);
                        spamLength++;
                    }
                    bundle.putBoolean(new String(spamCodes, 0, spamLength), this.mIsSpam);
                    bundle.putLong(OffsetDecoder.decodePair("", (short) (SeedShift.value() ^ 0x60ef), (short) (SeedShift.value() ^ 0x42ef)),
                            (Long) dispatchCall(425301));
                    // Boolean.parseBoolean yields true only for the text "true" in any letter
                    // case; null or any other text gives false.
                    boolean extraFlag = Boolean.parseBoolean(mMail.extraFlag);
                    bundle.putBoolean(SingleKeyDecoder.decode("", (short) (SeedOffset.value() ^ 0xffff9544)), extraFlag);
                    // Needs an attached activity; getActivity returning null here makes the call
                    // throw.
                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    short tagKey = (short) (SeedPivot.value() ^ 0x49a9);
                    int[] tagCodes = new int["".length()];
                    CharStream tagCursor = new CharStream("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        tagCodes[tagLength] = codec.decode(codec.indexOf(ch) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    infoDialog.show(supportFragmentManager, bundle, new String(tagCodes, 0, tagLength), true);
                    break;
                }
            case 310:
                {
                    // Pushes the AI summary sheet onto the parent tab pager. Without a parent
                    // pager nothing happens.
                    TabPagerFragment fragment = getParentTabPager();
                    if (fragment != null) {
                        fragment.pushFragment(getAppResources().getString(R.string.ai_summary_title), R.menu.bottomsheet_ai_summary);
                    }
                    break;
                }
            case 312:
                {
                    boolean translated = (Boolean) args[0];
                    CharSequence text = (CharSequence) args[1];
                    // Logs and then rebuilds the translate bar from scratch. Listeners are
                    // replaced on each call, so repeated calls do not stack handlers.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            TextDecoder.decodeShifted("", (short) (SeedTwist.value() ^ 0xffff9065),
                            (short) (SeedTwist.value() ^ 0xffffbd15)), 3);
                    if (mTranslateBar != null) {
                        mTranslateBar.setVisibility(0);
                        // Uses the same code as hasAttachments. When it reports true, the bar's
                        // top padding is set to zero and the left, right and bottom padding are
                        // kept.
                        if ((Boolean) handleCall(129244)) {
                            mTranslateBar.setPadding(mTranslateBar.getPaddingLeft(), 0, mTranslateBar.getPaddingRight(), mTranslateBar.getPaddingBottom());
                        }
                        mTranslateButton.setOnClickListener(new TranslateSettingClickListener(this));
                        mOriginalButton.setOnClickListener(new ClickListenerAdapter2(this));
                        // For translated text, the icon follows the settings flag from code
                        // 257533, the translate button is removed and the translated layout shows
                        // the text. Otherwise the button itself carries the text and the
                        // translated layout is removed.
                        if (translated) {
                            handleCall(122813, ((Boolean) settings.dispatch(257533)).booleanValue());
                            mTranslateButton.setVisibility(8);
                            mTranslatedLayout.setVisibility(0);
                            mTranslatedText.setText(text);
                        } else {
                            handleCall(122813, MDApp.isSupportCopilotTranslate() && isAiMenuEnabled());
                            mTranslateButton.setVisibility(0);
                            mTranslateButton.setText(text);
                            mTranslatedLayout.setVisibility(8);
                        }
                        this.mTranslateMenuButton.setOnClickListener(new TranslateMenuClickListener(this));
                        updateHeaderLayout();
                    }
                    break;
                }
            case 314:
                // The superclass dialog logic runs even when mMail is null. The detail bundle is
                // built and the dialog shown only for a non-null mail.
                super.showDetailDialog();
                if (mMail != null) {
                    Bundle bundle = new Bundle();
                    int accountId = mAccountId;
                    bundle.putInt(TextDecoder.decodeMixed("", (short) (SeedBase.value() ^ 0xffff9094), (short) (SeedBase.value() ^ 0xffffe3be)),
                            accountId);
                    // The mail id goes into the bundle as a string, while the account, folder, sub
                    // type and mail type go in as ints.
                    String mailId = "" + mMail.mailId;
                    short mailIdKey = (short) (SeedBias.value() ^ 0x1561);
                    short mailIdOffset = (short) (SeedBias.value() ^ 0xf2c);
                    int[] mailIdCodes = new int["".length()];
                    CharStream mailIdCursor = new CharStream("");
                    int mailIdLength = 0;
                    while (mailIdCursor.hasNext()) {
                        int ch = mailIdCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        mailIdCodes[mailIdLength] = codec.decode(mailIdKey + mailIdLength + codec.indexOf(ch) - mailIdOffset);
                        mailIdLength++;
                    }
                    bundle.putString(new String(mailIdCodes, 0, mailIdLength), mailId);
                    String fromAddress = mMail.fromAddress;
                    bundle.putString(DualKeyDecoder.decode("", (short) (SeedBase.value() ^ 0xffff9147),
                            (short) (SeedBase.value() ^ 0xffff989b)), fromAddress);
                    String title = mMail.title;
                    short titleKey = (short) (SeedMask.value() ^ 0x6a4e);
                    int[] titleCodes = new int["".length()];
                    CharStream titleCursor = new CharStream("");
                    int titleLength = 0;
                    while (titleCursor.hasNext()) {
                        int ch = titleCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        titleCodes[titleLength] = codec.decode(codec.indexOf(ch) - (titleKey ^ titleLength));
                        titleLength++;
                    }
                    bundle.putString(new String(titleCodes, 0, titleLength), title);
                    bundle.putInt(XorDecoder.decode("", (short) (SeedPivot.value() ^ 0x1ffa)), mFolderType);
                    bundle.putInt(KeyTable.decode("", (short) (SeedTwist.value() ^ 0xffff8e4a)), this.mSubType);
                    short mailTypeKey = (short) (SeedShift.value() ^ 0x5e19);
                    int[] mailTypeCodes = new int["".length()];
                    CharStream mailTypeCursor = new CharStream("");
                    int mailTypeLength = 0;
                    while (mailTypeCursor.hasNext()) {
                        int ch = mailTypeCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        mailTypeCodes[mailTypeLength] = codec.decode(codec.indexOf(ch) - (mailTypeKey + mailTypeKey + mailTypeLength));
                        mailTypeLength++;
                    }
                    bundle.putInt(new String(mailTypeCodes, 0, mailTypeLength), this.mMailType);
                    short spamKey = (short) (SeedShift.value() ^ 0x45de);
                    short spamStep = (short) (SeedShift.value() ^ 0x2d25);
                    int[] spamCodes = new int["".length()];
                    CharStream spamCursor = new CharStream("");
                    int spamLength = 0;
                    while (spamCursor.hasNext()) {
                        int ch = spamCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        spamCodes[spamLength] = codec.decode(codec.indexOf(ch) - (spamLength * spamStep ^ spamKey));
                        spamLength++;
                    }
                    bundle.putBoolean(new String(spamCodes, 0, spamLength), this.mIsSpam);
                    // The long comes from code 199971, the same code the snooze case stores as the
                    // snooze thread id.
                    bundle.putLong(OffsetDecoder.decodeSingle("", (short) (SeedMask.value() ^ 0x556d)), (Long) dispatchCall(199971));
                    DetailInfoDialog detailDialog = new DetailInfoDialog();
                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    short tagKey = (short) (SeedShift.value() ^ 0x5d3d);
                    int[] tagCodes = new int["".length()];
                    CharStream tagCursor = new CharStream("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        tagCodes[tagLength] = codec.decode(codec.indexOf(ch) - (KeyTable.KEYS[tagLength % KeyTable.KEYS.length] ^ tagKey + tagLength));
                        tagLength++;
                    }
                    detailDialog.show(supportFragmentManager, bundle, new String(tagCodes, 0, tagLength), true);
                }
                break;
            case 315:
                {
                    // Enabling runs two service calls, registers approvalListener and starts a
                    // policy check. Disabling sends the account id and message uid under code
                    // 57987. Any exception is printed and ends the case without a result.
                    boolean enabled = (Boolean) args[0];
                    try {
                        if (enabled) {
                            this.mailService.dispatchCall(38649);
                            this.mailService.dispatchCall(553669, approvalListener);
                            mPolicyChecker.dispatchCall(115896, new PolicyCheckCallback(this));
                            break;
                        }
                        MailServiceProxy service = this.mailService;
                        int accountId = mAccountId;
                        int mailId = mMessageUid;
                        service.dispatchCall(57987, accountId, mailId);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            case 316:
                {
                    this.mailService.dispatchCall(437828);
                    break;
                }
            case 328:
                {
                    // Chooses the body to show. The result starts as "" so a null mail yields an
                    // empty string.
                    AttachmentRecord mail = mMail;
                    String body = "";
                    result = body;
                    if (mail == null) {
                        break;
                    }
                    // On this branch the HTML body wins, then the text body. If both are empty the
                    // result stays "". Otherwise bodyController decides between HTML and text, and
                    // the chosen one may itself be null or empty.
                    if ((Boolean) dispatchCall(6611)) {
                        if (!TextUtils.isEmpty(mMail.htmlBody)) {
                            body = mMail.htmlBody;
                            result = body;
                        } else if (!TextUtils.isEmpty(mMail.textBody)) {
                            body = mMail.textBody;
                            result = body;
                        }
                    } else if ((Boolean) bodyController.dispatchCall(103016)) {
                        body = mMail.htmlBody;
                        result = body;
                    } else {
                        body = mMail.textBody;
                        result = body;
                    }
                    // When code 51520 reports true, the body is replaced by the output of code
                    // 444554. The config value picks which of the two approval security texts that
                    // code receives.
                    if ((Boolean) dispatchCall(51520)) {
                        String value = IConfigApp.getInstance()
                                .getValue(TextDecoder.decodeSingle("",
                                (short) (SeedBase.value() ^ 0xfffffad7)));
                        body = (String) dispatchCall(444554,
                                SingleKeyDecoder.decodeAlt("", (short) (SeedBase.value() ^ 0xffffdcc7)).equals(value)
                                ? getAppResources().getString(R.string.approval_security_item_file_open)
                                : getAppResources().getString(R.string.approval_security_item_not_open));
                        result = body;
                    }
                    if (!TextUtils.isEmpty(body)) {
                        int bodyLength = body.length();
                        // An oversized body is replaced by the output of code 637694 and its
                        // length is logged. For example, with a limit of 1000 and a body of 1500
                        // characters, the result becomes that replacement and the log shows 1500.
                        // The length check reads the local body, which may already be the approval
                        // text.
                        if (bodyLength > MDApp.getWebViewContentSizeLimit()) {
                            result = (String) dispatchCall(637694, getAppResources().getString(R.string.string_protect_company_link));
                            String limitTag = MDApp.GLOBAL_TAG;
                            short limitKey = (short) (SeedOffset.value() ^ 0xffff9097);
                            int[] limitCodes = new int["".length()];
                            CharStream limitCursor = new CharStream("");
                            int limitLength = 0;
                            while (limitCursor.hasNext()) {
                                int ch = limitCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                limitCodes[limitLength] = codec.decode(limitKey + limitLength + codec.indexOf(ch));
                                limitLength++;
                            }
                            String limitPrefix = new String(limitCodes, 0, limitLength);
                            IMDLog.push(limitTag, new StringBuilder(limitPrefix).append(bodyLength).toString(), 3);
                        }
                    }
                    String tag = MDApp.GLOBAL_TAG;
                    String prefix = PairDecoder.decode("",
                            (short) (SeedSpin.value() ^ 0xffffc805), (short) (SeedSpin.value() ^ 0xffffbc3f));
                    // The closing log line joins the account id and the mail id with rebuilt
                    // separator texts. It reads mMail again, which is non-null here because of the
                    // early exit above.
                    StringBuilder builder = new StringBuilder(prefix).append(mMail.accountId);
                    short key = (short) (SeedShift.value() ^ 0x2379);
                    short offset = (short) (SeedShift.value() ^ 0x2ff8);
                    int[] codes = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.decode(codec.indexOf(ch) - (key + length) - offset);
                        length++;
                    }
                    IMDLog.push(tag, builder.append(new String(codes, 0, length)).append(mMail.mailId).toString(), 3);
                    break;
                }
            case 336:
                {
                    Boolean cached = this.aiMenuEnabled;
                    boolean enabled;
                    if (cached == null) {
                        enabled = false;
                        this.aiMenuEnabled = false;
                        // The menu can turn on only when the app supports the AI menu and a config
                        // flag is true. After that, four dispatch checks must all report false and
                        // the mail must not be external. If any of those later checks fails, the
                        // refusal is logged at priority 4. If the first two conditions fail, the
                        // superclass decides instead.
                        if (MDApp.isSupportAIMenu() && IConfigApp.getInstance()
                                .getBoolean(OffsetDecoder.decodePair("",
                                (short) (SeedPivot.value() ^ 0x71b0), (short) (SeedPivot.value() ^ 0x67f7)))) {
                            boolean blocked = (Boolean) dispatchCall(315478);
                            String message = SingleKeyDecoder.decode("", (short) (SeedPivot.value() ^ 0x31b9));
                            if (!blocked && !(Boolean) dispatchCall(579591) && !isExternalMail()) {
                                if (!(Boolean) dispatchCall(360703) && !(Boolean) dispatchCall(618225)) {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            XorDecoder.decodeAlt("", (short) (SeedMask.value() ^ 0x4361)), 4);
                                    enabled = true;
                                    this.aiMenuEnabled = true;
                                } else {
                                    IMDLog.push(MDApp.GLOBAL_TAG, message, 4);
                                }
                            } else {
                                IMDLog.push(MDApp.GLOBAL_TAG, message, 4);
                            }
                        } else {
                            enabled = super.isAiMenuEnabled();
                        }
                    } else {
                        // Later calls reuse the cached value without repeating any checks.
                        enabled = cached;
                    }
                    result = enabled;
                    break;
                }
            case 341:
                result = true;
                break;
            case 372:
                {
                    // Forwards the show flag and this fragment to the large-attachment helper.
                    boolean show = (Boolean) args[0];
                    largeAttachHelper.dispatchCall(386285, this, show);
                    break;
                }
            case 388:
                {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ShiftDecoder.decode("", (short) (SeedTwist.value() ^ 0xfffff8de),
                            (short) (SeedTwist.value() ^ 0xfffff3fd)), 3);
                    // Passes whether the category code equals the rebuilt text to code 407. A null
                    // category compares unequal, because String.equals(null) is false.
                    String category = mMail.categoryCode;
                    short key = (short) (SeedBase.value() ^ 0xffffe3ae);
                    int[] codes = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.decode(key + key + key + length + codec.indexOf(ch));
                        length++;
                    }
                    dispatchCall(407, new String(codes, 0, length).equals(category));
                    break;
                }
            case 389:
                MailInviteHelper.handleCommand(this, (String) args[0]);
                break;
            case 390:
                // Hides the bar and recomputes the header if the bar exists; the shown flag is
                // cleared in every case.
                if (mTranslateBar != null) {
                    mTranslateBar.setVisibility(8);
                    updateHeaderLayout();
                }
                mTranslateBarShown = false;
                break;
            case 391:
                {
                    largeAttachHelper.dispatchCall(231770, this, attachmentNames, attachmentIndex);
                    break;
                }
            case 392:
                {
                    // Hides the summary, then asks for a refresh after 200 ms, using the same code
                    // that refreshDelayed sends.
                    dispatchCall(354357, SummaryState.HIDDEN);
                    dispatchCall(45452, 200);
                    break;
                }
            case 393:
                {
                    // When code 373577 reports true, the GUID is parsed as the id; for example
                    // "12345" gives 12345, while unparseable text gives -1 after printing the
                    // error. Otherwise the message uid is used. The local name shadows the
                    // messageId field.
                    long messageId;
                    if ((Boolean) dispatchCall(373577)) {
                        try {
                            messageId = Long.parseLong(mMail.m_sGUID);
                        } catch (Exception e) {
                            e.printStackTrace();
                            messageId = -1L;
                        }
                    } else {
                        messageId = mMessageUid;
                    }
                    result = messageId;
                    break;
                }
            case 394:
                {
                    // Allowed unless code 64552 marks the mail as restricted and MDM policy 102 is
                    // in state 2 or -1. For example, a restricted mail with state 1 stays allowed.
                    boolean restricted = (Boolean) dispatchCall(64552);
                    boolean allowed = true;
                    if (restricted) {
                        int state = MdmPolicy.getPolicyState(MDApp.getAppContext(), 102);
                        if (state == 2 || state == -1) {
                            allowed = false;
                        }
                    }
                    result = allowed;
                    break;
                }
            case 395:
                // Both dispatch checks must be false before MailServiceProxy.checkCondition is
                // consulted. The second check is skipped when the first is true.
                result = !((Boolean) dispatchCall(560122)).booleanValue() && !((Boolean) dispatchCall(605343)).booleanValue() ? MailServiceProxy.checkCondition(mMail)
                        : false;
                break;
            case 396:
                {
                    // Builds the EFSS allow sheet with a title, a custom body view, the required
                    // level and the request content. The sheet is returned, not shown, so the
                    // caller decides when to show it.
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
                    result = dialog;
                    dialog.dispatchCall(174029, R.string.efss_auth_allow_title);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.efss_auth_allow_body, null);
                    dialog.dispatchCall(6625, view);
                    TextView levelView = (TextView) view.findViewById(R.id.efss_auth_required_level);
                    TextView contentView = (TextView) view.findViewById(R.id.efss_auth_req_content);
                    String level = mEfssAuthInfo.authLevel;
                    int levelIndex = -1;
                    // The hash picks a candidate level, and equals then confirms it, because
                    // different strings can share a hash. A level matching none of the three gives
                    // an empty label. A null authLevel throws at hashCode.
                    switch (level.hashCode()) {
                        case -2106225019:
                            {
                                short editorKey = (short) (SeedBase.value() ^ 0xffff8d0d);
                                short editorOffset = (short) (SeedBase.value() ^ 0xffffe8b1);
                                int[] editorCodes = new int["".length()];
                                CharStream editorCursor = new CharStream("");
                                int editorLength = 0;
                                while (editorCursor.hasNext()) {
                                    int ch = editorCursor.nextChar();
                                    CharCodec codec = CharCodec.of(ch);
                                    editorCodes[editorLength] = codec.decode(editorKey + editorLength + codec.indexOf(ch) - editorOffset);
                                    editorLength++;
                                }
                                if (!level.equals(new String(editorCodes, 0, editorLength))) {
                                    break;
                                }
                                levelIndex = 0;
                                break;
                            }
                        case -473768766:
                            if (!level.equals(TextDecoder.decodeMixed("",
                                    (short) (SeedSpin.value() ^ 0xffffd9f8), (short) (SeedSpin.value() ^ 0xffffefbf)))) {
                                break;
                            }
                            levelIndex = 1;
                            break;
                        case 413734915:
                            {
                                short duplicatorKey = (short) (SeedShift.value() ^ 0xf33);
                                short duplicatorStep = (short) (SeedShift.value() ^ 0x3ea0);
                                int[] duplicatorCodes = new int["".length()];
                                CharStream duplicatorCursor = new CharStream("");
                                int duplicatorLength = 0;
                                while (duplicatorCursor.hasNext()) {
                                    int ch = duplicatorCursor.nextChar();
                                    CharCodec codec = CharCodec.of(ch);
                                    duplicatorCodes[duplicatorLength] = codec.decode(codec.indexOf(ch) - (KeyTable.KEYS[duplicatorLength % KeyTable.KEYS.length] ^ duplicatorLength * duplicatorStep + duplicatorKey));
                                    duplicatorLength++;
                                }
                                if (!level.equals(new String(duplicatorCodes, 0, duplicatorLength))) {
                                    break;
                                }
                                levelIndex = 2;
                                break;
                            }
                        default:
                            break;
                    }
                    String levelText;
                    switch (levelIndex) {
                        case 0:
                            levelText = getAppResources().getString(R.string.efss_auth_cd_editor);
                            break;
                        case 1:
                            levelText = getAppResources().getString(R.string.efss_auth_cd_viewer);
                            break;
                        case 2:
                            levelText = getAppResources().getString(R.string.efss_auth_cd_duplicator);
                            break;
                        default:
                            levelText = "";
                            break;
                    }
                    levelView.setText(levelText);
                    contentView.setText(mEfssAuthInfo.requestContent);
                    // Approve goes through LoadingDialogClickListener; cancel has no listener and
                    // only closes the sheet.
                    LoadingDialogClickListener listener = new LoadingDialogClickListener(this);
                    dialog.dispatchCall(534552, R.string.efss_auth_approve, listener);
                    dialog.dispatchCall(90322, R.string.btn_cancel, null);
                    break;
                }
            case 397:
                {
                    // Returns an unshown notice sheet with a fixed error text and a plain OK
                    // button.
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    result = dialog;
                    dialog.dispatchCall(174029, R.string.notice);
                    dialog.dispatchCall(463724, R.string.server_refactoring_errorcode_60352);
                    dialog.dispatchCall(219090, R.string.btn_ok, null);
                    break;
                }
            case 398:
                {
                    // Returns an unshown reject sheet whose comment field starts empty. The
                    // field's editor action and the reject button both read from it.
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
                    result = dialog;
                    dialog.dispatchCall(489491, R.string.efss_auth_reject_title);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.efss_auth_reject_comment_body, null);
                    dialog.dispatchCall(83881, view);
                    EditText text = (EditText) view.findViewById(R.id.reject_comment);
                    text.setText("");
                    // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard offers Done and the editor
                    // action listener handles it.
                    text.setImeOptions(6);
                    text.setOnEditorActionListener(new SearchEditorActionListener(this, text));
                    try {
                        // The EditTextUpdater runs 200 ms later. A NullPointerException from
                        // posting is ignored, so the sheet is still built.
                        text.postDelayed(new EditTextUpdater(this, text), 200L);
                    } catch (NullPointerException e) {}
                    dialog.dispatchCall(174022, new DismissListener8(this));
                    InputDialogListener listener = new InputDialogListener(this, text);
                    dialog.dispatchCall(637560, R.string.efss_auth_reject, listener);
                    dialog.dispatchCall(148264, R.string.btn_cancel, null);
                    break;
                }
            case 399:
                {
                    boolean forward = (Boolean) args[0];
                    // Only a forward with code 219064 true checks MDM policy 102. State 2 shows
                    // the no-forward toast and state -1 the inventory toast; -2, 1 and any other
                    // state show nothing. The sheet is built in all cases.
                    if (forward && (Boolean) dispatchCall(219064)) {
                        int state = MdmPolicy.getPolicyState(MDApp.getAppContext(), 102);
                        if (state != -2 && state != 1) {
                            if (state == 2) {
                                showToastMessage(getAppResources().getString(R.string.mdm_policy_22_17_nofwd));
                            } else if (state == -1) {
                                showToastMessage(getAppResources().getString(R.string.mdm_inventory_19_16_1));
                            }
                        }
                    }
                    FragmentActivity activity = getActivity();
                    boolean withAttachments = hasAttachments();
                    boolean extraOption = (Boolean) dispatchCall(553684);
                    boolean secondaryOption = (Boolean) dispatchCall(341386);
                    String senderName = mMail.senderName;
                    String contentType = mMail.contentType;
                    // The content type is compared case-insensitively with a rebuilt text, and the
                    // result is one of the adapter's flags.
                    boolean equalsIgnoreCase = DualKeyDecoder.decode("", (short) (SeedPivot.value() ^ 0x33), (short) (SeedPivot.value() ^ 0x2215))
                            .equalsIgnoreCase(contentType);
                    ReplyRecipientAdapter adapter = new ReplyRecipientAdapter(activity, forward, withAttachments, extraOption, secondaryOption, senderName, equalsIgnoreCase);
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.DEFAULT);
                    result = dialog;
                    // The title shows whether this is a forward or a reply-all. A page view is
                    // recorded only for reply-all.
                    if (forward) {
                        dialog.dispatchCall(495929, R.string.action_menu_fwd);
                    } else {
                        dialog.dispatchCall(180467, R.string.dialog_reply_all);
                    }
                    dialog.setAdapter(adapter);
                    // The OK listener receives the dialog, the forward flag and the adapter, so it
                    // reads the recipient choices from the adapter.
                    dialog.dispatchCall(122521, getAppResources().getString(R.string.btn_ok), new ConfirmClickListener(this, dialog, forward, adapter));
                    dialog.dispatchCall(425099, getAppResources().getString(R.string.btn_cancel), null);
                    if (!forward) {
                        short key = (short) (SeedMask.value() ^ 0x43d8);
                        int[] codes = new int["".length()];
                        CharStream cursor = new CharStream("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.decode(codec.indexOf(ch) - (key ^ length));
                            length++;
                        }
                        pushPageView(new String(codes, 0, length));
                    }
                    break;
                }
            case 400:
                {
                    // Returns an unshown schedule option sheet whose attendee box starts checked.
                    // Both the row listener and the Next listener receive the box, so Next sees
                    // its final state.
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
                    result = dialog;
                    dialog.dispatchCall(592500, getAppResources().getString(R.string.schedule_write_option_popup_title));
                    View view = View.inflate(getActivity(), R.layout.schedule_write_option_popup, null);
                    dialog.dispatchCall(547417, view);
                    LinearLayout layout = (LinearLayout) view.findViewById(R.id.schedule_write_option_layout_include_attendee);
                    CheckBox box = (CheckBox) view.findViewById(R.id.schedule_write_option_checkbox_include_attendee);
                    box.setChecked(true);
                    layout.setOnClickListener(new CheckBoxClickListener5(this, box));
                    dialog.dispatchCall(206207, getAppResources().getString(R.string.btn_cancel), null);
                    dialog.dispatchCall(502363, getAppResources().getString(R.string.next), new CheckBoxClickListener7(this, box));
                    break;
                }
            case 401:
                {
                    int titleId = (Integer) args[0];
                    // Returns an unshown confirmation sheet titled with the given resource. Back
                    // has no listener and cancel-snooze goes through DialogDismissListener13. The
                    // final 1 is passed under code 270581.
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.DEFAULT);
                    result = dialog;
                    dialog.dispatchCall(90336, getAppResources().getString(titleId));
                    dialog.dispatchCall(444411, getAppResources().getString(R.string.snooze_cancel_popup_description));
                    dialog.dispatchCall(6629, getAppResources().getString(R.string.btn_back), null);
                    dialog.dispatchCall(566743, getAppResources().getString(R.string.action_menu_cancel_snooze), new DialogDismissListener13(this));
                    dialog.dispatchCall(270581, 1);
                    break;
                }
            case 402:
                {
                    int titleId = (Integer) args[0];
                    // The limit is two weeks after the time from mSnoozeHelper, at 23:50. If that
                    // is already past, a toast is shown and the result stays null, so no sheet is
                    // built.
                    long limit = toSnoozeTimestamp((Long) mSnoozeHelper.dispatchCall(70821, this, false));
                    long currentTimeMillis = System.currentTimeMillis();
                    result = null;
                    if (limit < currentTimeMillis) {
                        showToastMessage(getAppResources().getString(R.string.snooze_limit_error));
                        break;
                    }
                    AlertDialogFragment sheet = AlertDialogFragment.newInstance(DialogType.CUSTOM, DialogStyle.BOTTOM_SHEET);
                    // Replaces the snooze target before the sheet exists, so listeners act on this
                    // mail even if an earlier sheet was left open.
                    mail = new SnoozeTarget();
                    mail.accountId = mAccountId;
                    mail.messageId = mMessageUid;
                    mail.folderId = mFolderId;
                    mail.threadId = (Long) handleCall(199971);
                    sheet.dispatchCall(553843, getAppResources().getString(R.string.task_reminder_select));
                    sheet.dispatchCall(122499, new OpenFragmentClickListener(this, limit, sheet));
                    View view = View.inflate(getContext(), R.layout.layout_bottom_sheet_snooze, null);
                    sheet.dispatchCall(547417, view);
                    // The description row is visible (0) only when
                    // MDApp.CHANGE_SNOOZE_MAIL_AGING_DATE is set, and removed (8) otherwise.
                    if (MDApp.CHANGE_SNOOZE_MAIL_AGING_DATE) {
                        view.findViewById(R.id.snooze_popup_description).setVisibility(0);
                    } else {
                        view.findViewById(R.id.snooze_popup_description).setVisibility(8);
                    }
                    // One listener, which knows the sheet and the limit, serves all four preset
                    // rows.
                    SnoozeDateClickListener listener = new SnoozeDateClickListener(this, sheet, limit);
                    View itemView1 = view.findViewById(R.id.item_layout1);
                    View itemView2 = view.findViewById(R.id.item_layout2);
                    View itemView3 = view.findViewById(R.id.item_layout3);
                    View itemView4 = view.findViewById(R.id.item_layout4);
                    TextView timeView1 = (TextView) view.findViewById(R.id.time_view1);
                    TextView timeView2 = (TextView) view.findViewById(R.id.time_view2);
                    TextView timeView3 = (TextView) view.findViewById(R.id.time_view3);
                    TextView timeView4 = (TextView) view.findViewById(R.id.time_view4);
                    bindSnoozeItem(0, itemView1, timeView1, listener);
                    bindSnoozeItem(1, itemView2, timeView2, listener);
                    bindSnoozeItem(2, itemView3, timeView3, listener);
                    bindSnoozeItem(3, itemView4, timeView4, listener);
                    sheet.dispatchCall(380046, getAppResources().getString(titleId));
                    result = sheet;
                    break;
                }
            case 403:
                {
                    // Posts the AI summary work on the root view 200 ms later, so the root view
                    // must already exist.
                    this.mRootView.postDelayed(new AiSummaryRunnable(this), 200L);
                    break;
                }
            case 404:
                // Loads more only when the first item's value under code 341221 is 1. That value,
                // as the text "1", becomes the base id, with the current size as the count, for
                // example 1 and 20 for twenty items.
                if (mThreadItems != null && !mThreadItems.isEmpty()) {
                    long firstId = (Long) mThreadItems.get(0).dispatchCall(341221);
                    if (firstId == 1L) {
                        loadThreadMessages(String.valueOf(firstId), mThreadItems.size(), false);
                    }
                }
                break;
            case 405:
                {
                    boolean confirmed = (Boolean) args[0];
                    // Sends an asynchronous request for the current user. The device token comes
                    // from SettingsStore3 and is passed under code 19351, and the callback carries
                    // the confirmed flag and the request.
                    MailRequest request = new MailRequest();
                    request.accountId = IntentHelper.getUserId(getContext());
                    request.dispatch(19351, request.accountId, SettingsStore3.getInstance().getToken(getContext(), IntentHelper.getDeviceId(getContext())));
                    MailApi.getInstance().sendRequest(MDApp.getAppContext(), request, new RequestCallback(this, confirmed, request));
                    break;
                }
            case 406:
                // An empty list starts a first load with no base id and a count of 0. Otherwise,
                // unless the first item's value under code 257527 is 1, the last item's value
                // under code 585865 becomes the base id for the next page.
                if (mThreadItems != null) {
                    if (mThreadItems.isEmpty()) {
                        loadThreadMessages(null, mThreadItems.size(), false);
                        break;
                    }
                    if (((Long) mThreadItems.get(0).dispatchCall(257527)).longValue() != 1L) {
                        loadThreadMessages(String.valueOf(((Long) mThreadItems.get(mThreadItems.size() - 1).dispatchCall(585865)).longValue()), mThreadItems.size(), false);
                    }
                }
                break;
            case 407:
                MailInviteHelper.setBodyMode(this, (Boolean) args[0]);
                break;
            case 408:
                {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (SeedSpin.value() ^ 0xffff95db);
                    int[] codes = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int index = codec.indexOf(ch);
                        codes[length] = codec.decode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + index);
                        length++;
                    }
                    IMDLog.push(tag, new String(codes, 0, length), 3);
                    // The read state is flipped with markRead(!isRead). When code 173999 is true
                    // the uid is parsed from the GUID, and that parse sits outside the try, so an
                    // unparseable GUID throws from this case.
                    long mailUid = ((Boolean) dispatchCall(173999)).booleanValue() ? Long.parseLong(mMail.m_sGUID) : mMail.mailUid;
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        try {
                            View view = ((MainActivity) activity).getRootView();
                            MailServiceProxy proxy = new MailServiceProxy(view);
                            int accountId = mAccountId;
                            int folderType = mFolderType;
                            int subType = this.mSubType;
                            int mailType = this.mMailType;
                            boolean isSpam = this.mIsSpam;
                            proxy.dispatchCall(103020, accountId, folderType, true, false, false, subType, mailType, isSpam);
                            proxy.markRead(!mMail.isRead, new long[]{mailUid});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            case 409:
                {
                    // Adds or removes the sender as VIP; a mail with no sender email does nothing.
                    // A contact object with name, id and display name is built only when code
                    // 360706 reports true.
                    boolean add = (Boolean) args[0];
                    String senderEmail = mMail.senderEmail;
                    if (TextUtils.isEmpty(senderEmail)) {
                        break;
                    }
                    VipCallback2 listener = new VipCallback2(this, add);
                    LoginInfo contact;
                    if ((Boolean) dispatchCall(360706)) {
                        contact = new LoginInfo();
                        contact.dispatch(534366, mMail.senderName);
                        contact.dispatch(199594, mMail.senderId);
                        contact.dispatch(193153, CacheStore.getInstance().getDisplayName(mMail.senderName));
                    } else {
                        contact = null;
                    }
                    // Each direction shows its own loading text, then uses the contact-based call
                    // or the email-based call, depending on a separate dispatch check.
                    if (add) {
                        showLoading(this.mRootView, getAppResources().getString(R.string.setting_vip_adding));
                        if ((Boolean) dispatchCall(637540)) {
                            RecipientList.getInstance().dispatch(611627, contact, listener);
                            break;
                        }
                        RecipientList.getInstance().dispatch(328356, senderEmail, listener);
                        break;
                    }
                    showLoading(this.mRootView, getAppResources().getString(R.string.setting_vip_deleting));
                    if ((Boolean) dispatchCall(341392)) {
                        RecipientList.getInstance().dispatch(553688, contact, listener);
                        break;
                    }
                    RecipientList.getInstance().dispatch(399177, senderEmail, listener);
                    break;
                }
            case 410:
                {
                    // Toggles the AI panel. A visible (0) panel dispatches code 6704; otherwise
                    // code 367352 runs with 200.
                    if (mAiPanel.getVisibility() == 0) {
                        dispatchCall(6704);
                        break;
                    }
                    dispatchCall(367352, 200);
                    break;
                }
            case 484:
                {
                    // Code 77428 chooses the source: a non-empty attachment list, or a positive
                    // attachment count. For example, a count of 0 on the count path gives false.
                    boolean useList = (Boolean) dispatchCall(77428);
                    boolean has = true;
                    if (useList) {
                        if (mMail.attachmentList == null || mMail.attachmentList.isEmpty()) {
                            has = false;
                        }
                    } else if (mMail.attachmentCount <= 0) {
                        has = false;
                    }
                    result = has;
                    break;
                }
            case 485:
                {
                    String comment = (String) args[0];
                    // Shows loading, then forwards the stored authorization fields with the typed
                    // comment, in the same order as static code 482.
                    showLoading(this.mRootView, getAppResources().getString(R.string.progressbar_status_loading));
                    String requestId = mEfssAuthInfo.requestId;
                    String fileId = mEfssAuthInfo.fileId;
                    String serverId = mEfssAuthInfo.serverId;
                    boolean readOnly = mEfssAuthInfo.readOnly;
                    String authLevel = mEfssAuthInfo.authLevel;
                    dispatchCall(277184, requestId, fileId, serverId, readOnly, authLevel, comment);
                    break;
                }
            case 486:
                {
                    // Logs status, message, detail and error code, then picks a user message.
                    // Error code 3044 means no authority. Status 3 gives the streaming warning and
                    // status 2 the encoding notice. Status 4 and every other status fall to the
                    // authority test.
                    String status = mLastResponse.status;
                    String message = mLastResponse.message;
                    String detail = mLastResponse.detail;
                    String tag = MDApp.GLOBAL_TAG;
                    short statusKey = (short) (SeedOffset.value() ^ 0xffffbe69);
                    short statusOffset = (short) (SeedOffset.value() ^ 0xffffe3ab);
                    int[] statusCodes = new int[""
                            .length()];
                    CharStream statusCursor = new CharStream("");
                    int statusLength = 0;
                    while (statusCursor.hasNext()) {
                        int ch = statusCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        statusCodes[statusLength] = codec.decode(statusKey + statusLength + codec.indexOf(ch) - statusOffset);
                        statusLength++;
                    }
                    String prefix = new String(statusCodes, 0, statusLength);
                    StringBuilder builder = new StringBuilder(prefix).append(status)
                            .append(DualKeyDecoder.decode("", (short) (SeedPivot.value() ^ 0x63c9),
                            (short) (SeedPivot.value() ^ 0x5e9d))).append(message);
                    short messageKey = (short) (SeedTwist.value() ^ 0xffffc0dd);
                    int[] messageCodes = new int["".length()];
                    CharStream messageCursor = new CharStream("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        messageCodes[messageLength] = codec.decode(codec.indexOf(ch) - (messageKey ^ messageLength));
                        messageLength++;
                    }
                    StringBuilder detailBuilder = builder.append(new String(messageCodes, 0, messageLength)).append(detail);
                    short detailKey = (short) (SeedBase.value() ^ 0xffff94fe);
                    int[] detailCodes = new int["".length()];
                    CharStream detailCursor = new CharStream("");
                    int detailLength = 0;
                    while (detailCursor.hasNext()) {
                        int ch = detailCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        detailCodes[detailLength] = codec.decode((detailKey ^ detailLength) + codec.indexOf(ch));
                        detailLength++;
                    }
                    IMDLog.push(tag, detailBuilder.append(new String(detailCodes, 0, detailLength)).append(mLastResponse.errorCode).toString(), 3);
                    if (mLastResponse.errorCode == 3044) {
                        showMessage(R.string.mail_large_attach_streaming_cannot_play_no_authority);
                        break;
                    }
                    // Integer.parseInt throws for a non-numeric status. A null status skips these
                    // tests and reaches the final authority test.
                    if (status != null && Integer.parseInt(status) == 3) {
                        String warningTag = MDApp.GLOBAL_TAG;
                        short warningKey = (short) (SeedSpin.value() ^ 0xffffd0fa);
                        int[] warningCodes = new int[""
                                .length()];
                        CharStream warningCursor = new CharStream("");
                        int warningLength = 0;
                        while (warningCursor.hasNext()) {
                            int ch = warningCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            warningCodes[warningLength] = codec.decode(codec.indexOf(ch) - (warningKey + warningLength));
                            warningLength++;
                        }
                        IMDLog.push(warningTag, new String(warningCodes, 0, warningLength), 3);
                        showMessage(R.string.mail_large_attach_streaming_warning);
                        break;
                    }
                    if (status != null && Integer.parseInt(status) == 2) {
                        String encodingTag = MDApp.GLOBAL_TAG;
                        short encodingKey = (short) (SeedSpin.value() ^ 0xfffff166);
                        int[] encodingCodes = new int[""
                                .length()];
                        CharStream encodingCursor = new CharStream("");
                        int encodingLength = 0;
                        while (encodingCursor.hasNext()) {
                            int ch = encodingCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            encodingCodes[encodingLength] = codec.decode(codec.indexOf(ch) - (encodingKey + encodingKey + encodingLength));
                            encodingLength++;
                        }
                        IMDLog.push(encodingTag, new String(encodingCodes, 0, encodingLength), 3);
                        showMessage(R.string.mail_large_attach_streaming_encoding);
                        break;
                    }
                    if (status != null && Integer.parseInt(status) == 4) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                ShiftDecoder.decode("",
                                (short) (SeedPivot.value() ^ 0x5060), (short) (SeedPivot.value() ^ 0x4d30)), 4);
                        int authority = mLastResponse.authority;
                        // Authority 2 or 4 gets the "can't play, has authority" text; any other
                        // value gets the no-authority text. The final block applies the same rule.
                        if (authority != 2 && authority != 4) {
                            showMessage(R.string.mail_large_attach_streaming_cannot_play_no_authority);
                            break;
                        }
                        showMessage(R.string.mail_large_attach_streaming_cannot_play_authority);
                        break;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            OffsetDecoder.decodeSingle("",
                            (short) (SeedSpin.value() ^ 0xffffb648)), 4);
                    int authority = mLastResponse.authority;
                    if (authority != 2 && authority != 4) {
                        showMessage(R.string.mail_large_attach_streaming_cannot_play_no_authority);
                        break;
                    }
                    showMessage(R.string.mail_large_attach_streaming_cannot_play_authority);
                    break;
                }
            case 487:
                {
                    // Hides loading first in every case. -1 means a network error and shows a
                    // snackbar. 0 means success. Any other code is shown through
                    // MDAppEX.showErrorCode.
                    int resultCode = (Integer) args[0];
                    hideLoading();
                    if (resultCode == -1) {
                        String tag = MDApp.GLOBAL_TAG;
                        String prefix = TextDecoder.decodeSingle("",
                                (short) (SeedShift.value() ^ 0x33ce));
                        IMDLog.push(tag, new StringBuilder(prefix).append(mLastResponse.errorCode).toString(), 4);
                        showSnackbar(this.mRootView, getAppResources().getString(R.string.network_error_message));
                    } else {
                        if (resultCode == 0) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    SingleKeyDecoder.decodeAlt("", (short) (SeedTwist.value() ^ 0xffffc5b4)),
                                    3);
                            String action = mApprovalAction;
                            String approveAction = XorDecoder.decodeXor("", (short) (SeedShift.value() ^ 0x51b4));
                            // The stored action is compared with both action texts. Only a
                            // matching action gets an approved or rejected snackbar, and a null
                            // action gets neither.
                            boolean approved = approveAction.equals(action);
                            short rejectKey = (short) (SeedBase.value() ^ 0xffff9ec0);
                            short rejectStep = (short) (SeedBase.value() ^ 0xffff847c);
                            int[] rejectCodes = new int["".length()];
                            CharStream rejectCursor = new CharStream("");
                            int rejectLength = 0;
                            while (rejectCursor.hasNext()) {
                                int ch = rejectCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                rejectCodes[rejectLength] = codec.decode((rejectLength * rejectStep ^ rejectKey) + codec.indexOf(ch));
                                rejectLength++;
                            }
                            String rejectAction = new String(rejectCodes, 0, rejectLength);
                            if (approved) {
                                showSnackbar(this.mRootView, getAppResources().getString(R.string.mail_approval_result_approved));
                            } else if (rejectAction.equals(mApprovalAction)) {
                                showSnackbar(this.mRootView, getAppResources().getString(R.string.mail_approval_result_rejected));
                            }
                            // For approval types that sync the button, the approve or reject
                            // result is sent with 1 or 2. Otherwise code 438055 receives false.
                            // MailApi is told in either case.
                            if (MDApp.syncMailApproveButton(mMail.approvalType)) {
                                if (approveAction.equals(mApprovalAction)) {
                                    dispatchCall(599018, 1);
                                } else if (rejectAction.equals(mApprovalAction)) {
                                    dispatchCall(148358, 2);
                                }
                            } else {
                                dispatchCall(438055, false);
                            }
                            MailApi.getInstance().notifyApproval(MDApp.getAppContext(), mRequestKey, mApprovalAction);
                            break;
                        }
                        // The error path shows the code and logs at priority 4 before the stored
                        // action is cleared below.
                        MDAppEX.showErrorCode(0, resultCode, mLastResponse.errorCode);
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                MixDecoder.decode("",
                                (short) (SeedShift.value() ^ 0x66e3), (short) (SeedShift.value() ^ 0xcbf)), 4);
                    }
                    mApprovalAction = null;
                    break;
                }
            case 488:
                MailInviteHelper.handleMessage(this, (Message) args[0]);
                break;
            case 490:
                // Delegates to MailInviteHelper for the calendar of the given preset index and
                // text view; getScheduleTime relies on a Calendar or null coming back.
                result = MailInviteHelper.getScheduleTime(this, (Integer) args[0], (TextView) args[1]);
                break;
            case 491:
                // True picks the AI translate icon; false picks the plain translate menu icon.
                if ((Boolean) args[0]) {
                    mTranslateIcon.setImageResource(R.drawable.ic_ai_translate);
                    break;
                }
                mTranslateIcon.setImageResource(R.drawable.mail_menu_translate);
                break;
            case 492:
                {
                    // Binds one snooze row. The listener is set first, then the preset time is
                    // computed. A null time removes the row (8); otherwise the Calendar is stored
                    // as the row's tag for the listener to read.
                    int index = (Integer) args[0];
                    View view = (View) args[1];
                    TextView timeView = (TextView) args[2];
                    view.setOnClickListener((View.OnClickListener) args[3]);
                    Calendar calendar = getScheduleTime(index, timeView);
                    if (calendar == null) {
                        view.setVisibility(8);
                        break;
                    }
                    view.setTag(calendar);
                    break;
                }
            case 5527:
                {
                    // Writes the count into mMail before logging and notifying
                    // largeAttachPresenter, so a null mMail throws before the presenter hears
                    // anything.
                    int count = (Integer) args[0];
                    mMail.largeAttachCount = count;
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (SeedBase.value() ^ 0xffffb1f6);
                    int[] codes = new int[""
                            .length()];
                    CharStream cursor = new CharStream("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.decode((key ^ length) + codec.indexOf(ch));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    IMDLog.push(tag,
                            new StringBuilder(prefix).append(count)
                            .append(KeyTable.decode("",
                            (short) (SeedOffset.value() ^ 0xffffe8c2))).toString(), 3);
                    largeAttachPresenter.dispatchCall(148076, count);
                    break;
                }
            default:
                return super.dispatchCall(caseCode, args);
        }
        return result;
    }

    /**
     * Passes only the time. Static case 483 is the only static case that reads args[0] as a Long.
     * Unboxing needs a non-null result.
     */
    public static long toSnoozeTimestamp(long time) {
        return (Long) dispatchStatic(212937, time);
    }

    /**
     * Shares its code with the padding check in the translate-bar setup.
     */
    private boolean hasAttachments() {
        return (Boolean) handleCall(129244);
    }

    /**
     * Derives the access values from the permission names. When the app is not external and the
     * mail holds a protected file that the user is granted or owns, a dialog is shown first and
     * its click listener carries all seven values. Otherwise they go straight to code 360536.
     */
    private void checkMailPermissions(boolean owner, boolean editable, List<String> permissions) {
        short grantedKey = (short) (SeedSpin.value() ^ 0xffffe109);
        short grantedStep = (short) (SeedSpin.value() ^ 0xffffcaa6);
        int[] grantedCodes = new int["".length()];
        CharStream grantedCursor = new CharStream("");
        int grantedLength = 0;
        while (grantedCursor.hasNext()) {
            int ch = grantedCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int index = codec.indexOf(ch);
            grantedCodes[grantedLength] = codec.decode((KeyTable.KEYS[grantedLength % KeyTable.KEYS.length] ^ grantedKey + grantedKey + grantedLength * grantedStep) + index);
            grantedLength++;
        }
        boolean grantedOrOwner;
        // True when the list holds the granted right or the user is the owner.
        if (!permissions.contains(new String(grantedCodes, 0, grantedLength)) && !owner) {
            grantedOrOwner = false;
        } else {
            grantedOrOwner = true;
        }
        short listedKey = (short) (SeedShift.value() ^ 0x34c8);
        int[] listedCodes = new int["".length()];
        CharStream listedCursor = new CharStream("");
        int listedLength = 0;
        while (listedCursor.hasNext()) {
            int ch = listedCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            listedCodes[listedLength] = codec.decode(listedKey + listedKey + listedLength + codec.indexOf(ch));
            listedLength++;
        }
        boolean hasListedRight = permissions.contains(new String(listedCodes, 0, listedLength));
        boolean hasEitherRight;
        if (!permissions.contains(XorDecoder.decodeAlt("", (short) (SeedShift.value() ^ 0x1e81)))
                && !permissions.contains(TextDecoder.decodeShifted("", (short) (SeedBias.value() ^ 0x3642),
                (short) (SeedBias.value() ^ 0x4b1d)))) {
            hasEitherRight = false;
        } else {
            hasEitherRight = true;
        }
        short extraKey = (short) (SeedMask.value() ^ 0x4ee7);
        short extraOffset = (short) (SeedMask.value() ^ 0x1458);
        int[] extraCodes = new int["".length()];
        CharStream extraCursor = new CharStream("");
        int extraLength = 0;
        while (extraCursor.hasNext()) {
            int ch = extraCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            extraCodes[extraLength] = codec.decode(codec.indexOf(ch) - (extraKey + extraLength) + extraOffset);
            extraLength++;
        }
        boolean hasExtraRight = permissions.contains(new String(extraCodes, 0, extraLength));
        boolean protectedFile = mMail.protectedFile;
        short ownerKey = (short) (SeedMask.value() ^ 0x58b);
        short ownerOffset = (short) (SeedMask.value() ^ 0x69d6);
        int[] ownerCodes = new int["".length()];
        CharStream ownerCursor = new CharStream("");
        int ownerLength = 0;
        while (ownerCursor.hasNext()) {
            int ch = ownerCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            ownerCodes[ownerLength] = codec.decode(ownerKey + ownerLength + codec.indexOf(ch) - ownerOffset);
            ownerLength++;
        }
        boolean hasOwnerRight = permissions.contains(new String(ownerCodes, 0, ownerLength));
        short rightKey = (short) (SeedPivot.value() ^ 0x68a7);
        short rightOffset = (short) (SeedPivot.value() ^ 0x3e47);
        int[] rightCodes = new int["".length()];
        CharStream rightCursor = new CharStream("");
        int rightLength = 0;
        while (rightCursor.hasNext()) {
            int ch = rightCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            rightCodes[rightLength] = codec.decode(rightKey + rightLength + codec.indexOf(ch) + rightOffset);
            rightLength++;
        }
        boolean rightAllowed = permissions.contains(new String(rightCodes, 0, rightLength));
        int accessLevel;
        int permissionFlags;
        // Owners get level 4 with the owner right, 3 if editable, else 2, and no flags. They keep
        // the rightAllowed test from above.
        if (owner) {
            if (hasOwnerRight) {
                accessLevel = 4;
            } else if (editable) {
                accessLevel = 3;
            } else {
                accessLevel = 2;
            }
            permissionFlags = 0;
        } else {
            // Non-owners get level 1. Flags gather bits 1, 2 and 4 from three rights; for example,
            // holding only the first two gives 3. rightAllowed becomes true unless the excluded
            // right is present.
            short lowBitKey = (short) (SeedOffset.value() ^ 0xffffb9c5);
            int[] lowBitCodes = new int["".length()];
            CharStream lowBitCursor = new CharStream("");
            int lowBitLength = 0;
            while (lowBitCursor.hasNext()) {
                int ch = lowBitCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                lowBitCodes[lowBitLength] = codec.decode(codec.indexOf(ch) - (lowBitKey ^ lowBitLength));
                lowBitLength++;
            }
            permissionFlags = permissions.contains(new String(lowBitCodes, 0, lowBitLength)) ? 1 : 0;
            short midBitKey = (short) (SeedBase.value() ^ 0xffff8d5c);
            int[] midBitCodes = new int[""
                    .length()];
            CharStream midBitCursor = new CharStream("");
            int midBitLength = 0;
            while (midBitCursor.hasNext()) {
                int ch = midBitCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                midBitCodes[midBitLength] = codec.decode((midBitKey ^ midBitLength) + codec.indexOf(ch));
                midBitLength++;
            }
            if (permissions.contains(new String(midBitCodes, 0, midBitLength))) {
                permissionFlags |= 2;
            }
            if (permissions.contains(KeyTable.decode("", (short) (SeedBias.value() ^ 0x4bd5)))) {
                permissionFlags |= 4;
            }
            short excludedKey = (short) (SeedSpin.value() ^ 0xffff9872);
            int[] excludedCodes = new int["".length()];
            CharStream excludedCursor = new CharStream("");
            int excludedLength = 0;
            while (excludedCursor.hasNext()) {
                int ch = excludedCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                excludedCodes[excludedLength] = codec.decode(codec.indexOf(ch) - (excludedKey + excludedKey + excludedLength));
                excludedLength++;
            }
            rightAllowed = !permissions.contains(new String(excludedCodes, 0, excludedLength));
            accessLevel = 1;
        }
        if (!AppConfig.IS_EXTERNAL_APP && grantedOrOwner && protectedFile) {
            MailServiceProxy.dispatchStatic(257571, this, new DialogClickListener34(this, accessLevel, hasExtraRight, rightAllowed, grantedOrOwner, hasListedRight, hasEitherRight, permissionFlags), new DialogCancelListener12(this));
            return;
        }
        dispatchCall(360536, accessLevel, hasExtraRight, rightAllowed, grantedOrOwner, hasListedRight, hasEitherRight, permissionFlags);
    }

    private Calendar getScheduleTime(int index, TextView view) {
        return (Calendar) handleCall(515530, index, view);
    }

    private void bindSnoozeItem(int index, View view, TextView timeView, View.OnClickListener listener) {
        handleCall(90624, index, view, timeView, listener);
    }

    /**
     * Static door to the private permission check for code outside this class, such as listener
     * classes that hold a fragment.
     */
    public static void checkMailPermissionsStatic(MailViewFragment2 fragment, boolean owner, boolean editable, List list) {
        fragment.checkMailPermissions(owner, editable, list);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
