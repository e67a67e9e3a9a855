/*
 * Runs a lock screen that first asks for a fingerprint or iris check through the UAF client and
 * falls back to a password form. Every lifecycle callback and helper here only forwards an integer
 * opcode to dispatchCommand, which reduces it by a modulus computed at run time and picks the case
 * that does the work. Three cases are handled in dispatchCommand and the rest in dispatchAction,
 * while accessMember gives helper classes such as handlers, runnables and listeners read, write
 * and call access to the activity. The visibility of failTextView records the mode: GONE while
 * biometric authentication is on screen, VISIBLE once the password form has replaced it. The
 * static flags and the MDApp lock fields are set in onCreate and cleared in onDestroy, so other
 * code can tell whether a lock screen is alive.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.samsung.android.authfw.pass.sdk.authenticator.SamsungIrisManager;
import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.MDActivityController;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so the confirm button, the password toggle and the two
 * text links all report to the same onClick, which routes by view id.
 */
public class InsertLockFidoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code passed to UafClient.processAuthenticationRequest; onActivityResult only does
     * its timing, success and cancel handling when the returned code matches this value.
     */
    public static final int FIDO_REQUEST_CODE = 10001;
    /**
     * What value of mainHandler is removed when a result arrives, when back is pressed during
     * biometric mode, on pause and on destroy, so a stale timeout cannot fire after the flow has
     * moved on.
     */
    public static final int MSG_TIMEOUT = 1010111;
    public static final int FLAG_ON = 1;
    /**
     * Codes accepted by showLockDialog. The dialog switch builds a sheet for the first three;
     * DIALOG_FIDO_CHOICE reaches that switch's default and shows nothing, and is instead passed to
     * Activity.showDialog.
     */
    public static final int DIALOG_FIDO_NO_AVAILABLE = 20001;
    public static final int DIALOG_RELEASE_FAIL = 20002;
    public static final int DIALOG_RELOGIN = 20003;
    public static final int DIALOG_FIDO_CHOICE = 20004;

    /**
     * Stored in authType when the saved biometric type is 3; the value 64 is used directly for
     * iris when that type is 4.
     */
    public static final int FINGERPRINT_TYPE = 2;
    /**
     * Only fills the number into the release-fail message text. It does not limit the count: the
     * limit is the 1 to 4 range check on SettingsHelper.getCount.
     */
    public static final int RELEASE_FAIL_COUNT = 5;
    /**
     * Static, so the whole process shares it. It is set when the lock is engaged and reset to
     * false only in onDestroy.
     */
    public static boolean isLocked = false;
    /**
     * Static and set just before the UAF request is sent. onPause reads it to decide whether the
     * pause was caused by the authenticator UI, in which case the activity stays, or by the user
     * leaving, in which case it finishes.
     */
    public static boolean isRequesting = false;
    /**
     * Nothing in this class reads or writes it; other classes reach it through accessMember.
     */
    public int authMode = 1;
    /**
     * Timing marks in milliseconds. The request start and end surround the UAF call, pauseTime is
     * taken in onPause and resultTime in onActivityResult. After use, each is set to -1, and the
     * checks for values above zero skip logging when a mark is unset.
     */
    public long requestStartTime;
    public long requestEndTime;
    public long pauseTime;
    public long resultTime;

    public TextView logoView;
    public TextView failTextView;
    public TextView progressTextView;
    public LinearLayout progressLayout;
    public EditText passwordInput;
    public TextView incorrectPwdText;
    public ImageView passwordToggleButton;
    public TextView confirmButton;
    public TextView serviceDeskText;
    public TextView resetText;
    public View layoutView;

    public ImageView progressImage;
    public TextView titleView;
    public TextView progressTitleView;
    public TextView progressSubTitleView;

    /**
     * Replaced by a new instance each time showLockDialog builds a sheet, so it only refers to the
     * most recent dialog.
     */
    public MessageBottomSheetFragment dialogFragment;
    public ProgressBar progressBar;
    /**
     * Replaced with an empty UafResponseInfo in onCreate. Later it is overwritten with
     * ForegroundSyncWorker.syncHelper when a broadcast result arrives, and its messageWhat is sent
     * to mainHandler.
     */
    public UafResponseInfo lockInfo = null;
    /**
     * Read from the launch intent's extras in onCreate. After a successful unlock it decides
     * whether the activity finishes, shows the register guide, or stays open.
     */
    public String lockType = null;
    public String pendingData;
    /**
     * Together with pendingData, only reachable through accessMember in this class.
     */
    public boolean isPendingUpdate;

    /**
     * Launch options read from intent extras in onCreate. isRelaunch makes success relaunch
     * settings with the original intent; the other two make back, from the password form, also
     * finish and move the task back.
     */
    public boolean isRelaunch = false;
    public boolean finishWhenDone = false;
    public boolean moveToBackOnExit = false;
    /**
     * Set true by onResume once the config flag allows starting FIDO. The intent-forwarding case
     * ignores intents until it is true.
     */
    public boolean isReady = false;
    /**
     * Filled after a cancelled UAF result. Two or more entries, together with UafHandler reporting
     * that it cannot authenticate, lead to the choice dialog request.
     */
    public List<ResolveInfo> fidoAsmList;
    /**
     * Stays -1 until onCreate reads the biometric type; it is 2 for fingerprint, 64 for iris, and
     * unchanged for any other type.
     */
    public int authType = -1;
    public long createdTime;
    /**
     * When true, the broadcast result handler only logs the received extra and returns, without
     * cancelling the timeout or advancing the flow.
     */
    public boolean isSkipResult = false;
    /**
     * SSO agent used in onCreate, to decode the stored password when the config flag is off, and
     * disconnected in onDestroy.
     */
    public SsoAgentImpl ssoClient = new SsoAgentImpl();
    /**
     * Set in onPause and cleared in onResume. The request-prompt case skips its update while it is
     * true, so no worker task is started for a hidden screen.
     */
    public boolean isPaused = false;

    /**
     * Receives MSG_TIMEOUT and the messageWhat values from lockInfo, and is cleared in onPause of
     * the message ids 122, 123, 351, 352 and MSG_TIMEOUT.
     */
    public Handler mainHandler = new ResponseHandler4(this);
    /**
     * Gets message 0 after 200 ms from onResume when the config flag for starting FIDO is still
     * false, which lets startup be retried later instead of blocking the resume.
     */
    public Handler resumeHandler = new StartupHandler2(this);

    /**
     * Gets message 1 after 150 ms once the typed password has been accepted.
     */
    public Handler retryHandler = new KeyboardHideHandler(this);

    /**
     * Registered for a single action in the receiver-registration case and unregistered in
     * onDestroy.
     */
    public BroadcastReceiver resultReceiver = new ActionReceiver(this);

    /**
     * Public entry that lets code outside the class run any opcode. It returns whatever the
     * selected case produced, or null for an opcode no case handles.
     */
    public Object dispatch(int mode, Object... params) {
        return dispatchCommand(mode, params);
    }

    /**
     * Unboxes the case's Boolean result. It returns false after closing the lock screen and
     * finishing when MDActivityController reports the lock status, and true otherwise.
     */
    public boolean isActive() {
        return (boolean) dispatchCommand(495763);
    }

    /**
     * Called from onResume once the config flag is set. It either sends the biometric request or
     * switches to the password form, depending on enrolment and hardware.
     */
    public void startFidoAuth() {
        dispatchCommand(328376);
    }

    /**
     * zN and sendResult both go through here, so all three names share one intent path.
     */
    public void processIntent(Intent intent) {
        dispatchCommand(244684, intent);
    }

    public void zN(Intent intent) {
        processIntent(intent);
    }

    public void sendResult(Intent intent) {
        processIntent(intent);
    }

    /**
     * Takes one of the DIALOG_ codes. A code without a branch in the dialog switch shows nothing.
     */
    public void showLockDialog(int code) {
        dispatchCommand(173868, code);
    }

    public void closeLockScreen() {
        dispatchCommand(270435);
    }

    public void requestAuthentication() {
        dispatchCommand(328379);
    }

    /**
     * The request code, result code and intent are passed as an Object array, so the handling case
     * casts them back in that order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        dispatchCommand(354177, requestCode, resultCode, intent);
    }

    /**
     * Back behaves in two ways depending on the mode: during biometric mode it cancels the timeout
     * and disables authentication without leaving.
     */
    @Override
    public void onBackPressed() {
        dispatchCommand(88);
    }

    @Override
    public void onClick(View view) {
        dispatchCommand(583311, view);
    }

    /**
     * The work in this path sets the theme and window flags before it calls super.onCreate, and
     * inflates the layout after that call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchCommand(379931, savedInstanceState);
    }

    /**
     * Undoes the MDApp lock registration made at creation and resets the static flags.
     */
    @Override
    public void onDestroy() {
        dispatchCommand(141726);
    }

    @Override
    public void onNewIntent(Intent intent) {
        dispatchCommand(45157, intent);
    }

    /**
     * May finish the activity, unless a UAF request is in progress.
     */
    @Override
    public void onPause() {
        dispatchCommand(502256);
    }

    @Override
    public void onResume() {
        dispatchCommand(83787);
    }

    @Override
    public void onStart() {
        dispatchCommand(598828);
    }

    private void setupViews() {
        dispatchCommand(592364);
    }

    /**
     * Forwarded from several places: an enrolled biometric with no request in progress, a
     * broadcast with no cached sync result, and accessMember.
     */
    private void retryAuth() {
        dispatchCommand(482930);
    }

    /**
     * Validates the typed password. An empty string only shows a toast; a wrong one shows the
     * remaining-attempts text.
     */
    private void checkPassword(String password) {
        dispatchCommand(238275, password);
    }

    /**
     * Returns the Boolean from the verification case unboxed, so that case must always set its
     * result, which it does by starting from false.
     */
    private boolean verifyPassword(Context context, String password) {
        return (boolean) dispatchCommand(573052, context, password);
    }

    private void handleAuthSuccess(Intent data) {
        dispatchCommand(605254, data);
    }

    private void showRegisterGuide(int deviceType) {
        dispatchCommand(251158, deviceType);
    }

    private void relaunchSettings(Intent intent) {
        dispatchCommand(431427, intent);
    }

    private void setAuthEnabled(boolean isEnabled) {
        dispatchCommand(122406, isEnabled);
    }

    /**
     * Returns the unboxed integer from the case that reads SettingsHelper.getCount, so a failed
     * verification can show the count.
     */
    private int getRemainingAttempts() {
        return (int) dispatchCommand(115970);
    }

    private void resetState() {
        dispatchCommand(12950);
    }

    private void registerLockTask() {
        dispatchCommand(566623);
    }

    /**
     * Second-level router for the opcodes dispatchCommand does not handle itself. Cases that
     * produce no value return null, and an opcode matching no case also returns null. Checked
     * exceptions from the reflective lookups are declared here and converted by dispatchCommand.
     */
    private Object dispatchAction(int actionId, Object... args) throws Throwable {
        Boolean result = null;
        // Uses the same modulus as dispatchCommand and accessMember, so an opcode lands on the
        // same case number however it is reached.
        switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Returns whether the lock screen should stay. It builds a log line from a key, a step
            // and DecodeTable, then asks MDActivityController whether the lock status check holds.
            case 37: {
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffecaf);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffc748);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[index % DecodeTable.TABLE.length] ^ index * step + key));
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                boolean active;
                // 스크린 락 인증화면 viewmodel 에서 확인 인증화면 단계일때 종료 처리
                if (new MDActivityController(this).checkLockStatus()) {
                    // Closing the lock screen and finishing happen before active is set to false,
                    // so a caller that gets false finds the activity already finishing.
                    short lockKey = (short) (SeedGenerator.nextInt() ^ 0x4371);
                    short lockStep = (short) (SeedGenerator.nextInt() ^ 0x35fd);
                    int[] lockCodes = new int["".length()];
                    CharCursor lockCursor = new CharCursor("");
                    int lockIndex = 0;
                    while (lockCursor.hasNext()) {
                        int ch = lockCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        lockCodes[lockIndex] = codec.fromCode(codec.toCode(ch) - (lockKey + lockIndex) + lockStep);
                        lockIndex++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(lockCodes, 0, lockIndex), 3);
                    closeLockScreen();
                    finish();
                    active = false;
                } else {
                    active = true;
                }
                result = active;
                break;
            }
            // Starts authentication. A pending token that is not empty is consumed first: it is
            // cleared so the next call does not take this branch again, and the flow goes straight
            // to opcode 573055.
            case 38: {
                if (AppSettings.getInstance().getPendingToken() != null && !"".equals(AppSettings.getInstance().getPendingToken())) {
                    AppSettings.getInstance().setPendingToken("");
                    dispatchCommand(573055);
                    break;
                }

                boolean isHardwareEnabled = true;
                boolean isFingerPrintDataExist;

                // Checks enrolment per authType. Fingerprint asks IDevice. Iris asks
                // SamsungIrisManager only when S Pass is available. Any other type counts as not
                // enrolled but keeps the hardware flag true.
                if (authType == FINGERPRINT_TYPE) {
                    isFingerPrintDataExist = IDevice.hasEnrolledFingerPrint(MDAppEX.getAppContext());
                } else if (authType == 64) {
                    if (IDevice.isSPassAvailable()) {
                        isFingerPrintDataExist = SamsungIrisManager.getInstance(MDApp.getAppContext()).hasEnrolledIris();
                    } else {
                        isFingerPrintDataExist = false;
                        isHardwareEnabled = false;
                    }
                } else {
                    isFingerPrintDataExist = false;
                }

                // spass 가 none 상태일때 나타냄
                if (!isHardwareEnabled) {
                    // Reached only for iris without S Pass. It shows the no-available dialog and
                    // swaps the progress layout for the password form by hand; the keyboard is
                    // shown 150 ms after focus is requested.
                    showLockDialog(DIALOG_FIDO_NO_AVAILABLE);
                    progressLayout.setVisibility(View.GONE);

                    passwordInput.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.VISIBLE);
                    failTextView.setVisibility(View.VISIBLE);

                    logoView.setVisibility(View.VISIBLE);
                    passwordInput.requestFocus();
                    passwordInput.postDelayed(new ShowKeyboardRunnable(this), 150L);

                    break;
                }
                // With a biometric enrolled, a new request starts only when none is in progress,
                // which prevents a second UAF call while one is outstanding. Without enrolment the
                // flow goes to opcode 573055.
                if (isFingerPrintDataExist) {
                    if (!isRequesting) {
                        IMDLog.push(MDApp.GLOBAL_TAG, PairKeyDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x7e29), (short) (SlotStore.loadSeed32() ^ 0x514e)), 3);
                        retryAuth();
                    }
                    break;
                }
                dispatchCommand(573055);
                break;
            }
            case 39: {
                // Hides the soft keyboard 150 ms later through KeyboardHider, rather than at once.
                passwordInput.postDelayed(new KeyboardHider(this), 150L);
                break;
            }
            // Accepts an intent only after onResume has set isReady; before that, the intent is
            // dropped without being forwarded.
            case 40: {
                Intent intent = (Intent) args[0];
                if (isReady) {
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffeb54);
                    short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff90da);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode((DecodeTable.TABLE[index % DecodeTable.TABLE.length] ^ key + key + index * step) + codec.toCode(ch));
                        index++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                    dispatchCommand(264035, intent);
                }
                break;
            }
            case 41: {
                // Theme-aware lock screen background
                LinearLayout backgroundLayout = findViewById(R.id.layout_background);
                // Applies colours and drawables from ThemeResources to the lock screen views.
                // confirmButton is the only view with a null check, so every other view field used
                // here must already be assigned.
                backgroundLayout.setBackgroundColor(ThemeResources.getInstance().getIntValue(R.color.white));

                TextView logoTextView = findViewById(R.id.text_logo);
                logoTextView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_view_header_text));

                progressTextView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.lockscreen_textcolor));
                failTextView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.lockscreen_textcolor));

                passwordInput.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.login_inputbox_background));
                passwordInput.setHintTextColor(ThemeResources.getInstance().getIntValue(R.color.edittext_login_hint));
                passwordInput.setTextColor(ThemeResources.getInstance().getIntValue(R.color.edittext_logo_text_color));

                passwordToggleButton.setImageDrawable(ThemeResources.getInstance().getDrawableCopy(R.drawable.password_view));

                if (confirmButton != null)
                    confirmButton.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.logo_button_background_selector));

                serviceDeskText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_list_text_read_title_external));
                resetText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_list_text_read_title_external));
                break;
            }
            // Builds and shows a MessageBottomSheetFragment for the given code. The tag string is
            // built once, before the switch, and is shared by every dialog type.
            case 42: {
                int dialogType = (int) args[0];
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffec35);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                    index++;
                }
                String tag = new String(codes, 0, index);
                switch (dialogType) {
                    case DIALOG_FIDO_NO_AVAILABLE:
                        dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.DEFAULT);
                        dialogFragment.dispatch(573185, R.string.setting_screen_lock_type_fido_no_available_title);
                        dialogFragment.dispatch(354278, R.string.setting_screen_lock_type_fido_no_available);
                        dialogFragment.dispatch(212652, R.string.softkey_ok, new NoOpDialogListener(this));
                        dialogFragment.show(getSupportFragmentManager(), tag);
                        break;
                    case DIALOG_RELEASE_FAIL:
                        // showing the error message
                        dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.DEFAULT);
                        dialogFragment.dispatch(51702, R.string.softkey_ok, null);
                        dialogFragment.dispatch(586062, AccountStore.getInstance().getLoginId(MDApp.getAppContext()));
                        // The fail message joins three parts: the release-fail text with
                        // RELEASE_FAIL_COUNT filled in (5), a separator string, and the second
                        // message resource.
                        dialogFragment.dispatch(83883,
                                getResources().getString(R.string.dialog_msg_release_fail, RELEASE_FAIL_COUNT) + TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x7037))
                                        + getResources().getString(R.string.dialog_msg3_release_fail));
                        // Made not cancelable so the user must press OK. The dismiss handler then
                        // decides what happens next.
                        dialogFragment.setCancelable(false);
                        dialogFragment.dispatch(257716, new DismissHandler4(this));
                        dialogFragment.show(getSupportFragmentManager(), tag);
                        break;
                    // Asks the user to confirm a re-login for password reset. OK and cancel each
                    // get their own listener, and the sheet cannot be dismissed any other way.
                    case DIALOG_RELOGIN:
                        dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.DEFAULT);
                        dialogFragment.dispatch(6636, R.string.softkey_ok, null);
                        dialogFragment.dispatch(96774, AccountStore.getInstance().getLoginId(MDApp.getAppContext()));
                        dialogFragment.dispatch(373593, getResources().getString(R.string.setting_reset_pwd_relogin_confirm));
                        dialogFragment.setCancelable(false);
                        dialogFragment.dispatch(573180, R.string.softkey_ok, new DialogClickListener6(this));
                        dialogFragment.dispatch(598924, R.string.softkey_cancel, new DialogClickListener44(this));
                        dialogFragment.show(getSupportFragmentManager(), tag);
                        break;
                    default:
                        break;
                }
                break;
            }
            // On SDK level 36 and above, it installs an insets listener on the content root and
            // asks for insets at once so the first layout gets them. It returns early when the
            // content root is missing.
            case 68: {
                if (Build.VERSION.SDK_INT >= 36) {
                    View rootView = findViewById(android.R.id.content);
                    if (rootView == null) break;
                    rootView.setOnApplyWindowInsetsListener(new InsetsPaddingListener2(this));
                    rootView.requestApplyInsets();
                }
                break;
            }
            // Checks the typed password. Length 0 shows a toast. A failed verifyPassword shows the
            // count from getRemainingAttempts and a red input border, and the flow stops there.
            case 69: {
                String password = (String) args[0];
                if (password.length() < 1) {
                    Toast.makeText(this, getResources().getString(R.string.setting_acc_msg_insertpasswd), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    if (!verifyPassword(MDApp.getAppContext(), password)) {
                        int failCount = getRemainingAttempts();

                        incorrectPwdText.setVisibility(View.VISIBLE);
                        incorrectPwdText.setText(getResources().getString(R.string.screen_lock_password_incorrect, failCount));
                        passwordInput.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.login_inputbox_stroke_wrong));

                        break;
                    }
                }
                // Only a password that passed verification reaches this line; retryHandler then
                // gets message 1 after 150 ms.
                retryHandler.sendEmptyMessageDelayed(1, 150);
                break;
            }
            // Compares the stored password with the authority value from PrefsHelper. A null input
            // returns false and changes no counters.
            case 70: {
                Context context = (Context) args[0];
                String encodedPwd = (String) args[1];
                boolean verified = false;
                if (encodedPwd != null) {
                    // A config flag chooses how the stored value is decoded:
                    // CryptoHelper.decodeHex when the flag is true, the SSO agent otherwise.
                    final String decodedPwd = IConfigApp.getInstance().getBoolean(TextDecoder.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x40c1))) ? CryptoHelper.decodeHex(encodedPwd) : (String) ssoClient.dispatch(206020, encodedPwd);
                    // On a match, SettingsHelper is cleared and its state set to 0, which resets
                    // the count. On a mismatch the state becomes getCount plus 1; for example, a
                    // count of 2 becomes 3.
                    if (decodedPwd.equals(PrefsHelper.getAuthority(context))) {
                        IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x596c)), 3);
                        SettingsHelper.clear();
                        SettingsHelper.setState(0);
                        verified = true;
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeRotated("", (short) (RandomSource.probeIntSize() ^ 0xffff90e7)), 3);
                        SettingsHelper.setState(SettingsHelper.getCount() + 1);
                    }
                }
                result = verified;
                break;
            }
            // Runs after a successful unlock. A pending config flag is cleared first, only when it
            // is set, so the flag is not rewritten needlessly.
            case 71: {
                String pendingKey = XorDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa8a8), (short) (RandomSource2.nextInt2() ^ 0xffffdb3e));
                if (IConfigApp.getInstance().getBoolean(pendingKey)) {
                    IConfigApp.getInstance().setBoolean(pendingKey, false);
                }
                // Relaunch takes priority: the settings screen is reopened with the original
                // launch intent and this activity finishes, whatever lockType holds.
                if (isRelaunch) {
                    Intent relaunchIntent = getIntent();
                    relaunchSettings(relaunchIntent);
                    finish();
                } else {
                    if (lockType == null) {
                        finish();
                    } else {
                        // 보안설정 - PIN or 패턴 변경 성공후
                        if (lockType.equals(getResources().getString(R.string.setting_acc_changelockpwd))) {
                            // The PIN or pattern change path opens the register guide with device
                            // type 25, which starts the next screen and finishes this one.
                            showRegisterGuide(25);
                        } else if (lockType.equals(getResources().getString(R.string.setting_acc_lock_type))) {
                        } else {
                            // Any lockType other than the two known resource strings finishes; the
                            // lock-type string alone leaves the activity open.
                            finish();
                        }
                    }
                }
                break;
            }
            // Makes the window fullscreen and stops it from laying out inside the screen insets.
            // On Lollipop and later it also clears the flag for drawing system bar backgrounds.
            case 72: {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                if (IDevice.isOverLollipop()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
                break;
            }
            // Maps authType to an event code for MeetingNavigator: 2 gives 4, 64 gives 5, and
            // anything else, including the initial -1, gives -1.
            case 73: {
                int eventType = -1;
                if (authType == FINGERPRINT_TYPE) {
                    eventType = 4;
                } else if (authType == 64) {
                    eventType = 5;
                }

                MeetingNavigator.openWithCode(InsertLockFidoActivity.this, eventType);
                break;
            }
            // Finishes the activity and moves the task to the back, so the app leaves the
            // foreground instead of showing the screen beneath.
            case 74: {
                finish();
                moveTaskToBack(true);
                break;
            }
            // Starts an activity for an action and a category built at run time. It opens as a new
            // task, reuses the top instance, and stays out of recents.
            case 75: {
                Intent intent_screenlock = new Intent(MixedDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x751f)));
                short key = (short) (SlotStore.loadSeed32() ^ 0x76cb);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[index % DecodeTable.TABLE.length] ^ key + index));
                    index++;
                }
                intent_screenlock.addCategory(new String(codes, 0, index));
                intent_screenlock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // LaunchGuard.prepare is called right before each startActivity in this class.
                LaunchGuard.prepare();
                startActivity(intent_screenlock);
                break;
            }
            // Acts only for device type 25. It picks DiscoveryHost when a config value equals the
            // built string and fingerprint is enabled, and PasswordChangeActivity otherwise, then
            // passes the account button label and finishes.
            case 76: {
                int deviceType = (int) args[0];
                if (deviceType == 25) {
                    short key = (short) (SeedGenerator.nextInt() ^ 0x4916);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode((DecodeTable.TABLE[index % DecodeTable.TABLE.length] ^ key + key + index) + codec.toCode(ch));
                        index++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                    String str = IConfigApp.getInstance().getValue(TextDecoder.decodeMasked("", (short) (RuntimeState.initCachedValue() ^ 0xffffbf4b)));
                    Intent intentForChange;
                    if (PairKeyDecoder.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffffffe8), (short) (RuntimeState.initCachedValue() ^ 0xfffff218)).equals(str) && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())) {
                        intentForChange = new Intent(InsertLockFidoActivity.this, DiscoveryHost.class);
                    } else {
                        intentForChange = new Intent(InsertLockFidoActivity.this, PasswordChangeActivity.class);
                    }
                    String button_name = getResources().getString(R.string.setting_account);
                    intentForChange.putExtra(SaltedDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x25bc), (short) (RandomSource3.nextInt3() ^ 0x5cd4)), button_name);

                    LaunchGuard.prepare();
                    startActivity(intentForChange);
                    finish();
                }
                break;
            }
            // Handles a result broadcast. For iris type 4 without S Pass it returns at once. When
            // isSkipResult is set it logs the extra at level 4 and leaves state and timers
            // untouched.
            case 77: {
                Intent data = (Intent) args[0];
                if (AppSettings.getInstance().getBiometricType() == 4 && !IDevice.isSPassAvailable()) {
                    break;
                }
                boolean skip = isSkipResult;
                short key = (short) (RandomSource.probeIntSize() ^ 0xffffadd1);
                short step = (short) (RandomSource.probeIntSize() ^ 0xffff9611);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode((DecodeTable.TABLE[index % DecodeTable.TABLE.length] ^ key + key + index * step) + codec.toCode(ch));
                    index++;
                }
                String extraKey = new String(codes, 0, index);
                if (skip) {
                    IMDLog.push(MDApp.GLOBAL_TAG, SimpleDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x4bef)) + data.getStringExtra(extraKey), 4);
                    break;
                }
                // The timeout is cancelled before the result is examined, so it cannot fire during
                // handling.
                mainHandler.removeMessages(MSG_TIMEOUT);
                String broadcasttype = data.getStringExtra(extraKey);
                UafResponseInfo latestResponse = ForegroundSyncWorker.syncHelper;
                String resultPrefix = TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0xc7d));
                // A cached sync result wins over the broadcast type. It is copied into lockInfo,
                // and its messageWhat is sent to mainHandler; the branch only changes which line
                // is logged.
                if (latestResponse != null) {
                    if (broadcasttype != null && !"".equals(broadcasttype)) {
                        IMDLog.push(MDApp.GLOBAL_TAG, resultPrefix + broadcasttype, 3);
                    } else {
                        short emptyKey = (short) (SeedGenerator.nextInt() ^ 0x1dde);
                        short emptyStep = (short) (SeedGenerator.nextInt() ^ 0x74a7);
                        int[] emptyCodes = new int["".length()];
                        CharCursor emptyCursor = new CharCursor("");
                        int emptyIndex = 0;
                        while (emptyCursor.hasNext()) {
                            int ch = emptyCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            emptyCodes[emptyIndex] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[emptyIndex % DecodeTable.TABLE.length] ^ emptyIndex * emptyStep + emptyKey));
                            emptyIndex++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(emptyCodes, 0, emptyIndex), 3);
                    }

                    lockInfo = ForegroundSyncWorker.syncHelper;
                    mainHandler.sendEmptyMessage(lockInfo.messageWhat);
                    break;
                }
                // Without a cached result, it logs the broadcast type with a suffix and asks for a
                // new biometric attempt.
                StringBuilder message = new StringBuilder(resultPrefix).append(broadcasttype);
                short suffixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa95f);
                short suffixStep = (short) (RuntimeState.initCachedValue() ^ 0xffffd4db);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    suffixCodes[suffixIndex] = codec.fromCode(codec.toCode(ch) - (suffixKey + suffixIndex) + suffixStep);
                    suffixIndex++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, message.append(new String(suffixCodes, 0, suffixIndex)).toString(), 4);
                retryAuth();
                break;
            }
            // Sends the UAF authentication request for the given request string, but only in
            // biometric mode, meaning failTextView is GONE. Otherwise the call does nothing.
            case 78: {
                String request = (String) args[0];
                short key = (short) (RandomSource.probeIntSize() ^ 0xffff84d2);
                short step = (short) (RandomSource.probeIntSize() ^ 0xffff8b5b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(key + index + codec.toCode(ch) - step);
                    index++;
                }
                String timePrefix = new String(codes, 0, index);
                if (failTextView.getVisibility() == View.GONE) {
                    try {
                        if (authType == FINGERPRINT_TYPE) {
                            progressTextView.setText(getResources().getString(R.string.setting_acc_fido_auth_process_fingerpring));
                        } else if (authType == 64) {
                            progressTextView.setText(getResources().getString(R.string.setting_acc_fido_auth_process_iris));
                        }

                        // isRequesting must be true before the authenticator comes up, because the
                        // onPause that follows would otherwise finish the activity.
                        isRequesting = true;
                        requestStartTime = System.currentTimeMillis();
                        // The end mark is taken right after the call returns, not when the result
                        // arrives; the gap up to onPause is logged separately.
                        UafClient.processAuthenticationRequest(this, FIDO_REQUEST_CODE, request);
                        requestEndTime = System.currentTimeMillis();

                        IMDLog.push(MDApp.GLOBAL_TAG, timePrefix + CommonUtils.secondsBetween(requestStartTime, requestEndTime), 3);
                    } catch (WindowManager.BadTokenException e) {
                        // A BadTokenException or SecurityException from the UAF client is only
                        // logged, and isRequesting stays true.
                        IMDLog.push(MDApp.GLOBAL_TAG, OffsetDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x4857)), 3);
                    } catch (SecurityException e) {
                        short errorKey = (short) (RandomSource3.nextInt3() ^ 0x4885);
                        short errorStep = (short) (RandomSource3.nextInt3() ^ 0x28a0);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            errorCodes[errorIndex] = codec.fromCode(errorKey + errorIndex + codec.toCode(ch) + errorStep);
                            errorIndex++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(errorCodes, 0, errorIndex) + e.getMessage(), 5);
                    }
                }
                break;
            }
            // Registers resultReceiver for one action built at run time. A failure is logged at
            // level 5 and not thrown, so creation goes on.
            case 79: {
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffff91dd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
                    index++;
                }
                String action = new String(codes, 0, index);
                try {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(action);
                    registerReceiver(resultReceiver, filter);
                } catch (Exception e) {
                    short errorKey = (short) (RandomSource.probeIntSize() ^ 0xffffc386);
                    int[] errorCodes = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        errorCodes[errorIndex] = codec.fromCode(codec.toCode(ch) - (errorKey + errorIndex));
                        errorIndex++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(errorCodes, 0, errorIndex), 5);
                }
                break;
            }
            // Shows the prompt text while a request is prepared. authType 2 gets the fingerprint
            // text and every other value gets the iris text; the work then runs on the MDApp
            // runnable worker.
            case 80: {
                if (isPaused) break;

                if (authType == FINGERPRINT_TYPE) {
                    progressTextView.setText(getResources().getString(R.string.setting_acc_fido_auth_request_fingerprint));

                } else {
                    progressTextView.setText(getResources().getString(R.string.setting_acc_fido_auth_request_iris));
                }
                MDApp.getRunnableWorker().execute(new ResultDisplayRunnable(this));
                break;
            }
            // Passes the activity to LockActionHelper only when an intent is given; a null intent
            // does nothing.
            case 81: {
                Intent prefsIntent = (Intent) args[0];
                if (prefsIntent != null) {
                    LockActionHelper.dispatchStatic(572986, this);
                }
                break;
            }
            // Shows the waiting-for-response text, then runs ServiceLaunchTask with the intent on
            // the worker thread, so the UI thread is not blocked.
            case 82: {
                Intent ipIntent = (Intent) args[0];

                progressTextView.setText(getResources().getString(R.string.setting_acc_fido_auth_response));
                MDApp.getRunnableWorker().execute(new ServiceLaunchTask(this, ipIntent));
                break;
            }
            case 83:
                break;
            // Handles activity results. Only FIDO_REQUEST_CODE gets special handling, but
            // super.onActivityResult runs for every request code.
            case 87: {
                int requestCode = (int) args[0];
                int resultCode = (int) args[1];
                Intent resultIntent = (Intent) args[2];

                if (requestCode == FIDO_REQUEST_CODE) {
                    // pauseTime is positive only when onPause was seen during the request. The
                    // time from pause to result is logged once, then both marks are reset to -1.
                    if (pauseTime > 0) {
                        resultTime = System.currentTimeMillis();
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff189);
                        short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffb443);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.fromCode(key + index + codec.toCode(ch) + step);
                            index++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index) + CommonUtils.secondsBetween(pauseTime, resultTime), 3);
                        pauseTime = -1;
                        resultTime = -1;
                    }

                    // RESULT_OK hands the result intent to handleAuthSuccess. Result codes other
                    // than OK and CANCELED get no handling beyond the super call.
                    if (resultCode == RESULT_OK) {
                        handleAuthSuccess(resultIntent);
                    } else if (resultCode == RESULT_CANCELED) {
                        // On cancel, the list of FIDO ASM handlers is read again. When UafHandler
                        // cannot authenticate and two or more are installed, the choice dialog is
                        // requested, for example with 2 ASMs.
                        short cancelKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa297);
                        int[] cancelCodes = new int["".length()];
                        CharCursor cancelCursor = new CharCursor("");
                        int cancelIndex = 0;
                        while (cancelCursor.hasNext()) {
                            int ch = cancelCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            cancelCodes[cancelIndex] = codec.fromCode(codec.toCode(ch) - (cancelKey ^ cancelIndex));
                            cancelIndex++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(cancelCodes, 0, cancelIndex) + resultCode, 2);

                        fidoAsmList = IDevice.getFIDOASM(MDApp.getAppContext());

                        if (!UafHandler.getInstance().canAuthenticate(this)) {
                            if (fidoAsmList != null && fidoAsmList.size() >= 2) {
                                showDialog(DIALOG_FIDO_CHOICE);
                            }
                        }

                        // After a cancel, authentication is always disabled, whether or not the
                        // choice dialog was requested.
                        setAuthEnabled(false);
                    }
                }

                super.onActivityResult(requestCode, resultCode, resultIntent);
                break;
            }
            // In biometric mode back does not leave: it cancels the timeout and disables
            // authentication. From the password form it performs the default back and then resets
            // state.
            case 88: {
                if (failTextView.getVisibility() == View.GONE) {
                    mainHandler.removeMessages(MSG_TIMEOUT);
                    setAuthEnabled(false);
                } else {
                    super.onBackPressed();
                    // Either launch flag makes back also finish and move the task back, so the
                    // screen under the lock is not exposed.
                    if (finishWhenDone || moveToBackOnExit) {
                        finish();
                        moveTaskToBack(true);
                    }
                    resetState();
                }
                break;
            }
            // Creation sequence. The theme is chosen from the settings theme mode and night mode
            // before super.onCreate so it applies to the inflated layout. For example, theme 1
            // with night mode 2 picks the dark-grey night style.
            case 89: {
                Bundle outState = (Bundle) args[0];
                createdTime = System.currentTimeMillis();
                final int tid = AppSettings.getInstance().getThemeMode();
                final int nightMode = AppSettings.getInstance().getNightMode();

                if (tid == 0)
                    setTheme(R.style.ActivityThemeRenewal);
                else if (nightMode == 1)
                    setTheme(R.style.ActivityThemeRenewal_night_grey);
                else if (nightMode == 2)
                    setTheme(R.style.ActivityThemeRenewal_night_darkgrey);
                else
                    setTheme(R.style.ActivityThemeRenewal_night);

                // Makes the status bar transparent with light icons and lets the content draw
                // under it.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(Color.TRANSPARENT);

                super.onCreate(outState);
                short logKey = (short) (RandomSource.probeIntSize() ^ 0xffffee3d);
                int[] logCodes = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logIndex = 0;
                while (logCursor.hasNext()) {
                    int ch = logCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    logCodes[logIndex] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[logIndex % DecodeTable.TABLE.length] ^ logKey + logIndex));
                    logIndex++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logIndex) + getTaskId(), 2);
                // Registers this activity and its task in the static MDApp fields. The stack
                // counter goes up here and down in onDestroy, so those two calls must stay paired.
                MDApp.setLockActivity(this);

                registerLockTask();

                MDApp.lockTaskId = getTaskId();
                MDApp.lockActivityStack++;

                // Starts with an empty response holder, so the handler path has an object before
                // any sync result replaces it.
                lockInfo = new UafResponseInfo();

                Intent intent = getIntent();
                short extraKey = (short) (RandomSource.probeIntSize() ^ 0xffffabde);
                int[] extraCodes = new int["".length()];
                CharCursor extraCursor = new CharCursor("");
                int extraIndex = 0;
                while (extraCursor.hasNext()) {
                    int ch = extraCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    extraCodes[extraIndex] = codec.fromCode((DecodeTable.TABLE[extraIndex % DecodeTable.TABLE.length] ^ extraKey + extraKey + extraIndex) + codec.toCode(ch));
                    extraIndex++;
                }
                // Each launch option defaults to false when its extra is missing; lockType stays
                // null when the intent has no extras at all.
                isRelaunch = intent.getBooleanExtra(new String(extraCodes, 0, extraIndex), false);
                finishWhenDone = getIntent().getBooleanExtra(TextDecoder.decodeMasked("", (short) (RandomSource3.nextInt3() ^ 0x6e15)), false);
                moveToBackOnExit = getIntent().getBooleanExtra(PairKeyDecoder.decodeShifted("", (short) (SeedGenerator.nextInt() ^ 0x79f9), (short) (SeedGenerator.nextInt() ^ 0x1395)), false);

                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    lockType = extras.getString(SaltedDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffffc3a), (short) (RandomSource2.nextInt2() ^ 0xffffb1ff)));
                }

                // The layout must be set before setupViews and the findViewById calls below, or
                // those calls would find no views.
                setContentView(R.layout.setting_insertlockfido);
                setupViews();

                logoView = findViewById(R.id.text_logo);
                failTextView = findViewById(R.id.fingerprint_fail_text);
                incorrectPwdText = findViewById(R.id.pwd_incorrect_text);
                serviceDeskText = findViewById(R.id.screenlock_text_servicedesk);
                resetText = findViewById(R.id.screenlock_text_reset);
                layoutView = findViewById(R.id.screenlock_text_layout);

                serviceDeskText.setOnClickListener(this);
                resetText.setOnClickListener(this);

                passwordInput = findViewById(R.id.edit_insertpwd);
                passwordInput.setOnEditorActionListener(new EditorActionHandler2(this));

                passwordToggleButton = findViewById(R.id.screenlock_pwd_view_btn);
                passwordToggleButton.setOnClickListener(this);

                passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
                passwordInput.setOnKeyListener(new CapsLockKeyListener3(this));

                ((TextView) findViewById(R.id.setting_lockpwd_id)).setText(AccountStore.getInstance().getLoginId(MDApp.getAppContext()));

                confirmButton = findViewById(R.id.common_softkey_confirm_button);
                confirmButton.setOnClickListener(this);
                // The confirm button starts disabled; PasswordTextWatcher, attached just above, is
                // the listener placed to change that as text is typed.
                confirmButton.setEnabled(false);

                // Biometric mode is the starting state: the logo is hidden, and the fail text and
                // password field are GONE. The other cases treat GONE fail text as meaning
                // biometric mode.
                logoView.setVisibility(View.INVISIBLE);
                failTextView.setVisibility(View.GONE);
                passwordInput.setVisibility(View.GONE);

                progressLayout = findViewById(R.id.progress_fido_layout);
                progressTextView = findViewById(R.id.progress_fido_text);
                progressTitleView = findViewById(R.id.progress_fido_title);
                progressImage = findViewById(R.id.progress_fido_img);
                progressSubTitleView = findViewById(R.id.progress_fido_sub_title);

                // Biometric type 3 sets fingerprint mode and 4 sets iris mode. Any other type
                // leaves authType at -1 and keeps the layout's default texts.
                if (AppSettings.getInstance().getBiometricType() == 3) {
                    authType = FINGERPRINT_TYPE;

                    // resources are looked up reflectively on the application context
                    Class<?> failClass = Class.forName(MixedDecoder.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x2d1a), (short) (RandomSource3.nextInt3() ^ 0x259c)));
                    // Resources are fetched by invoking a method found by reflection on the
                    // application context. An InvocationTargetException is unwrapped so the real
                    // cause reaches dispatchCommand.
                    Method failGetter = failClass.getMethod(SimpleDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x38de)), new Class[0]);
                    Object failResources;
                    try {
                        failGetter.setAccessible(true);
                        failResources = failGetter.invoke(MDApp.getAppContext(), new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    failTextView.setText(((Resources) failResources).getText(R.string.setting_acc_finger_fail_input_password));

                    Class<?> titleClass = Class.forName(TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffed69)));
                    short titleKey = (short) (SlotStore.loadSeed32() ^ 0x37f9);
                    short titleStep = (short) (SlotStore.loadSeed32() ^ 0x5fd2);
                    int[] titleCodes = new int["".length()];
                    CharCursor titleCursor = new CharCursor("");
                    int titleIndex = 0;
                    while (titleCursor.hasNext()) {
                        int ch = titleCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        titleCodes[titleIndex] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[titleIndex % DecodeTable.TABLE.length] ^ titleIndex * titleStep + titleKey));
                        titleIndex++;
                    }
                    Method titleGetter = titleClass.getMethod(new String(titleCodes, 0, titleIndex), new Class[0]);
                    Object titleResources;
                    try {
                        titleGetter.setAccessible(true);
                        titleResources = titleGetter.invoke(MDApp.getAppContext(), new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    progressTitleView.setText(((Resources) titleResources).getText(R.string.setting_acc_fido_auth_fingerprint_title));

                    Class<?> imageClass = Class.forName(ShiftDecoder.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x5f5b), (short) (SeedGenerator.nextInt() ^ 0x4c4b)));
                    short imageKey = (short) (RandomSource3.nextInt3() ^ 0x171a);
                    short imageStep = (short) (RandomSource3.nextInt3() ^ 0x147a);
                    int[] imageCodes = new int["".length()];
                    CharCursor imageCursor = new CharCursor("");
                    int imageIndex = 0;
                    while (imageCursor.hasNext()) {
                        int ch = imageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        imageCodes[imageIndex] = codec.fromCode(imageKey + imageIndex + codec.toCode(ch) - imageStep);
                        imageIndex++;
                    }
                    Method imageGetter = imageClass.getMethod(new String(imageCodes, 0, imageIndex), new Class[0]);
                    Object imageResources;
                    try {
                        imageGetter.setAccessible(true);
                        imageResources = imageGetter.invoke(MDApp.getAppContext(), new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    progressImage.setImageDrawable(((Resources) imageResources).getDrawable(R.drawable.ic_fingerprint_64_x_64));

                    short subKey = (short) (RandomSource3.nextInt3() ^ 0x6237);
                    short subStep = (short) (RandomSource3.nextInt3() ^ 0x1e82);
                    int[] subCodes = new int["".length()];
                    CharCursor subCursor = new CharCursor("");
                    int subIndex = 0;
                    while (subCursor.hasNext()) {
                        int ch = subCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        subCodes[subIndex] = codec.fromCode(subKey + subIndex + codec.toCode(ch) + subStep);
                        subIndex++;
                    }
                    Class<?> subClass = Class.forName(new String(subCodes, 0, subIndex));
                    Method subGetter = subClass.getMethod(OffsetDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x4bc2)), new Class[0]);
                    Object subResources;
                    try {
                        subGetter.setAccessible(true);
                        subResources = subGetter.invoke(MDApp.getAppContext(), new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    progressSubTitleView.setText(((Resources) subResources).getText(R.string.setting_acc_fido_auth_fingerprint_sub_title));
                } else if (AppSettings.getInstance().getBiometricType() == 4) {
                    // Iris mode fills the same four views as the fingerprint branch, with the iris
                    // strings and drawable, and gets its Resources the same reflective way.
                    authType = 64;

                    Class<?> failClass = Class.forName(TextDecoder.decodeShifted("", (short) (RandomSource3.nextInt3() ^ 0x6da3)));
                    short failKey = (short) (SlotStore.loadSeed32() ^ 0x1e19);
                    int[] failCodes = new int["".length()];
                    CharCursor failCursor = new CharCursor("");
                    int failIndex = 0;
                    while (failCursor.hasNext()) {
                        int ch = failCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        failCodes[failIndex] = codec.fromCode(codec.toCode(ch) - (failKey + failIndex));
                        failIndex++;
                    }
                    Method failGetter = failClass.getMethod(new String(failCodes, 0, failIndex), new Class[0]);
                    Object failResources;
                    try {
                        failGetter.setAccessible(true);
                        failResources = failGetter.invoke(MDApp.getAppContext(), new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    failTextView.setText(((Resources) failResources).getText(R.string.setting_acc_finger_fail_input_password_iris));

                    short titleClassKey = (short) (RandomSource3.nextInt3() ^ 0x3e7f);
                    int[] titleClassCodes = new int["".length()];
                    CharCursor titleClassCursor = new CharCursor("");
                    int titleClassIndex = 0;
                    while (titleClassCursor.hasNext()) {
                        int ch = titleClassCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        titleClassCodes[titleClassIndex] = codec.fromCode(codec.toCode(ch) - (titleClassKey + titleClassKey + titleClassIndex));
                        titleClassIndex++;
                    }
                    Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassIndex));
                    short titleKey = (short) (RandomSource3.nextInt3() ^ 0x2f0a);
                    short titleStep = (short) (RandomSource3.nextInt3() ^ 0x5ec9);
                    int[] titleCodes = new int["".length()];
                    CharCursor titleCursor = new CharCursor("");
                    int titleIndex = 0;
                    while (titleCursor.hasNext()) {
                        int ch = titleCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        titleCodes[titleIndex] = codec.fromCode(codec.toCode(ch) - (titleIndex * titleStep ^ titleKey));
                        titleIndex++;
                    }
                    Method titleGetter = titleClass.getMethod(new String(titleCodes, 0, titleIndex), new Class[0]);
                    Object titleResources;
                    try {
                        titleGetter.setAccessible(true);
                        titleResources = titleGetter.invoke(MDApp.getAppContext(), new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    progressTitleView.setText(((Resources) titleResources).getText(R.string.setting_acc_fido_auth_iris_title));

                    short imageKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff61c);
                    int[] imageCodes = new int["".length()];
                    CharCursor imageCursor = new CharCursor("");
                    int imageIndex = 0;
                    while (imageCursor.hasNext()) {
                        int ch = imageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        imageCodes[imageIndex] = codec.fromCode(imageKey + imageKey + imageKey + imageIndex + codec.toCode(ch));
                        imageIndex++;
                    }
                    Class<?> imageClass = Class.forName(new String(imageCodes, 0, imageIndex));
                    Method imageGetter = imageClass.getMethod(ShiftDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffdb26)), new Class[0]);
                    Object imageResources;
                    try {
                        imageGetter.setAccessible(true);
                        imageResources = imageGetter.invoke(MDApp.getAppContext(), new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    progressImage.setImageDrawable(((Resources) imageResources).getDrawable(R.drawable.ic_iris_64_x_64));

                    Class<?> subClass = Class.forName(SimpleDecoder.decodeShifted("", (short) (SplitMixGenerator.nextInt() ^ 0xffff912a)));
                    Method subGetter = subClass.getMethod(TextDecoder.decodeMasked("", (short) (SplitMixGenerator.nextInt() ^ 0xffffaefe)), new Class[0]);
                    Object subResources;
                    try {
                        subGetter.setAccessible(true);
                        subResources = subGetter.invoke(MDApp.getAppContext(), new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    progressSubTitleView.setText(((Resources) subResources).getText(R.string.setting_acc_fido_auth_iris_sub_title));
                }
                ((Boolean) ssoClient.dispatch(238207, this, null)).booleanValue();

                break;
            }
            // super.onDestroy runs first, then the timeout is cancelled, the static flags are
            // cleared and the MDApp lock fields are reset.
            case 90: {
                super.onDestroy();

                mainHandler.removeMessages(MSG_TIMEOUT);

                isRequesting = false;
                isLocked = false;
                // Paired with the increment in creation; clearing the lock activity and setting
                // the task id to -1 mark that no lock screen is alive.
                MDApp.lockActivityStack--;
                MDApp.setLockActivity(null);
                MDApp.lockTaskId = -1;

                // The receiver is unregistered and the SSO agent disconnected last, after the
                // shared state has been reset.
                unregisterReceiver(resultReceiver);

                ssoClient.disconnectSSOAgent(this);

                break;
            }
            // Only passes the new intent to the superclass. getIntent keeps returning the launch
            // intent, so the launch options are not read again.
            case 91: {
                Intent intent1 = (Intent) args[0];
                super.onNewIntent(intent1);
                break;
            }
            // The pause handling marks the activity paused before the checks, so work started
            // later can see the flag.
            case 92: {
                isPaused = true;

                if (isRequesting) {
                    // requestEndTime is positive only for the first pause after a request. That
                    // gap is logged once and the mark set to -1, so later pauses do not log it
                    // again.
                    if (requestEndTime > 0) {
                        pauseTime = System.currentTimeMillis();
                        IMDLog.push(MDApp.GLOBAL_TAG, PairKeyDecoder.decodeShifted("", (short) (RandomSource3.nextInt3() ^ 0x2d44), (short) (RandomSource3.nextInt3() ^ 0x78ee)) + CommonUtils.secondsBetween(requestEndTime, pauseTime), 3);
                        requestEndTime = -1;
                    }
                } else {
                    // With no request in progress, leaving the screen removes the pending handler
                    // messages and finishes, so the lock does not stay behind in the background.
                    mainHandler.removeMessages(122);
                    mainHandler.removeMessages(123);
                    mainHandler.removeMessages(351);
                    mainHandler.removeMessages(352);
                    mainHandler.removeMessages(MSG_TIMEOUT);
                    finish();
                }

                // super.onPause runs last, after the decision to finish.
                super.onPause();

                break;
            }
            // Clears the paused flag and calls super.onResume before deciding whether FIDO may
            // start.
            case 93: {
                isPaused = false;

                super.onResume();

                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb90c);
                short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff8794);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - step);
                    index++;
                }
                // When the config flag is still false, a retry is posted to resumeHandler after
                // 200 ms; otherwise isReady opens the intent path and authentication starts at
                // once.
                if (!IConfigApp.getInstance().getBoolean(new String(codes, 0, index))) {
                    resumeHandler.sendEmptyMessageDelayed(0, 200);
                } else {
                    isReady = true;
                    startFidoAuth();
                }

                break;
            }
            case 94:
                super.onStart();
                break;
            // Click routing by view id. The confirm button checks the typed text, the eye button
            // toggles password visibility, one link opens SettingActivity5, and reset opens the
            // re-login dialog.
            case 3891: {
                View v = (View) args[0];
                if (v.getId() == R.id.common_softkey_confirm_button) {
                    checkPassword(passwordInput.getText().toString());
                } else if (v.getId() == R.id.screenlock_pwd_view_btn) {
                    // The cursor position is saved because changing the input type resets the
                    // selection. It is restored after the toggle.
                    int cursorPos = passwordInput.getSelectionEnd();
                    // Bit test on Android input types: 145 is text with visible password and 129
                    // is text with hidden password. For example 145 & 144 equals 144, so a visible
                    // password becomes 129 and hidden, while 129 & 144 equals 128 and becomes 145.
                    if ((passwordInput.getInputType() & 144) == 144) {
                        passwordInput.setInputType(129);
                        Class<?> showClass = Class.forName(TextDecoder.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x1a7)));
                        Method showGetter = showClass.getMethod(DecodeTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9a0d)), new Class[0]);
                        Object showResources;
                        try {
                            showGetter.setAccessible(true);
                            showResources = showGetter.invoke(MDAppEX.getAppContext(), new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        passwordToggleButton.setImageDrawable(((Resources) showResources).getDrawable(R.drawable.ic_password_show));
                    } else {
                        passwordInput.setInputType(145);
                        Class<?> hideClass = Class.forName(TextDecoder.decodeRotated("", (short) (RuntimeState.initCachedValue() ^ 0xffffa389)));
                        Method hideGetter = hideClass.getMethod(XorDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8185), (short) (RuntimeState.initCachedValue() ^ 0xffffc6cf)), new Class[0]);
                        Object hideResources;
                        try {
                            hideGetter.setAccessible(true);
                            hideResources = hideGetter.invoke(MDAppEX.getAppContext(), new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        passwordToggleButton.setImageDrawable(((Resources) hideResources).getDrawable(R.drawable.ic_password_hide));
                    }

                    passwordInput.setSelection(cursorPos);
                } else if (v.getId() == R.id.screenlock_text_servicedesk) {
                    // Opens SettingActivity5 with one boolean extra set to false, through
                    // LaunchGuard like the other launches.
                    Intent serviceDeskIntent = new Intent(this, SettingActivity5.class);
                    short key = (short) (RandomSource3.nextInt3() ^ 0x13ec);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                        index++;
                    }
                    serviceDeskIntent.putExtra(new String(codes, 0, index), false);
                    LaunchGuard.prepare();
                    startActivity(serviceDeskIntent);
                } else if (v.getId() == R.id.screenlock_text_reset) {
                    // Reset does not act at once; it asks for confirmation through the re-login
                    // dialog.
                    showLockDialog(DIALOG_RELOGIN);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Top-level router. It reduces the opcode with the run-time modulus, handles three cases
     * itself and passes the rest to dispatchAction. Any Throwable, checked ones included, is
     * rethrown unchanged through sneakyThrow.
     */
    private Object dispatchCommand(int operation, Object... args) {
        try {
            Integer result = null;
            int command = operation % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (command) {
                // Switches from biometric mode to the password form, but only while failTextView
                // is GONE, so a repeated call does nothing. The flag picks the by-network message
                // variant for biometric types 3 and 4.
                case 84: {
                    boolean triggeredByFingerPrint = (boolean) args[0];
                    try {
                        if (this.failTextView.getVisibility() == View.GONE) {
                            progressLayout.setVisibility(View.GONE);
                            passwordInput.setVisibility(View.VISIBLE);
                            confirmButton.setVisibility(View.VISIBLE);
                            failTextView.setVisibility(View.VISIBLE);
                            if (triggeredByFingerPrint) {
                                if (AppSettings.getInstance().getBiometricType() == 3) {
                                    short classKey = (short) (MersenneRandom.nextInt() ^ 0x1e0);
                                    int[] classCodes = new int["".length()];
                                    CharCursor classCursor = new CharCursor("");
                                    int classIndex = 0;
                                    while (classCursor.hasNext()) {
                                        int ch = classCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classKey + classKey + classIndex));
                                        classIndex++;
                                    }
                                    Class<?> resourcesClass = Class.forName(new String(classCodes, 0, classIndex));
                                    short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff5e0);
                                    short methodStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d5a);
                                    int[] methodCodes = new int["".length()];
                                    CharCursor methodCursor = new CharCursor("");
                                    int methodIndex = 0;
                                    while (methodCursor.hasNext()) {
                                        int ch = methodCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        methodCodes[methodIndex] = codec.fromCode(codec.toCode(ch) - (methodIndex * methodStep ^ methodKey));
                                        methodIndex++;
                                    }
                                    Method getter = resourcesClass.getMethod(new String(methodCodes, 0, methodIndex), new Class[0]);
                                    Object resources;
                                    try {
                                        getter.setAccessible(true);
                                        resources = getter.invoke(MDApp.getAppContext(), new Object[0]);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    failTextView.setText(((Resources) resources).getText(R.string.setting_acc_finger_fail_input_password_by_network));
                                } else if (AppSettings.getInstance().getBiometricType() == 4) {
                                    short classKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9cda);
                                    int[] classCodes = new int["".length()];
                                    CharCursor classCursor = new CharCursor("");
                                    int classIndex = 0;
                                    while (classCursor.hasNext()) {
                                        int ch = classCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        classCodes[classIndex] = codec.fromCode(classKey + classKey + classKey + classIndex + codec.toCode(ch));
                                        classIndex++;
                                    }
                                    Class<?> resourcesClass = Class.forName(new String(classCodes, 0, classIndex));
                                    Method getter = resourcesClass.getMethod(ShiftDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x385f)), new Class[0]);
                                    Object resources;
                                    try {
                                        getter.setAccessible(true);
                                        resources = getter.invoke(MDApp.getAppContext(), new Object[0]);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    failTextView.setText(((Resources) resources).getText(R.string.setting_acc_finger_fail_input_password_by_network_iris));
                                }
                            } else {
                                if (AppSettings.getInstance().getBiometricType() == 3) {
                                    short classKey = (short) (RandomSource.probeIntSize() ^ 0xfffffce2);
                                    int[] classCodes = new int["".length()];
                                    CharCursor classCursor = new CharCursor("");
                                    int classIndex = 0;
                                    while (classCursor.hasNext()) {
                                        int ch = classCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        classCodes[classIndex] = codec.fromCode((DecodeTable.TABLE[classIndex % DecodeTable.TABLE.length] ^ classKey + classKey + classIndex) + codec.toCode(ch));
                                        classIndex++;
                                    }
                                    Class<?> resourcesClass = Class.forName(new String(classCodes, 0, classIndex));
                                    Method getter = resourcesClass.getMethod(TextDecoder.decodeMasked("", (short) (RandomSource2.nextInt2() ^ 0xffffa510)), new Class[0]);
                                    Object resources;
                                    try {
                                        getter.setAccessible(true);
                                        resources = getter.invoke(MDApp.getAppContext(), new Object[0]);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    failTextView.setText(((Resources) resources).getText(R.string.setting_acc_finger_fail_input_password));
                                } else if (AppSettings.getInstance().getBiometricType() == 4) {
                                    short classKey = (short) (MersenneRandom.nextInt() ^ 0x6fbe);
                                    short classStep = (short) (MersenneRandom.nextInt() ^ 0x6699);
                                    int[] classCodes = new int["".length()];
                                    CharCursor classCursor = new CharCursor("");
                                    int classIndex = 0;
                                    while (classCursor.hasNext()) {
                                        int ch = classCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        classCodes[classIndex] = codec.fromCode((classIndex * classStep ^ classKey) + codec.toCode(ch));
                                        classIndex++;
                                    }
                                    Class<?> resourcesClass = Class.forName(new String(classCodes, 0, classIndex));
                                    Method getter = resourcesClass.getMethod(SaltedDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffeb5c), (short) (RuntimeState.initCachedValue() ^ 0xfffff8bd)), new Class[0]);
                                    Object resources;
                                    try {
                                        getter.setAccessible(true);
                                        resources = getter.invoke(MDApp.getAppContext(), new Object[0]);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    failTextView.setText(((Resources) resources).getText(R.string.setting_acc_finger_fail_input_password_iris));
                                }
                            }

                            // After the swap, the logo and helper links are shown and the
                            // incorrect-password text is hidden. The keyboard appears 150 ms after
                            // focus is requested.
                            logoView.setVisibility(View.VISIBLE);
                            passwordInput.requestFocus();
                            passwordInput.postDelayed(new SoftInputRunnable(this), 150);
                            incorrectPwdText.setVisibility(View.INVISIBLE);
                            layoutView.setVisibility(View.VISIBLE);
                        }
                    } catch (NullPointerException e) {
                        // A NullPointerException during the swap, for example from a view missing
                        // in the layout, is logged at level 5 with its message and not rethrown.
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffff9f2b);
                        short step = (short) (RandomSource.probeIntSize() ^ 0xffffeee5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.fromCode((DecodeTable.TABLE[index % DecodeTable.TABLE.length] ^ key + key + index * step) + codec.toCode(ch));
                            index++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index) + e.getMessage(), 5);
                    }
                    break;
                }
                // Engages the lock. It sets the static flag and tells SettingsHelper, then waits
                // 300 ms on the calling thread.
                case 85: {
                    isLocked = true;
                    IMDLog.push(MDApp.GLOBAL_TAG, SimpleDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb019)), 2);
                    SettingsHelper.invoke(206038, true);
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // Placed in finally so opcode 122393 still runs when the sleep is
                        // interrupted.
                        dispatchCommand(122393);
                    }
                    break;
                }
                // Reads the failure count from SettingsHelper. Values 1 to 4 clear the field and
                // close the lock screen; any other value, including 0 and 5, logs and shows the
                // release-fail dialog. The count is returned boxed either way.
                case 86: {
                    int failureCount = SettingsHelper.getCount();
                    if (failureCount != 1 && failureCount != 2 && failureCount != 3 && failureCount != 4) {
                        IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffa86)), 3);
                        showLockDialog(DIALOG_RELEASE_FAIL);
                    } else {
                        passwordInput.setText("");
                        closeLockScreen();
                    }
                    result = failureCount;
                    break;
                }
                // Opcodes that none of the three cases above handle go to dispatchAction with the
                // already-reduced number.
                default:
                    return dispatchAction(command, args);
            }
            return result;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword is there only to satisfy the
            // compiler's definite-exit check.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same as forwardInstance: both only call accessMember with the same arguments.
     */
    public static Object staticDispatch(int i, Object... args) {
        return accessMember(i, args);
    }

    public static Object forwardInstance(int i, Object... args) {
        return accessMember(i, args);
    }

    /**
     * Static access for helper classes. args[0] must be the activity. Cases 43 to 54 read a field,
     * 55 to 59 write args[1] into a field, and 60 to 65 call a method or opcode. Writes, calls and
     * unknown opcodes all return null.
     */
    public static Object accessMember(int operation, Object... args) {
        Object value = null;
        switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 43:
                value = ((InsertLockFidoActivity) args[0]).mainHandler;
                break;
            case 44:
                value = ((InsertLockFidoActivity) args[0]).authType;
                break;
            case 45:
                value = ((InsertLockFidoActivity) args[0]).isPendingUpdate;
                break;
            case 46:
                value = ((InsertLockFidoActivity) args[0]).passwordToggleButton;
                break;
            case 47:
                value = ((InsertLockFidoActivity) args[0]).authMode;
                break;
            case 48:
                value = ((InsertLockFidoActivity) args[0]).ssoClient;
                break;
            case 49:
                value = ((InsertLockFidoActivity) args[0]).confirmButton;
                break;
            case 50:
                value = ((InsertLockFidoActivity) args[0]).incorrectPwdText;
                break;
            case 51:
                value = ((InsertLockFidoActivity) args[0]).lockInfo;
                break;
            case 52:
                value = ((InsertLockFidoActivity) args[0]).passwordInput;
                break;
            case 53:
                value = ((InsertLockFidoActivity) args[0]).pendingData;
                break;
            case 54:
                value = ((InsertLockFidoActivity) args[0]).isPaused;
                break;
            // Write cases unbox args[1] to the field's type. A wrong type or a null for a
            // primitive field throws at the cast.
            case 55:
                ((InsertLockFidoActivity) args[0]).isSkipResult = (boolean) args[1];
                break;
            case 56:
                ((InsertLockFidoActivity) args[0]).isReady = (boolean) args[1];
                break;
            case 57:
                ((InsertLockFidoActivity) args[0]).isPendingUpdate = (boolean) args[1];
                break;
            case 58:
                ((InsertLockFidoActivity) args[0]).authMode = (int) args[1];
                break;
            case 59:
                ((InsertLockFidoActivity) args[0]).pendingData = (String) args[1];
                break;
            // Call cases run on the given activity, so private methods and opcodes such as 122393
            // or 373489 can be reached from helper classes.
            case 60:
                ((InsertLockFidoActivity) args[0]).checkPassword((String) args[1]);
                break;
            case 61:
                ((InsertLockFidoActivity) args[0]).dispatchCommand(122393);
                break;
            case 62:
                ((InsertLockFidoActivity) args[0]).dispatchCommand(161028, (String) args[1]);
                break;
            case 63:
                ((InsertLockFidoActivity) args[0]).retryAuth();
                break;
            case 64:
                ((InsertLockFidoActivity) args[0]).setAuthEnabled((boolean) args[1]);
                break;
            case 65:
                ((InsertLockFidoActivity) args[0]).dispatchCommand(373489);
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable, checked ones included, is
     * thrown without being declared. The RuntimeException return type only lets callers write
     * throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
