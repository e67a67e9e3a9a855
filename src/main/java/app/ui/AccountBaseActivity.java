/*
 * Runs an account sign-in and registration screen. Every lifecycle callback and most public
 * methods turn into an integer opcode that passes through a three-stage switch chain:
 * dispatchSecondary, then dispatchFlow, then dispatchMain. Each stage reduces the opcode by the
 * same runtime modulus and passes codes it does not match to the next stage. The stages share the
 * activity's public fields as flow state, including isRelogin, pendingLogout, pendingLockScreen,
 * regInfo and a set of Handlers and Runnables for delayed work. Push results arrive as an
 * EmmPushObject inside a Bundle and choose a registration, status or failure path, which then
 * calls CacheAccess, DeviceRegistrar, flowController and the abstract hooks that subclasses
 * supply. The onCreate body fills lockManager, regInfo, deviceInfo and inputController, which
 * later cases read, and the onDestroy body removes and nulls six of the handlers.
 */
package app.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ActivityPermissionUtil;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Subclasses provide the views and the abstract hooks declared at the end. Restorable's
 * restoreState goes into the same opcode chain as the lifecycle callbacks, so a subclass that
 * overrides any of these forwarders skips the matching case body, including its super call, unless
 * it calls the forwarder itself.
 */
public abstract class AccountBaseActivity extends MDActivityEX implements Restorable {
    /**
     * When true, case 132 clears the flag and runs the two logout dispatches instead of retryFlow.
     * Case 124 reports it as true only when isRelogin is false, so a logout request raised during
     * a re-login reads as false there.
     */
    public boolean pendingLogout;
    /**
     * Copied into regInfo.regionId by case 131 just before case 131 fires its follow-up dispatch.
     * A value set after that point does not reach the request object until case 131 runs again.
     */
    public String pushKey;
    /**
     * Created lazily by case 140 on the first request to show progress, then reused. Case 133
     * hides it only if it exists, so a hide that arrives before any show does nothing.
     */
    public LoadingView loadingView3;
    /**
     * Written to IConfigApp under a key built at runtime, but only when case 131 finds it
     * non-empty. An empty or null value leaves the stored setting unchanged.
     */
    public String savedConfigValue;
    /**
     * Read by case 132 only after pendingLogout has been found false. When both flags are set, the
     * logout path wins and this flag stays as it was.
     */
    public boolean pendingRestart;
    /**
     * Holds the string returned by ConfigHelper in case 115 until case 169 passes it back to
     * ConfigHelper and sets it to null. That keeps each stored error to a single hand-off.
     */
    public String pendingError;
    /**
     * Replaced in the onCreate body with ServiceRequest.getInstance(45096). Cases 131, 116 and 125
     * then read or fill its region, client id and credential without null checks, so they depend
     * on that body having run.
     */
    public ServiceRequest regInfo;
    /**
     * Set from the single argument of case 131 and passed to CacheAccess.startBatch in case 116
     * when that path is chosen.
     */
    public String accountId;
    public AccountTask accountTask;
    /**
     * Replaced with a new SessionState each time the onCreate body runs.
     */
    public SessionState inputController;
    /**
     * Request object for the re-login branch of case 116. That branch writes its credential field
     * and then passes the object to CacheAccess.startCount together with callbackHandler.
     */
    public ConfigPayload accountInfo;
    /**
     * Copied into regInfo.clientId by case 131. Case 116 later passes regInfo.clientId to
     * flowController when it encodes the saved phone value as the credential.
     */
    public String pushId;
    public View alertDG;
    public ScrollView scrollView;
    /**
     * Set by case 171 when it asks the SSO agent to set a lock screen. The next onResume body
     * clears it and, one second later, sends message 0 to a LockScreenHandler built on a Looper
     * obtained by reflection.
     */
    public boolean pendingLockScreen;
    /**
     * Reset to false near the start of the onCreate body, before any permission request or dialog
     * is shown.
     */
    public boolean pendingState;
    public Object pendingRequest;
    public String savedText;
    public boolean isShowing = false;
    /**
     * Read from a boolean launch-intent extra in the onCreate body, defaulting to false. It
     * chooses between the re-login and add-account branches in cases 113, 116, 140 and 171 and in
     * the push-result handling.
     */
    public boolean isRelogin = false;
    /**
     * Checked together with isRelogin at the end of case 171. When isRelogin is true and this is
     * false, case 171 stops after hiding the soft keyboard and skips the lock-screen setup.
     */
    public boolean hasSignedIn = false;
    /**
     * Stays -1 until case 123 stores the current IntentHelper.getState value in it.
     */
    public int lastStatus = -1;
    /**
     * Read from a second boolean launch-intent extra in the onCreate body. It defaults to false
     * when the extra is absent.
     */
    public boolean isExternalLaunch = false;
    /**
     * Null until the onCreate body assigns AppSettings.getInstance() and registers the activity
     * with it. The onDestroy body unregisters the activity, and case 171 resets its retry and
     * error counts and sets lock mode 1.
     */
    public AppSettings lockManager = null;
    /**
     * Assigned ServiceLocator2.getInstance() in the onCreate body. The cases that need device or
     * account data call getInstance() directly rather than reading this field.
     */
    public ServiceLocator2 deviceInfo = null;
    public int lastResult = -1;
    public boolean isBlocked = false;
    /**
     * Passed with callbackHandler to DeviceRegistrar when a type 0 push succeeds while the
     * IntentHelper count is 0.
     */
    public ConfigLoader resultCallback2 = new ConfigLoader();
    /**
     * Tracks whether statusReceiver is registered. The onResume body registers only while this is
     * false, case 170 unregisters only while it is true, and both failure paths reset it to false.
     */
    public boolean receiverRegistered = false;
    /**
     * Set from outside through dispatchStatic case 158. While it is false and the IntentHelper
     * count is 6, the onResume body runs the 180-second wait before the flow controller takes
     * over.
     */
    public boolean registrationDone = false;
    public boolean networkRegistered = false;
    /**
     * Receives most of the UI decisions as opcodes, often with this activity as argument, and
     * returns Dialog instances for case 175.
     */
    public AccountDialogController flowController = new AccountDialogController();
    /**
     * Built with a null argument. It requests the default permissions in the onCreate body and
     * later receives the permission results and the settings-screen results.
     */
    public ActivityPermissionUtil permissionUtil = new ActivityPermissionUtil(null);
    /**
     * Case 172 removes its message 0 when the result for request code 10003 arrives, before
     * starting ReturnToMainTask.
     */
    public Handler timeoutHandler = new LaunchHandler(this);
    /**
     * Message 0 on this handler is removed and rescheduled by the onResume body for whatever
     * remains of the 180-second window. The onDestroy body clears and nulls it.
     */
    public Handler sessionTimer = new SyncHandler(this);
    /**
     * Registered with a runtime-built action by case 167 and unregistered by case 170. The
     * receiverRegistered flag keeps registration and unregistration paired.
     */
    public BroadcastReceiver statusReceiver = new ConnectionReceiver(this);
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the activity.
     * pollTask is removed from it and handed to it again with a 150000 ms delay.
     */
    public Handler uiHandler = new Handler();
    public View rootView3;
    /**
     * Same handler class as refreshHandler but a separate instance. Both are cleared and nulled in
     * the onDestroy body.
     */
    public Handler networkHandler = new ResultHandler26(this);
    /**
     * Receives message 115 after 5000 ms from case 54 and from type 50 pushes, message 4 from case
     * 113, and the delayed runnables of cases 117, 123, 143 and 165. Each of these checks it for
     * null first, because the onDestroy body nulls it.
     */
    public Handler dialogHandler = new ServiceMessageHandler(this);
    public Handler refreshHandler = new ResultHandler26(this);
    /**
     * Result handler handed to CacheAccess and DeviceRegistrar, so their replies come back on this
     * instance. It is a separate object from dialogHandler even though it uses the same class.
     */
    public Handler callbackHandler = new ServiceMessageHandler(this);
    /**
     * Cancelled and handed again to dialogHandler by case 117 with the delay passed to that case.
     * Repeated calls therefore keep a single pending copy.
     */
    public Runnable loadingTimeout = new AsyncTaskRunner(this);
    /**
     * Cancelled and handed again to dialogHandler with a 200 ms delay by case 123, right after
     * case 123 stores the current state in lastStatus.
     */
    public Runnable retryTask = new ExecuteTaskRunnable(this);
    /**
     * Cancelled and handed again to uiHandler with a 150000 ms delay by case 143 and after a
     * successful type 47 push. Each new call restarts that interval.
     */
    public Runnable pollTask = new DialogRunnable(this);
    /**
     * Cancelled and handed again to dialogHandler with a 1000 ms delay by case 143.
     */
    public Runnable delayedTask = new TaskStarter2(this);
    public String userId;
    public boolean limitOverride;
    public boolean limitHandled;
    public EmailLookupTask authSession;

    /**
     * Passes the message as the only argument. Whichever case matches receives it as args[0].
     */
    public void showMessage(String msg) {
        dispatchSecondary(585974, msg);
    }

    // Goes on with the sign-in once the device check has passed.
    public void proceedNext() {
        // Runs the subclass's prepareLogin directly and skips the opcode chain. Case 171 also
        // calls prepareLogin on its non-device-check branch.
        prepareLogin();
    }

    // Redraws the screen's root view once its state has changed.
    public void refreshView() {
        if (rootView3 != null) {
            rootView3.invalidate();
        }
    }

    /**
     * The dispatch result is cast to Integer and unboxed. The matching case must set a non-null
     * result, or this line throws a NullPointerException.
     */
    @Override
    public int getRootLayoutId() {
        return (Integer) dispatchSecondary(392779);
    }

    /**
     * Passes all three values as arguments. Case 172 reads them as an Integer, an Integer and an
     * Intent, and calls super.onActivityResult itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchSecondary(270568, requestCode, resultCode, data);
    }

    /**
     * Public re-entry point into the chain. The cases inside this class call dispatch(...) for
     * follow-up steps, so those steps run nested inside the current case, on the same thread,
     * before it continues.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchSecondary(opcode, args);
    }

    /**
     * super.onBackPressed is called only inside case 173, followed by a log line, so this
     * forwarder has no effect unless the opcode reaches that case.
     */
    @Override
    public void onBackPressed() {
        dispatchSecondary(173999);
    }

    /**
     * No super call is made here. super.onCreate appears inside case 174, after the theme and
     * translucent-status-bar settings, so the theme is already set when the base onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchSecondary(624660, savedInstanceState);
    }

    /**
     * The chain's result is cast to Dialog. Case 175 picks a dialog for ids 3, 16, 18 and 40 and
     * otherwise falls back to super.onCreateDialog.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        return (Dialog) dispatchSecondary(483025, id);
    }

    /**
     * super.onDestroy is called at the start of case 176. That case then unregisters from
     * lockManager and releases the handlers.
     */
    @Override
    public void onDestroy() {
        dispatchSecondary(225506);
    }

    /**
     * Also called from case 132 when pendingRestart is set and no logout is pending.
     */
    public void retryFlow() {
        dispatchSecondary(392848);
    }

    @Override
    public void onPause() {
        // Only case 177 calls super.onPause, and it then logs. Nothing else is done on pause in
        // the shown cases.
        dispatchSecondary(392895);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The three values are packed as arguments. Case 4336 unpacks them in the same order and
        // passes them to permissionUtil.
        dispatchSecondary(203914, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // super.onResume is called in case 178. That case also registers the receiver when needed,
        // handles the 180-second registration window and picks up pendingLockScreen.
        dispatchSecondary(180442);
    }

    @Override
    public void onStart() {
        // Only case 179 calls super.onStart, followed by a log line.
        dispatchSecondary(283451);
    }

    @Override
    public void onStop() {
        // Only case 180 calls super.onStop, followed by a log line.
        dispatchSecondary(180444);
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Forwards the Bundle as the only argument to the chain. No case shown here reads a Bundle
        // argument under that name.
        dispatchSecondary(199480, bundle);
    }

    /**
     * Shows an OtpLoginFragment over R.id.fragment_layout, passing the message, the list and the
     * extra in its arguments Bundle. The Bundle keys and the fragment tag are built at runtime by
     * a CharCodec loop or a decoder helper fed with values from a provider class, rather than
     * written as literals.
     */
    public void openFragment(String message, ArrayList<String> list, String extra) {
        try {
            Bundle bundle = new Bundle();
            // The per-character key is truncated to a short after XOR with a constant. The loop
            // below adds it three times plus the running index when shifting each code point.
            short key = (short) (KeyProvider.initCachedValue() ^ 0x5a9e);
            // The buffer has one slot per char of the source text. Code points never outnumber
            // chars, so index stays inside the array.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharCodec codec = CharCodec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + key + index));
                index++;
            }
            // new String(int[], offset, count) uses only the first index entries of the buffer, so
            // any unused slots do not leak into the key.
            bundle.putString(new String(codePoints, 0, index), message);
            bundle.putStringArrayList(StringDecoder.decodeXorSum("", (short) (KeySource.nextValue() ^ 0xffffa6f1),
                    (short) (KeySource.nextValue() ^ 0xffffb309)), list);
            bundle.putString(StringDecoder.decodeShiftSum("", (short) (MaskProvider.currentValue() ^ 0xffff85f0),
                    (short) (MaskProvider.currentValue() ^ 0xffffd0ba)), extra);
            // The arguments must be set before the fragment is attached, because
            // Fragment.setArguments rejects a fragment whose state is already saved.
            Fragment fragment = new OtpLoginFragment();
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Runs between getting the fragment manager and beginning the transaction, in the same
            // order as case 125 uses for LoginFragment.
            ActivityGuard.reviveStaleWorkers();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_layout, fragment,
                    TextDecoder.decodeText("", (short) (SaltProvider.nextValue() ^ 0x4565),
                    (short) (SaltProvider.nextValue() ^ 0x657d)));
            // With a null back-stack name, Back pops this fragment and returns to whatever was
            // under it in fragment_layout.
            transaction.addToBackStack(null);
            // Unlike commit, commitAllowingStateLoss does not throw after onSaveInstanceState. In
            // that situation the transaction can be lost if the activity is later recreated from
            // saved state.
            transaction.commitAllowingStateLoss();
        } catch (Throwable throwable) {
            throw throwUnchecked(throwable);
        }
    }

    /**
     * The three ints are boxed into the argument array. The chain's result is cast to Boolean and
     * unboxed, so a null result throws a NullPointerException here.
     */
    public boolean canProceed(int first, int second, int third) {
        return (Boolean) dispatchSecondary(437926, first, second, third);
    }

    /**
     * Takes no arguments. Its opcode reaches whichever case matches after the modulus reduction.
     */
    public void resetState() {
        dispatchSecondary(560250);
    }

    // Hides the loading view (dispatch case 133); its callers name it both ways.
    public void dismissLoading() {
        dispatch(135331);
    }

    public void hideProgress() {
        dismissLoading();
    }

    // Last stage of the opcode dispatch: lifecycle bodies and push results.
    private Object dispatchMain(int opcode, Object... args) throws Throwable {
        Object result = null;
        // The modulus is computed at runtime from MaskProvider.currentValue(). dispatchFlow passes
        // an already reduced code, and reducing it again changes nothing because (x % m) % m
        // equals x % m in Java for either sign.
        switch (opcode % (0x2d86ed1b ^ MaskProvider.currentValue())) {
            case 130:
                {
                    // Case 130 does nothing but re-enter the chain with another opcode and returns
                    // null.
                    dispatch(399291);
                    break;
                }
            case 131:
                {
                    // Case 131 takes the account id, fills regInfo from the push fields,
                    // optionally saves savedConfigValue, and then continues through dispatch with
                    // the argument 200.
                    String id = (String) args[0];
                    regInfo.regionId = pushKey;
                    regInfo.clientId = pushId;
                    accountId = id;
                    // TextUtils.isEmpty treats both null and zero-length as empty, so only a real
                    // value replaces the stored setting.
                    if (!TextUtils.isEmpty(savedConfigValue)) {
                        IConfigApp config = IConfigApp.getInstance();
                        short key = (short) (SaltProvider.nextValue() ^ 0x2965);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint));
                            index++;
                        }
                        config.setString(new String(codePoints, 0, index), savedConfigValue);
                    }
                    // The follow-up opcode carries the Integer 200 as its only argument, read by
                    // whichever case matches it.
                    dispatch(367083, 200);
                    break;
                }
            case 132:
                // The logout request is consumed before its two follow-up dispatches run. If one
                // of them re-enters case 132, it does not repeat the logout.
                if (pendingLogout) {
                    pendingLogout = false;
                    // The first follow-up receives an empty string and the second receives the
                    // Integer 1.
                    dispatch(605303, "");
                    dispatch(58082, 1);
                    break;
                }
                if (pendingRestart) {
                    // Reached only when no logout was pending. If neither flag is set, case 132
                    // does nothing.
                    retryFlow();
                }
                break;
            case 133:
                {
                    // The field is copied to a local before the null check and the hide call.
                    LoadingView view = loadingView3;
                    if (view != null) {
                        view.hide();
                    }
                    break;
                }
            case 134:
                {
                    // Cases 134, 135 and 136 each pass a different opcode and this activity to
                    // flowController and return null. Any value flowController returns is dropped.
                    flowController.dispatch(70831, this);
                    break;
                }
            case 135:
                {
                    flowController.dispatch(14, this);
                    break;
                }
            case 136:
                {
                    flowController.dispatch(238223, this);
                    break;
                }
            case 137:
                // Logs at level 3 and then hands an empty string to MDApp.saveFCMToken, replacing
                // whatever token value that call had stored.
                IMDLog.push(MDAppEX.GLOBAL_TAG, LabelDecoder.decodeLabel("", (short) (KeyProvider.initCachedValue() ^ 0x3561)),
                        3);
                MDApp.saveFCMToken("");
                break;
            case 140:
                {
                    // Type 1 picks the re-login or add-account progress text according to
                    // isRelogin, type 35 picks the generic loading text, and any other type keeps
                    // the text the view already had. The view is created first if needed, then
                    // shown, and the keyboard is hidden.
                    int messageType = (Integer) args[0];
                    if (loadingView3 == null) {
                        loadingView3 = new LoadingView(this);
                    }
                    if (messageType != 1) {
                        if (messageType == 35) {
                            loadingView3.setMessage(R.string.progressbar_status_loading);
                        }
                    } else if (isRelogin) {
                        loadingView3.setMessage(R.string.progress_relogin_account);
                    } else {
                        loadingView3.setMessage(R.string.progress_add_account);
                    }
                    loadingView3.show(this);
                    // Hiding the keyboard after show lets the progress overlay appear without the
                    // soft input covering it. Subclasses provide hideKeyboard.
                    hideKeyboard();
                    break;
                }
            case 142:
                {
                    ((Integer) args[0]).intValue();
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    result = false;
                    break;
                }
            case 175:
                {
                    // Worked example: id 16 fails the first test, matches the second and returns
                    // flowController's dialog for opcode 173848. Id 40 returns flowController's
                    // AlertDialog. Id 3 passes the string resource for account registration
                    // failure. Any other id goes to super.onCreateDialog.
                    int dialogId = (Integer) args[0];
                    result = dialogId != 3
                            ? dialogId != 16
                            ? dialogId != 18
                            ? dialogId != 40 ? super.onCreateDialog(dialogId) : (AlertDialog) flowController.dispatch(263966, this)
                            : (Dialog) flowController.dispatch(45091, this) : (Dialog) flowController.dispatch(173848, this)
                            : (Dialog) flowController.dispatch(141659, this, Integer.valueOf(R.string.setting_acc_registeracc_failure));
                    break;
                }
            case 176:
                {
                    // The base class's onDestroy runs first. The activity is unregistered from
                    // lockManager and each listed handler's queued messages and runnables are then
                    // dropped.
                    super.onDestroy();
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (SaltSource.probeIntSize() ^ 0xffff80b1);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        codePoints[index] = codec.decode((KeyTable.table[index % KeyTable.table.length] ^ key + key + index) + offset);
                        index++;
                    }
                    IMDLog.push(tag, new String(codePoints, 0, index), 3);
                    // lockManager is assigned in the onCreate body. It is dereferenced here
                    // without a null check.
                    lockManager.unregister(this);
                    // Each handler is emptied and then set to null. Later code that tests for
                    // null, such as case 54, case 117 and the type 50 push path, then skips its
                    // post instead of queueing work for a destroyed activity.
                    if (this.dialogHandler != null) {
                        this.dialogHandler.removeCallbacksAndMessages(null);
                        this.dialogHandler = null;
                    }

                    if (this.uiHandler != null) {
                        this.uiHandler.removeCallbacksAndMessages(null);
                        this.uiHandler = null;
                    }

                    if (this.networkHandler != null) {
                        this.networkHandler.removeCallbacksAndMessages(null);
                        this.networkHandler = null;
                    }

                    if (this.refreshHandler != null) {
                        this.refreshHandler.removeCallbacksAndMessages(null);
                        this.refreshHandler = null;
                    }

                    if (this.callbackHandler != null) {
                        this.callbackHandler.removeCallbacksAndMessages(null);
                        this.callbackHandler = null;
                    }

                    if (this.sessionTimer != null) {
                        this.sessionTimer.removeCallbacksAndMessages(null);
                        this.sessionTimer = null;
                    }
                    // The last step of the onDestroy body re-enters the chain with one more opcode
                    // after all six handlers have been released.
                    dispatchSecondary(598904);
                    break;
                }
            case 177:
                {
                    // super.onPause is called before the log line, so the base class has already
                    // run its pause logic when this case logs.
                    super.onPause();
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (SeedGenerator.nextInt() ^ 0xffffde54);
                    short mask = (short) (SeedGenerator.nextInt() ^ 0xffffa537);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints[index] = codec.decode((index * mask ^ key) + codec.offsetOf(codePoint));
                        index++;
                    }
                    IMDLog.push(tag, new String(codePoints, 0, index), 3);
                    break;
                }
            case 178:
                {
                    // The base onResume runs first. The receiver is registered only if it is not
                    // already, so repeated resumes do not stack registrations.
                    super.onResume();
                    if (!receiverRegistered) {
                        dispatchSecondary(264125);
                    }
                    // The 180-second window applies only while the IntentHelper count is exactly 6
                    // and registrationDone has not been set through dispatchStatic case 158.
                    if (IntentHelper.getCount(MDAppEX.getAppContext()) == 6 && !registrationDone) {
                        // Any earlier timer message is removed so that only one deadline is
                        // pending.
                        sessionTimer.removeMessages(0);
                        // The stored timestamp is compared with the current time. The 180.0
                        // threshold and the 180000 ms total below treat the result as seconds.
                        double elapsed = TimeUtils.secondsBetween(IConfigApp.getInstance()
                                .getLong(KeyDecoder.decodeKey("", (short) (KeySource.nextValue() ^ 0xffffbd26),
                                (short) (KeySource.nextValue() ^ 0xffff8ce1))), System.currentTimeMillis());
                        if (elapsed < 180.0) {
                            String tag = MDAppEX.GLOBAL_TAG;
                            short key = (short) (KeySource.nextValue() ^ 0xffffc95f);
                            short mask = (short) (KeySource.nextValue() ^ 0xffff8797);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                int offset = codec.offsetOf(codePoint);
                                codePoints[index] = codec.decode((KeyTable.table[index % KeyTable.table.length] ^ key + key + index * mask) + offset);
                                index++;
                            }
                            IMDLog.push(tag, new String(codePoints, 0, index), 3);
                            // Dialog 16 is shown while the window is still open. Case 175 builds
                            // it through flowController.
                            showDialog(16);
                            // Worked example: elapsed 45.5 gives elapsedMs 45500 and remaining
                            // 134500, so the timer message fires 134.5 seconds later, at the end
                            // of the original 180 seconds.
                            int elapsedMs = (int) (elapsed * 1000.0);
                            String tag2 = MDAppEX.GLOBAL_TAG;
                            short key2 = (short) (SaltSource.probeIntSize() ^ 0xffffe752);
                            int[] codePoints2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints2[index2] = codec.decode(key2 + key2 + index2 + codec.offsetOf(codePoint));
                                index2++;
                            }
                            String prefix = new String(codePoints2, 0, index2);
                            StringBuilder builder = new StringBuilder(prefix);
                            int remaining = 180000 - elapsedMs;
                            IMDLog.push(tag2, builder.append(remaining).toString(), 3);
                            // sessionTimer's message 0 marks the end of the window. A resume after
                            // the window has passed goes straight to the flowController call in
                            // the else branch.
                            sessionTimer.sendEmptyMessageDelayed(0, remaining);
                        } else {
                            // The window has run out, either from time passing or from an old
                            // timestamp, so the flow controller takes over immediately.
                            flowController.dispatch(193161);
                        }
                    } else if (pendingLockScreen) {
                        // The flag is cleared before the delayed message is scheduled, so a second
                        // resume before the lock screen is set does not schedule it again.
                        pendingLockScreen = false;
                        short key = (short) (KeySource.nextValue() ^ 0xffffc14f);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + key + index));
                            index++;
                        }
                        // The class and its no-argument static method are resolved by name at
                        // runtime. The return value is cast to Looper, so the reflected call must
                        // return a Looper instance.
                        Class<?> looperClass = Class.forName(new String(codePoints, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method declaredMethod = looperClass.getDeclaredMethod(StringDecoder.decodeXorSum("",
                                (short) (SeedProvider.loadSeed32() ^ 0x62ef), (short) (SeedProvider.loadSeed32() ^ 0x1d70)), parameterTypes);
                        Object looperObject;
                        try {
                            declaredMethod.setAccessible(true);
                            looperObject = declaredMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            // An InvocationTargetException is unwrapped so that the exception
                            // thrown inside the reflected method travels up, and dispatchSecondary
                            // rethrows it unchecked.
                            throw e.getCause();
                        }
                        Looper looper = (Looper) looperObject;
                        // The handler runs on the Looper obtained above and gets its message 0
                        // after 1000 ms, giving the activity time to come back to the foreground
                        // first.
                        new LockScreenHandler(this, looper).sendEmptyMessageDelayed(0, 1000L);
                    }
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (KeySource.nextValue() ^ 0xffff9b2f);
                    short mask = (short) (KeySource.nextValue() ^ 0xffffad5c);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) + mask);
                        index++;
                    }
                    // The closing log line runs on every resume, whichever branch above was taken.
                    IMDLog.push(tag, new String(codePoints, 0, index), 3);
                    break;
                }
            case 179:
                // The base onStart runs before the log line.
                super.onStart();
                IMDLog.push(MDAppEX.GLOBAL_TAG,
                        TextDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0xffffa631),
                        (short) (SeedGenerator.nextInt() ^ 0xfffff789)),
                        3);
                break;
            case 180:
                {
                    super.onStop();
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (SaltSource.probeIntSize() ^ 0xfffffb8e);
                    short mask = (short) (SaltSource.probeIntSize() ^ 0xffffc7b0);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint) + mask);
                        index++;
                    }
                    IMDLog.push(tag, new String(codePoints, 0, index), 3);
                    break;
                }
            case 4336:
                {
                    // The three values arrive from onRequestPermissionsResult in their original
                    // order and go unchanged to permissionUtil with this activity.
                    int requestCode = (Integer) args[0];
                    String[] permissions = (String[]) args[1];
                    int[] grantResults = (int[]) args[2];
                    permissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                    break;
                }
            case 6340:
                {
                    // Case 6340 handles a push result. It reads an EmmPushObject from the Bundle
                    // under a runtime-built key and branches on its type: 50, 47 and 0 have their
                    // own handling, and any other type only produces the two log lines.
                    Bundle bundle = (Bundle) args[0];
                    short key = (short) (SaltSource.probeIntSize() ^ 0xffffb375);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key ^ index));
                        index++;
                    }
                    // getParcelable returns null when the key is missing. The log line right after
                    // reads getType from the result without a check.
                    EmmPushObject pushObject = (EmmPushObject) bundle.getParcelable(new String(codePoints, 0, index));
                    String tag = MDAppEX.GLOBAL_TAG;
                    String typeLabel = NameDecoder.decodeText("",
                            (short) (KeySource.nextValue() ^ 0xffffda3b));
                    IMDLog.push(tag, new StringBuilder(typeLabel).append(pushObject.getType()).toString(), 3);
                    String tag2 = MDAppEX.GLOBAL_TAG;
                    String codeLabel = KeyTable.decodeString("",
                            (short) (MaskSource.nextInt() ^ 0x5910));
                    IMDLog.push(tag2, new StringBuilder(codeLabel).append(pushObject.getResultCode()).toString(), 3);
                    int type = pushObject.getType();
                    // The nested tests work like this: type 50 is handled inside the innermost
                    // block, type 47 by the code after that block, and type 0 by the code after
                    // the outer block.
                    if (type != 0) {
                        if (type != 47) {
                            if (type != 50) {
                                break;
                            }
                            // For type 50, a zero result schedules message 115 on dialogHandler
                            // after 5000 ms, which is the same step as case 54. A result of -1
                            // logs a warning, and any other result does nothing.
                            if (pushObject.getResult() == 0) {
                                String tag3 = MDAppEX.GLOBAL_TAG;
                                short key2 = (short) (SaltProvider.nextValue() ^ 0x2456);
                                int[] codePoints2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int index2 = 0;
                                while (reader2.hasNext()) {
                                    int codePoint = reader2.nextChar();
                                    CharCodec codec = CharCodec.codecFor(codePoint);
                                    codePoints2[index2] = codec.decode(codec.offsetOf(codePoint) - (key2 + key2 + index2));
                                    index2++;
                                }
                                IMDLog.push(tag3, new String(codePoints2, 0, index2), 3);
                                Handler handler = dialogHandler;
                                // After onDestroy, dialogHandler is null, so the message is not
                                // scheduled and only a log line is written.
                                if (handler == null) {
                                    String tag4 = MDAppEX.GLOBAL_TAG;
                                    short key3 = (short) (MaskSource.nextInt() ^ 0x6d4);
                                    short mask3 = (short) (MaskSource.nextInt() ^ 0x2044);
                                    int[] codePoints3 = new int["".length()];
                                    CodePointReader reader3 = new CodePointReader("");
                                    int index3 = 0;
                                    while (reader3.hasNext()) {
                                        int codePoint = reader3.nextChar();
                                        CharCodec codec = CharCodec.codecFor(codePoint);
                                        codePoints3[index3] = codec.decode(codec.offsetOf(codePoint) - (index3 * mask3 ^ key3));
                                        index3++;
                                    }
                                    IMDLog.push(tag4, new String(codePoints3, 0, index3), 3);
                                    break;
                                }
                                // The message is obtained before removeMessages. obtainMessage
                                // does not queue anything, so removeMessages drops only earlier
                                // pending copies and the new one is the only copy queued.
                                Message message = handler.obtainMessage(115);
                                dialogHandler.removeMessages(115);
                                dialogHandler.sendMessageDelayed(message, 5000L);
                                break;
                            }
                            if (pushObject.getResult() == -1) {
                                IMDLog.push(MDAppEX.GLOBAL_TAG,
                                        MessageDecoder.decodeText("",
                                        (short) (SaltSource.probeIntSize() ^ 0xffffa2c7)), 4);
                            }
                            break;
                        }
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                StringDecoder.decodeXor("",
                                (short) (KeyProvider.initCachedValue() ^ 0x4428)), 3);
                        // A successful type 47 result is checked against the IntentHelper count: a
                        // negative count logs and stops, 5 triggers a follow-up dispatch, any
                        // value other than 0 or 1 logs a warning, and 0 or 1 goes on to start the
                        // compose request.
                        if (pushObject.getResult() == 0) {
                            // The count is read fresh from IntentHelper each time. The other
                            // branches of this case call getCount again rather than reusing this
                            // value.
                            int status = IntentHelper.getCount(MDAppEX.getAppContext());
                            String tag3 = MDAppEX.GLOBAL_TAG;
                            String statusLabel = LabelDecoder.decodeText("",
                                    (short) (KeySource.nextValue() ^ 0xffffdf68));
                            IMDLog.push(tag3, new StringBuilder(statusLabel).append(status).toString(), 3);
                            if (status < 0) {
                                String tag4 = MDAppEX.GLOBAL_TAG;
                                String errorLabel = NameDecoder.decodeLabel("",
                                        (short) (KeyProvider.initCachedValue() ^ 0x31f0));
                                IMDLog.push(tag4, new StringBuilder(errorLabel).append(status).toString(), 3);
                                break;
                            }
                            if (status == 5) {
                                IMDLog.push(MDAppEX.GLOBAL_TAG,
                                        TextDecoder.decodeChars("", (short) (MaskSource.nextInt() ^ 0x4406),
                                        (short) (MaskSource.nextInt() ^ 0x64b2)), 3);
                                dispatchSecondary(32361);
                                break;
                            }
                            if (status != 0 && status != 1) {
                                String tag4 = MDAppEX.GLOBAL_TAG;
                                short key2 = (short) (KeySource.nextValue() ^ 0xffffbb32);
                                short mask2 = (short) (KeySource.nextValue() ^ 0xffffa5d6);
                                int[] codePoints2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int index2 = 0;
                                while (reader2.hasNext()) {
                                    int codePoint = reader2.nextChar();
                                    CharCodec codec = CharCodec.codecFor(codePoint);
                                    codePoints2[index2] = codec.decode(codec.offsetOf(codePoint) - (key2 + index2) - mask2);
                                    index2++;
                                }
                                IMDLog.push(tag4, new String(codePoints2, 0, index2), 4);
                                break;
                            }
                            // The device id and the account name are fetched first. In
                            // external-app builds the account name may be replaced by a value
                            // taken from the entered email.
                            String deviceId = ServiceLocator2.getInstance().getDeviceId(MDAppEX.getAppContext());
                            String userName = ServiceLocator2.getInstance().getAccountName(getApplicationContext());
                            IConfigApp config = IConfigApp.getInstance();
                            short key2 = (short) (MaskProvider.currentValue() ^ 0xffffabc7);
                            short mask2 = (short) (MaskProvider.currentValue() ^ 0xffffaf00);
                            int[] codePoints2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                int offset = codec.offsetOf(codePoint);
                                codePoints2[index2] = codec.decode((KeyTable.table[index2 % KeyTable.table.length] ^ key2 + key2 + index2 * mask2) + offset);
                                index2++;
                            }
                            // Three configuration values are read under runtime-built keys, logged
                            // with their labels, and passed unchanged to startCompose.
                            String firstValue = config.getValue(new String(codePoints2, 0, index2));
                            IConfigApp config2 = IConfigApp.getInstance();
                            short key3 = (short) (KeyProvider.initCachedValue() ^ 0x6035);
                            int[] codePoints3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int index3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints3[index3] = codec.decode(key3 + key3 + index3 + codec.offsetOf(codePoint));
                                index3++;
                            }
                            String secondValue = config2.getValue(new String(codePoints3, 0, index3));
                            String thirdValue = IConfigApp.getInstance()
                                    .getValue(NameDecoder.decodeKey("", (short) (SaltProvider.nextValue() ^ 0x14f)));
                            String tag4 = MDAppEX.GLOBAL_TAG;
                            String firstLabel = StringDecoder.decodeXorSum("", (short) (SaltSource.probeIntSize() ^ 0xffffaa2e),
                                    (short) (SaltSource.probeIntSize() ^ 0xffffb0da));
                            IMDLog.push(tag4, new StringBuilder(firstLabel).append(firstValue).toString(), 3);
                            String tag5 = MDAppEX.GLOBAL_TAG;
                            short key4 = (short) (MaskProvider.currentValue() ^ 0xffffed0c);
                            short mask4 = (short) (MaskProvider.currentValue() ^ 0xffffac40);
                            int[] codePoints4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int index4 = 0;
                            while (reader4.hasNext()) {
                                int codePoint = reader4.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints4[index4] = codec.decode(codec.offsetOf(codePoint) - (key4 + index4) + mask4);
                                index4++;
                            }
                            String secondLabel = new String(codePoints4, 0, index4);
                            IMDLog.push(tag5, new StringBuilder(secondLabel).append(secondValue).toString(), 3);
                            String tag6 = MDAppEX.GLOBAL_TAG;
                            short key5 = (short) (KeyProvider.initCachedValue() ^ 0x3889);
                            short mask5 = (short) (KeyProvider.initCachedValue() ^ 0x23b5);
                            int[] codePoints5 = new int["".length()];
                            CodePointReader reader5 = new CodePointReader("");
                            int index5 = 0;
                            while (reader5.hasNext()) {
                                int codePoint = reader5.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints5[index5] = codec.decode(key5 + index5 + codec.offsetOf(codePoint) - mask5);
                                index5++;
                            }
                            String thirdLabel = new String(codePoints5, 0, index5);
                            IMDLog.push(tag6, new StringBuilder(thirdLabel).append(thirdValue).toString(), 3);
                            // The entered email is trimmed, stripped of every match of a
                            // runtime-built regular expression, and lowercased, the same
                            // normalization as case 122.
                            String email = getEmailInput().trim()
                                    .replaceAll(ValueDecoder.decodeString("", (short) (MaskProvider.currentValue() ^ 0xfffffeeb),
                                    (short) (MaskProvider.currentValue() ^ 0xffffc6da)), "").toLowerCase();
                            if (AppConfig.IS_EXTERNAL_APP) {
                                String separator = SymbolDecoder.decodeText("", (short) (SaltSource.probeIntSize() ^ 0xffffa1a3));
                                // Worked example: if the separator is first found at index 4, the
                                // first four characters become userName. If the separator is
                                // missing (-1) or at index 0, the whole normalized email is used.
                                userName = email.indexOf(separator) > 0 ? email.substring(0, email.indexOf(separator)) : email;
                            }
                            IMDLog.push(MDAppEX.GLOBAL_TAG,
                                    NameDecoder.decodeText("", (short) (MaskProvider.currentValue() ^ 0xffffcb7d)), 3);
                            ((CacheAccess) CacheAccess.sync(77279)).startCompose(MDAppEX.getAppContext(),
                                    deviceId, userName, firstValue, secondValue, thirdValue);
                            // After the compose request starts, pollTask is removed from uiHandler
                            // and handed back with a 150000 ms delay, so the poll interval
                            // restarts from this point. This is skipped when uiHandler has been
                            // nulled by onDestroy.
                            Handler handler = uiHandler;
                            if (handler != null) {
                                handler.removeCallbacks(this.pollTask);
                                Handler target = uiHandler;
                                Runnable task = this.pollTask;
                                Class<?> handlerClass = Class.forName(KeyTable.decodeString("",
                                        (short) (KeySource.nextValue() ^ 0xfffff984)));
                                Class[] parameterTypes = new Class[2];
                                short key6 = (short) (MaskSource.nextInt() ^ 0x3086);
                                int[] codePoints6 = new int["".length()];
                                CodePointReader reader6 = new CodePointReader("");
                                int index6 = 0;
                                while (reader6.hasNext()) {
                                    int codePoint = reader6.nextChar();
                                    CharCodec codec = CharCodec.codecFor(codePoint);
                                    codePoints6[index6] = codec.decode(codec.offsetOf(codePoint) - (key6 + key6 + index6));
                                    index6++;
                                }
                                parameterTypes[0] = Class.forName(new String(codePoints6, 0, index6));
                                parameterTypes[1] = long.class;
                                Object[] arguments = {task, 150000L};
                                Method method = handlerClass.getMethod(TokenDecoder.decodeString("",
                                        (short) (SaltProvider.nextValue() ^ 0x13e0), (short) (SaltProvider.nextValue() ^ 0x38e)), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(target, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            break;
                        }
                        // A failed type 47 result closes the progress overlay using the opcode
                        // dismissLoading uses, ends the flow through the subclass, and, outside
                        // re-login, tells flowController.
                        dispatch(135331);
                        finishFlow();
                        if (!isRelogin) {
                            flowController.dispatch(579439);
                        }
                        // The result code is turned into an Integer and unboxed into an int before
                        // it is compared with 99999.
                        int resultCode = Integer.valueOf(pushObject.getResultCode());
                        // Result code 99999 shows the block message as a long toast and skips
                        // notifyResult. Every other code is reported through MDAppEX.notifyResult
                        // with 9 and -4.
                        if (resultCode == 99999) {
                            Context appContext = MDApp.getAppContext();
                            Context resourceContext = MDApp.getAppContext();
                            short key2 = (short) (SaltProvider.nextValue() ^ 0x140);
                            int[] codePoints2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints2[index2] = codec.decode(key2 + key2 + key2 + index2 + codec.offsetOf(codePoint));
                                index2++;
                            }
                            // Both the context class and its method are looked up by name. The
                            // method takes one int and is given the block-message string resource
                            // id, and its return value is cast to String as the toast text.
                            Class<?> contextClass = Class.forName(new String(codePoints2, 0, index2));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.refresh_block_message};
                            short key3 = (short) (MaskProvider.currentValue() ^ 0xffffcf2d);
                            int[] codePoints3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int index3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints3[index3] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.table[index3 % KeyTable.table.length] ^ key3 + index3));
                                index3++;
                            }
                            Method method = contextClass.getMethod(new String(codePoints3, 0, index3), parameterTypes);
                            Object messageText;
                            try {
                                method.setAccessible(true);
                                messageText = method.invoke(resourceContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((KnoxToast) KnoxToast.dispatchStatic(77260, appContext, (String) messageText, 1)).show();
                            break;
                        }
                        MDAppEX.notifyResult(9, -4, resultCode);
                        break;
                    }
                    // Type 0 handling starts here. A negative count and a count of exactly 4 each
                    // log and stop before the result is examined.
                    if (IntentHelper.getCount(MDAppEX.getAppContext()) < 0) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                LabelDecoder.decodeText("",
                                (short) (SaltSource.probeIntSize() ^ 0xfffffb44)), 3);
                        break;
                    }
                    if (IntentHelper.getCount(MDAppEX.getAppContext()) == 4) {
                        String tag3 = MDAppEX.GLOBAL_TAG;
                        short key2 = (short) (SaltProvider.nextValue() ^ 0xbcc);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            codePoints2[index2] = codec.decode(key2 + index2 + codec.offsetOf(codePoint));
                            index2++;
                        }
                        IMDLog.push(tag3, new String(codePoints2, 0, index2), 3);
                        break;
                    }
                    if (pushObject.getResult() == 0) {
                        int status = IntentHelper.getCount(MDAppEX.getAppContext());
                        String tag3 = MDAppEX.GLOBAL_TAG;
                        String statusLabel = TextDecoder.decodeChars("",
                                (short) (KeyProvider.initCachedValue() ^ 0x8eb), (short) (KeyProvider.initCachedValue() ^ 0x3f8d));
                        IMDLog.push(tag3, new StringBuilder(statusLabel).append(status).toString(), 3);
                        // A successful type 0 result with a count of 0 starts device registration
                        // with resultCallback2 and callbackHandler. Any other count instead
                        // continues through dispatch(51558).
                        if (status == 0) {
                            ((DeviceRegistrar) DeviceRegistrar.invoke(264007)).dispatch(527925, MDAppEX.getAppContext(), resultCallback2, callbackHandler);
                            break;
                        }
                        dispatch(51558);
                        break;
                    }
                    String tag3 = MDAppEX.GLOBAL_TAG;
                    short key2 = (short) (MaskSource.nextInt() ^ 0x72b9);
                    short mask2 = (short) (MaskSource.nextInt() ^ 0x7bec);
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints2[index2] = codec.decode(codec.offsetOf(codePoint) - (key2 + index2) - mask2);
                        index2++;
                    }
                    // A failed type 0 result logs two warnings, the second with the result code.
                    // It then dispatches cleanup, notifies flowController outside re-login,
                    // reports 12 and -4 with the code, and clears the session last.
                    IMDLog.push(tag3, new String(codePoints2, 0, index2), 4);
                    String tag4 = MDAppEX.GLOBAL_TAG;
                    short key3 = (short) (SeedGenerator.nextInt() ^ 0xffffb3e7);
                    short mask3 = (short) (SeedGenerator.nextInt() ^ 0xffffd000);
                    int[] codePoints3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        codePoints3[index3] = codec.decode((KeyTable.table[index3 % KeyTable.table.length] ^ key3 + key3 + index3 * mask3) + offset);
                        index3++;
                    }
                    String failureLabel = new String(codePoints3, 0, index3);
                    IMDLog.push(tag4, new StringBuilder(failureLabel).append(pushObject.getResultCode()).toString(), 4);
                    dispatch(637495);
                    if (!isRelogin) {
                        flowController.dispatch(218911);
                    }
                    MDAppEX.notifyResult(12, -4, Integer.valueOf(pushObject.getResultCode()));
                    MDAppEX.clearSession();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Entry of the opcode dispatch; codes it does not handle go on to dispatchFlow.
    private Object dispatchSecondary(int opcode, Object... args) {
        try {
            // The switch works on the reduced code, and the same reduced value is passed to
            // dispatchFlow. Later stages reduce it again without changing it.
            int code = opcode % (0x2d86ed1b ^ MaskProvider.currentValue());
            switch (code) {
                case 143:
                    {
                        // Case 143 restarts two timers: delayedTask on dialogHandler with 1000 ms
                        // and pollTask on uiHandler with 150000 ms. Each handler is skipped when
                        // it is null.
                        Handler handler = dialogHandler;
                        if (handler != null) {
                            // removeCallbacks drops any queued copy of the runnable before the
                            // reflected call receives it with the new delay, so repeated calls do
                            // not pile up copies.
                            handler.removeCallbacks(this.delayedTask);
                            Handler target = dialogHandler;
                            Runnable task = this.delayedTask;
                            Class<?> handlerClass = Class.forName(ValueDecoder.decodeString("", (short) (SaltSource.probeIntSize() ^ 0xffff9f78),
                                    (short) (SaltSource.probeIntSize() ^ 0xffff9d2c)));
                            Class[] parameterTypes = new Class[2];
                            short key = (short) (KeySource.nextValue() ^ 0xffffe152);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key ^ index));
                                index++;
                            }
                            // The handler method is found with getMethod and two parameter types:
                            // a class resolved by name and the primitive long. Its lookup fails
                            // with NoSuchMethodException if the name does not match a public
                            // method with that signature.
                            parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
                            parameterTypes[1] = long.class;
                            Object[] arguments = {task, 1000L};
                            Method method = handlerClass.getMethod(NameDecoder.decodeText("", (short) (MaskSource.nextInt() ^ 0x7371)), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(target, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the InvocationTargetException means the original
                                // failure, not the reflection wrapper, reaches throwUnchecked.
                                throw e.getCause();
                            }
                        }
                        Handler handler2 = uiHandler;
                        if (handler2 != null) {
                            handler2.removeCallbacks(this.pollTask);
                            Handler target = uiHandler;
                            Runnable task = this.pollTask;
                            Class<?> handlerClass = Class.forName(KeyTable.decodeString("",
                                    (short) (SeedGenerator.nextInt() ^ 0xffffdf5b)));
                            Class[] parameterTypes = {Class.forName(NameDecoder.decodeName("",
                                    (short) (SaltProvider.nextValue() ^ 0x15ec))), long.class};
                            Object[] arguments = {task, 150000L};
                            short key = (short) (MaskSource.nextInt() ^ 0x1585);
                            short mask = (short) (MaskSource.nextInt() ^ 0x4fbd);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (index * mask ^ key));
                                index++;
                            }
                            Method method = handlerClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(target, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        break;
                    }
                case 144:
                    // Case 144 does nothing and returns null.
                    break;
                case 164:
                    // If the first lock check returns false, the thread sleeps 200 ms and checks
                    // once more. The result of the second check is not used.
                    if (!AppSettings.getInstance().checkLock(this)) {
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            // An interrupted sleep is printed and the second check still runs. The
                            // thread's interrupt status is not restored.
                            e.printStackTrace();
                        }
                        AppSettings.getInstance().checkLock(this);
                    }
                    break;
                case 165:
                    {
                        // CallbackRunnable runs on MDApp's runnable worker. Right after, and
                        // without waiting for it, the subclass's delayed runnable is handed to
                        // dialogHandler with a 1000 ms delay.
                        MDApp.getRunnableWorker().execute(new CallbackRunnable(this));
                        Handler handler = dialogHandler;
                        if (handler != null) {
                            Runnable runnable = getDelayedRunnable();
                            Class<?> handlerClass = Class.forName(NameDecoder.decodeName("",
                                    (short) (SeedGenerator.nextInt() ^ 0xffffbf92)));
                            Class[] parameterTypes = {Class.forName(TokenDecoder.decodeString("",
                                    (short) (SeedProvider.loadSeed32() ^ 0x510e), (short) (SeedProvider.loadSeed32() ^ 0x3cff))), long.class};
                            Object[] arguments = {runnable, 1000L};
                            Method method = handlerClass.getMethod(MessageDecoder.decodeText("", (short) (KeyProvider.initCachedValue() ^ 0x40ee)), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        break;
                    }
                case 166:
                    {
                        // Case 166 sets one runtime-named column to 0 through a ContentResolver
                        // obtained by reflection from the application context.
                        ContentValues values = new ContentValues();
                        Integer zero = 0;
                        values.put(StringDecoder.decodeXor("", (short) (MaskSource.nextInt() ^ 0x4def)), zero);
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(LabelDecoder.decodeText("",
                                (short) (MaskSource.nextInt() ^ 0x6af7)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(NameDecoder.decodeLabel("",
                                (short) (KeySource.nextValue() ^ 0xffffbd99)), parameterTypes);
                        Object resolver;
                        try {
                            method.setAccessible(true);
                            resolver = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((ContentResolver) resolver).update(MediaEndpoints.STATUS_URI, values, null, null);
                        break;
                    }
                case 167:
                    {
                        // The labeled block separates success from failure. If the IntentFilter
                        // constructor throws, break register jumps straight to the log at the end
                        // of the case.
                        register:
                        {
                            IntentFilter filter;
                            try {
                                filter = new IntentFilter();
                            } catch (Exception e) {
                                break register;
                            }
                            short key = (short) (SeedProvider.loadSeed32() ^ 0x6fd8);
                            short mask = (short) (SeedProvider.loadSeed32() ^ 0xbd6);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints[index] = codec.decode((index * mask ^ key) + codec.offsetOf(codePoint));
                                index++;
                            }
                            String action = new String(codePoints, 0, index);
                            try {
                                filter.addAction(action);
                                registerReceiver(statusReceiver, filter);
                                receiverRegistered = true;
                                // This unlabeled break sits inside the labeled block but targets
                                // the enclosing switch, so after a successful registration the
                                // failure log below is skipped.
                                break;
                            } catch (Exception e) {
                                // registration failed; logged below
                            }
                        }
                        String tag = MDAppEX.GLOBAL_TAG;
                        short key = (short) (KeySource.nextValue() ^ 0xffff8725);
                        short mask = (short) (KeySource.nextValue() ^ 0xffff92cf);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) - mask);
                            index++;
                        }
                        // Reached only when the filter could not be built or the registration
                        // threw. The failure is logged at level 5 and the flag is cleared so the
                        // next resume tries again.
                        IMDLog.push(tag, new String(codePoints, 0, index), 5);
                        receiverRegistered = false;
                        break;
                    }
                case 168:
                    {
                        flowController.dispatch(392733);
                        break;
                    }
                case 169:
                    {
                        ConfigHelper.handleConfig(135204, pendingError);
                        pendingError = null;
                        break;
                    }
                case 170:
                    try {
                        BroadcastReceiver receiver = statusReceiver;
                        // The flag check keeps unregisterReceiver from running for a receiver that
                        // was never registered.
                        if (receiver != null && receiverRegistered) {
                            unregisterReceiver(receiver);
                            receiverRegistered = false;
                        }
                        break;
                    } catch (IllegalArgumentException e) {
                        String tag = MDAppEX.GLOBAL_TAG;
                        short key = (short) (SaltProvider.nextValue() ^ 0x4dde);
                        short mask = (short) (SaltProvider.nextValue() ^ 0x1afc);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            codePoints[index] = codec.decode((KeyTable.table[index % KeyTable.table.length] ^ key + key + index * mask) + offset);
                            index++;
                        }
                        IMDLog.push(tag, new String(codePoints, 0, index), 3);
                        receiverRegistered = false;
                        break;
                    }
                case 171:
                    {
                        // Case 171 runs after a successful registration. It updates IntentHelper
                        // with the current state and 3, refreshes the account row, and then
                        // chooses the re-login, non-device-check or device-check ending.
                        IntentHelper.dispatch(328379, MDAppEX.getAppContext(), IntentHelper.getState(MDAppEX.getAppContext()), 3);
                        IConfigApp config = IConfigApp.getInstance();
                        short key = (short) (SeedGenerator.nextInt() ^ 0xfffff72f);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            codePoints[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
                            index++;
                        }
                        String savedValue = config.getString(new String(codePoints, 0, index));
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0xffff9bef);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            codePoints2[index2] = codec.decode(codec.offsetOf(codePoint) - (key2 + key2 + key2 + index2));
                            index2++;
                        }
                        // The comparison ignores case, so the stored setting matches the
                        // runtime-built value in any capitalization. A null stored value does not
                        // match.
                        if (new String(codePoints2, 0, index2).equalsIgnoreCase(savedValue)) {
                            flowController.dispatch(244660);
                        }
                        dispatch(624619);
                        // The registered-account message is shown as a long message before the
                        // account row is updated.
                        showLongMessage(getResources().getString(R.string.setting_acc_msg_registeredacc));
                        boolean relogin = this.isRelogin;
                        short key3 = (short) (KeyProvider.initCachedValue() ^ 0x6419);
                        short mask3 = (short) (KeyProvider.initCachedValue() ^ 0x339b);
                        int[] codePoints3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int index3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            codePoints3[index3] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.table[index3 % KeyTable.table.length] ^ index3 * mask3 + key3));
                            index3++;
                        }
                        // The same runtime-built selection is used by both row updates below. Its
                        // one argument is the current IntentHelper.getState value as a string.
                        String selection = new String(codePoints3, 0, index3);
                        if (relogin) {
                            // On re-login, the account row is updated only when the subclass
                            // reports a saved phone value. When it reports none, nothing is
                            // written and no request task is scheduled.
                            if (!TextUtils.isEmpty(getSavedPhone())) {
                                String tag = MDAppEX.GLOBAL_TAG;
                                short key4 = (short) (SaltProvider.nextValue() ^ 0x43a1);
                                short mask4 = (short) (SaltProvider.nextValue() ^ 0x2ec4);
                                int[] codePoints4 = new int["".length()];
                                CodePointReader reader4 = new CodePointReader("");
                                int index4 = 0;
                                while (reader4.hasNext()) {
                                    int codePoint = reader4.nextChar();
                                    CharCodec codec = CharCodec.codecFor(codePoint);
                                    codePoints4[index4] = codec.decode(codec.offsetOf(codePoint) - (key4 + index4) + mask4);
                                    index4++;
                                }
                                IMDLog.push(tag, new String(codePoints4, 0, index4), 3);
                                Context appContext = MDAppEX.getAppContext();
                                short key5 = (short) (SaltProvider.nextValue() ^ 0x72d0);
                                short mask5 = (short) (SaltProvider.nextValue() ^ 0x1cd5);
                                int[] codePoints5 = new int["".length()];
                                CodePointReader reader5 = new CodePointReader("");
                                int index5 = 0;
                                while (reader5.hasNext()) {
                                    int codePoint = reader5.nextChar();
                                    CharCodec codec = CharCodec.codecFor(codePoint);
                                    codePoints5[index5] = codec.decode(key5 + index5 + codec.offsetOf(codePoint) - mask5);
                                    index5++;
                                }
                                Class<?> contextClass = Class.forName(new String(codePoints5, 0, index5));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                Method method = contextClass.getMethod(ValueDecoder.decodeString("", (short) (SaltProvider.nextValue() ^ 0x634e),
                                        (short) (SaltProvider.nextValue() ^ 0xf1d)), parameterTypes);
                                Object resolverObject;
                                try {
                                    method.setAccessible(true);
                                    resolverObject = method.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The resolver comes from a no-argument method found by name on a
                                // context class and invoked on the application context. The result
                                // is cast to ContentResolver.
                                ContentResolver resolver = (ContentResolver) resolverObject;
                                String[] selectionArgs = {String.valueOf(IntentHelper.getState(MDAppEX.getAppContext()))};
                                ContentValues values = new ContentValues();
                                Long now = System.currentTimeMillis();
                                short key6 = (short) (KeyProvider.initCachedValue() ^ 0x54f4);
                                int[] codePoints6 = new int["".length()];
                                CodePointReader reader6 = new CodePointReader("");
                                int index6 = 0;
                                while (reader6.hasNext()) {
                                    int codePoint = reader6.nextChar();
                                    CharCodec codec = CharCodec.codecFor(codePoint);
                                    codePoints6[index6] = codec.decode(codec.offsetOf(codePoint) - (key6 ^ index6));
                                    index6++;
                                }
                                values.put(new String(codePoints6, 0, index6), now);
                                // Only the row that matches the current state gets the new
                                // timestamp, stored as a Long of milliseconds since the epoch.
                                resolver.update(MediaEndpoints.ACCOUNT_URI, values, selection, selectionArgs);
                                flowController.dispatch(276852);
                                // After the timestamp write, flowController is told, and a
                                // SchedulerRequestTask for this activity goes to MDApp's runnable
                                // worker.
                                MDApp.getRunnableWorker().dispatch(482856, new SchedulerRequestTask(this));
                            }
                        } else {
                            // A new registration first runs one more opcode, then writes the
                            // timestamp under a separately built column name.
                            dispatchSecondary(380010);
                            Context appContext = MDAppEX.getAppContext();
                            Class<?> contextClass = Class.forName(NameDecoder.decodeText("",
                                    (short) (MaskSource.nextInt() ^ 0x1428)));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method method = contextClass.getMethod(KeyTable.decodeString("",
                                    (short) (SaltSource.probeIntSize() ^ 0xffffaf80)), parameterTypes);
                            Object resolverObject;
                            try {
                                method.setAccessible(true);
                                resolverObject = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver resolver = (ContentResolver) resolverObject;
                            String[] selectionArgs = {String.valueOf(IntentHelper.getState(MDAppEX.getAppContext()))};
                            ContentValues values = new ContentValues();
                            Long now = System.currentTimeMillis();
                            values.put(NameDecoder.decodeName("", (short) (KeySource.nextValue() ^ 0xffff9d64)), now);
                            resolver.update(MediaEndpoints.ACCOUNT_URI, values, selection, selectionArgs);
                        }
                        // This follow-up dispatch runs on both branches before the re-login check
                        // below.
                        dispatchSecondary(109615);
                        // A re-login that has not yet signed in ends here. It calls
                        // SettingsHelper, notifies flowController, and hides the soft keyboard
                        // from whichever view has focus.
                        if (this.isRelogin && !hasSignedIn) {
                            IMDLog.push(MDAppEX.GLOBAL_TAG,
                                    TokenDecoder.decodeString("", (short) (SaltProvider.nextValue() ^ 0x4634),
                                    (short) (SaltProvider.nextValue() ^ 0x32d2)), 3);
                            SettingsHelper.invoke(128781);
                            flowController.dispatch(495738, this);
                            short key4 = (short) (SaltSource.probeIntSize() ^ 0xffffe3ae);
                            int[] codePoints4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int index4 = 0;
                            while (reader4.hasNext()) {
                                int codePoint = reader4.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints4[index4] = codec.decode(key4 + key4 + key4 + index4 + codec.offsetOf(codePoint));
                                index4++;
                            }
                            InputMethodManager methodManager = (InputMethodManager) getSystemService(new String(codePoints4, 0,
                                    index4));
                            // getCurrentFocus can be null when no view has focus. Both it and the
                            // service are checked before a window token is requested.
                            if (methodManager != null && getCurrentFocus() != null) {
                                methodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            }
                            break;
                        }
                        // Devices that fail the IDevice check go through SettingsHelper,
                        // prepareLogin and a lock-screen check. Devices that pass it reset the
                        // lock counters and move straight on with opcode 70830.
                        if (!IDevice.isKnox2Device(MDAppEX.getAppContext())) {
                            IMDLog.push(MDAppEX.GLOBAL_TAG, StringDecoder.decodeXor("", (short) (KeyProvider.initCachedValue() ^ 0x1a93)), 3);
                            SettingsHelper.invoke(540805, MDAppEX.getAppContext());
                            prepareLogin();
                            String lockValue = IConfigApp.getInstance()
                                    .getString(LabelDecoder.decodeText("", (short) (MaskProvider.currentValue() ^ 0xffff9fca)));
                            lockCheck:
                            {
                                // When SettingsHelper reports the lock info as unacceptable, a
                                // stored value equal to the runtime-built constant still lets the
                                // flow continue. Otherwise the user is sent to set a lock, either
                                // through the SSO agent or through flowController.
                                if (!(Boolean) SettingsHelper.invoke(418488, ServiceLocator2.getInstance().getLockInfo(MDAppEX.getAppContext()))) {
                                    if (lockValue != null) {
                                        short key4 = (short) (MaskSource.nextInt() ^ 0x1afb);
                                        int[] codePoints4 = new int["".length()];
                                        CodePointReader reader4 = new CodePointReader("");
                                        int index4 = 0;
                                        while (reader4.hasNext()) {
                                            int codePoint = reader4.nextChar();
                                            CharCodec codec = CharCodec.codecFor(codePoint);
                                            codePoints4[index4] = codec.decode(key4 + index4 + codec.offsetOf(codePoint));
                                            index4++;
                                        }
                                        if (lockValue.equals(new String(codePoints4, 0, index4))) {
                                            // Leaving the labeled block goes on to the counter
                                            // reset below, the same as when the lock info check
                                            // passed.
                                            break lockCheck;
                                        }
                                    }
                                    IMDLog.push(MDAppEX.GLOBAL_TAG,
                                            TextDecoder.decodeChars("",
                                            (short) (MaskSource.nextInt() ^ 0x1bdc), (short) (MaskSource.nextInt() ^ 0x717a)), 3);
                                    if (MDApp.usePasskeyLockScreen()) {
                                        // The flag is set before the request, so the onResume that
                                        // follows the lock-screen settings screen finds it set.
                                        pendingLockScreen = true;
                                        getSsoAgent().requestSetLockScreen();
                                        // Inside the labeled block an unlabeled break ends the
                                        // whole switch, so the counter reset below is skipped on
                                        // both lock-request paths.
                                        break;
                                    }
                                    flowController.dispatch(572993, this);
                                    break;
                                }
                            }
                            // Clearing the retry and error counts and setting mode 1 happens
                            // before flowController receives the activity with opcode 630936.
                            lockManager.setRetryCount(0);
                            lockManager.setErrorCount(0);
                            lockManager.setLockMode(1);
                            IMDLog.push(MDAppEX.GLOBAL_TAG,
                                    KeyDecoder.decodeKey("",
                                    (short) (KeyProvider.initCachedValue() ^ 0x62d7), (short) (KeyProvider.initCachedValue() ^ 0x4245)), 3);
                            flowController.dispatch(630936, this);
                            break;
                        }
                        String tag = MDAppEX.GLOBAL_TAG;
                        short key4 = (short) (MaskSource.nextInt() ^ 0x71f1);
                        short mask4 = (short) (MaskSource.nextInt() ^ 0x25af);
                        int[] codePoints4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int index4 = 0;
                        while (reader4.hasNext()) {
                            int codePoint = reader4.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            codePoints4[index4] = codec.decode((KeyTable.table[index4 % KeyTable.table.length] ^ key4 + key4 + index4 * mask4) + offset);
                            index4++;
                        }
                        IMDLog.push(tag, new String(codePoints4, 0, index4), 3);
                        // The device-check ending applies the same counter reset and lock mode as
                        // the other ending, then hands over with opcode 70830.
                        lockManager.setRetryCount(0);
                        lockManager.setErrorCount(0);
                        lockManager.setLockMode(1);
                        flowController.dispatch(70830, this);
                        break;
                    }
                default:
                    // Codes this stage does not match go to dispatchFlow still reduced, and from
                    // there to dispatchMain. Codes that no stage matches return null.
                    return dispatchFlow(code, args);
            }
            return null;
        } catch (Throwable throwable) {
            // Checked exceptions from reflection and from the unwrapped invocation causes leave
            // through throwUnchecked, so public callers never have to declare them.
            throw throwUnchecked(throwable);
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        // Forwards to dispatchStatic with the same code and arguments.
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // Uses the same runtime modulus as the instance stages. In every case, args[0] must be an
        // AccountBaseActivity or the cast fails.
        int code = opcode % (0x2d86ed1b ^ MaskProvider.currentValue());
        switch (code) {
            case 158: {
                ((AccountBaseActivity) args[0]).registrationDone = (Boolean) args[1];
                break;
            }
            case 159: {
                ((AccountBaseActivity) args[0]).dispatchSecondary(167552, new Object[0]);
                break;
            }
            case 160: {
                ((AccountBaseActivity) args[0]).dispatchSecondary(161115, new Object[0]);
                break;
            }
            case 161: {
                ((AccountBaseActivity) args[0]).dispatchSecondary(270562, new Object[0]);
                break;
            }
            case 162: {
                ((AccountBaseActivity) args[0]).dispatchSecondary(32361, new Object[0]);
                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }

    // Middle stage of the opcode dispatch; codes it does not handle go on to dispatchMain.
    private Object dispatchFlow(int opcode, Object... args) throws Throwable {
        Object result = null;
        // Reducing the already reduced code again leaves it unchanged, so the cases here match the
        // values dispatchSecondary computed.
        int code = opcode % (0x2d86ed1b ^ MaskProvider.currentValue());
        switch (code) {
            case 54:
                {
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (KeySource.nextValue() ^ 0xffffca80);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
                        index++;
                    }
                    IMDLog.push(tag, new String(codePoints, 0, index), 3);
                    // Case 54 replaces any pending message 115 with a new one 5000 ms out, the
                    // same step a successful type 50 push takes. After onDestroy, only the second
                    // log line runs.
                    Handler handler = dialogHandler;
                    if (handler == null) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                NameDecoder.decodeKey("",
                                (short) (SeedProvider.loadSeed32() ^ 0x38)), 3);
                        break;
                    }
                    Message message = handler.obtainMessage(115);
                    dialogHandler.removeMessages(115);
                    dialogHandler.sendMessageDelayed(message, 5000L);
                    break;
                }
            case 61:
                // Returns the root layout's view id boxed as an Integer.
                result = R.id.root_layout;
                break;
            case 111:
                {
                    flowController.dispatch(96571, this);
                    break;
                }
            case 112:
                refreshView();
                break;
            case 113:
                {
                    String token = (String) args[0];
                    // Outside re-login the token goes to the plugin host and message 4 is sent to
                    // dialogHandler with no delay. During re-login the token is not used and one
                    // more opcode runs instead.
                    if (!this.isRelogin) {
                        ((PluginHost) PluginHost.dispatchStatic(579437)).dispatch(534360, token);
                        // dialogHandler is passed as it stands, so after onDestroy the scheduler
                        // receives null.
                        MessageScheduler.getInstance().schedule(4, dialogHandler, 0L);
                        break;
                    }
                    dispatchSecondary(161115);
                    break;
                }
            case 114:
                {
                    flowController.dispatch(476414, this);
                    break;
                }
            case 115:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (SeedGenerator.nextInt() ^ 0xffffb11a);
                    short mask = (short) (SeedGenerator.nextInt() ^ 0xffffbc51);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.table[index % KeyTable.table.length] ^ index * mask + key));
                        index++;
                    }
                    IMDLog.push(tag, new String(codePoints, 0, index), 3);
                    // Returns true when the first value is empty. Otherwise ConfigHelper's answer
                    // is stored in pendingError. Example: an answer of x leaves the result true
                    // with pendingError x, which case 169 later consumes. A null or empty answer
                    // triggers a follow-up dispatch and a short failure toast, and the result is
                    // false.
                    boolean empty = TextUtils.isEmpty(first);
                    boolean success = true;
                    if (!empty) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                StringDecoder.decodeShiftSum("", (short) (SeedProvider.loadSeed32() ^ 0x4ff1), (short) (SeedProvider.loadSeed32() ^ 0x1b18)), 3);
                        if (TextUtils.isEmpty(pendingError = (String) ConfigHelper.handleConfig(624490, first, second))) {
                            dispatch(154645);
                            Context appContext = MDAppEX.getAppContext();
                            short key2 = (short) (SaltSource.probeIntSize() ^ 0xffffe57e);
                            short mask2 = (short) (SaltSource.probeIntSize() ^ 0xffff92d6);
                            int[] codePoints2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints2[index2] = codec.decode(key2 + index2 + codec.offsetOf(codePoint) - mask2);
                                index2++;
                            }
                            Class<?> contextClass = Class.forName(new String(codePoints2, 0, index2));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            short key3 = (short) (SeedGenerator.nextInt() ^ 0xffffdcf9);
                            short mask3 = (short) (SeedGenerator.nextInt() ^ 0xffff80e0);
                            int[] codePoints3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int index3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints3[index3] = codec.decode(key3 + index3 + codec.offsetOf(codePoint) + mask3);
                                index3++;
                            }
                            Method method = contextClass.getMethod(new String(codePoints3, 0, index3), parameterTypes);
                            Object resourcesObject;
                            try {
                                method.setAccessible(true);
                                resourcesObject = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The Resources object comes from a no-argument context method
                            // resolved by name. The failure text is formatted with one argument
                            // built at runtime.
                            Resources resources = (Resources) resourcesObject;
                            Object[] formatArgs = new Object[1];
                            short key4 = (short) (SeedProvider.loadSeed32() ^ 0x51fb);
                            int[] codePoints4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int index4 = 0;
                            while (reader4.hasNext()) {
                                int codePoint = reader4.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints4[index4] = codec.decode(codec.offsetOf(codePoint) - (key4 ^ index4));
                                index4++;
                            }
                            String formatArg = new String(codePoints4, 0, index4);
                            success = false;
                            formatArgs[0] = formatArg;
                            ((KnoxToast) KnoxToast.dispatchStatic(77260, this, resources.getString(R.string.kms_fail_message, formatArgs), 0)).show();
                        }
                    }
                    result = success;
                    break;
                }
            case 116:
                {
                    String token = (String) args[0];
                    boolean relogin = this.isRelogin;
                    String configKey = NameDecoder.decodeText("", (short) (MaskSource.nextInt() ^ 0xb78));
                    if (relogin) {
                        // The config flag decides the credential. When it is true, the saved phone
                        // value is sent as it is. When it is false, flowController encodes it with
                        // the request's client id, and the re-login and registration paths use
                        // different encoding opcodes.
                        if (IConfigApp.getInstance().getBoolean(configKey)) {
                            accountInfo.credential = getSavedPhone();
                        } else {
                            String encoded = (String) flowController.dispatch(579423, getSavedPhone(), accountInfo.clientId);
                            accountInfo.credential = encoded;
                        }
                        ((CacheAccess) CacheAccess.sync(77279)).startCount(MDApp.getAppContext(), token, accountInfo, callbackHandler);
                        break;
                    }
                    if (IConfigApp.getInstance().getBoolean(configKey)) {
                        regInfo.credential = getSavedPhone();
                    } else {
                        String encoded = (String) flowController.dispatch(45069, getSavedPhone(), regInfo.clientId);
                        regInfo.credential = encoded;
                    }
                    // The Boolean from this dispatch is unboxed, so the matching case must return
                    // non-null. True starts a batch request that also carries accountId, and false
                    // starts a remove request.
                    if ((Boolean) dispatch(90256)) {
                        ((CacheAccess) CacheAccess.sync(77279)).startBatch(MDApp.getAppContext(), token, accountId, regInfo, callbackHandler);
                        break;
                    }
                    ((CacheAccess) CacheAccess.sync(77279)).startRemove(MDApp.getAppContext(), token, regInfo, callbackHandler);
                    break;
                }
            case 117:
                {
                    int delay = (Integer) args[0];
                    Handler handler = dialogHandler;
                    if (handler != null) {
                        // Case 117 runs only when both the handler and loadingTimeout exist. It
                        // removes any queued copy and then hands loadingTimeout to the reflected
                        // handler method with the delay from args[0], widened to long.
                        Runnable runnable = loadingTimeout;
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                            Handler target = dialogHandler;
                            Runnable task = loadingTimeout;
                            long delayMillis = delay;
                            Class<?> handlerClass = Class.forName(KeyTable.decodeString("", (short) (KeyProvider.initCachedValue() ^ 0x769f)));
                            Class[] parameterTypes = new Class[2];
                            short key = (short) (SaltSource.probeIntSize() ^ 0xffff9455);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + index));
                                index++;
                            }
                            parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
                            parameterTypes[1] = long.class;
                            Object[] arguments = {task, delayMillis};
                            short key2 = (short) (SeedProvider.loadSeed32() ^ 0x2d03);
                            short mask2 = (short) (SeedProvider.loadSeed32() ^ 0x647a);
                            int[] codePoints2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints2[index2] = codec.decode(codec.offsetOf(codePoint) - (index2 * mask2 ^ key2));
                                index2++;
                            }
                            Method method = handlerClass.getMethod(new String(codePoints2, 0, index2), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(target, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    break;
                }
            case 118:
                {
                    String email = (String) args[0];
                    result = email;
                    if (!AppConfig.IS_EXTERNAL_APP) {
                        // Character code 64 is '@'. Outside external-app builds, a value with '@'
                        // at index 4 returns its first four characters. A value without '@', or
                        // any value in an external-app build, comes back unchanged.
                        int atIndex = email.indexOf(64);
                        if (atIndex >= 0) {
                            result = email.substring(0, atIndex);
                        }
                    }
                    break;
                }
            case 122:
                // The entered email is trimmed, stripped of every regex match, and lowercased
                // before the local-part logic. The result is cast to String.
                result = (String) dispatch(154630,
                        getEmailInput().trim().replaceAll(MessageDecoder.decodeText("", (short) (MaskSource.nextInt() ^ 0x74a1)), "").toLowerCase());
                break;
            case 123:
                {
                    IConfigApp config = IConfigApp.getInstance();
                    String configKey = StringDecoder.decodeXor("", (short) (MaskProvider.currentValue() ^ 0xffff9934));
                    short key = (short) (SaltProvider.nextValue() ^ 0x587f);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        codePoints[index] = codec.decode((KeyTable.table[index % KeyTable.table.length] ^ key + key + index) + offset);
                        index++;
                    }
                    // Stores a runtime-built value under a runtime-built key and records the
                    // current IntentHelper state in lastStatus. Then it cancels retryTask and
                    // hands it to dialogHandler with a 200 ms delay, unless dialogHandler is null.
                    config.setString(configKey, new String(codePoints, 0, index));
                    lastStatus = IntentHelper.getState(MDAppEX.getAppContext());
                    Handler handler = dialogHandler;
                    if (handler != null) {
                        handler.removeCallbacks(retryTask);
                        Handler target = dialogHandler;
                        Runnable task = retryTask;
                        short key2 = (short) (SaltSource.probeIntSize() ^ 0xffffb166);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            codePoints2[index2] = codec.decode(key2 + index2 + codec.offsetOf(codePoint));
                            index2++;
                        }
                        Class<?> handlerClass = Class.forName(new String(codePoints2, 0, index2));
                        Class[] parameterTypes = {Class.forName(TextDecoder.decodeChars("",
                                (short) (MaskSource.nextInt() ^ 0x2e25), (short) (MaskSource.nextInt() ^ 0x3179))), long.class};
                        Object[] arguments = {task, 200L};
                        short key3 = (short) (SaltSource.probeIntSize() ^ 0xffffcedf);
                        short mask3 = (short) (SaltSource.probeIntSize() ^ 0xffffa59d);
                        int[] codePoints3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int index3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.nextChar();
                            CharCodec codec = CharCodec.codecFor(codePoint);
                            codePoints3[index3] = codec.decode(codec.offsetOf(codePoint) - (key3 + index3) - mask3);
                            index3++;
                        }
                        Method method = handlerClass.getMethod(new String(codePoints3, 0, index3), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(target, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    break;
                }
            case 124:
                // True only when a logout is pending and this is not a re-login.
                result = pendingLogout && !this.isRelogin;
                break;
            case 125:
                {
                    // Builds a LoginFragment with a true flag, the entered email and
                    // regInfo.regionId under runtime-built keys. It is added to fragment_layout
                    // with the same back-stack and state-loss rules as openFragment.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(MessageDecoder.decodeChars("", (short) (MaskProvider.currentValue() ^ 0xffff812e),
                            (short) (MaskProvider.currentValue() ^ 0xffffdb1a)), true);
                    short key = (short) (SaltSource.probeIntSize() ^ 0xfffff0cb);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
                        index++;
                    }
                    bundle.putString(new String(codePoints, 0, index), getEmailInput());
                    String regionId = regInfo.regionId;
                    short key2 = (short) (KeyProvider.initCachedValue() ^ 0x40aa);
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints2[index2] = codec.decode(codec.offsetOf(codePoint) - (key2 + key2 + key2 + index2));
                        index2++;
                    }
                    bundle.putString(new String(codePoints2, 0, index2), regionId);
                    Fragment fragment = new LoginFragment();
                    fragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    ActivityGuard.reviveStaleWorkers();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    short key3 = (short) (SeedGenerator.nextInt() ^ 0xffffa8a7);
                    short mask3 = (short) (SeedGenerator.nextInt() ^ 0xffffc748);
                    int[] codePoints3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints3[index3] = codec.decode(codec.offsetOf(codePoint) - (KeyTable.table[index3 % KeyTable.table.length] ^ index3 * mask3 + key3));
                        index3++;
                    }
                    // add rather than replace keeps any fragment already in fragment_layout
                    // underneath, so popping the back stack shows it again.
                    transaction.add(R.id.fragment_layout, fragment, new String(codePoints3, 0, index3));
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                    break;
                }
            case 172:
                {
                    int requestcode = (Integer) args[0];
                    int resultcode = (Integer) args[1];
                    Intent intent = (Intent) args[2];
                    // Every result is first offered to permissionUtil as a possible
                    // settings-screen result, before the UAF check and before the base class sees
                    // it.
                    permissionUtil.handleSettingsResult(this, requestcode);
                    // 10003 is the request code passed to UafClient.discover in the onCreate body.
                    // Its result cancels timeoutHandler's message 0 and runs ReturnToMainTask on
                    // the thread pool with the code, this activity and the returned intent.
                    if (requestcode == 10003) {
                        timeoutHandler.removeMessages(0);
                        new ReturnToMainTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestcode, this, intent);
                    }
                    // super.onActivityResult is called for every request code, including 10003,
                    // after the handling above.
                    super.onActivityResult(requestcode, resultcode, intent);
                    break;
                }
            case 173:
                // The base class handles Back first, so any fragment on the back stack is popped
                // before the log line runs.
                super.onBackPressed();
                IMDLog.push(MDAppEX.GLOBAL_TAG,
                        StringDecoder.decodeShiftSum("", (short) (SaltSource.probeIntSize() ^ 0xfffff52f),
                        (short) (SaltSource.probeIntSize() ^ 0xffffdbf6)), 3);
                break;
            case 174:
                {
                    Bundle savedInstanceState = (Bundle) args[0];
                    IMDLog.push(MDAppEX.GLOBAL_TAG,
                            TextDecoder.decodeText("", (short) (SaltSource.probeIntSize() ^ 0xffffda6a),
                            (short) (SaltSource.probeIntSize() ^ 0xffffaa62)), 3);
                    // The theme type and the translucent status bar are applied before
                    // super.onCreate, so they are in place before the base class builds its window
                    // content.
                    setThemeType(5);
                    setTranslucentStatusBar(true);
                    super.onCreate(savedInstanceState);
                    pendingState = false;
                    // The default permissions are requested early in the onCreate body, before the
                    // UAF discovery below, which can open its own activity.
                    permissionUtil.requestDefaultPermissions(this);
                    setRefreshPending(false);
                    lockManager = AppSettings.getInstance();
                    useScreenLockOption(false);
                    String savedValue = IConfigApp.getInstance()
                            .getString(ValueDecoder.decodeString("", (short) (SaltSource.probeIntSize() ^ 0xffffaacb),
                            (short) (SaltSource.probeIntSize() ^ 0xffff8031)));
                    short key = (short) (SeedGenerator.nextInt() ^ 0xffffd662);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key ^ index));
                        index++;
                    }
                    // If a stored setting equals a runtime-built constant, flowController receives
                    // opcode 57961 before the request objects are created. A missing setting never
                    // matches, because the constant is the receiver of equals.
                    if (new String(codePoints, 0, index).equals(savedValue)) {
                        flowController.dispatch(57961);
                    }
                    regInfo = (ServiceRequest) ServiceRequest.getInstance(45096);
                    this.inputController = new SessionState();
                    // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, which resizes the
                    // window when the keyboard opens so the input fields are not covered.
                    getWindow().setSoftInputMode(16);
                    deviceInfo = ServiceLocator2.getInstance();
                    (lockManager = AppSettings.getInstance()).register((android.app.Activity) this);
                    this.isRelogin = getIntent().getBooleanExtra(NameDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0xffff9cb5)), false);
                    Intent intent = getIntent();
                    short key2 = (short) (SaltProvider.nextValue() ^ 0x4528);
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codePoints2[index2] = codec.decode(codec.offsetOf(codePoint) - (key2 + index2));
                        index2++;
                    }
                    isExternalLaunch = intent.getBooleanExtra(new String(codePoints2, 0, index2), false);
                    AppSettings.getInstance().initialize();
                    // UAF discovery is considered only when the passkey lock screen is not in use.
                    // A fresh registration, as opposed to a re-login, first clears the skipped
                    // flag so discovery gets another chance.
                    if (!MDApp.usePasskeyLockScreen()) {
                        if (!this.isRelogin) {
                            AppSettings.getInstance().setUafSkipped(false);
                        }
                        // When neither IDevice check is true, UAF is marked unsupported and
                        // skipped, so the discovery below does not run.
                        if (!AppSettings.getInstance().isUafSkipped() && !IDevice.isFingerprintEnabled(MDAppEX.getAppContext())
                                && !IDevice.isSPassService(MDAppEX.getAppContext())) {
                            String tag = MDAppEX.GLOBAL_TAG;
                            short key3 = (short) (MaskSource.nextInt() ^ 0x1414);
                            int[] codePoints3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int index3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints3[index3] = codec.decode(codec.offsetOf(codePoint) - (key3 + key3 + index3));
                                index3++;
                            }
                            IMDLog.push(tag, new String(codePoints3, 0, index3), 3);
                            AppSettings.getInstance().setUafSupported(false);
                            AppSettings.getInstance().setUafSkipped(true);
                        }
                        if (!AppSettings.getInstance().isUafSkipped()) {
                            String tag = MDAppEX.GLOBAL_TAG;
                            short key3 = (short) (SeedGenerator.nextInt() ^ 0xfffff535);
                            short mask3 = (short) (SeedGenerator.nextInt() ^ 0xffffad87);
                            int[] codePoints3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int index3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.nextChar();
                                CharCodec codec = CharCodec.codecFor(codePoint);
                                codePoints3[index3] = codec.decode(codec.offsetOf(codePoint) - (index3 * mask3 ^ key3));
                                index3++;
                            }
                            IMDLog.push(tag, new String(codePoints3, 0, index3), 3);
                            try {
                                // discover starts with request code 10003, and its result comes
                                // back through onActivityResult to case 172.
                                UafClient.discover(this, 10003);
                            } catch (SecurityException e) {
                                // Each SecurityException marks UAF unsupported and raises the fail
                                // count. Example: the third failure brings the count to 3, the
                                // skipped flag is set, and later launches do not call discover.
                                AppSettings.getInstance().setUafSupported(false);
                                AppSettings.getInstance().increaseUafFailCount();
                                if (AppSettings.getInstance().getUafFailCount() >= 3) {
                                    AppSettings.getInstance().setUafSkipped(true);
                                }
                                IMDLog.push(MDAppEX.GLOBAL_TAG,
                                        new StringBuilder(MessageDecoder.decodeText("",
                                        (short) (MaskProvider.currentValue() ^ 0xffffc1ab))).append(e.getMessage()).toString(), 5);
                            }
                        }
                    }
                    IConfigApp config = IConfigApp.getInstance();
                    String dialogKey = StringDecoder.decodeXor("", (short) (KeySource.nextValue() ^ 0xffffe707));
                    // The config flag is a one-shot. It is cleared before dialog 18 is shown, so
                    // the dialog appears once even if the activity is recreated right after.
                    if (config.getBoolean(dialogKey)) {
                        IConfigApp.getInstance().setBoolean(dialogKey, false);
                        showDialog(18);
                    }
                    break;
                }
            default:
                // Codes this stage does not match go on to dispatchMain. Its default returns null.
                return dispatchMain(code, args);
        }
        return result;
    }

    public abstract void initViews();

    public abstract void showError(int errorCode);

    /**
     * Its value becomes the request credential in case 116, either as it is or encoded by
     * flowController. In case 171, a non-empty value is what allows the re-login row update.
     */
    public abstract String getSavedPhone();

    public abstract void showRegisterError(int status);

    /**
     * Called by proceedNext and by the non-device-check ending of case 171.
     */
    public abstract void prepareLogin();

    /**
     * Called when a type 47 push reports failure, right after the progress overlay is dismissed.
     */
    public abstract void finishFlow();

    /**
     * Read by cases 122 and 125 and by the type 47 success path. Two of these trim, strip and
     * lowercase it, and case 125 stores it as it is.
     */
    public abstract String getEmailInput();

    public abstract void showSmsError(int code);

    /**
     * Called by case 140 right after the progress overlay is shown.
     */
    public abstract void hideKeyboard();

    /**
     * Its runnable is handed to dialogHandler with a 1000 ms delay by case 165, after
     * CallbackRunnable has been queued on the worker.
     */
    public abstract Runnable getDelayedRunnable();

    public abstract void verifyLicense();

    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable x) throws T {
        // The declared type T is erased to Throwable, so at runtime this rethrows the
        // original throwable without the compile-time checked exception requirement.
        throw (T) x;
    }
}
