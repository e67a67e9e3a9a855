/*
 * Runs the screen that lets the user pick how the app is locked or how approvals are confirmed:
 * password, fingerprint or biometric, FIDO fingerprint or FIDO iris. Each public method, lifecycle
 * callback and listener entry hands a fixed integer code and its arguments to the private
 * dispatch. Dispatch picks a branch by the remainder of that code against a divisor computed at
 * run time. Helper objects such as listeners, runnables and tasks reach fields and private steps
 * through dispatchStatic in the same way. onCreate reads the intent extras, builds the option rows
 * and may start FIDO discovery, and the results come back through onActivityResult. Choosing a
 * type writes it to AppSettings and finishes with RESULT_OK, while the pending flags decide
 * whether a pause closes the screen.
 */
package oi;

import app.ui.*;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.biometrics.BiometricPrompt;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class DiscoveryHost extends MDActivityEX implements View.OnClickListener {

    // Lock type passed in by the caller
    public int lockType = -1;

    /**
     * While true, the pause branch neither finishes the activity nor skips its log line, and the
     * registration-result branch logs the incoming result code before handling it.
     */
    public boolean fidoPending = false;
    /**
     * Filled in onCreate from a boolean intent extra with a default of false.
     */
    public boolean fromSetting = false;
    /**
     * Set to true just before UafClient.discover is called, and cleared when discover throws
     * SecurityException or when the discovery result arrives. While it is true, pausing does not
     * finish the screen.
     */
    public boolean isDiscoveryRequired = false;
    /**
     * Only read by the pause branch, where true stops the screen from finishing on pause.
     */
    public boolean isAppLock = false;
    /**
     * Cleared when the fingerprint-enrollment result arrives. While it is true, pausing keeps the
     * activity and writes a log entry instead.
     */
    public boolean fingerprintEnrollPending = false;
    /**
     * Created in onCreate only when a configuration value equals a string built at run time, and
     * otherwise left null. Helpers read it through dispatchStatic.
     */
    public UafResponseInfo pendingInfo = null;
    public boolean isUafEnable = false;
    /**
     * Read and written only through dispatchStatic, by helper objects that hold a reference to
     * this activity.
     */
    public String pendingData;
    public int oldLockType = -1;
    /**
     * Taken from a boolean intent extra. When true, the toolbar, guide texts and warning dialogs
     * use the approval-auth strings instead of the screen-lock strings.
     */
    public boolean approvalMode = false;
    /**
     * When a registration result arrives, the value 2 removes dialog 6 and any other value removes
     * dialog 8. In the re-registration dialog, 64 selects the iris title and anything else selects
     * the finger title.
     */
    public int pendingRequestType = -1;
    /**
     * Set only through dispatchStatic. When true, switching to certain types marks FIDO as
     * re-registered in AppSettings.
     */
    public boolean wasFidoRegistered = false;
    public String requestSource;

    // Activity request code for FIDO registration
    public static final int REQUEST_FIDO_REGISTER = 10001;
    // Activity request code for authenticator discovery
    public static final int REQUEST_FIDO_DISCOVER = 10003;
    // Activity request code for fingerprint enrollment completion
    public static final int REQUEST_FINGERPRINT_ENROLL = 10004;

    // Dialog type identifiers
    public static final int DIALOG_BIOMETRIC_NOT_REGISTERED = 13;
    public static final int DIALOG_FINGER_REGISTER_NOTIFY = 12;
    public static final int DIALOG_FIDO_REGIST = 5;
    public static final int DIALOG_FIDO_FINGER = 6;
    public static final int DIALOG_FINGER_REGIST_ID = 8;
    public static final int DIALOG_LOCKED = 14;
    public static final int DIALOG_IRIS_WARNING = 7;
    public static final int DIALOG_ID_9 = 9;
    public static final int DIALOG_FIDO_ASM = 11;

    /**
     * Assigned once in the static block below, from TextDecoder.decode with two keys derived at
     * class load.
     */
    public static final String STATIC_TEXT;

    // Lock type option identifiers
    public static final int TYPE_CODE_10 = 10;
    /**
     * These type values are also passed as dialog ids to showLockDialog, so 1 and 3 share a number
     * space with the dialog constants above.
     */
    public static final int TYPE_PASSWORD = 1;
    public static final int TYPE_FINGER = 2;
    public static final int TYPE_FIDO_FINGER = 3;
    public static final int TYPE_FIDO_IRIS = 4;

    /**
     * A ResponseHandler7 bound to this activity. Helpers get it through dispatchStatic so that
     * background work can post back to the UI thread's handler.
     */
    public Handler uiHandler = new ResponseHandler7(this);

    // Layout containers for lock options
    public LinearLayout pwdLayout = null;
    public LinearLayout fingerLayout = null;
    public LinearLayout fidoFingerLayout = null;
    public LinearLayout fidoIrisLayout = null;

    // UI components for lock type display
    public TextView pwdText = null;
    public TextView fingerText = null;
    public TextView mainGuideText;
    public TextView subGuideText;

    /**
     * Holds the bottom sheet shown most recently. Each dialog branch replaces it before showing,
     * and listeners read it through dispatchStatic to act on the open sheet.
     */
    public MessageBottomSheetFragment dialogFragment;
    /**
     * Hidden and cleared only by the branch that checks it for null, so a second hide request does
     * nothing.
     */
    public LoadingView loadingView14;
    /**
     * Set up lazily once; the branch that builds it returns early when it is already non-null.
     */
    public Toolbar toolbar;

    /**
     * A new signal is created for each biometric prompt and passed to authenticate, so the latest
     * prompt can be cancelled through it.
     */
    public CancellationSignal cancelSignal;
    /**
     * Holds the callback of the latest biometric prompt. getAuthCallback returns it, and it stays
     * null until a prompt has been built.
     */
    public BiometricAuthCallback authCallback2;

    /**
     * Records the type of the last register-guide sheet so that a configuration change can show
     * the same sheet again.
     */
    public int lastSetting = -1;
    /**
     * Set to true when the register-guide sheet is shown. While it is true, a configuration change
     * shows that sheet again, and helpers clear it through dispatchStatic.
     */
    public boolean pendingFlag = false;

    // Decodes STATIC_TEXT when the class is loaded
    static {
        // The form (x | y) & (~x | ~y) equals x ^ y, and 1064271352 and -1064252117 are the same
        // bit patterns as the two hex literals, so mixA is the XOR of those two literals.
        int mixA = (0x3f6f7df8 | 0xc090cd2b) & (~1064271352 | ~-1064252117);
        int mixB = 0x3bfd49b2 ^ 0xc402f4f3;
        // Each of the two calls feeds one of the two keys. The mixes on the next line are again
        // XORs, (seedA ^ mixA) and (seedB ^ mixB), narrowed to their low 16 bits by the short
        // casts.
        int seedA = RuntimeState.initCachedValue();
        int seedB = RuntimeState.initCachedValue();
        STATIC_TEXT = TextDecoder.decode("", (short) ((seedA | mixA) & (~seedA | ~mixA)),
                (short) (~mixB & seedB | ~seedB & mixB));
    }

    /**
     * Like the wrappers below, passes a fixed code and its argument to dispatch. The branch that
     * runs depends on that code modulo the runtime divisor, so any change to a code must match a
     * branch label.
     */
    public void applyApprovalAuthType(int value) {
        dispatch(450714, value);
    }


    private void resetFidoState() {
        dispatch(360665);
    }

    public void applyScreenLockType(int value) {
        dispatch(70929, value);
    }

    private void isVersionUpdateRequired() {
        dispatch(508740);
    }

    public void requestFidoRegister(int value) {
        dispatch(244756, value);
    }

    private void shouldSkipLock() {
        dispatch(592435);
    }

    /**
     * The dispatch result is unboxed, so the selected branch has to leave a Boolean in msg. A null
     * from the default branch would throw NullPointerException here.
     */
    private boolean isBiometricType(int type) {
        return (boolean) dispatch(489429, type);
    }

    /**
     * Unboxes the dispatch result to int. The lock-state branch returns what
     * LockSettingActions.getLockState gives back, and callers treat values below zero as no lock
     * type set.
     */
    public int getLockType() {
        return (int) dispatch(386393);
    }

    private void finishWithSuccess() {
        dispatch(553810);
    }

    public void hideLoading() {
        dispatch(309138);
    }

    /**
     * Public route into dispatch with any code, so helper classes can run a branch that has no
     * named wrapper.
     */
    public Object dispatchAction(int code, Object... args) {
        return dispatch(code, args);
    }

    private void processIntent(Intent intent) {
        dispatch(347797, intent);
    }

    private void retryFido() {
        dispatch(206162);
    }

    private void showProgressDialog(int messageId) {
        dispatch(405741, messageId);
    }

    private void showRegisterGuide(int type) {
        dispatch(257668, type);
    }

    public void requestFidoDeregister() {
        dispatch(379957);
    }

    public void handleFidoResponse(Intent intent) {
        dispatch(289826, intent);
    }

    public void setFingerPrintLock() {
        dispatch(122439);
    }

    /**
     * Plain alias that runs through showLockDialog and so through the dialog-building branch.
     */
    public void showDialogId(int dialogId) {
        showLockDialog(dialogId);
    }

    public void showMessageRes(int messageId) {
        showToast(messageId);
    }

    /**
     * Goes through showRegisterGuide, the same path that dialog ids 2 and 9 take.
     */
    public void showRegisterDialog(int type) {
        showRegisterGuide(type);
    }

    /**
     * Passes the literal 144 as the code, so the branch reached still depends on 144 modulo the
     * runtime divisor, as with every other code.
     */
    public void showFingerprintPrompt(int type) {
        dispatch(144, type);
    }

    /**
     * Goes through applyApprovalAuthType, so it stores the type instead of only showing a dialog.
     */
    public void showFidoDialog(int type) {
        applyApprovalAuthType(type);
    }

    /**
     * Goes through requestFidoRegister and shares that method's code.
     */
    public void showCheckDialog(int type) {
        requestFidoRegister(type);
    }

    public void registerFingerprint() {
        setFingerPrintLock();
    }

    public void refreshLockState() {
        shouldSkipLock();
    }

    public void showLockDialog(int dialogId) {
        dispatch(540910, dialogId);
    }

    public void showToast(int messageId) {
        dispatch(373523, messageId);
    }

    public void selectLockType(int type) {
        dispatch(96690, type);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The arguments are boxed in this order, and the result branch reads them back as args[0],
        // args[1] and args[2] with the matching casts.
        dispatch(309173, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Routed through dispatch, where the back branch may stop super.onBackPressed from running
        // while no lock type is saved.
        dispatch(38778);
    }

    @Override
    public void onClick(View view) {
        dispatch(145527, view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dispatch(345119, newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step of onCreate, including the call to super.onCreate, happens inside the
        // dispatch branch that reads the Bundle.
        dispatch(425059, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The value returned by super.onOptionsItemSelected inside the branch comes back here and
        // is unboxed.
        return (boolean) dispatch(425060, item);
    }

    @Override
    public void onPause() {
        dispatch(598887);
    }

    @Override
    public void onResume() {
        dispatch(412186);
    }

    // Routes every entry point of this screen by its code
    private Object dispatch(int tag, Object... args) {
        // Every Throwable, including checked reflection exceptions and causes that were unwrapped,
        // passes to rethrow, so callers see it without a throws clause.
        try {
            // Stays null unless a branch assigns it, so void-style branches return null.
            Object msg = null;
            // The divisor is computed again on each call from RuntimeState.initCachedValue().
            // Java's % takes the sign of the dividend, so the positive tags used here never give a
            // negative remainder whatever the divisor's sign.
            switch (tag % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            // Stores the approval-auth type. The toast and authenticator type depend on the new
            // value, and the screen then closes with RESULT_OK.
            case 54: {
                int newType = (Integer) args[0];
                int currentType = AppSettings.getInstance().getApprovalAuthType();
                // True only when the check run through dispatch gives different answers for the
                // current and the new type, which is an XOR of the two results. When both answers
                // are the same, no notification is sent.
                boolean biometricChanged = (Boolean) dispatch(328478, Integer.valueOf(currentType)) &&
                        !(Boolean) dispatch(328478, Integer.valueOf(newType)) ||
                        !(Boolean) dispatch(328478, Integer.valueOf(currentType)) &&
                                (Boolean) dispatch(328478, Integer.valueOf(newType));
                // Marks FIDO for re-registration when a FIDO registration existed and the user
                // moves to password or plain fingerprint.
                if (wasFidoRegistered && (newType == TYPE_PASSWORD || newType == TYPE_FINGER)) {
                    AppSettings.getInstance().setFidoReRegistered(true);
                }

                // The new type is saved before the toasts and authenticator updates, so those
                // updates follow a type that is already stored.
                AppSettings.getInstance().setApprovalAuthType(newType);
                // FIDO finger maps to authenticator type 1 and FIDO iris to 2. Password keeps the
                // stored authenticator type, and any other type resets it to 0.
                if (newType == TYPE_FIDO_FINGER) {
                    showToast(R.string.setting_approval_auth_type_fido_finger_set_msg);
                    AppSettings.getInstance().setFidoAuthenticatorType(1);
                } else if (newType == TYPE_FIDO_IRIS) {
                    showToast(R.string.setting_approval_auth_type_fido_iris_set_msg);
                    AppSettings.getInstance().setFidoAuthenticatorType(2);
                } else if (newType == TYPE_PASSWORD) {
                    showToast(R.string.setting_approval_auth_type_pwd_set_msg);
                } else {
                    AppSettings.getInstance().setFidoAuthenticatorType(0);
                }

                // The app-wide notification is sent only when the type class changed, so a switch
                // that stays within one class sends nothing.
                if (biometricChanged) {
                    SettingsStore3.getInstance().notifyAuthTypeChanged(MDApp.getAppContext());
                }

                // -1 is Activity.RESULT_OK, set before finishing so that the caller receives the
                // result.
                setResult(-1);
                finishWithSuccess();
                break;
            }
            case 111: {
                LockSettingActions.setLockType(this, (Integer) args[0]);
                break;
            }
            // Stores the screen-lock type. Unlike the approval path, only the FIDO types touch the
            // authenticator type and the re-registered flag here.
            case 112: {
                int newType = (Integer) args[0];
                int currentType = getLockType();
                // XOR of isBiometricType for the current and the new type. For example, going from
                // 3 to 1 compares true with false and gives true, while going from 3 to 4 gives
                // false.
                boolean biometricChanged = isBiometricType(currentType) && !isBiometricType(newType) ||
                        !isBiometricType(currentType) && isBiometricType(newType);
                AppSettings.getInstance().setLockType(newType);
                // Picking a FIDO type stores an empty lock password, so the earlier password is no
                // longer kept in AppSettings.
                if (newType == TYPE_FIDO_FINGER || newType == TYPE_FIDO_IRIS) {
                    AppSettings.getInstance().setLockPassword("");
                    if (newType == TYPE_FIDO_FINGER) {
                        showToast(R.string.setting_screen_lock_type_fido_finger_set_msg);
                        AppSettings.getInstance().setFidoAuthenticatorType(1);
                    } else {
                        showToast(R.string.setting_screen_lock_type_fido_iris_set_msg);
                        AppSettings.getInstance().setFidoAuthenticatorType(2);
                    }

                    // Here the re-registered flag follows a move to a FIDO type, while the
                    // approval branch sets it for a move away from FIDO.
                    if (wasFidoRegistered) {
                        AppSettings.getInstance().setFidoReRegistered(true);
                    }
                } else if (newType == TYPE_PASSWORD) {
                    showToast(R.string.setting_screen_lock_type_pwd_set_msg);
                } else if (newType == TYPE_FINGER) {
                    if (IDevice.isOverPie()) {
                        showToast(R.string.setting_screen_lock_type_biometric_set_msg);
                    } else {
                        showToast(R.string.setting_screen_lock_type_finger_set_msg);
                    }
                }

                if (biometricChanged) {
                    SettingsStore3.getInstance().notifyAuthTypeChanged(MDApp.getAppContext());
                }

                setResult(-1);
                finishWithSuccess();
                break;
            }
            case 113: {
                // The lock-state value becomes the return value of dispatch, which getLockType
                // unboxes.
                msg = LockSettingActions.getLockState(this);
                break;
            }
            case 114: {
                LockSettingActions.launchLockSetup(this);
                break;
            }
            // The progress dialog is shown first, and FidoDeregisterRunnable then runs on MDApp's
            // runnable worker, outside this call.
            case 115: {
                showProgressDialog(R.string.setting_acc_fido_deregist_request);
                MDApp.getRunnableWorker().execute(new FidoDeregisterRunnable(this));
                break;
            }
            case 116: {
                // A null intent is skipped. Otherwise one int extra is read and
                // PrefsHelper.initPrefs runs with this activity.
                Intent intent = (Intent) args[0];
                if (intent != null) {
                    intent.getIntExtra(DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFBAC9)), 0);
                    PrefsHelper.initPrefs(this);
                }
                break;
            }
            case 117: {
                // On devices where IDevice.isOverPie() holds, a system BiometricPrompt is built
                // and started. On other devices the outcome depends on whether fingerprints are
                // enrolled.
                if (IDevice.isOverPie()) {
                    String description;
                    if (IDevice.isOverPie()) {
                        // Builds a class name from shifted code points and calls a no-argument
                        // method on the app context by reflection. The result is cast to Resources
                        // and used to read the prompt description.
                        Context appContext = MDAppEX.getAppContext();
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF97FA);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Each code point is shifted down by three times the key plus its own
                            // position, so neighbouring characters get different offsets.
                            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + count));
                            count++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, count));
                        Class[] params = new Class[0];
                        Object[] values = new Object[0];
                        short base = (short) (RandomSource.probeIntSize() ^ 0xFFFFD494);
                        short step = (short) (RandomSource.probeIntSize() ^ 0xFFFF9063);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameCount = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            nameCodes[nameCount] = codec.fromCode(codec.toCode(codePoint)
                                    - (DecodeTable.KEY_TABLE[nameCount % DecodeTable.KEY_TABLE.length] ^ nameCount * step + base));
                            nameCount++;
                        }
                        Method resMethod = contextClass.getMethod(new String(nameCodes, 0, nameCount), params);
                        Object result;
                        try {
                            resMethod.setAccessible(true);
                            result = resMethod.invoke(appContext, values);
                        } catch (InvocationTargetException ex) {
                            // Unwraps the exception from the reflected call, so the exception of
                            // the target itself reaches the outer catch and is rethrown unchanged.
                            throw ex.getCause();
                        }

                        description = ((Resources) result)
                                .getString(R.string.setting_acc_lock_type_biometric_description);
                    } else {
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> contextClass = Class.forName(ReflectionStrings.decodePair("",
                                (short) (SlotStore.loadSeed32() ^ 0x771F), (short) (SlotStore.loadSeed32() ^ 0x5D48)));
                        Class[] params = new Class[0];
                        Object[] values = new Object[0];
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFFF999);
                        short shift = (short) (RuntimeState.initCachedValue() ^ 0xFFFFD650);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[count] = codec.fromCode(key + count + codec.toCode(codePoint) - shift);
                            count++;
                        }
                        Method resMethod = contextClass.getMethod(new String(codes, 0, count), params);
                        Object result;
                        try {
                            resMethod.setAccessible(true);
                            result = resMethod.invoke(appContext, values);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }

                        description = ((Resources) result)
                                .getString(R.string.setting_acc_lock_type_fingerprint_description);
                    }

                    // The prompt is built on the application context instead of this activity.
                    // Title, description and cancel button are added before build.
                    BiometricPrompt.Builder builder = new BiometricPrompt.Builder(MDAppEX.getAppContext());
                    Context appContext = MDAppEX.getAppContext();
                    short key = (short) (MersenneRandom.nextInt() ^ 0x773A);
                    short shift = (short) (MersenneRandom.nextInt() ^ 0x088D);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[count] = codec.fromCode(key + count + codec.toCode(codePoint) + shift);
                        count++;
                    }
                    // A separate reflective call on the app context gives the Resources object
                    // used for the prompt title.
                    Class<?> contextClass = Class.forName(new String(codes, 0, count));
                    Class[] params = new Class[0];
                    Object[] values = new Object[0];
                    short nameKey = (short) (MersenneRandom.nextInt() ^ 0x028F);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameCount = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        nameCodes[nameCount] = codec.fromCode(codec.toCode(codePoint) - (nameKey ^ nameCount));
                        nameCount++;
                    }
                    Method resMethod = contextClass.getMethod(new String(nameCodes, 0, nameCount), params);
                    Object result;
                    try {
                        resMethod.setAccessible(true);
                        result = resMethod.invoke(appContext, values);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }

                    BiometricPrompt.Builder titledBuilder = builder
                            .setTitle(((Resources) result)
                                    .getString(R.string.setting_acc_lock_type_fingerprint_title))
                            .setDescription(description);
                    Context buttonContext = MDAppEX.getAppContext();
                    short buttonKey = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFC65F);
                    int[] buttonCodes = new int["".length()];
                    CodePointReader buttonReader = new CodePointReader("");
                    int buttonCount = 0;
                    while (buttonReader.hasNext()) {
                        int codePoint = buttonReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        buttonCodes[buttonCount] = codec.fromCode((buttonKey ^ buttonCount) + codec.toCode(codePoint));
                        buttonCount++;
                    }
                    // A third reflective lookup gives the Resources object used for the
                    // cancel-button label.
                    Class<?> buttonContextClass = Class.forName(new String(buttonCodes, 0, buttonCount));
                    Class[] params2 = new Class[0];
                    Object[] values2 = new Object[0];
                    Method resMethod2 = buttonContextClass.getMethod(DecodeTable.decodeString(
                            "",
                            (short) (RuntimeState.initCachedValue() ^ 0xFFFF98D0)),
                            params2);
                    Object result2;
                    try {
                        resMethod2.setAccessible(true);
                        result2 = resMethod2.invoke(buttonContext, values2);
                    } catch (InvocationTargetException ex2) {
                        throw ex2.getCause();
                    }

                    // The negative button uses the app context's main executor, and tapping it
                    // goes to AuthFailedClickListener.
                    BiometricPrompt prompt = titledBuilder.setNegativeButton(((Resources) result2).getString(R.string.cancel),
                            MDAppEX.getAppContext().getMainExecutor(), new AuthFailedClickListener(this)).build();
                    // A fresh callback and CancellationSignal are created for each prompt, and
                    // both are kept in fields so that they can be reached after authenticate
                    // returns.
                    authCallback2 = new BiometricAuthCallback(this);
                    cancelSignal = new CancellationSignal();
                    prompt.authenticate(cancelSignal, MDAppEX.getAppContext().getMainExecutor(), authCallback2);
                } else if (IDevice.hasEnrolledFingerPrint(MDAppEX.getAppContext())) {
                    String logTag = MDApp.GLOBAL_TAG;
                    short key = (short) (SeedGenerator.nextInt() ^ 0x296E);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[count] = codec.fromCode(codec.toCode(codePoint) - (key + key + count));
                        count++;
                    }
                    // Debug line logged at level 3 before the decision below.
                    IMDLog.push(logTag, new String(codes, 0, count), 3);
                    if (AppSettings.getInstance().getLockType() != TYPE_FINGER) {
                        retryFido();
                    } else {
                        AppSettings.getInstance().setLockType(TYPE_FINGER);
                        setResult(-1);
                        finishWithSuccess();
                    }
                } else {
                    // With no fingerprint enrolled on these devices, the user sees the
                    // not-registered sheet instead.
                    showLockDialog(DIALOG_BIOMETRIC_NOT_REGISTERED);
                }
                break;
            }
            case 118: {
                // Dialog id 2 goes straight to the register guide. Each other id builds its own
                // bottom sheet under one shared fragment tag, and an id with no matching branch
                // shows nothing.
                int dialogId = (Integer) args[0];
                if (dialogId != 2) {
                    String dialogTag = TagDecoder.decode(
                            "", (short) (SlotStore.loadSeed32() ^ 0x68FA),
                            (short) (SlotStore.loadSeed32() ^ 0x6A7F));
                    // Fingerprint warning with an agreement checkbox. Its title, message and
                    // agreement text come from the approval set or the screen-lock set, as
                    // approvalMode decides.
                    if (dialogId == TYPE_FIDO_FINGER) {
                        dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.VIEW,
                                DialogStyle.DEFAULT);
                        dialogFragment.dispatchAction(553853, 2);
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.finger_regist_dialog, null);
                        TextView messageText = dialogView.findViewById(R.id.finger_regist_dlg_message);
                        TextView agreeText = dialogView.findViewById(R.id.finger_regist_dlg_text);
                        TextView secondMessageText = dialogView.findViewById(R.id.finger_regist_dlg_message2);
                        if (approvalMode) {
                            dialogFragment.dispatchAction(283475,
                                    R.string.setting_approval_auth_type_finger_warning_popup_title);
                            messageText.setText(R.string.setting_approval_auth_type_finger_warning_popup_msg);
                            agreeText.setText(
                                    R.string.setting_approval_auth_type_finger_warning_popup_agree);
                        } else {
                            dialogFragment.dispatchAction(199781,
                                    R.string.setting_screen_lock_type_finger_warning_popup_title);
                            // In screen-lock mode, devices where IDevice.isOverPie() holds use the
                            // biometric wording and others use the fingerprint wording.
                            if (IDevice.isOverPie()) {
                                messageText.setText(
                                        R.string.setting_screen_lock_type_biometric_warning_popup_msg);
                                agreeText.setText(
                                        R.string.setting_screen_lock_type_biometric_warning_popup_agree);
                            } else {
                                messageText.setText(
                                        R.string.setting_screen_lock_type_finger_warning_popup_msg);
                                agreeText.setText(
                                        R.string.setting_screen_lock_type_finger_warning_popup_agree);
                            }
                        }

                        CheckBox checkBox = dialogView.findViewById(R.id.finger_regist_dlg_checkbox);
                        Context appContext = MDApp.getAppContext();
                        // The checkbox drawable is loaded from a Resources object that a
                        // reflective no-argument call on the app context returns.
                        Class<?> contextClass = Class.forName(KeyedDecoder.decode(
                                "",
                                (short) (KeySource.seed() ^ 0xFFFFC851), (short) (KeySource.seed() ^ 0xFFFF8896)));
                        Class[] params = new Class[0];
                        Object[] values = new Object[0];
                        Method resMethod = contextClass.getMethod(SingleKeyDecoder.decode("",
                                        (short) (RandomSource3.nextInt3() ^ 0x6A03)),
                                params);
                        Object result;
                        try {
                            resMethod.setAccessible(true);
                            result = resMethod.invoke(appContext, values);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }

                        checkBox.setButtonDrawable(((Resources) result)
                                .getDrawable(R.drawable.ic_check_selector));
                        // The inflated view becomes the sheet's content before the buttons and
                        // listeners are attached.
                        dialogFragment.dispatchAction(521665, dialogView);
                        MessageBottomSheetFragment fragment = dialogFragment;
                        DialogClickListener8 okListener = new DialogClickListener8(this);
                        fragment.dispatchAction(502362, R.string.softkey_ok, okListener);
                        dialogFragment.dispatchAction(32385, new CancelListener2(this));
                        // The agreement text is given a listener that holds the checkbox, so
                        // tapping the label reaches the same checkbox. CheckedChangeEnabler reacts
                        // to each change of its checked state.
                        checkBox.setOnClickListener(new CheckBoxToggleListener12(this));
                        agreeText.setOnClickListener(new CheckBoxToggleListener15(this, checkBox));
                        checkBox.setOnCheckedChangeListener(new CheckedChangeEnabler(this));
                        // Shown with the shared tag computed at the top of this branch.
                        dialogFragment.show(getSupportFragmentManager(), dialogTag);
                    } else if (dialogId == DIALOG_FIDO_REGIST) {
                        MessageBottomSheetFragment fragment = MessageBottomSheetFragment.newInstance(DialogType.VIEW,
                                DialogStyle.DEFAULT);
                        dialogFragment = fragment;
                        // Request type 64 selects the iris registration title, and any other value
                        // selects the finger title.
                        if (pendingRequestType == 64) {
                            fragment.dispatchAction(431550,
                                    getString(R.string.setting_acc_title_fido_regist_iris));
                        } else {
                            fragment.dispatchAction(431550,
                                    getString(R.string.setting_acc_title_fido_regist_finger));
                        }

                        View dialogView = LayoutInflater.from(this).inflate(R.layout.finger_regist_dialog, null);
                        TextView messageText = dialogView.findViewById(R.id.finger_regist_dlg_message);
                        TextView secondMessageText = dialogView.findViewById(R.id.finger_regist_dlg_message2);
                        RelativeLayout agreeLayout = dialogView.findViewById(R.id.finger_registdlglayout);
                        // The message comes from a reflectively obtained Resources object and is
                        // appended to an empty StringBuffer, so it reads exactly like the resource
                        // string.
                        StringBuffer buffer = new StringBuffer();
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFE62E);
                        short shift = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFD452);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key + count) + shift);
                            count++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, count));
                        Class[] params = new Class[0];
                        Object[] values = new Object[0];
                        Method resMethod = contextClass
                                .getMethod(NameDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6A54),
                                        (short) (SeedGenerator.nextInt() ^ 0x37EC)),
                                        params);
                        Object result;
                        try {
                            resMethod.setAccessible(true);
                            result = resMethod.invoke(appContext, values);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }

                        messageText.setText(buffer.append(((Resources) result)
                                .getString(R.string.setting_acc_fido_re_regist_notify)).toString());
                        // 8 is View.GONE, which hides the agreement row because this sheet asks
                        // only for confirm or cancel.
                        agreeLayout.setVisibility(8);
                        dialogFragment.dispatchAction(270583, dialogView);
                        MessageBottomSheetFragment okFragment = dialogFragment;
                        ReRegisterConfirmListener okListener = new ReRegisterConfirmListener(this);
                        // OK goes to ReRegisterConfirmListener and cancel to ClickDispatcher2, and
                        // both listeners hold this activity.
                        okFragment.dispatchAction(198, R.string.softkey_ok, okListener);
                        MessageBottomSheetFragment cancelFragment = dialogFragment;
                        ClickDispatcher2 cancelListener = new ClickDispatcher2(this);
                        cancelFragment.dispatchAction(373594, R.string.softkey_cancel, cancelListener);
                        dialogFragment
                                .show(getSupportFragmentManager(), dialogTag);
                    } else if (dialogId == DIALOG_IRIS_WARNING) {
                        dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.VIEW,
                                DialogStyle.DEFAULT);
                        dialogFragment.dispatchAction(515225, 2);
                        if (approvalMode) {
                            dialogFragment.dispatchAction(251285,
                                    R.string.setting_approval_auth_type_iris_warning_popup_title);
                        } else {
                            dialogFragment.dispatchAction(437987,
                                    R.string.setting_screen_lock_type_iris_warning_popup_title);
                        }

                        View dialogView = LayoutInflater.from(this).inflate(R.layout.finger_regist_dialog, null);
                        TextView messageText = dialogView.findViewById(R.id.finger_regist_dlg_message);
                        TextView agreeText = dialogView.findViewById(R.id.finger_regist_dlg_text);
                        if (approvalMode) {
                            messageText.setText(
                                    R.string.setting_approval_auth_type_iris_warning_popup_msg);
                            agreeText.setText(
                                    R.string.setting_approval_auth_type_iris_warning_popup_agree);
                        } else {
                            messageText.setText(R.string.setting_screen_lock_type_iris_warning_popup_msg);
                            agreeText.setText(
                                    R.string.setting_screen_lock_type_iris_warning_popup_agree);
                        }

                        CheckBox checkBox = dialogView.findViewById(R.id.finger_regist_dlg_checkbox);
                        checkBox.setButtonDrawable(ThemeResources.getInstance()
                                .getDrawableById(R.drawable.ic_check_selector));
                        dialogFragment.dispatchAction(354277, dialogView);
                        MessageBottomSheetFragment fragment = dialogFragment;
                        ConfirmClickListener15 okListener = new ConfirmClickListener15(this);
                        fragment.dispatchAction(13074, R.string.softkey_ok, okListener);
                        dialogFragment.dispatchAction(566739, new CancelListener6(this));
                        checkBox.setOnClickListener(new CheckBoxToggleListener12(this));
                        agreeText.setOnClickListener(new CheckBoxToggleListener15(this, checkBox));
                        dialogFragment.show(getSupportFragmentManager(), dialogTag);
                    } else if (dialogId == DIALOG_ID_9) {
                        showRegisterGuide(dialogId);
                    } else if (dialogId == DIALOG_FINGER_REGISTER_NOTIFY) {
                        dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.TEXT,
                                DialogStyle.DEFAULT);
                        dialogFragment.dispatchAction(495929,
                                R.string.setting_screen_lock_type_finger_register_notify);
                        MessageBottomSheetFragment fragment = dialogFragment;
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (SeedGenerator.nextInt() ^ 0x774D);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + count));
                            count++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, count));
                        Class[] params = {int.class};
                        // The single argument matches the int parameter type declared on the line
                        // above, as the reflective lookup requires.
                        Object[] values = {R.string.fido_auth_regist_guide};
                        short base = (short) (RuntimeState.initCachedValue() ^ 0xFFFFFD4F);
                        short step = (short) (RuntimeState.initCachedValue() ^ 0xFFFFC68B);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameCount = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            nameCodes[nameCount] = codec.fromCode(codec.toCode(codePoint)
                                    - (DecodeTable.KEY_TABLE[nameCount % DecodeTable.KEY_TABLE.length] ^ nameCount * step + base));
                            nameCount++;
                        }
                        Method stringMethod = contextClass.getMethod(new String(nameCodes, 0, nameCount), params);
                        Object guideText;
                        try {
                            stringMethod.setAccessible(true);
                            guideText = stringMethod.invoke(appContext, values);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }

                        fragment.dispatchAction(483039, (String) guideText);
                        MessageBottomSheetFragment okFragment = dialogFragment;
                        ClickListener2 okListener = new ClickListener2(this);
                        okFragment.dispatchAction(302784, R.string.softkey_ok, okListener);
                        dialogFragment
                                .dispatchAction(631119, new DialogCancelListener10(this));
                        dialogFragment.show(getSupportFragmentManager(), dialogTag);
                    } else if (dialogId == DIALOG_BIOMETRIC_NOT_REGISTERED) {
                        dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.TEXT,
                                DialogStyle.DEFAULT);
                        if (IDevice.isOverPie()) {
                            MessageBottomSheetFragment fragment = dialogFragment;
                            Context appContext = MDAppEX.getAppContext();
                            Class<?> contextClass = Class.forName(NameDecoder.decodeAlternate("",
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFFB33F),
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFFC027)));
                            Class[] params = new Class[0];
                            Object[] values = new Object[0];
                            short key = (short) (MersenneRandom.nextInt() ^ 0x6879);
                            short shift = (short) (MersenneRandom.nextInt() ^ 0x2CCE);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes[count] = codec.fromCode(codec.toCode(codePoint) - (key + count) - shift);
                                count++;
                            }
                            Method resMethod = contextClass.getMethod(new String(codes, 0, count), params);
                            Object result;
                            try {
                                resMethod.setAccessible(true);
                                result = resMethod.invoke(appContext, values);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }

                            fragment.dispatchAction(289899,
                                    ((Resources) result)
                                            .getString(R.string.setting_acc_lock_type_biometric_not_registered));
                        } else {
                            MessageBottomSheetFragment fragment = dialogFragment;
                            Context appContext = MDAppEX.getAppContext();
                            short key = (short) (RandomSource3.nextInt3() ^ 0x5FAD);
                            short step = (short) (RandomSource3.nextInt3() ^ 0x5DFD);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int code = codec.toCode(codePoint);
                                codes[count] = codec.fromCode(
                                        (DecodeTable.KEY_TABLE[count % DecodeTable.KEY_TABLE.length] ^ key + key + count * step) + code);
                                count++;
                            }
                            Class<?> contextClass = Class.forName(new String(codes, 0, count));
                            Class[] params = new Class[0];
                            Object[] values = new Object[0];
                            short nameKey = (short) (KeySource.seed() ^ 0xFFFF898D);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                nameCodes[nameCount] = codec.fromCode(nameKey + nameKey + nameCount + codec.toCode(codePoint));
                                nameCount++;
                            }
                            Method resMethod = contextClass.getMethod(new String(nameCodes, 0, nameCount), params);
                            Object result;
                            try {
                                resMethod.setAccessible(true);
                                result = resMethod.invoke(appContext, values);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }

                            fragment.dispatchAction(425097,
                                    ((Resources) result)
                                            .getString(R.string.setting_acc_lock_type_fingerprint_not_registered));
                        }

                        MessageBottomSheetFragment okFragment = dialogFragment;
                        NotRegisteredOkListener okListener = new NotRegisteredOkListener(this);
                        okFragment.dispatchAction(592494, R.string.softkey_ok, okListener);
                        dialogFragment.show(getSupportFragmentManager(), dialogTag);
                    } else if (dialogId == DIALOG_LOCKED) {
                        MessageBottomSheetFragment fragment = dialogFragment = MessageBottomSheetFragment.newInstance(DialogType.TEXT,
                                DialogStyle.DEFAULT);
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> contextClass = Class.forName(ShortKeyDecoder.decode("",
                                (short) (KeySource.seed() ^ 0xFFFF8F54)));
                        Class[] params = new Class[0];
                        Object[] values = new Object[0];
                        Method resMethod = contextClass.getMethod(ReflectionStrings.decodeSingle("",
                                (short) (SeedGenerator.nextInt() ^ 0x2E3C)), params);
                        Object result;
                        try {
                            resMethod.setAccessible(true);
                            result = resMethod.invoke(appContext, values);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }

                        fragment.dispatchAction(592500,
                                ((Resources) result)
                                        .getString(R.string.setting_acc_lock_type_fingerprint_title));
                        MessageBottomSheetFragment messageFragment = dialogFragment;
                        Context messageContext = MDAppEX.getAppContext();
                        short key = (short) (RandomSource.probeIntSize() ^ 0xFFFFA433);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            codes[count] = codec.fromCode(
                                    (DecodeTable.KEY_TABLE[count % DecodeTable.KEY_TABLE.length] ^ key + key + count) + code);
                            count++;
                        }
                        Class<?> messageContextClass = Class.forName(new String(codes, 0, count));
                        Class[] params2 = new Class[0];
                        Object[] values2 = new Object[0];
                        short nameKey = (short) (SeedGenerator.nextInt() ^ 0x1E82);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameCount = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            nameCodes[nameCount] = codec.fromCode(nameKey + nameCount + codec.toCode(codePoint));
                            nameCount++;
                        }
                        Method resMethod2 = messageContextClass.getMethod(new String(nameCodes, 0, nameCount), params2);
                        Object result2;
                        try {
                            resMethod2.setAccessible(true);
                            result2 = resMethod2.invoke(messageContext, values2);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }

                        messageFragment.dispatchAction(412221,
                                ((Resources) result2)
                                        .getString(R.string.setting_acc_lock_type_biometric_locked));
                        MessageBottomSheetFragment okFragment = dialogFragment;
                        DialogCloseListener okListener = new DialogCloseListener(this);
                        okFragment.dispatchAction(347850, R.string.softkey_ok, okListener);
                        dialogFragment.show(getSupportFragmentManager(), dialogTag);
                    }
                } else {
                    // Id 2 takes this path instead of building a sheet here.
                    showRegisterGuide(dialogId);
                }
                break;
            }
            case 119:
                // The last argument, 1, is passed to KnoxToast as its duration value.
                KnoxToast.makeTextFromResource(this, (Integer) args[0], 1).show();
                break;

            case 120:
                LockSettingActions.startFingerprintEnroll(this, (Integer) args[0]);
                break;
            // The null check makes a repeated hide harmless, and clearing the field lets a later
            // loading view take its place.
            case 137:
                if (loadingView14 != null) {
                    loadingView14.hide();
                    loadingView14 = null;
                }
                break;
            case 138:
                // Runs only on the first request, because later requests find the toolbar already
                // set. Its title follows approvalMode, and BackButtonClickListener handles the
                // back icon.
                if (toolbar == null) {
                    toolbar = this.findViewById(R.id.activity_toolbar);
                    toolbar.setNavigationIcon(this.getResources()
                            .getDrawable(R.drawable.topbar_ic_back_nor, this.getTheme()));
                    toolbar.setNavigationContentDescription(R.string.btn_back);
                    if (approvalMode) {
                        toolbar.setTitle(R.string.setting_approval_auth_type_title);
                    } else {
                        toolbar.setTitle(R.string.setting_acc_lock_type);
                    }

                    toolbar.setNavigationOnClickListener(new BackButtonClickListener(this));
                    // The text color comes from the toolbarTextColor theme attribute, resolved
                    // through ThemeResources and unboxed from Integer.
                    toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance()
                            .dispatchAction(283276, this, Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                }
                break;
            // Binds the option rows and decides which ones are visible. A single string built here
            // is compared with several configuration entries.
            case 139: {
                pwdLayout = this.findViewById(R.id.layout_setting_lock_pwd);
                pwdText = this.findViewById(R.id.text_setting_lock_pwd);
                fingerLayout = this.findViewById(R.id.layout_setting_lock_finger);
                fidoFingerLayout = this.findViewById(R.id.layout_setting_lock_fido_finger);
                fidoIrisLayout = this.findViewById(R.id.layout_setting_lock_fido_iris);
                fingerText = findViewById(R.id.setting_lock_finger_text);
                mainGuideText = this.findViewById(R.id.setting_lock_type_main_guide);
                subGuideText = this.findViewById(R.id.setting_lock_type_sub_guide);
                boolean approvalMode = this.approvalMode;
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8C8D);
                short step = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9FF9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    codes[count] = codec.fromCode(
                            (DecodeTable.KEY_TABLE[count % DecodeTable.KEY_TABLE.length] ^ key + key + count * step) + code);
                    count++;
                }
                String expectedValue = new String(codes, 0, count);
                // In approval mode the password label and both guide texts come from the approval
                // set, and the screen-lock mode makes one extra configuration check for the sub
                // guide.
                if (approvalMode) {
                    pwdText.setText(R.string.setting_approval_auth_type_password);
                    mainGuideText.setText(R.string.setting_approval_auth_type_sub_title);
                    subGuideText.setText(R.string.setting_approval_auth_type_description);
                } else {
                    pwdText.setText(R.string.setting_screen_lock_type_pwd);
                    mainGuideText.setText(R.string.setting_screen_lock_type_sub_title);
                    IConfigApp config = IConfigApp.getInstance();
                    short descKey = (short) (RuntimeState.initCachedValue() ^ 0xFFFFF388);
                    int[] descCodes = new int["".length()];
                    CodePointReader descReader = new CodePointReader("");
                    int descCount = 0;
                    while (descReader.hasNext()) {
                        int codePoint = descReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        descCodes[descCount] = codec.fromCode(descKey + descKey + descCount + codec.toCode(codePoint));
                        descCount++;
                    }
                    // This comparison ignores case, unlike the row checks below. A configured
                    // value that differs from expectedValue only in case still gets the first
                    // description but shows no FIDO rows.
                    if (expectedValue.equalsIgnoreCase(config.getString(new String(descCodes, 0, descCount)))) {
                        subGuideText.setText(R.string.setting_screen_lock_type_description);
                    } else {
                        subGuideText.setText(
                                R.string.setting_screen_lock_type_description_non_approval);
                    }
                }

                IConfigApp config = IConfigApp.getInstance();
                short fidoKey = (short) (MersenneRandom.nextInt() ^ 0x0880);
                int[] fidoCodes = new int["".length()];
                CodePointReader fidoReader = new CodePointReader("");
                int fidoCount = 0;
                while (fidoReader.hasNext()) {
                    int codePoint = fidoReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    fidoCodes[fidoCount] = codec.fromCode(codec.toCode(codePoint) - (fidoKey + fidoKey + fidoKey + fidoCount));
                    fidoCount++;
                }
                // FIDO rows appear only when the configured value matches exactly and FIDO is
                // available. The plain fingerprint row is then hidden, so the two fingerprint
                // choices never show together in this path.
                if (expectedValue.equals(config.getString(new String(fidoCodes, 0, fidoCount)))
                        && IDevice.isFIDOAvailable(MDAppEX.getAppContext())) {
                    fingerLayout.setVisibility(8);
                    // The FIDO fingerprint row shows and takes clicks only when fingerprint is
                    // enabled on the device.
                    if (IDevice.isFingerprintEnabled(MDAppEX.getAppContext())) {
                        fidoFingerLayout.setVisibility(View.VISIBLE);
                        fidoFingerLayout.setOnClickListener(this);
                    } else {
                        fidoFingerLayout.setVisibility(8);
                    }

                    // The iris row needs both code 64 from UafHandler.isSupportedCode and
                    // IDevice.isSPassAvailable().
                    if (UafHandler.getInstance().isSupportedCode(64) && IDevice.isSPassAvailable()) {
                        fidoIrisLayout.setVisibility(View.VISIBLE);
                        fidoIrisLayout.setOnClickListener(this);
                    } else {
                        fidoIrisLayout.setVisibility(8);
                    }
                } else {
                    IConfigApp fingerConfig = IConfigApp.getInstance();
                    short fingerBase = (short) (SeedGenerator.nextInt() ^ 0x2984);
                    short fingerStep = (short) (SeedGenerator.nextInt() ^ 0x6C2D);
                    int[] fingerCodes = new int["".length()];
                    CodePointReader fingerReader = new CodePointReader("");
                    int fingerCount = 0;
                    while (fingerReader.hasNext()) {
                        int codePoint = fingerReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        fingerCodes[fingerCount] = codec.fromCode(codec.toCode(codePoint)
                                - (DecodeTable.KEY_TABLE[fingerCount % DecodeTable.KEY_TABLE.length] ^ fingerCount * fingerStep + fingerBase));
                        fingerCount++;
                    }
                    // The plain fingerprint row shows only when a second configuration entry
                    // matches and fingerprint is enabled. When neither check matches, that row
                    // keeps the visibility set in the layout.
                    if (expectedValue.equals(fingerConfig.getString(new String(fingerCodes, 0, fingerCount)))
                            && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())) {
                        fingerLayout.setVisibility(View.VISIBLE);
                        // On devices where IDevice.isOverPie() holds, the row label is replaced
                        // with the biometric string from a reflectively obtained Resources object.
                        if (IDevice.isOverPie()) {
                            TextView labelView = fingerText;
                            Context appContext = MDApp.getAppContext();
                            Class<?> contextClass = Class.forName(ReflectionStrings.decodePair("",
                                    (short) (MersenneRandom.nextInt() ^ 0x120D),
                                    (short) (MersenneRandom.nextInt() ^ 0x6672)));
                            Class[] params = new Class[0];
                            Object[] values = new Object[0];
                            short nameKey = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFBEA0);
                            short nameShift = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9B35);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                nameCodes[nameCount] = codec.fromCode(nameKey + nameCount + codec.toCode(codePoint) - nameShift);
                                nameCount++;
                            }
                            Method resMethod = contextClass.getMethod(new String(nameCodes, 0, nameCount), params);
                            Object result;
                            try {
                                resMethod.setAccessible(true);
                                result = resMethod.invoke(appContext, values);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }

                            labelView.setText(((Resources) result)
                                    .getString(R.string.setting_screen_lock_type_biometric));
                        }

                        fidoFingerLayout.setVisibility(8);
                        fingerLayout.setOnClickListener(this);
                    }
                }

                // The password row takes clicks in every configuration, so at least that option
                // can always be picked.
                pwdLayout.setOnClickListener(this);
                break;
            }
            case 140: {
                int type = (Integer) args[0];
                // True only for 3 and 4, the two FIDO types. For example, 2 gives false and 4
                // gives true.
                msg = type == TYPE_FIDO_FINGER || type == TYPE_FIDO_IRIS;
                break;
            }
            case 141: {
                int type = (Integer) args[0];
                msg = type == TYPE_FIDO_FINGER || type == TYPE_FIDO_IRIS;
                break;
            }
            case 142:
                // The remaining small branches hand their arguments to LockSettingActions or to
                // background runnables without further checks.
                LockSettingActions.onBackPressedLock(this);
                break;
            case 143: {
                LockSettingActions.registerFidoRequest(this, (String) args[0]);
                break;
            }
            // The int argument is unboxed and not otherwise used. The progress message shows
            // before ContextInitRunnable runs on the worker.
            case 144: {
                ((Integer) args[0]).intValue();
                showProgressDialog(R.string.setting_acc_fido_regist_request);
                MDApp.getRunnableWorker().execute(new ContextInitRunnable(this));
                break;
            }
            case 145: {
                Intent intent = (Intent) args[0];
                // The response intent is handed to TipRunnable, which runs on MDApp's worker after
                // the progress dialog is up.
                showProgressDialog(R.string.setting_acc_fido_regist_response);
                MDApp.getRunnableWorker().execute(new TipRunnable(this, intent));
                break;
            }
            case 146:
                LockSettingActions.onLockSetupDone(this);
                break;
            case 147:
                LockSettingActions.showLoadingMessage(this, (Integer) args[0]);
                break;

            case 148: {
                // Records the type so that a configuration change can rebuild this sheet.
                // TYPE_FINGER gets fingerprint or biometric wording, and every other type gets the
                // iris message.
                int registerType = (Integer) args[0];
                lastSetting = registerType;
                int messageId = 0;
                if (registerType == TYPE_FINGER) {
                    if (IDevice.isOverPie()) {
                        messageId = R.string.setting_screen_lock_type_biometric_register_msg;
                    } else {
                        messageId = R.string.setting_screen_lock_type_finger_register_msg;
                    }
                } else {
                    messageId = R.string.setting_screen_lock_type_iris_register_msg;
                }

                MessageBottomSheetFragment fragment = MessageBottomSheetFragment.newInstance(DialogType.VIEW,
                        DialogStyle.DEFAULT);
                dialogFragment = fragment;
                fragment.dispatchAction(186905,
                        R.string.setting_screen_lock_type_finger_register_notify);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.finger_regist_dialog, null);
                TextView messageText = dialogView.findViewById(R.id.finger_regist_dlg_message);
                messageText.setText(messageId);
                TextView checkAgainText = dialogView.findViewById(R.id.finger_regist_dlg_text);
                checkAgainText.setText(R.string.setting_screen_lock_type_finger_register_check_again);
                CheckBox checkBox = dialogView.findViewById(R.id.finger_regist_dlg_checkbox);
                checkBox.setButtonDrawable(ThemeResources.getInstance()
                        .getDrawableById(R.drawable.ic_check_selector));
                // The checkbox, OK and cancel listeners each carry registerType, so they act on
                // the type this sheet was opened for.
                checkBox.setOnClickListener(new CheckBoxClickListener2(this, registerType));
                checkAgainText.setOnClickListener(new CheckBoxClickListener15(this, checkBox));
                dialogFragment.dispatchAction(71005, dialogView);
                dialogFragment.dispatchAction(277032, R.string.softkey_ok,
                        new DialogButtonListener3(this, registerType));
                dialogFragment.dispatchAction(476607,
                        new DialogCancelListener2(this, registerType));
                // Set before showing, so a configuration change while the sheet is open shows it
                // again through lastSetting.
                pendingFlag = true;
                MessageBottomSheetFragment shownFragment = dialogFragment;
                FragmentManager fragmentManager = getSupportFragmentManager();
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFEC0C);
                short shift = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8818);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[count] = codec.fromCode(key + count + codec.toCode(codePoint) + shift);
                    count++;
                }
                // The fragment tag is built from shifted code points just before showing.
                shownFragment.show(fragmentManager, new String(codes, 0, count));
                break;
            }
            case 149: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // FIDO registration result. The progress dialog for the request type is removed
                // first, then the result code is handled: -1 (RESULT_OK) processes the data and 0
                // (RESULT_CANCELED) resets the FIDO state.
                if (requestCode == REQUEST_FIDO_REGISTER) {
                    if (fidoPending) {
                        String logTag = MDApp.GLOBAL_TAG;
                        short key = (short) (SeedGenerator.nextInt() ^ 0x24C0);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key ^ count));
                            count++;
                        }
                        String prefix = new String(codes, 0, count);
                        IMDLog.push(logTag, new StringBuilder(prefix).append(resultCode).toString(), 3);
                    }

                    if (pendingRequestType == 2) {
                        // 6 and 8 are the values of DIALOG_FIDO_FINGER and
                        // DIALOG_FINGER_REGIST_ID, and request type 2 selects the first.
                        removeDialog(6);
                    } else {
                        removeDialog(8);
                    }

                    if (resultCode == -1) {
                        processIntent(data);
                    } else if (resultCode == 0) {
                        resetFidoState();
                        // After a cancel, the ASM choice dialog appears only when UafHandler
                        // cannot authenticate and at least two FIDO ASMs are installed. A null
                        // list or a single ASM shows nothing.
                        List<ResolveInfo> asmList = IDevice.getFIDOASM(MDApp.getAppContext());
                        if (!UafHandler.getInstance().canAuthenticate(this) && asmList != null
                                && asmList.size() >= 2) {
                            showLockDialog(DIALOG_FIDO_ASM);
                        }
                    }
                } else if (requestCode == REQUEST_FIDO_DISCOVER) {
                    // The flag is cleared before the task starts, so a pause during discovery
                    // processing can finish the screen.
                    isDiscoveryRequired = false;
                    new AuthenticatorDiscoveryTask(this).executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            requestCode, this, data);
                } else if (requestCode == REQUEST_FINGERPRINT_ENROLL) {
                    // After enrollment returns, FIDO fingerprint is selected only when a
                    // fingerprint is now enrolled, and otherwise the screen stays open.
                    fingerprintEnrollPending = false;
                    if (IDevice.hasEnrolledFingerPrint(MDApp.getAppContext())) {
                        selectLockType(TYPE_FIDO_FINGER);
                    }
                }

                // super.onActivityResult runs for every request code, including codes this branch
                // does not handle.
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
            case 150: {
                // Back is blocked only while no lock type is saved and the caller asked for type 2
                // or 3. For example, requested type 1 with nothing saved still goes back.
                if (getLockType() < 0) {
                    int requestedType = lockType;
                    if (requestedType == 2 || requestedType == TYPE_FIDO_FINGER) {
                        KnoxToast
                                .makeTextFromResource(this,
                                        R.string.setting_screen_lock_type_need_set_lock, 1)
                                .show();
                        // The break skips super.onBackPressed, so the toast is the only effect and
                        // the screen stays.
                        break;
                    }
                }

                super.onBackPressed();
                break;
            }
            case 151: {
                Bundle savedState = (Bundle) args[0];
                // setTheme has to run before super.onCreate and setContentView for the theme to
                // apply. A theme mode of 0 selects the day theme, and other modes choose a night
                // variant from nightTheme 1, 2 or any other value.
                int themeMode = AppSettings.getInstance().getThemeMode();
                int nightTheme = AppSettings.getInstance().getNightThemeType();
                if (themeMode == 0) {
                    setTheme(R.style.ActivityThemeRenewal);
                } else if (nightTheme == 1) {
                    setTheme(R.style.ActivityThemeRenewal_night_grey);
                } else if (nightTheme == 2) {
                    setTheme(R.style.ActivityThemeRenewal_night_darkgrey);
                } else {
                    setTheme(R.style.ActivityThemeRenewal_night);
                }

                setTranslucentStatusBar(true);
                useScreenLockOption(false);
                setRefreshPending(false);
                // 67108864 is FLAG_TRANSLUCENT_STATUS, and 9216 is
                // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN together with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
                // The decor view therefore gets top padding equal to the status-bar height further
                // down.
                getWindow().clearFlags(67108864);
                getWindow().getDecorView().setSystemUiVisibility(9216);
                super.onCreate(savedState);
                Bundle extras = getIntent().getExtras();
                // requestSource is read only when extras exist, and otherwise stays null. A null
                // value makes the resume branch finish as soon as a lock type is saved.
                if (extras != null) {
                    short key = (short) (KeySource.seed() ^ 0xFFFFA7E4);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[count] = codec.fromCode((key ^ count) + codec.toCode(codePoint));
                        count++;
                    }
                    requestSource = extras.getString(new String(codes, 0, count));
                }

                // A missing lock-type extra leaves -1, which matches none of the type constants.
                lockType = getIntent().getIntExtra(DecodeTable
                        .decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFD6C1)), -1);
                Intent intent = getIntent();
                short extraKey = (short) (RandomSource3.nextInt3() ^ 0x575C);
                int[] extraCodes = new int["".length()];
                CodePointReader extraReader = new CodePointReader("");
                int extraCount = 0;
                while (extraReader.hasNext()) {
                    int codePoint = extraReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    extraCodes[extraCount] = codec.fromCode(codec.toCode(codePoint) - (extraKey + extraKey + extraCount));
                    extraCount++;
                }
                fromSetting = intent.getBooleanExtra(new String(extraCodes, 0, extraCount), false);
                approvalMode = getIntent().getBooleanExtra(TagDecoder.decode("",
                                (short) (RandomSource3.nextInt3() ^ 0x313A),
                                (short) (RandomSource3.nextInt3() ^ 0x6DBA)),
                        false);
                // The layout must be set before the view-binding steps that run later look up the
                // option rows.
                setContentView(R.layout.setting_screenlocktype);
                hideActionBar();
                getWindow().getDecorView().setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                isVersionUpdateRequired();
                IConfigApp config = IConfigApp.getInstance();
                short configKey = (short) (SlotStore.loadSeed32() ^ 0x2C2C);
                int[] configCodes = new int["".length()];
                CodePointReader configReader = new CodePointReader("");
                int configCount = 0;
                while (configReader.hasNext()) {
                    int codePoint = configReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    configCodes[configCount] = codec.fromCode(configKey + configKey + configKey + configCount + codec.toCode(codePoint));
                    configCount++;
                }
                String configValue = config.getString(new String(configCodes, 0, configCount));
                short valueKey = (short) (SlotStore.loadSeed32() ^ 0x417C);
                int[] valueCodes = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int valueCount = 0;
                while (valueReader.hasNext()) {
                    int codePoint = valueReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    valueCodes[valueCount] = codec.fromCode(codec.toCode(codePoint)
                            - (DecodeTable.KEY_TABLE[valueCount % DecodeTable.KEY_TABLE.length] ^ valueKey + valueCount));
                    valueCount++;
                }
                // pendingInfo is created only when the configuration value equals the string built
                // just above, and otherwise it stays null.
                if (new String(valueCodes, 0, valueCount).equals(configValue)) {
                    pendingInfo = new UafResponseInfo();
                }

                shouldSkipLock();
                // A caller asking for fingerprint triggers the dialog request with id 1 straight
                // after setup.
                if (lockType == TYPE_FINGER) {
                    showLockDialog(TYPE_PASSWORD);
                }

                if (IDevice.isFIDOAvailable(MDApp.getAppContext())) {
                    String version = UafHandler.getInstance().getVersion();
                    // A non-empty FIDO client version means discovery has already happened, so
                    // this break skips it.
                    if (version != null && !TextUtils.isEmpty(version)) {
                        break;
                    }

                    isDiscoveryRequired = true;
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            DocFileUtils.decodeMessage(
                                    "",
                                    (short) (SeedGenerator.nextInt() ^ 0x30D0)),
                            3);
                    try {
                        // The discovery result comes back through onActivityResult with
                        // REQUEST_FIDO_DISCOVER.
                        UafClient.discover(this, REQUEST_FIDO_DISCOVER);
                    } catch (SecurityException e) {
                        // A SecurityException marks FIDO as unsupported and counts the failure. On
                        // the third failure the count reaches 3 and discovery is blocked from then
                        // on.
                        isDiscoveryRequired = false;
                        AppSettings.getInstance().setFidoSupported(false);
                        AppSettings.getInstance().increaseFidoDiscoverFailCount();
                        if (AppSettings.getInstance().getFidoDiscoverFailCount() >= 3) {
                            AppSettings.getInstance().setFidoDiscoverBlocked(true);
                        }

                        String logTag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (SeedGenerator.nextInt() ^ 0x5ABB);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logCount = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            logCodes[logCount] = codec.fromCode(logKey + logCount + codec.toCode(codePoint));
                            logCount++;
                        }
                        String prefix = new String(logCodes, 0, logCount);
                        // Logged at level 4 with the exception message appended to a built prefix.
                        IMDLog.push(logTag, new StringBuilder(prefix).append(e.getMessage()).toString(), 4);
                    }
                }
                break;
            }
            case 152: {
                MenuItem item = (MenuItem) args[0];
                // The home button is treated as back, and the value from the superclass is still
                // returned for every item.
                if (item.getItemId() == android.R.id.home) {
                    onBackPressed();
                }

                msg = super.onOptionsItemSelected(item);
                break;
            }
            case 153: {
                // The screen closes on pause only when no registration, discovery, app-lock or
                // enrollment flow is outstanding, because those flows return to this activity.
                if (!fidoPending && !isDiscoveryRequired && !isAppLock && !fingerprintEnrollPending) {
                    finish();
                }

                if (fidoPending) {
                    String logTag = MDApp.GLOBAL_TAG;
                    short key = (short) (RandomSource3.nextInt3() ^ 0x5BCA);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x13CB);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[count] = codec.fromCode((count * step ^ key) + codec.toCode(codePoint));
                        count++;
                    }
                    IMDLog.push(logTag, new String(codes, 0, count), 3);
                }

                if (fingerprintEnrollPending) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            TextDecoder.decode("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8C8C),
                                    (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFDC1)),
                            3);
                }

                // super.onPause runs last, after the decision to finish and the log lines.
                super.onPause();
                break;
            }
            case 154: {
                // super.onResume runs first. Once a lock type is saved, the screen closes when
                // there is no requestSource, or only when requestSource matches a built string.
                super.onResume();
                if (getLockType() >= 0) {
                    String source = requestSource;
                    if (source != null) {
                        short key = (short) (MersenneRandom.nextInt() ^ 0x4F00);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x2141);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            codes[count] = codec.fromCode(
                                    (DecodeTable.KEY_TABLE[count % DecodeTable.KEY_TABLE.length] ^ key + key + count * step) + code);
                            count++;
                        }
                        if (source.equals(new String(codes, 0, count))) {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }

                // Iris availability is checked again on each resume, so the row follows the
                // current results of isSupportedCode(64) and isSPassService.
                if (fidoIrisLayout != null) {
                    if (UafHandler.getInstance().isSupportedCode(64)
                            && IDevice.isSPassService(MDAppEX.getAppContext())) {
                        fidoIrisLayout.setVisibility(View.VISIBLE);
                    } else {
                        fidoIrisLayout.setVisibility(8);
                    }
                }
                break;
            }
            case 3891:
                LockSettingActions.onLockOptionClicked(this, (View) args[0]);
                break;
            case 3905: {
                Configuration configuration = (Configuration) args[0];
                // Shows the pending register-guide sheet again before the superclass handles the
                // new configuration.
                if (pendingFlag) {
                    showRegisterGuide(lastSetting);
                }

                super.onConfigurationChanged(configuration);
                break;
            }
            default:
                // An unmatched remainder returns null at once, which makes the unboxing wrappers
                // throw NullPointerException.
                return null;
            }
            return msg;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static companion to dispatch that uses the same divisor. args[0] must be a DiscoveryHost,
     * and the following arguments carry the values to store. It reads or writes fields, or runs
     * private steps, for helpers outside this class.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 123:
            result = ((DiscoveryHost) args[0]).dialogFragment;
            break;
        case 124:
            result = ((DiscoveryHost) args[0]).uiHandler;
            break;
        case 125:
            result = ((DiscoveryHost) args[0]).fidoIrisLayout;
            break;
        case 126:
            result = ((DiscoveryHost) args[0]).pendingInfo;
            break;
        case 127:
            result = ((DiscoveryHost) args[0]).pendingData;
            break;
        // The setter cases unbox or cast args[1], so a missing or mismatched value throws before
        // the field is changed.
        case 128:
            ((DiscoveryHost) args[0]).wasFidoRegistered = (Boolean) args[1];
            break;
        case 129:
            ((DiscoveryHost) args[0]).pendingFlag = (Boolean) args[1];
            break;
        case 130:
            ((DiscoveryHost) args[0]).pendingData = (String) args[1];
            break;
        case 131:
            ((DiscoveryHost) args[0]).resetFidoState();
            break;
        case 132:
            ((DiscoveryHost) args[0]).finishWithSuccess();
            break;
        // Forwards to the instance dispatch with fixed codes, so the branch reached again depends
        // on the runtime divisor.
        case 133:
            ((DiscoveryHost) args[0]).dispatch(32333, (String) args[1]);
            break;
        case 134:
            ((DiscoveryHost) args[0])
                    .dispatch(38772, ((Integer) args[1]).intValue());
            break;
        case 135:
            ((DiscoveryHost) args[0]).retryFido();
            break;
        default:
            return null;
        }
        return result;
    }

    /**
     * Returns the callback of the latest biometric prompt, or null if no prompt has been built
     * yet.
     */
    public static BiometricAuthCallback getAuthCallback(DiscoveryHost host) {
        return host.authCallback2;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables escape without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(x), even
     * though this method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
