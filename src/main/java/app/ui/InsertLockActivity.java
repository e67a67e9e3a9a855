/*
 * Shows a lock screen that unlocks by fingerprint or biometric identification, with a typed
 * password, checked against a stored value, as the fallback; after unlock it leaves by a route
 * chosen from the launch intent's extras. Each overridden callback and public method here forwards
 * a fixed code to handleAction, which takes the remainder of that code by a divisor from
 * RuntimeState and switches on it. dispatchStatic uses the same divisor, so helper listener
 * classes can read fields and trigger the same steps. The static flags passwordMode, identifying,
 * pendingRestart and resumeHandled carry identification state between callbacks and across
 * instances. onCreate builds the views and starts identification; onResume either waits for a
 * keyguard broadcast or runs the resume check; failed password attempts are counted in settings
 * and trigger a release-failure dialog once the count leaves the range 1 to 4.
 */
package app.ui;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.samsung.android.sdk.pass.SpassFingerprint;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.IWindowManagerInterface;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Relies on MDActivityEX for hooks such as hideActionBar, useScreenLockOption, setRefreshPending
 * and setResizeContentForIme, which are called during setup. One onClick serves the confirm
 * button, the show-password toggle and the two text links.
 */
public class InsertLockActivity extends MDActivityEX implements View.OnClickListener {
    /**
     * Static, so every instance shares it. It is true while the password form is shown instead of
     * the fingerprint progress view. Case 153 sets it, and case 142 clears it when identification
     * is attempted again.
     */
    public static boolean passwordMode;
    /**
     * The what value posted to fingerprintHandler to begin identification. The same what is
     * removed in onPause on tablets and in onDestroy, so a stale start cannot fire after the
     * screen has gone.
     */
    public static final int MSG_START_FINGERPRINT = 2;
    /**
     * Dialog id for showAlert. The password case shows this dialog when the stored failure count
     * falls outside 1 to 4; the dialog cannot be cancelled.
     */
    public static final int REQUEST_RELEASE_FAIL = 20011;
    /**
     * Dialog id raised by the reset link. The dialog shows setting_reset_pwd_relogin_confirm with
     * OK and cancel listeners.
     */
    public static final int REQUEST_RELOGIN = 20013;
    /**
     * Dialog id for the biometric-locked notice, whose title and message come from Resources
     * fetched by reflection.
     */
    public static final int REQUEST_BIOMETRIC_LOCKED = 20012;
    /**
     * The what value sent to passwordHandler 150 ms after a password matches. The resume check
     * also sends what 1 to fingerprintHandler while passwordMode is set.
     */
    public static final int MSG_PASSWORD_OK = 1;
    /**
     * Static flag, set together with each start message posted to fingerprintHandler. It blocks a
     * second start until a pause, onDestroy, a successful cancel, the keyguard branch of case 142
     * or dispatchStatic case 136 clears it.
     */
    public static boolean identifying;
    /**
     * Set by onNewIntent on phones. The next resume check skips starting identification once and
     * then clears the flag.
     */
    public static boolean pendingRestart;
    /**
     * Static guard that lets the resume check run once per cycle. onPause clears it only on
     * tablets, and dispatchStatic case 137 can set it from outside.
     */
    public static boolean resumeHandled;
    public TextView fingerprintFailText;
    public TextView progressSubTitle;
    public ProgressBar progressBar;
    public TextView progressTitle;
    public TextView confirmButton;
    /**
     * Read from a boolean launch extra that defaults to false. When true, a successful unlock
     * clears the lock state and finishes, and back only finishes without moving the task back.
     */
    public boolean launchedFromLock;
    public SpassFingerprint spassFingerprint;
    public TextView serviceDeskText;
    public ImageView progressImage;
    /**
     * Reached only through the static getFidoHelper and setFidoHelper accessors at the end of the
     * class.
     */
    public BiometricCallback fidoHelper;
    /**
     * Created in onCreate only above Pie; below Pie spassFingerprint is created instead, so setup
     * fills at most one of the two.
     */
    public CancellationSignal cancelSignal;
    public TextView pwdIncorrectText;
    public BiometricPrompt biometricPrompt;
    public MessageBottomSheetFragment alertDialog;
    public LinearLayout progressLayout;
    public TextView resetPwdText;
    public TextView logoText;
    /**
     * Read and written only through dispatchStatic cases 115 and 126.
     */
    public boolean sessionActive;
    public ImageView showPwdButton;
    public TextView progressFidoText;
    public View textLayout;
    /**
     * Registered in onResume while the keyguard restricts input; onDestroy unregisters it when it
     * is non-null.
     */
    public ActionUnregisterReceiver lockReceiver;
    public EditText pwdInput;
    /**
     * Settings singleton; its auth mode is read when no fingerprint is enrolled.
     */
    public AppSettings mAppSettingsObject = AppSettings.getInstance();
    /**
     * String extra from the launch intent that names where to go after unlock. It stays null when
     * the intent has no extras or lacks the key, and in that case unlock simply finishes.
     */
    public String returnAction = null;
    /**
     * Set in onPause. The next resume check clears it along with identifying, so identification
     * can start afresh after the screen returns.
     */
    public boolean paused = false;
    /**
     * These three launch extras default to false. They choose the exit route on unlock and on
     * back: fromExternalIntent forwards the start intent, while fromOtherApp and fromKeyguard
     * change how back leaves.
     */
    public boolean fromExternalIntent = false;
    public boolean fromOtherApp = false;
    public boolean fromKeyguard = false;
    /**
     * Receives MSG_PASSWORD_OK after a correct password; the unlock work following a match runs
     * from there, not from the password case.
     */
    public Handler passwordHandler = new HideKeyboardHandler(this);
    public Handler mainHandler = new Handler();
    public Executor callbackExecutor = new MainThreadExecutor(this);
    /**
     * Receives MSG_START_FINGERPRINT from case 142 and what 1 from the resume check while in
     * password mode.
     */
    public Handler fingerprintHandler = new FingerprintHandler(this);
    /**
     * Listener objects for the SpassFingerprint API. identifyCallback is also exposed to helpers
     * through dispatchStatic case 113.
     */
    public SpassFingerprint.RegisterListener registerCallback = new FingerprintRegisterListener(this);
    public SpassFingerprint.IdentifyListener identifyCallback = new FingerprintListener(this);

    public Object dispatch(int code, Object... args)
    {
        // Public entry for helper classes. The code goes through the same remainder switch as
        // internal calls, and the case result comes back unchanged: null for an unmatched code or
        // for a case that sets no result.
        return handleAction(code, args);
    }

    @Override
    public void hideKeyboard()
    {
        // Like every override below, this only forwards a fixed code; the work, including any
        // super call, happens inside the case it reaches.
        handleAction(627536);
    }

    @Override
    public boolean isLocked()
    {
        // Unboxes whatever the reached case returns, so the code must land on a case that sets a
        // Boolean. A null result would fail on unboxing.
        return (Boolean) handleAction(379906);
    }

    @Override
    public void onBackPressed()
    {
        // The case reached here calls super.onBackPressed itself before choosing how to leave, so
        // that ordering lives in the switch.
        handleAction(476567);
    }

    @Override
    public void onClick(View v)
    {
        // The clicked view travels in $v[0]; routing by view id happens in the click case.
        handleAction(29643, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The Bundle travels in $v[0]. The case that receives it sets the theme and window flags
        // before calling super.onCreate.
        handleAction(141792, savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        // The cleanup case calls super.onDestroy first and then resets static and app-wide lock
        // state.
        handleAction(373561);
    }

    @Override
    public void onLockScreenActivityCalled()
    {
        // The code reached here has an empty case, so the call has no effect and returns nothing.
        handleAction(77303);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // The intent is passed on in $v[0] and handed to super inside the case after logging.
        handleAction(51662, intent);
    }

    @Override
    public void onPause()
    {
        // The pause case calls super.onPause only after it has recorded the pause and, on tablets,
        // cancelled pending starts.
        handleAction(579579);
    }

    @Override
    public void onResume()
    {
        // The resume case calls super.onResume first, then either registers the keyguard receiver
        // or runs the resume check.
        handleAction(199738);
    }

    public void showAlert(int dialogID)
    {
        // dialogId travels boxed in $v[0]. Ids other than the three REQUEST_ constants build a tag
        // but show nothing.
        handleAction(296202, dialogID);
    }

    // Field access for helper classes; codes are reduced by the runtime key.
    /** Once the keyguard no longer restricts input, starts the check that onResume waited for. */
    public void resetPasswordCheck()
    {
        // Without this guard, a keyguard broadcast arriving after onResume already ran the check
        // would start the check a second time in the same cycle.
        if (!resumeHandled) {
            resumeHandled = true;
            handleAction(418613);
        }
    }

    /**
     * Static bridge for helper classes. For every case except 136 and 137, $v[0] must be the
     * activity; those two set static flags straight from $v[0] and need no instance. Getter cases
     * return the field boxed, setter and action cases return null, and unmatched remainders also
     * return null.
     */
    public static Object dispatchStatic(int $c, Object... $v)
    {
        // Uses the same divisor as handleAction, so a code taken here and a code taken there that
        // share a remainder reach the matching labels in both switches.
        switch ($c % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 111: return ((InsertLockActivity)$v[0]).mainHandler;
            case 112: return ((InsertLockActivity)$v[0]).fromExternalIntent;
            case 113: return ((InsertLockActivity)$v[0]).identifyCallback;
            case 115: return ((InsertLockActivity)$v[0]).sessionActive;
            case 116: return ((InsertLockActivity)$v[0]).launchedFromLock;
            case 117: return ((InsertLockActivity)$v[0]).showPwdButton;
            case 118: return ((InsertLockActivity)$v[0]).confirmButton;
            case 119: return ((InsertLockActivity)$v[0]).pwdIncorrectText;
            case 120: return ((InsertLockActivity)$v[0]).fromKeyguard;
            case 121: return ((InsertLockActivity)$v[0]).fromOtherApp;
            case 122: return ((InsertLockActivity)$v[0]).pwdInput;
            case 123: return ((InsertLockActivity)$v[0]).returnAction;
            case 124: return ((InsertLockActivity)$v[0]).paused;
            // Setters unbox $v[1] as Boolean, so a null or non-Boolean argument throws instead of
            // storing a value.
            case 126: ((InsertLockActivity)$v[0]).sessionActive = (Boolean)$v[1]; return null;
            case 127: ((InsertLockActivity)$v[0]).paused = (Boolean)$v[1]; return null;
            // Action cases forward to handleAction with their own fixed codes. Case 128 passes the
            // typed text on, case 133 a request code and case 134 an intent.
            case 128: ((InsertLockActivity)$v[0]).handleAction(585999, (String)$v[1]); return null;
            case 129: ((InsertLockActivity)$v[0]).handleAction(418613); return null;
            case 130: ((InsertLockActivity)$v[0]).handleAction(276979); return null;
            case 131: ((InsertLockActivity)$v[0]).handleAction(116032); return null;
            case 132: ((InsertLockActivity)$v[0]).handleAction(637511); return null;
            case 133: ((InsertLockActivity)$v[0]).handleAction(463686, ((Integer)$v[1]).intValue()); return null;
            case 134: ((InsertLockActivity)$v[0]).handleAction(502315, (Intent)$v[1]); return null;
            case 135: ((InsertLockActivity)$v[0]).handleAction(573135); return null;
            // These write the static flags directly, so a helper can reset identification or the
            // resume guard without holding an instance.
            case 136: identifying = (Boolean)$v[0]; return null;
            case 137: resumeHandled = (Boolean)$v[0]; return null;
            default: return null;
        }
    }

    /**
     * Central switch. The remainder picks one case; most cases leave result null and fall through
     * to the final return. Cases call one another by code, so a case whose result is unboxed must
     * be reached by a code that lands on a case that sets one. Any Throwable, checked ones
     * included, leaves through rethrow$ unchanged.
     */
    private Object handleAction(int $c, Object... $v) {
        try {
            Object result = null;
            switch ($c % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Case 47 does nothing and returns null.
                case 47:
                    break;
                case 54: {
                    // Unboxes the dialog id first. The tag on the next line is built for every id,
                    // including ids that match no branch below.
                    int dialogId = (Integer) $v[0];
                    String dialogTag = TagDecoder.decode("", (short) (KeyMask.get() ^ 0xffffb8f4), (short) (KeyMask.get() ^ 0xffffdda0));
                    switch (dialogId) {
                        case REQUEST_RELEASE_FAIL: {
                            // profile is released after too many failed password inputs
                            (this.alertDialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT)).dispatch(167586, R.string.softkey_ok, null);
                            this.alertDialog.dispatch(328542, SettingsStore3.getInstance().getAppTitle(MDApp.getAppContext()));
                            MessageBottomSheetFragment dialog = this.alertDialog;
                            // The message starts with dialog_msg_release_fail formatted with the
                            // number 5. A middle part built in the loop below and
                            // dialog_msg3_release_fail are appended to it.
                            StringBuilder builder = new StringBuilder()
                                    .append(getResources().getString(R.string.dialog_msg_release_fail, Integer.valueOf(5)));
                            short key = (short) (KeyBase.get() ^ 0xffffd7d2);
                            short step = (short) (KeyBase.get() ^ 0xffff8368);
                            // Fills an array one code point at a time, shifting each point by a
                            // table entry mixed with the position, step and key. length counts the
                            // points written, so the String made from them uses only that many
                            // entries.
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (DecodeTable.TABLE[length % DecodeTable.TABLE.length] ^ length * step + key));
                                length++;
                            }
                            dialog.dispatch(122511,
                                    builder.append(new String(codePoints, 0, length))
                                            .append(getResources().getString(R.string.dialog_msg3_release_fail))
                                            .toString());
                            // Not cancelable, so back and outside taps do not close it; it closes
                            // through its button, and WriteDialogDismissListener is attached
                            // before show.
                            this.alertDialog.setCancelable(false);
                            this.alertDialog.dispatch(380038, new WriteDialogDismissListener(this));
                            this.alertDialog.show(getSupportFragmentManager(), dialogTag);
                            break;
                        }
                        case REQUEST_BIOMETRIC_LOCKED: {
                            // Unlike the other two dialogs, title and message come from Resources
                            // obtained by a reflective call on the application context rather than
                            // from this activity's getResources.
                            MessageBottomSheetFragment lu = this.alertDialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                            Context appContext = MDAppEX.getAppContext();
                            // Loads a class by a name built at run time, then looks up a
                            // no-argument method by a built name. Invoking that method on the app
                            // context yields the object cast to Resources below.
                            Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                                    (short) (KeyShift.get() ^ 0x2d2b), (short) (KeyShift.get() ^ 0x3927)));
                            Class[] noParams = new Class[0];
                            Object[] noArgs = new Object[0];
                            Method method = contextClass.getMethod(StringDecoderN.decodePair("",
                                    (short) (KeyOffset.get() ^ 0xffffec09), (short) (KeyOffset.get() ^ 0xffffe0d5)), noParams);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            lu.dispatch(399360,
                                    ((Resources) resources).getString(R.string.setting_acc_lock_type_fingerprint_title));
                            MessageBottomSheetFragment dialog = this.alertDialog;
                            Context appContext1 = MDAppEX.getAppContext();
                            Class<?> contextClass1 = Class.forName(KeyStringDecoder.decodeName("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff975f)));
                            Class[] noParams1 = new Class[0];
                            Object[] noArgs1 = new Object[0];
                            short key = (short) (KeySalt.get() ^ 0x5e36);
                            // Builds the method name point by point, shifting each point by three
                            // times the key plus its position.
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + key + length));
                                length++;
                            }
                            Method method1 = contextClass1.getMethod(new String(codePoints, 0, length), noParams1);
                            Object resources1;
                            try {
                                method1.setAccessible(true);
                                resources1 = method1.invoke(appContext1, noArgs1);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            dialog.dispatch(212643,
                                    ((Resources) resources1).getString(R.string.setting_acc_lock_type_biometric_locked));
                            MessageBottomSheetFragment dialog1 = this.alertDialog;
                            // The OK button gets DialogDismissListener11, a different listener
                            // from the one attached after show.
                            DialogDismissListener11 okListener = new DialogDismissListener11(this);
                            dialog1.dispatch(199776, R.string.softkey_ok, okListener);
                            this.alertDialog.show(getSupportFragmentManager(), dialogTag);
                            // This listener is attached only after show, whereas the release-fail
                            // dialog receives its listener before show.
                            this.alertDialog.dispatch(196, new DialogDismissListener7(this));
                            break;
                        }
                        case REQUEST_RELOGIN: {
                            (this.alertDialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT)).dispatch(347850, R.string.softkey_ok, null);
                            this.alertDialog.dispatch(154716, SettingsStore3.getInstance().getAppTitle(MDApp.getAppContext()));
                            this.alertDialog.dispatch(573171,
                                    getResources().getString(R.string.setting_reset_pwd_relogin_confirm));
                            // Not cancelable, so the user has to choose OK or cancel.
                            this.alertDialog.setCancelable(false);
                            MessageBottomSheetFragment dialog = this.alertDialog;
                            DialogClickListener2 okListener = new DialogClickListener2(this);
                            dialog.dispatch(161148, R.string.softkey_ok, okListener);
                            MessageBottomSheetFragment dialog1 = this.alertDialog;
                            DialogClickListener42 cancelListener = new DialogClickListener42(this);
                            dialog1.dispatch(302776, R.string.softkey_cancel, cancelListener);
                            // Shown with the same tag as the other two dialogs.
                            this.alertDialog.show(getSupportFragmentManager(), dialogTag);
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                // Case 64 returns true unconditionally.
                case 64:
                    result = true;
                    break;
                // Stops a SpassFingerprint identify session only while one is marked as running.
                // If cancelIdentify throws IllegalArgumentException, the exception is swallowed
                // and identifying stays true.
                case 140:
                    if (identifying) {
                        try {
                            spassFingerprint.cancelIdentify();
                            identifying = false;
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    break;
                case 141: {
                    // Checks the typed text. An empty string only shows a toast and makes no
                    // comparison, so no attempt is counted.
                    String inputPwd = (String) $v[0];
                    if (inputPwd.length() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.setting_acc_msg_insertpasswd),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // The comparison call takes the app context and the text and returns a
                    // Boolean. On a mismatch, the count returned by the next call is formatted
                    // into screen_lock_password_incorrect.
                    if (!(Boolean) handleAction(379986, MDApp.getAppContext(), inputPwd)) {
                        int pwdInputFailCount = (Integer) handleAction(186856);
                        pwdIncorrectText.setVisibility(View.VISIBLE);
                        pwdIncorrectText.setText(getResources()
                                .getString(R.string.screen_lock_password_incorrect, Integer.valueOf(pwdInputFailCount)));
                        // Switches the input box to the themed wrong-input stroke drawable; the
                        // drawable is not reset in this branch.
                        pwdInput.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.login_inputbox_stroke_wrong));
                        break;
                    }
                    // A match only posts MSG_PASSWORD_OK after 150 ms, so anything that unlocks
                    // the screen runs in passwordHandler afterwards.
                    passwordHandler.sendEmptyMessageDelayed(MSG_PASSWORD_OK, 150L);
                    break;
                }
                case 142: {
                    // Starts fingerprint or biometric identification. The prompt text depends on
                    // whether the OS is above Pie. passwordMode is then cleared, so the screen
                    // counts as being in identification mode again.
                    if (IDevice.isOverPie()) {
                        progressFidoText.setText(getResources().getString(R.string.setting_acc_fido_auth_request_biometric));
                    } else {
                        progressFidoText.setText(getResources().getString(R.string.setting_acc_fido_auth_request_fingerprint));
                    }
                    try {
                        if (passwordMode) {
                            passwordMode = false;
                        }
                        // While this check returns true nothing is started, and identifying is
                        // reset so that a later call can start identification.
                        if ((Boolean) handleAction(70965)) {
                            // keyguard is still shown, identification is not started
                            String lockedTag = MDApp.GLOBAL_TAG;
                            // Builds the log text point by point and pushes it at level 3.
                            short key = (short) (KeyShift.get() ^ 0x7606);
                            short step = (short) (KeyShift.get() ^ 0x37a);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                codePoints[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint) + step);
                                length++;
                            }
                            IMDLog.push(lockedTag, new String(codePoints, 0, length), 3);
                            if (identifying) {
                                identifying = false;
                            }
                            break;
                        }
                        // An identification already marked as running blocks a second start
                        // message.
                        if (identifying) {
                            break;
                        }
                        // Above Pie the start message goes out without checking enrolment. Below
                        // Pie it goes out only when a fingerprint is enrolled. Either way
                        // identifying is set in the same step.
                        if (IDevice.isOverPie()) {
                            fingerprintHandler.sendEmptyMessage(MSG_START_FINGERPRINT);
                            identifying = true;
                            break;
                        }
                        if (IDevice.hasEnrolledFingerPrint(MDAppEX.getAppContext())) {
                            fingerprintHandler.sendEmptyMessage(MSG_START_FINGERPRINT);
                            identifying = true;
                            break;
                        }
                        // No enrolled fingerprint below Pie: the step is logged at level 2, and in
                        // auth mode 2 code 116032 is also run.
                        String noFingerTag = MDApp.GLOBAL_TAG;
                        short key = (short) (KeySalt.get() ^ 0x53cb);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ length));
                            length++;
                        }
                        IMDLog.push(noFingerTag, new String(codePoints, 0, length), 2);
                        if (mAppSettingsObject.getAuthMode() == 2) {
                            handleAction(116032);
                        }
                    } catch (UnsupportedOperationException e) {
                        String prefix = ExtraDecoder.decodeMessage("",
                                (short) (KeyBase.get() ^ 0xfffffcf6));
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                        Toast.makeText(MDAppEX.getAppContext(), R.string.msg_fingerprint_error, Toast.LENGTH_LONG).show();
                        EmmAgent.getInstance().isReady(MDAppEX.getAppContext());
                    }
                    break;
                }
                case 143:
                    // Resume check. Returning from a pause clears identifying so that a fresh
                    // start is allowed. In passwordMode, what 1 is sent to fingerprintHandler.
                    if (paused) {
                        paused = false;
                        identifying = false;
                    }
                    if (passwordMode) {
                        fingerprintHandler.sendEmptyMessage(1);
                    }
                    // Identification starts only when identifying, passwordMode and pendingRestart
                    // are all clear. Example: after onNewIntent on a phone, pendingRestart is
                    // true, so this pass starts nothing and clears it, and the following pass may
                    // start.
                    if (!identifying && !passwordMode && !pendingRestart) {
                        handleAction(528058);
                    }
                    if (pendingRestart) {
                        pendingRestart = false;
                    }
                    break;
                case 144: {
                    // Compares a password with the stored value. A null password returns false and
                    // leaves the failure count untouched.
                    Context context = (Context) $v[0];
                    String password = (String) $v[1];
                    boolean matched = false;
                    if (password != null) {
                        // The config flag chooses the transform applied to the password: the SSO
                        // agent when the flag is false, CryptoHelper when it is true. The other
                        // side of the equals comes from IntentHelper for the given context.
                        if ((!IConfigApp.getInstance()
                                .getBoolean(DecodeTable.decode("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffdf62))) ? (String) getSsoAgent().dispatch(19318, password)
                                : (String) CryptoHelper.dispatchStatic(482860, password)).equals((String) IntentHelper.dispatch(96595, context))) {
                            String successTag = MDApp.GLOBAL_TAG;
                            short key = (short) (KeyBase.get() ^ 0xffffd105);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Builds the success log text point by point, shifting each point
                                // by twice the key plus its position.
                                codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + length));
                                length++;
                            }
                            IMDLog.push(successTag, new String(codePoints, 0, length), 3);
                            // A match runs SettingsHelper code 128781 and resets the stored
                            // failure count to 0.
                            SettingsHelper.invoke(128781);
                            SettingsHelper.invoke(302610, 0);
                            matched = true;
                        } else {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringDecoder.decode("", (short) (KeyStep.get() ^ 0xd4), (short) (KeyStep.get() ^ 0x3a75)), 3);
                            // count the failed attempt
                            SettingsHelper.invoke(302610, ((Integer) SettingsHelper.invoke(180273)).intValue() + 1);
                        }
                    }
                    result = matched;
                    break;
                }
                case 145: {
                    // Runs after a successful unlock. It clears a config flag when set, then picks
                    // exactly one exit, tested in this order: launchedFromLock, then
                    // fromExternalIntent, then returnAction.
                    IConfigApp config = IConfigApp.getInstance();
                    String configKey = StringDecoderN.decodeSingle("", (short) (RuntimeState.initCachedValue() ^ 0xfffff930));
                    if (config.getBoolean(configKey)) {
                        IConfigApp.getInstance().setBoolean(configKey, false);
                    }
                    if (launchedFromLock) {
                        // Opened from the lock path: the app is marked unlocked and the screen
                        // closes.
                        AppSettings.getInstance().setLockState(false);
                        finish();
                        break;
                    }
                    if (fromExternalIntent) {
                        // Forwards the original launch intent through code 502315 before closing.
                        handleAction(502315, getIntent());
                        finish();
                        break;
                    }
                    String action = returnAction;
                    if (action == null) {
                        finish();
                        break;
                    }
                    // The change-lock-password action continues with request 25 and does not
                    // finish here. The lock-type action leaves the screen open. Any other action
                    // finishes.
                    if (action.equals(getResources().getString(R.string.setting_acc_changelockpwd))) {
                        handleAction(463686, 25);
                        break;
                    }
                    if (returnAction.equals(getResources().getString(R.string.setting_acc_lock_type))) {
                        break;
                    }
                    finish();
                    break;
                }
                case 146: {
                    // Returns whether the intent action equals a fixed action string built below.
                    // A null action gives false without building it.
                    String action = ((Intent) $v[0]).getAction();
                    boolean retval;
                    if (action != null) {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff0ed);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (DecodeTable.TABLE[length % DecodeTable.TABLE.length] ^ key + length));
                            length++;
                        }
                        retval = action.equals(new String(codePoints, 0, length));
                    } else {
                        retval = false;
                    }
                    result = retval;
                    break;
                }
                case 147: {
                    // Asks the system KeyguardManager whether the keyguard is locked. A null
                    // manager counts as not locked.
                    KeyguardManager km = (KeyguardManager) getSystemService(KeyStringDecoder.decodeLabel("",
                            (short) (KeyOffset.get() ^ 0xffff8a03)));
                    result = km != null && km.isKeyguardLocked();
                    break;
                }
                case 148: {
                    // Hands this activity and the value 4 to MeetingNavigator and returns null.
                    MeetingNavigator.runAction(495735, this, 4);
                    break;
                }
                case 149: {
                    // Builds an action string, starts it restricted to this package, then closes
                    // this screen.
                    short key = (short) (KeyOffset.get() ^ 0xffffdd1d);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint));
                        length++;
                    }
                    String action = new String(codePoints, 0, length);
                    Intent intent = new Intent(action);
                    intent.setPackage(getPackageName());
                    // ActivityLaunch.prepare runs before every startActivity call in this class.
                    ActivityLaunch.prepare();
                    startActivity(intent);
                    finish();
                    break;
                }
                case 150: {
                    // Only request 25 does anything. A config value is compared with a fixed
                    // string: on a match with fingerprint enabled one action is started, otherwise
                    // another. Either way the intent is limited to this package, carries the
                    // setting_account title as an extra, and this screen then finishes.
                    if (((Integer) $v[0]).intValue() != 25) {
                        break;
                    }
                    IConfigApp config = IConfigApp.getInstance();
                    short key = (short) (KeySeed.get() ^ 0x703c);
                    short step = (short) (KeySeed.get() ^ 0x58f8);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints[length] = mapper.fromOffset((length * step ^ key) + mapper.toOffset(codePoint));
                        length++;
                    }
                    String value = config.getValue(new String(codePoints, 0, length));
                    short key2 = (short) (KeyMask.get() ^ 0xffffaa5e);
                    short step2 = (short) (KeyMask.get() ^ 0xffffab23);
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints2[length2] = mapper.fromOffset(mapper.toOffset(codePoint) - (key2 + length2) - step2);
                        length2++;
                    }
                    Intent intent;
                    // equals is called on the built string, so a null config value simply fails
                    // the match and takes the else branch.
                    if (new String(codePoints2, 0, length2).equals(value)
                            && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())) {
                        short key3 = (short) (KeyBase.get() ^ 0xfffff6df);
                        short step3 = (short) (KeyBase.get() ^ 0xffff803e);
                        int[] codePoints3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            codePoints3[length3] = mapper.fromOffset((DecodeTable.TABLE[length3 % DecodeTable.TABLE.length] ^ key3 + key3 + length3 * step3) + offset);
                            length3++;
                        }
                        String action = new String(codePoints3, 0, length3);
                        intent = new Intent(action);
                    } else {
                        String action = KeyStringDecoder.decodeName("",
                                (short) (KeySalt.get() ^ 0x7f2a));
                        intent = new Intent(action);
                    }
                    intent.setPackage(getPackageName());
                    String title = getResources().getString(R.string.setting_account);
                    intent.putExtra(ExtraDecoder.decodeExtraKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff9ce8)), title);
                    ActivityLaunch.prepare();
                    startActivity(intent);
                    finish();
                    break;
                }
                case 151: {
                    // A null intent does nothing. Otherwise an int extra is read with default 0
                    // and PrefsHelper runs with this activity.
                    Intent pnt = (Intent) $v[0];
                    if (pnt != null) {
                        short key = (short) (KeyBase.get() ^ 0xffffa867);
                        short step = (short) (KeyBase.get() ^ 0xffff8eca);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (DecodeTable.TABLE[length % DecodeTable.TABLE.length] ^ length * step + key));
                            length++;
                        }
                        pnt.getIntExtra(new String(codePoints, 0, length), 0);
                        PrefsHelper.dispatchPrefs(572986, this);
                    }
                    break;
                }
                case 152: {
                    // Asks the window-manager interface from ServiceRegistry for system key event
                    // 3 for this component, enabling or disabling it. Any failure, including a
                    // failed lookup or cast, is ignored.
                    boolean enable = (Boolean) $v[0];
                    try {
                        ((IWindowManagerInterface) ServiceRegistry.lookup(373406))
                                .requestSystemKeyEvent(3, getComponentName(), enable);
                    } catch (Throwable ignored) {
                    }
                    break;
                }
                case 153: {
                    // switch from fingerprint progress to password input
                    passwordMode = true;
                    // Hides the progress view and shows the password form, logo, hint and text
                    // links. Focus is requested at once and KeyboardShowRunnable raises the
                    // keyboard 150 ms later. The incorrect-password text is reset to invisible.
                    progressLayout.setVisibility(View.GONE);
                    pwdInput.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.VISIBLE);
                    fingerprintFailText.setVisibility(View.VISIBLE);
                    logoText.setVisibility(View.VISIBLE);
                    pwdInput.requestFocus();
                    pwdInput.postDelayed(new KeyboardShowRunnable(this), 150L);
                    pwdIncorrectText.setVisibility(View.INVISIBLE);
                    textLayout.setVisibility(View.VISIBLE);
                    break;
                }
                case 154: {
                    // Reads the stored failure count. Values 1 to 4 clear the input and hide the
                    // keyboard. Any other value, such as 5 when four failures were already stored,
                    // or 0, is logged and shows the release-fail dialog. The count is returned
                    // either way.
                    int excludedFingersAttemptCount = (Integer) SettingsHelper.invoke(180273);
                    if (excludedFingersAttemptCount != 1 && excludedFingersAttemptCount != 2 && excludedFingersAttemptCount != 3 && excludedFingersAttemptCount != 4) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                ReflectionStrings.decodeMessage("",
                                        (short) (KeyShift.get() ^ 0x5b4e), (short) (KeyShift.get() ^ 0x4c02)), 3);
                        showAlert(REQUEST_RELEASE_FAIL);
                    } else {
                        pwdInput.setText("");
                        hideKeyboard();
                    }
                    result = excludedFingersAttemptCount;
                    break;
                }
                case 155: {
                    // Runs the default back handling first, then chooses how to leave. When the
                    // screen came from neither another app nor the keyguard, it finishes, and
                    // unless launchedFromLock it also moves the task to the back. Otherwise it
                    // finishes, logs and calls EmmAgent.isReady.
                    super.onBackPressed();
                    if (!fromOtherApp && !fromKeyguard) {
                        if (launchedFromLock) {
                            finish();
                            break;
                        }
                        finish();
                        moveTaskToBack(true);
                        break;
                    }
                    finish();
                    String backTag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyStep.get() ^ 0xb84);
                    short step = (short) (KeyStep.get() ^ 0x5182);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint) - step);
                        length++;
                    }
                    IMDLog.push(backTag, new String(codePoints, 0, length), 3);
                    EmmAgent.getInstance().isReady(MDAppEX.getAppContext());
                    break;
                }
                case 156: {
                    Bundle savedInstanceState = (Bundle) $v[0];
                    // The theme is set before super.onCreate and setContentView so that the layout
                    // inflates with it. Theme 0 uses the base theme; otherwise night type 1
                    // selects grey, 2 dark grey, and any other value the plain night theme.
                    int theme = AppSettings.getInstance().getThemeType();
                    int night = AppSettings.getInstance().getNightType();
                    if (theme == 0) {
                        this.setTheme(R.style.ActivityThemeRenewal);
                    } else if (night == 1) {
                        this.setTheme(R.style.ActivityThemeRenewal_night_grey);
                    } else if (night == 2) {
                        this.setTheme(R.style.ActivityThemeRenewal_night_darkgrey);
                    } else {
                        this.setTheme(R.style.ActivityThemeRenewal_night);
                    }
                    // Lays the content out under the status bar with light-status-bar icons and a
                    // transparent status bar color.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    getWindow().setStatusBarColor(0);
                    setResizeContentForIme(true);
                    super.onCreate(savedInstanceState);
                    // Registers this as the app's lock activity, records its task and raises the
                    // instance counter; onDestroy undoes all three.
                    MDApp.setLockActivity(this);
                    MDApp.lockTaskId = this.getTaskId();
                    MDApp.lockActivityStack++;
                    // only one lock screen instance may stay alive
                    if (MDApp.lockActivityStack >= 2) {
                        // finish only schedules closing, so the rest of setup still runs for this
                        // instance. Example: with one lock screen already alive, the counter goes
                        // from 1 to 2 and the new instance finishes.
                        this.finish();
                    }
                    useScreenLockOption(false);
                    // A missing extra leaves launchedFromLock false.
                    launchedFromLock = getIntent().getBooleanExtra(
                            StringDecoder.decode("", (short) (KeySalt.get() ^ 0x3f59),
                                    (short) (KeySalt.get() ^ 0x7c8a)), false);
                    setRefreshPending(false);
                    String createTag = MDApp.GLOBAL_TAG;
                    short logKey = (short) (KeySalt.get() ^ 0x34a6);
                    int[] logCodePoints = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        logCodePoints[logLength] = mapper.fromOffset(logKey + logKey + logKey + logLength + mapper.toOffset(codePoint));
                        logLength++;
                    }
                    String logPrefix = new String(logCodePoints, 0, logLength);
                    // Logs the task id behind a prefix built in the loop above.
                    IMDLog.push(createTag, new StringBuilder(logPrefix).append(this.getTaskId()).toString(), 2);
                    // Tablets set a title; phones hide the action bar.
                    if (MDApp.isTablet()) {
                        this.setTitle(R.string.setting_acc_title_insertlockfinger);
                    } else {
                        this.hideActionBar();
                    }
                    setContentView(R.layout.setting_insertlockfinger);
                    // Chooses the fingerprint backend by OS level: a CancellationSignal above Pie,
                    // a SpassFingerprint below.
                    if (IDevice.isOverPie()) {
                        this.cancelSignal = new CancellationSignal();
                    } else {
                        spassFingerprint = new SpassFingerprint(this);
                    }
                    this.logoText = (TextView) findViewById(R.id.text_logo);
                    this.fingerprintFailText = (TextView) findViewById(R.id.fingerprint_fail_text);
                    this.pwdIncorrectText = (TextView) findViewById(R.id.pwd_incorrect_text);
                    this.serviceDeskText = (TextView) findViewById(R.id.screenlock_text_servicedesk);
                    this.resetPwdText = (TextView) findViewById(R.id.screenlock_text_reset);
                    this.textLayout = findViewById(R.id.screenlock_text_layout);
                    // This activity handles clicks for both text links, the show-password button
                    // and the confirm button.
                    this.serviceDeskText.setOnClickListener(this);
                    this.resetPwdText.setOnClickListener(this);
                    (this.pwdInput = (EditText) findViewById(R.id.edit_insertpwd)).setOnEditorActionListener(new EditorActionListener3(this));
                    (this.showPwdButton = (ImageView) findViewById(R.id.screenlock_pwd_view_btn)).setOnClickListener(this);
                    this.pwdInput.addTextChangedListener(new LoginInputWatcher(this));
                    this.pwdInput.setOnKeyListener(new CapsLockKeyListener(this));
                    (this.confirmButton = (TextView) findViewById(R.id.common_softkey_confirm_button)).setOnClickListener(this);
                    // Confirm starts disabled and is hidden further down. The password form stays
                    // hidden until case 153 shows it.
                    this.confirmButton.setEnabled(false);
                    fingerprintFailText.setVisibility(View.GONE);
                    logoText.setVisibility(View.INVISIBLE);
                    pwdInput.setVisibility(View.GONE);
                    this.progressLayout = (LinearLayout) findViewById(R.id.progress_fido_layout);
                    this.progressFidoText = (TextView) findViewById(R.id.progress_fido_text);
                    this.progressTitle = (TextView) findViewById(R.id.progress_fido_title);
                    this.progressImage = (ImageView) findViewById(R.id.progress_fido_img);
                    this.progressSubTitle = (TextView) findViewById(R.id.progress_fido_sub_title);
                    // The hint under the form mentions biometrics above Pie and fingerprint below.
                    // Each branch gets Resources through a reflective no-argument call on the app
                    // context.
                    if (IDevice.isOverPie()) {
                        TextView view = fingerprintFailText;
                        Context appContext = MDApp.getAppContext();
                        // Loads a class by a built name and invokes one of its no-argument methods
                        // on the app context; the result is used as Resources.
                        Class<?> contextClass = Class.forName(ReflectionStrings.decodeText("",
                                (short) (KeyBase.get() ^ 0xffffdc22)));
                        Class[] noParams = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method method = contextClass.getMethod(KeyStringDecoder.decodeLabel("",
                                (short) (KeyStep.get() ^ 0x516a)), noParams);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, noArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        view.setText(((Resources) resources).getText(R.string.setting_acc_biometric_fail_input_password));
                    } else {
                        TextView view = fingerprintFailText;
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (KeyOffset.get() ^ 0xffffb239);
                        int[] classCodePoints = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            classCodePoints[classLength] = mapper.fromOffset(classKey + classLength + mapper.toOffset(codePoint));
                            classLength++;
                        }
                        // The class name is built point by point, shifting each point by the key
                        // plus its position.
                        Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classLength));
                        Class[] noParams = new Class[0];
                        Object[] noArgs = new Object[0];
                        short methodKey = (short) (KeySalt.get() ^ 0x975);
                        short methodStep = (short) (KeySalt.get() ^ 0x1deb);
                        int[] methodCodePoints = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            methodCodePoints[methodLength] = mapper.fromOffset((methodLength * methodStep ^ methodKey) + mapper.toOffset(codePoint));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodLength), noParams);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, noArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        view.setText(((Resources) resources).getText(R.string.setting_acc_finger_fail_input_password));
                    }
                    // Title and fingerprint icon are set the same way at both OS levels. The
                    // subtitle again depends on whether the OS is above Pie.
                    TextView titleView = progressTitle;
                    Context titleContext = MDApp.getAppContext();
                    Class<?> titleContextClass = Class.forName(ClassNameDecoder.decode("",
                            (short) (KeyBase.get() ^ 0xffffbf09), (short) (KeyBase.get() ^ 0xfffffc16)));
                    Class[] titleParams = new Class[0];
                    Object[] titleArgs = new Object[0];
                    Method titleMethod = titleContextClass.getMethod(StringDecoderN.decodePair("",
                            (short) (KeyOffset.get() ^ 0xffff9ebf), (short) (KeyOffset.get() ^ 0xffff817f)), titleParams);
                    Object titleResources;
                    try {
                        titleMethod.setAccessible(true);
                        titleResources = titleMethod.invoke(titleContext, titleArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    titleView.setText(((Resources) titleResources).getText(R.string.setting_acc_fido_auth_fingerprint_title));
                    ImageView imageView = progressImage;
                    Context imageContext = MDApp.getAppContext();
                    short imageClassKey = (short) (KeySeed.get() ^ 0x4483);
                    int[] imageClassCodePoints = new int["".length()];
                    CodePointReader imageClassReader = new CodePointReader("");
                    int imageClassLength = 0;
                    while (imageClassReader.hasNext()) {
                        int codePoint = imageClassReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        imageClassCodePoints[imageClassLength] = mapper.fromOffset(imageClassKey + imageClassKey + imageClassLength + mapper.toOffset(codePoint));
                        imageClassLength++;
                    }
                    Class<?> imageContextClass = Class.forName(new String(imageClassCodePoints, 0, imageClassLength));
                    Class[] imageParams = new Class[0];
                    Object[] imageArgs = new Object[0];
                    short imageMethodKey = (short) (KeyOffset.get() ^ 0xfffffdd5);
                    int[] imageMethodCodePoints = new int["".length()];
                    CodePointReader imageMethodReader = new CodePointReader("");
                    int imageMethodLength = 0;
                    while (imageMethodReader.hasNext()) {
                        int codePoint = imageMethodReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        imageMethodCodePoints[imageMethodLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (imageMethodKey + imageMethodKey + imageMethodKey + imageMethodLength));
                        imageMethodLength++;
                    }
                    Method imageMethod = imageContextClass.getMethod(new String(imageMethodCodePoints, 0, imageMethodLength), imageParams);
                    Object imageResources;
                    try {
                        imageMethod.setAccessible(true);
                        imageResources = imageMethod.invoke(imageContext, imageArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    imageView.setImageDrawable(((Resources) imageResources).getDrawable(R.drawable.ic_fingerprint_64_x_64));
                    if (IDevice.isOverPie()) {
                        TextView subTitleView = progressSubTitle;
                        Context subTitleContext = MDApp.getAppContext();
                        Class<?> subTitleContextClass = Class.forName(ReflectionStrings.decodeClass("",
                                (short) (KeyStep.get() ^ 0x5947), (short) (KeyStep.get() ^ 0x737b)));
                        Class[] subTitleParams = new Class[0];
                        Object[] subTitleArgs = new Object[0];
                        Method subTitleMethod = subTitleContextClass.getMethod(ReflectionStrings.decodeMessage("",
                                (short) (KeySalt.get() ^ 0x71e9), (short) (KeySalt.get() ^ 0x1493)), subTitleParams);
                        Object subTitleResources;
                        try {
                            subTitleMethod.setAccessible(true);
                            subTitleResources = subTitleMethod.invoke(subTitleContext, subTitleArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        subTitleView.setText(((Resources) subTitleResources).getText(R.string.setting_acc_fido_auth_biometric_sub_title));
                    } else {
                        TextView subTitleView = progressSubTitle;
                        Context subTitleContext = MDApp.getAppContext();
                        short subTitleKey = (short) (KeyStep.get() ^ 0x7687);
                        short subTitleStep = (short) (KeyStep.get() ^ 0x4094);
                        int[] subTitleCodePoints = new int["".length()];
                        CodePointReader subTitleReader = new CodePointReader("");
                        int subTitleLength = 0;
                        while (subTitleReader.hasNext()) {
                            int codePoint = subTitleReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            subTitleCodePoints[subTitleLength] = mapper.fromOffset(subTitleKey + subTitleLength + mapper.toOffset(codePoint) - subTitleStep);
                            subTitleLength++;
                        }
                        Class<?> subTitleContextClass = Class.forName(new String(subTitleCodePoints, 0, subTitleLength));
                        Class[] subTitleParams = new Class[0];
                        Object[] subTitleArgs = new Object[0];
                        Method subTitleMethod = subTitleContextClass.getMethod(PairDecoder.decode("",
                                (short) (KeyOffset.get() ^ 0xffff860f), (short) (KeyOffset.get() ^ 0xffffc895)), subTitleParams);
                        Object subTitleResources;
                        try {
                            subTitleMethod.setAccessible(true);
                            subTitleResources = subTitleMethod.invoke(subTitleContext, subTitleArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        subTitleView.setText(((Resources) subTitleResources).getText(R.string.setting_acc_fido_auth_fingerprint_sub_title));
                    }
                    // Confirm is hidden while identification runs; case 153 makes it visible
                    // again.
                    confirmButton.setVisibility(View.GONE);
                    // returnAction is read only when the intent has extras; otherwise it keeps its
                    // null default.
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        short returnKey = (short) (KeyOffset.get() ^ 0xffffb64f);
                        int[] returnCodePoints = new int["".length()];
                        CodePointReader returnReader = new CodePointReader("");
                        int returnLength = 0;
                        while (returnReader.hasNext()) {
                            int codePoint = returnReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            returnCodePoints[returnLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (returnKey ^ returnLength));
                            returnLength++;
                        }
                        returnAction = extras.getString(new String(returnCodePoints, 0, returnLength));
                    }
                    Intent startIntent = getIntent();
                    short externalKey = (short) (KeyStep.get() ^ 0x11ea);
                    int[] externalCodePoints = new int["".length()];
                    CodePointReader externalReader = new CodePointReader("");
                    int externalLength = 0;
                    while (externalReader.hasNext()) {
                        int codePoint = externalReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        externalCodePoints[externalLength] = mapper.fromOffset((externalKey ^ externalLength) + mapper.toOffset(codePoint));
                        externalLength++;
                    }
                    // Each origin flag defaults to false when its extra is missing.
                    fromExternalIntent = startIntent.getBooleanExtra(new String(externalCodePoints, 0, externalLength), false);
                    fromOtherApp = getIntent()
                            .getBooleanExtra(DecodeTable.decode("",
                                    (short) (KeyOffset.get() ^ 0xffffdc36)), false);
                    Intent startIntent1 = getIntent();
                    short keyguardKey = (short) (KeyStep.get() ^ 0x7bcc);
                    int[] keyguardCodePoints = new int["".length()];
                    CodePointReader keyguardReader = new CodePointReader("");
                    int keyguardLength = 0;
                    while (keyguardReader.hasNext()) {
                        int codePoint = keyguardReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        keyguardCodePoints[keyguardLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (keyguardKey + keyguardKey + keyguardLength));
                        keyguardLength++;
                    }
                    fromKeyguard = startIntent1.getBooleanExtra(new String(keyguardCodePoints, 0, keyguardLength), false);
                    // Setup ends by running code 528058, the same call the resume check uses to
                    // start identification.
                    handleAction(528058);
                    break;
                }
                case 157: {
                    // Cleanup after super.onDestroy: resets identifying, lowers the instance
                    // counter, drops pending start messages, unregisters the keyguard receiver if
                    // one was registered, and clears the app's lock activity and sets the task id
                    // to -1.
                    super.onDestroy();
                    if (identifying) {
                        identifying = false;
                    }
                    MDApp.lockActivityStack--;
                    // Without this, a start message posted earlier could reach the handler after
                    // the activity is gone.
                    fingerprintHandler.removeMessages(MSG_START_FINGERPRINT);
                    ActionUnregisterReceiver receiver = this.lockReceiver;
                    // lockReceiver is non-null only when onResume took the keyguard branch.
                    if (receiver != null) {
                        unregisterReceiver(receiver);
                    }
                    MDApp.setLockActivity(null);
                    MDApp.lockTaskId = -1;
                    break;
                }
                case 158: {
                    Intent intent = (Intent) $v[0];
                    // Logs the new intent, built point by point, at level 2.
                    String newIntentTag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyShift.get() ^ 0x30ee);
                    short step = (short) (KeyShift.get() ^ 0x38b3);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (length * step ^ key));
                        length++;
                    }
                    IMDLog.push(newIntentTag, new String(codePoints, 0, length), 2);
                    // On phones, pendingRestart makes the next resume check skip one
                    // identification start.
                    if (!MDApp.isTablet()) {
                        pendingRestart = true;
                    }
                    // Activity.onNewIntent does not replace getIntent, so the extras read in
                    // onCreate stay in effect.
                    super.onNewIntent(intent);
                    break;
                }
                case 159:
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            StringDecoderN.decodeSingle("",
                                    (short) (KeyBase.get() ^ 0xffffb66d)), 3);
                    // Marks the pause so that the resume check resets identifying.
                    paused = true;
                    // Only tablets drop pending start messages and reset resumeHandled here. Only
                    // there does the next onResume run the resume check again on its own.
                    if (MDApp.isTablet() && resumeHandled) {
                        fingerprintHandler.removeMessages(MSG_START_FINGERPRINT);
                        resumeHandled = false;
                    }
                    super.onPause();
                    break;
                case 160:
                    // super.onResume runs first, then a log at level 3.
                    super.onResume();
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ReflectionStrings.decodeText("",
                                    (short) (KeyStep.get() ^ 0x4d0c)), 3);
                    // while the keyguard restricts input, wait for the status broadcast instead of identifying
                    if (((KeyguardManager) getSystemService(KeyStringDecoder.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffdaa2))))
                            .inKeyguardRestrictedInputMode()) {
                        // Registers ActionUnregisterReceiver for one action and leaves without the
                        // resume check. The receiver is kept in lockReceiver so that onDestroy can
                        // unregister it.
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction(ExtraDecoder.decodeAction("",
                                (short) (KeySalt.get() ^ 0x4327)));
                        registerReceiver(this.lockReceiver = new ActionUnregisterReceiver(this), intentFilter);
                        break;
                    }
                    // Without the keyguard restriction, the resume check runs at most once until
                    // resumeHandled is reset.
                    if (!resumeHandled) {
                        resumeHandled = true;
                        handleAction(418613);
                    }
                    break;
                case 3050: {
                    // Posts HideKeyboardTask on the input view, so the keyboard hides 150 ms
                    // later.
                    pwdInput.postDelayed(new HideKeyboardTask(this), 150L);
                    break;
                }
                case 3891: {
                    // Routes clicks by view id. Confirm submits the typed text, the eye button
                    // toggles visibility, the service-desk link opens SettingActivity5 with a
                    // false flag extra, and the reset link shows the relogin dialog. Other ids do
                    // nothing.
                    int id = ((View) $v[0]).getId();
                    if (id == R.id.common_softkey_confirm_button) {
                        handleAction(585999, pwdInput.getText().toString());
                        break;
                    }
                    if (id == R.id.screenlock_pwd_view_btn) {
                        // The cursor position is read before setInputType and put back after it.
                        int selectionEnd = pwdInput.getSelectionEnd();
                        // 0x90 is the visible-password variation bit pattern. 145 (text class plus
                        // visible password) passes the test and switches to 129 (text class plus
                        // password). 129 masks to 0x80, fails the test and switches to 145. The
                        // icon shows the next action: show while hidden, hide while visible.
                        if ((pwdInput.getInputType() & 0x90) == 144) {
                            pwdInput.setInputType(129);
                            ImageView button = this.showPwdButton;
                            Context appContext = MDAppEX.getAppContext();
                            Class<?> contextClass = Class.forName(PairDecoder.decode("",
                                    (short) (KeyMask.get() ^ 0xffffc6b1), (short) (KeyMask.get() ^ 0xffff8809)));
                            Class[] noParams = new Class[0];
                            Object[] noArgs = new Object[0];
                            Method method = contextClass.getMethod(SingleDecoder.decode("", (short) (KeyShift.get() ^ 0x7a95)), noParams);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            button.setImageDrawable(((Resources) resources).getDrawable(R.drawable.ic_password_show));
                        } else {
                            pwdInput.setInputType(145);
                            ImageView button = this.showPwdButton;
                            Context appContext = MDAppEX.getAppContext();
                            short key = (short) (KeyBase.get() ^ 0xffffb852);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Builds the class name point by point, shifting each point by the
                                // key XOR its position.
                                codePoints[length] = mapper.fromOffset((key ^ length) + mapper.toOffset(codePoint));
                                length++;
                            }
                            Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
                            Class[] noParams = new Class[0];
                            Object[] noArgs = new Object[0];
                            Method method = contextClass.getMethod(DecodeTable.decode("",
                                    (short) (KeySalt.get() ^ 0x99e)), noParams);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            button.setImageDrawable(((Resources) resources).getDrawable(R.drawable.ic_password_hide));
                        }
                        pwdInput.setSelection(selectionEnd);
                        break;
                    }
                    if (id == R.id.screenlock_text_servicedesk) {
                        // The extra key is built at run time and its value is false;
                        // ActivityLaunch.prepare runs before the start as elsewhere.
                        Intent intent = new Intent(this, SettingActivity5.class);
                        intent.putExtra(ExtraDecoder.decodeFlag("", (short) (RuntimeState.initCachedValue() ^ 0xfffff63c)), false);
                        ActivityLaunch.prepare();
                        startActivity(intent);
                        break;
                    }
                    if (id == R.id.screenlock_text_reset) {
                        // The reset link only opens the relogin dialog; the follow-up steps run in
                        // its OK and cancel listeners.
                        showAlert(REQUEST_RELOGIN);
                    }
                    break;
                }
                default:
                    // An unmatched remainder returns null without reaching the shared return
                    // below.
                    return null;
            }
            return result;
        } catch (Throwable thr) {
            // Every failure, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(thr);
        }
    }

    /**
     * Static accessors for fidoHelper, used by classes that hold a reference to the activity.
     */
    public static BiometricCallback getFidoHelper(InsertLockActivity owner)
    {
        return owner.fidoHelper;
    }

    public static void setFidoHelper(InsertLockActivity owner, BiometricCallback helper)
    {
        owner.fidoHelper = helper;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as it is without a
        // checked declaration. The RuntimeException return type lets callers write throw
        // rethrow$(...), which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
