/*
 * Drives a sign-in screen: it switches between an initial body layout and the full login layout,
 * shows the stored account greeting, reacts to agent and registration results, and builds and
 * prepares the numbered dialogs the flow shows. Nearly every public method and lifecycle override
 * forwards a code and its arguments to dispatchTertiary2. That method handles the layout switch
 * itself and passes any other code to dispatchSecondary2, then to dispatchPrimary, and finally to
 * the parent's dispatch. The cases share the activity's fields: the views bound at creation,
 * dialogMessage and the account values that later dialogs read, and the handlers and runnables
 * built in the constructor. The view-binding case must run before any case that touches
 * loginButton or the other bound views, and receiverRegistered2 pairs each receiver attach with
 * its release.
 */
package app.ui;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDSsoAgentListener;
import com.lansabex.mms.ui.util.KPAgentCheckUtil;
import com.lansabex.mms.ui.workmanager.LogoutWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SSO registration and login screen. Every public entry point is routed through numeric
 * call codes that are reduced by a runtime modulus before dispatch.
 */
public class SsoLoginActivity extends AccountBaseActivity {
    /**
     * Holds the id from the latest account callback; it is overwritten even when that id is empty.
     */
    public String accountId;
    public TextView greetingText;
    /**
     * Chooses the message dialog 33 gets when it is prepared. Values 1 and 2 pick one fixed error
     * text. Any other value picks a second text, which may be extended with the tail of
     * dialogMessage. Only accessMember writes it in this class.
     */
    public int registerStep;
    public TextView loginButton;
    public String phoneNumber;
    /**
     * Checked by the state-change case. When true it is cleared first, then the screen finishes
     * and launches a new instance of itself, so a repeated callback cannot start two instances.
     * Written through accessMember.
     */
    public boolean restartPending;
    public String accountName;
    /**
     * HTML text shared by dialogs 26 and 33. Dialog 26 is built only while this is non-null, and
     * the registration cases request that dialog only when it is non-empty. The error-index case
     * overwrites it with regInfo.description.
     */
    public String dialogMessage;
    public TextView otherAccountButton;
    /**
     * Count the flow controller returns for the current network. The device-registration path runs
     * only when it is above zero and then sends it as a decimal string, so 3 becomes "3".
     */
    public int deviceCount;
    /**
     * Notice dialog created for registration error index 2000 when IDevice.isKnox2Device is false.
     * The agent-check case dismisses it, if it is not detached, before calling the agent again.
     */
    public AlertDialogFragment loginDialog;
    public boolean autoLoginEnabled;
    public boolean isAdLogin;
    /**
     * Cleared when the phone-number lookup for device registration starts. Set when the selection
     * case hands phoneNumber and deviceCount to the flow controller. Helpers read it through
     * accessMember.
     */
    public boolean deviceSelected;
    public TextView logoutButton;
    public TextView serviceDeskText;
    /**
     * Gate for the agent-check case: only while this is true, and the agent reports itself
     * present, is the notice dismissed and the agent call repeated.
     */
    public boolean ssoCheckPending;
    public boolean isRetry = false;
    /**
     * Starts from AppConfig.IS_EXTERNAL_APP. While true, the debounced check and the retry after
     * an empty user id are skipped. Showing the full login layout, or a true boolean intent extra
     * at creation, sets it to false. Being volatile, a write is visible to every thread that later
     * reads it.
     */
    public volatile boolean externalLoginMode = AppConfig.IS_EXTERNAL_APP;
    /**
     * Built in the constructor around a reflectively obtained Looper. It gets message 0 half a
     * second after a passkey update finds no user id. On destroy it is emptied and set to null.
     */
    public Handler retryHandler;
    /**
     * Second handler built in the constructor. The scheduling case removes any pending message 0
     * before sending a new one after 500 ms, so calls closer together than that collapse into one
     * delivery.
     */
    public Handler checkHandler;
    /**
     * True between a successful attach call and the matching release. The attach case does nothing
     * while it is set, and the release case clears it.
     */
    public volatile boolean receiverRegistered2;
    /**
     * Created once in the constructor and final, so the attach and release calls both receive the
     * same receiver instance.
     */
    public final BroadcastReceiver eventReceiver;
    /**
     * Posted on mainHandler with a one second delay when a relogin intent carries no retry flag.
     * Every posting path removes it first, so a new post replaces a queued copy rather than adding
     * a second one; cancelLoginCheck removes it too.
     */
    public Runnable pollRunnable;
    /**
     * Retry counterpart of pollRunnable during relogin, posted with the same one second delay on
     * mainHandler.
     */
    public Runnable timeoutRunnable;
    /**
     * Returned by the getter case for delayed work. It is removed from uiHandler when the account
     * error case starts a logout.
     */
    public Runnable refreshRunnable;
    /**
     * Passed with every DeviceRegistrar request so that replies arrive on it. On destroy its
     * callbacks and messages are removed and the field is set to null.
     */
    public Handler uiHandler2;
    /**
     * Bound to the main Looper at field initialisation, before the constructor body runs. It posts
     * and cancels the two login-check runnables.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read from an intent extra while binding views for a relogin; -1 when the extra is absent.
     */
    public int startType;
    /**
     * When true, an account callback with an empty id finishes the screen; the failure log is
     * still written afterwards. Helpers read it through accessMember.
     */
    public boolean finishOnFailure;
    /**
     * Records which body layout was inflated last: true for the initial layout, false for the full
     * one. Together with the scroll view's child count, it stops the same layout from being
     * inflated twice.
     */
    public boolean initLayoutShown;

    // Without the sign-in agent on the device, the screen shows its state again.
    public void reloadAccount() {
        refreshStatus();
    }

    // Stops the pending sign-in check and its poll.
    public void cancelLoginCheck() {
        mainHandler.removeCallbacks(timeoutRunnable);
        mainHandler.removeCallbacks(pollRunnable);
    }

    public void refreshButtons() {
        updateLoginButton();
    }

    // The stored login id the greeting shows.
    public String getLoginId() {
        return IntentHelper.getLoginId(this);
    }

    /**
     * Each entry point below only forwards a fixed code and its own parameters, in declared order,
     * to dispatchTertiary2. The reduced code decides which case runs. A returned value is cast
     * back to the declared type, and null passes a reference cast.
     */
    public void updateLoginButton() {
        dispatchTertiary2(476558);
    }

    public void startSsoCheck() {
        dispatchTertiary2(225477);
    }

    @Override
    public String getEmailInput() {
        return (String) dispatchTertiary2(206135);
    }

    @Override
    public Runnable getDelayedRunnable() {
        return (Runnable) dispatchTertiary2(32310);
    }

    @Override
    public String getSavedPhone() {
        return (String) dispatchTertiary2(90253);
    }

    /**
     * The result is unboxed, so the case that answers this code must return a non-null Boolean.
     */
    public boolean isOtherAccountSupported() {
        return (Boolean) dispatchTertiary2(450808);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and intent are boxed into the argument array in this
        // order. This matches the casts of args[0] to args[2] in the handling case.
        dispatchTertiary2(373614, requestCode, resultCode, data);
    }

    @Override
    public void showRegisterError(int code) {
        dispatchTertiary2(77382, code);
    }

    @Override
    public void showError(int code) {
        dispatchTertiary2(186829, code);
    }

    @Override
    public void finishFlow() {
        dispatchTertiary2(463664);
    }

    @Override
    public void showSmsError(int code) {
        dispatchTertiary2(450789, code);
    }

    @Override
    public void onPasskeyStateChanged(boolean enabled) {
        dispatchTertiary2(141702, enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // There is no super call here. The dispatched case calls super.onCreate itself before it
        // sets the content view.
        dispatchTertiary2(605383, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // The dialog comes back from the dispatched case. It can be null for ids whose required
        // state is missing.
        return (Dialog) dispatchTertiary2(528128, id);
    }

    @Override
    public void onDestroy() {
        dispatchTertiary2(586071);
    }

    @Override
    public void onLoginStateChanged(boolean state) {
        dispatchTertiary2(585925, state);
    }

    @Override
    public void logFlag(boolean success) {
        dispatchTertiary2(470045, success);
    }

    @Override
    public void onAccountReceived(String id, String name) {
        dispatchTertiary2(386353, id, name);
    }

    @Override
    public void logStateChanged() {
        dispatchTertiary2(251156);
    }

    @Override
    public void retryFlow() {
        dispatchTertiary2(405724);
    }

    @Override
    public void logResumeCheck() {
        dispatchTertiary2(302661);
    }

    /**
     * Because args is already an Object[], Java passes it as the varargs array itself instead of
     * wrapping it. Handling cases therefore see the caller's elements from args[0] onward.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchTertiary2(code, args);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        dispatchTertiary2(154726, id, dialog);
    }

    @Override
    public void onResume() {
        // There is no super call here either. The resume case decides whether super.onResume is
        // reached at all.
        dispatchTertiary2(341429);
    }

    @Override
    public void logMessage(String message) {
        dispatchTertiary2(328417, message);
    }

    public void registerPackageReceiver(Context context) {
        dispatchTertiary2(470123, context);
    }

    public void requestRegister() {
        dispatchTertiary2(148224);
    }

    /**
     * All six values must be non-empty for a request to be sent; otherwise only the pending
     * dialogMessage, if any, is shown.
     */
    public void startDeviceRegistration(String userId, String value, String phone, String count, String model, String extra) {
        dispatchTertiary2(425059, userId, value, phone, count, model, extra);
    }

    /**
     * Five-value variant. An empty value skips the request and takes the fallback dialog path
     * instead.
     */
    public void startRegistration(String first, String second, String third, String fourth, String fifth) {
        dispatchTertiary2(611762, first, second, third, fourth, fifth);
    }

    public void requestDeviceList() {
        dispatchTertiary2(154665);
    }

    public void showLoginSuccess() {
        dispatchTertiary2(283426);
    }

    @Override
    public void verifyLicense() {
        dispatchTertiary2(540930);
    }

    @Override
    public void initViews() {
        dispatchTertiary2(399295);
    }

    /**
     * Debounced through checkHandler, and skipped while externalLoginMode is set.
     */
    public void scheduleCheck() {
        dispatchTertiary2(508757);
    }

    @Override
    public void showMessage(CharSequence message) {
        dispatchTertiary2(107, message);
    }

    public void refreshStatus() {
        dispatchTertiary2(180420);
    }

    /**
     * The release case clears receiverRegistered2 whenever it finishes, so calls after the first
     * only log.
     */
    public void unregisterPackageReceiver(Context context) {
        dispatchTertiary2(412189, context);
    }

    @Override
    public void prepareLogin() {
        dispatchTertiary2(122467);
    }

    @Override
    public void hideKeyboard() {
        // Nothing happens if either the input service or the focused view is missing. The focused
        // view's window token names the window whose soft keyboard is hidden, and flag 0 asks for
        // no special hiding behaviour.
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Last instance stage of the dispatch chain: it handles its own cases and sends any other code
     * to the parent's dispatch. Reducing an already reduced code changes nothing, because a Java
     * remainder is always smaller in magnitude than its divisor. If the modulus were 1000, 476558
     * would become 558, and 558 would stay 558. Any Throwable may leave this method, including
     * causes unwrapped from reflective calls.
     */
    private Object dispatchPrimary(int code, Object... args) throws Throwable {
        int reducedCode = code % (0x2d86ed1b ^ KeyProvider.getKey());
        switch (reducedCode) {
            // Handles a result string. The parent logs it first, and one stored string setting is
            // reset before the value is examined.
            case 79:
                {
                    String result = (String) args[0];
                    super.logMessage(result);
                    IConfigApp.getInstance().setString(StringDecoder.decode("", (short) (SeedProvider.getSeed() ^ 0x2fb1)), "");
                    // An empty or null result is a failure. A fixed message is logged at level 4,
                    // ImeiAuthFailRunnable is posted to the UI thread, and the case ends without
                    // touching any other setting.
                    if (TextUtils.isEmpty(result)) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (SaltProvider.getSalt() ^ 0xffffa34f);
                        short step = (short) (SaltProvider.getSalt() ^ 0xffffd256);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        // Each code point is decoded through the CharCodec chosen for it. The key
                        // mixes the position with a step and key derived from a provider value,
                        // and the decoded code points become the log text. The other names and
                        // texts in this class are built with the same pattern, each with its own
                        // formula.
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CharCodec codec = CharCodec.codecFor(ch);
                            codes[count] = codec.decode((count * step ^ key) + codec.offsetOf(ch));
                            count++;
                        }
                        IMDLog.push(tag, new String(codes, 0, count), 4);
                        runOnUiThread(new ImeiAuthFailRunnable(this));
                        break;
                    }
                    // A relogin with no stored label continues as an ordinary login from here on.
                    if (isRelogin && TextUtils.isEmpty(IntentHelper.getLabel(MDApp.getAppContext()))) {
                        isRelogin = false;
                    }
                    // Both stored flags, one cleared and one set, are written before the result is
                    // forwarded with code 238411.
                    IConfigApp.getInstance()
                            .setBoolean(PairDecoder.decode("", (short) (MaskProvider.getMask() ^ 0x177f),
                            (short) (MaskProvider.getMask() ^ 0x264c)), false);
                    IConfigApp.getInstance()
                            .setBoolean(KeyedDecoder.decode("", (short) (SaltProvider.getSalt() ^ 0xffff9a66),
                            (short) (SaltProvider.getSalt() ^ 0xffff9870)), true);
                    dispatchTertiary2(238411, result);
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (SeedProvider.getSeed() ^ 0x9c6);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(ch);
                        codes[count] = codec.decode(key + key + count + codec.offsetOf(ch));
                        count++;
                    }
                    IMDLog.push(tag, new String(codes, 0, count), 3);
                    // The id sync runs before code 637566 is dispatched. The account callback
                    // dispatches that same code after a non-empty id.
                    syncKmid();
                    dispatchTertiary2(637566);
                    break;
                }
            case 107:
                super.showSnackbarMessage((CharSequence) args[0], false);
                break;
            case 138:
                {
                    SsoLoginHelper.dispatch(592305, this);
                    break;
                }
            case 139:
                break;
            case 145:
                {
                    ((Boolean) getSsoAgent().dispatch(534362)).booleanValue();
                    break;
                }
            case 149:
                {
                    // Attaches eventReceiver to the given context through a reflective call and
                    // records the attach in receiverRegistered2.
                    Context context = (Context) args[0];
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            StringDecoder.decodeShifted("", (short) (OffsetProvider.getOffset() ^ 0x1bd5)), 3);
                    // If the receiver is already attached, the case returns at once so it is not
                    // attached a second time.
                    if (receiverRegistered2) {
                        break;
                    }
                    // The filter matches one action and one data scheme, both built from encoded
                    // text.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(MixedDecoder.decode("",
                            (short) (ShiftProvider.getShift() ^ 0xffff8fcb), (short) (ShiftProvider.getShift() ^ 0xffffb7f8)));
                    filter.addDataScheme(MixedDecoder.decodeAlternate("", (short) (PadProvider.getPad() ^ 0xffffb8fe),
                            (short) (PadProvider.getPad() ^ 0xffff9929)));
                    BroadcastReceiver receiver = this.eventReceiver;
                    Class<?> contextClass = Class.forName(DualKeyDecoder.decode("", (short) (MaskProvider.getMask() ^ 0x4284),
                            (short) (MaskProvider.getMask() ^ 0x507f)));
                    // The method looked up takes two parameters whose types are named by built
                    // strings. The arguments are the receiver and the filter, in that order.
                    Class[] parameterTypes = new Class[2];
                    short typeKey = (short) (MaskProvider.getMask() ^ 0x67c4);
                    short typeSalt = (short) (MaskProvider.getMask() ^ 0x3efa);
                    int[] typeCodes = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeCount = 0;
                    while (typeReader.hasNext()) {
                        int ch = typeReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(ch);
                        typeCodes[typeCount] = codec.decode(typeKey + typeCount + codec.offsetOf(ch) + typeSalt);
                        typeCount++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeCount));
                    parameterTypes[1] = Class.forName(SingleKeyDecoder.decode("",
                            (short) (SaltProvider.getSalt() ^ 0xfffff205)));
                    Object[] arguments = {receiver, filter};
                    short nameKey = (short) (KeyProvider.getKey() ^ 0xffff80aa);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameCount = 0;
                    while (nameReader.hasNext()) {
                        int ch = nameReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(ch);
                        nameCodes[nameCount] = codec.decode((nameKey ^ nameCount) + codec.offsetOf(ch));
                        nameCount++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                    try {
                        // setAccessible precedes invoke. An exception thrown by the invoked method
                        // arrives wrapped in InvocationTargetException and is unwrapped, so
                        // callers see the original cause.
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Set only after invoke returns normally, so a failed attach leaves the flag
                    // false and a later call tries again.
                    receiverRegistered2 = true;
                    break;
                }
            case 150:
                {
                    SsoLoginHelper.dispatch(270403, this);
                    break;
                }
            case 151:
                {
                    // The six string arguments are unpacked in the order startDeviceRegistration
                    // passes them.
                    String userId = (String) args[0];
                    String value = (String) args[1];
                    String phone = (String) args[2];
                    String count = (String) args[3];
                    String model = (String) args[4];
                    String extra = (String) args[5];
                    // Any empty or null value blocks the request.
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(phone)
                            && !TextUtils.isEmpty(count) && !TextUtils.isEmpty(model) && !TextUtils.isEmpty(extra)) {
                        // Code 193280 with argument 35 is dispatched before the values are stored
                        // and the request is sent.
                        dispatch(193280, 35);
                        // The values go into resultCallback2 first. Then the registrar obtained
                        // with code 264007 runs its request with this activity, that callback, and
                        // uiHandler2 for replies.
                        resultCallback2.dispatch(373472, userId, value, phone, count, model, extra);
                        ((DeviceRegistrar) DeviceRegistrar.invoke(264007)).dispatch(347672, this, resultCallback2, uiHandler2);
                        break;
                    }
                    // When no request is sent, the pending dialogMessage is shown as dialog 26 if
                    // it is non-empty.
                    if (!TextUtils.isEmpty(dialogMessage)) {
                        showDialog(26);
                    }
                    break;
                }
            case 152:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    String fourth = (String) args[3];
                    String fifth = (String) args[4];
                    // Same all-or-nothing rule for five values. On success the values are stored
                    // and the registrar runs a different request with the same callback and
                    // handler.
                    if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(third)
                            && !TextUtils.isEmpty(fourth) && !TextUtils.isEmpty(fifth)) {
                        resultCallback2.dispatch(630993, first, second, third, fourth, fifth);
                        ((DeviceRegistrar) DeviceRegistrar.invoke(264007)).dispatch(373425, this, resultCallback2, uiHandler2);
                        break;
                    }
                    // On the empty-value path, code 637495 runs before the optional dialog 26.
                    dispatch(637495);
                    if (!TextUtils.isEmpty(dialogMessage)) {
                        showDialog(26);
                    }
                    break;
                }
            // Asks the registrar for another request type with the shared callback and reply
            // handler; no local arguments are used.
            case 153:
                {
                    ((DeviceRegistrar) DeviceRegistrar.invoke(264007)).dispatch(463550, this, resultCallback2, uiHandler2);
                    break;
                }
            case 154:
                {
                    SsoLoginHelper.dispatch(244652, this);
                    break;
                }
            case 155:
                // Runs under the activity lock, so the external-mode check and the message
                // replacement happen together. Example: calls at 0 ms and 300 ms leave one
                // message, delivered at 800 ms.
                synchronized (this) {
                    if (externalLoginMode) {
                        break;
                    }
                    checkHandler.removeMessages(0);
                    checkHandler.sendEmptyMessageDelayed(0, 500L);
                    break;
                }
            case 156:
                {
                    SsoLoginHelper.dispatch(618058, this);
                    break;
                }
            case 157:
                {
                    // Releases eventReceiver from the given context with a one-parameter
                    // reflective call, but only when the flag says it is attached.
                    Context context = (Context) args[0];
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            KeyTable.decode("", (short) (MaskProvider.getMask() ^ 0x362b)), 3);
                    if (receiverRegistered2) {
                        BroadcastReceiver receiver = this.eventReceiver;
                        short classKey = (short) (ShiftProvider.getShift() ^ 0xffffbdcf);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classCount = 0;
                        while (classReader.hasNext()) {
                            int ch = classReader.nextChar();
                            CharCodec codec = CharCodec.codecFor(ch);
                            classCodes[classCount] = codec.decode(codec.offsetOf(ch) - (classKey + classKey + classCount));
                            classCount++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                        Class[] parameterTypes = new Class[1];
                        short typeKey = (short) (ShiftProvider.getShift() ^ 0xffffa1b1);
                        short typeStep = (short) (ShiftProvider.getShift() ^ 0xffffa331);
                        int[] typeCodes = new int[""
                                .length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeCount = 0;
                        while (typeReader.hasNext()) {
                            int ch = typeReader.nextChar();
                            CharCodec codec = CharCodec.codecFor(ch);
                            typeCodes[typeCount] = codec.decode(codec.offsetOf(ch) - (typeCount * typeStep ^ typeKey));
                            typeCount++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeCount));
                        Object[] arguments = {receiver};
                        Method method = contextClass.getMethod(KeyedDecoder.decodeSingle("", (short) (ShiftProvider.getShift() ^ 0xffffca30)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    // Cleared whether or not a release happened. If the reflective call throws,
                    // this line is not reached and the flag stays true.
                    receiverRegistered2 = false;
                    break;
                }
            case 201:
                {
                    boolean enabled = (Boolean) args[0];
                    // The passkey helper call runs under the activity lock with the flag from
                    // args[0]. The break inside the block releases the lock on exit.
                    synchronized (this) {
                        SsoLoginHelper.dispatch(251084, this, enabled);
                        break;
                    }
                }
            case 202:
                synchronized (this) {
                    SsoLoginHelper.dispatch(77259, this);
                    break;
                }
            // Binds the four buttons and the greeting view, and gives each clickable view its
            // listener. Every later case that touches these fields depends on this having run.
            case 203:
                {
                    (loginButton = (TextView) findViewById(R.id.common_softkey_login_button)).setOnClickListener(new RetryClickListener2(this));
                    (logoutButton = (TextView) findViewById(R.id.sso_logout)).setOnClickListener(new LogoutClickListener(this));
                    greetingText = (TextView) findViewById(R.id.register_id);
                    (serviceDeskText = (TextView) findViewById(R.id.setting_text_servicedesk)).setOnClickListener(new LaunchClickListener(this));
                    (otherAccountButton = (TextView) findViewById(R.id.login_other_account)).setOnClickListener(new ActivityClickListener2(this));
                    // A relogin reads a start type and a retry flag from the intent and schedules
                    // one of the two check runnables. A normal login only enables the login
                    // button.
                    if (true == isRelogin) {
                        Intent intent = getIntent();
                        short key = (short) (SaltProvider.getSalt() ^ 0xffff858f);
                        short salt = (short) (SaltProvider.getSalt() ^ 0xffffadb8);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CharCodec codec = CharCodec.codecFor(ch);
                            codes[count] = codec.decode(key + count + codec.offsetOf(ch) - salt);
                            count++;
                        }
                        // -1 marks a missing extra.
                        startType = intent.getIntExtra(new String(codes, 0, count), -1);
                        isRetry = getIntent()
                                .getBooleanExtra(SaltedDecoder.decode("", (short) (PadProvider.getPad() ^ 0xffff9c07),
                                (short) (PadProvider.getPad() ^ 0xffff8f1f)), false);
                        // With no main handler, a message is logged at level 4 and nothing is
                        // scheduled; the login button also stays as it was.
                        if (mainHandler == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    SingleKeyDecoder.decode("",
                                    (short) (MaskProvider.getMask() ^ 0x48e6)), 4);
                            break;
                        }
                        // Reposts the pending runnable with a one second delay through a reflective call.
                        if (isRetry) {
                            mainHandler.removeCallbacks(timeoutRunnable);
                            Handler handler = mainHandler;
                            Runnable runnable = timeoutRunnable;
                            short classKey = (short) (OffsetProvider.getOffset() ^ 0x6d6c);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classCount = 0;
                            while (classReader.hasNext()) {
                                int ch = classReader.nextChar();
                                CharCodec codec = CharCodec.codecFor(ch);
                                classCodes[classCount] = codec.decode((classKey ^ classCount) + codec.offsetOf(ch));
                                classCount++;
                            }
                            Class<?> handlerClass = Class.forName(new String(classCodes, 0, classCount));
                            Class[] parameterTypes = new Class[2];
                            short typeKey = (short) (OffsetProvider.getOffset() ^ 0x291f);
                            int[] typeCodes = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeCount = 0;
                            while (typeReader.hasNext()) {
                                int ch = typeReader.nextChar();
                                CharCodec codec = CharCodec.codecFor(ch);
                                typeCodes[typeCount] = codec.decode(codec.offsetOf(ch) - (typeKey + typeCount));
                                typeCount++;
                            }
                            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeCount));
                            parameterTypes[1] = long.class;
                            Object[] arguments = {runnable, 1000L};
                            short nameKey = (short) (ShiftProvider.getShift() ^ 0xffffa468);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int ch = nameReader.nextChar();
                                CharCodec codec = CharCodec.codecFor(ch);
                                nameCodes[nameCount] = codec.decode(codec.offsetOf(ch) - (nameKey + nameKey + nameCount));
                                nameCount++;
                            }
                            Method method = handlerClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        } else {
                            // Without a retry, pollRunnable is removed and then posted again after
                            // 1000 ms on mainHandler. The call goes through a reflectively found
                            // two-parameter method: a type named by a built string, then long.
                            mainHandler.removeCallbacks(pollRunnable);
                            Handler handler = mainHandler;
                            Runnable runnable = pollRunnable;
                            Class<?> handlerClass = Class.forName(SteppedDecoder.decode("",
                                    (short) (ShiftProvider.getShift() ^ 0xffffaa29), (short) (ShiftProvider.getShift() ^ 0xffffd2b8)));
                            Class[] parameterTypes = new Class[2];
                            short typeKey = (short) (SaltProvider.getSalt() ^ 0xffff8295);
                            int[] typeCodes = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeCount = 0;
                            while (typeReader.hasNext()) {
                                int ch = typeReader.nextChar();
                                CharCodec codec = CharCodec.codecFor(ch);
                                typeCodes[typeCount] = codec.decode(typeKey + typeKey + typeKey + typeCount + codec.offsetOf(ch));
                                typeCount++;
                            }
                            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeCount));
                            parameterTypes[1] = long.class;
                            Object[] arguments = {runnable, 1000L};
                            short nameKey = (short) (SaltProvider.getSalt() ^ 0xffffdad2);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int ch = nameReader.nextChar();
                                CharCodec codec = CharCodec.codecFor(ch);
                                nameCodes[nameCount] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[nameCount % KeyTable.table.length] ^ nameKey + nameCount));
                                nameCount++;
                            }
                            Method method = handlerClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // After scheduling, a fixed message is logged and the account state is
                        // read through IntentHelper. The login button is not enabled on this path.
                        IMDLog.push(MDApp.GLOBAL_TAG, TableDecoder.decode("", (short) (MaskProvider.getMask() ^ 0x47c)), 3);
                        String accountState = (String) IntentHelper.dispatch(618070, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
                        break;
                    }
                    // Only reached when isRelogin is false.
                    loginButton.setEnabled(true);
                    break;
                }
            case 204:
                runOnUiThread(new GreetingUpdater(this));
                break;
            case 205:
                {
                    // Parses a JSON response. Three key names and a log prefix are built before
                    // the try block, so they are ready for whichever branch runs.
                    String response = (String) args[0];
                    short textKey = (short) (OffsetProvider.getOffset() ^ 0x26ef);
                    int[] textCodes = new int["".length()];
                    CodePointReader textReader = new CodePointReader("");
                    int textCount = 0;
                    while (textReader.hasNext()) {
                        int ch = textReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(ch);
                        textCodes[textCount] = codec.decode(textKey + textCount + codec.offsetOf(ch));
                        textCount++;
                    }
                    String textField = new String(textCodes, 0, textCount);
                    short errorKey = (short) (SeedProvider.getSeed() ^ 0x4d76);
                    short errorStep = (short) (SeedProvider.getSeed() ^ 0x407);
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorCount = 0;
                    while (errorReader.hasNext()) {
                        int ch = errorReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(ch);
                        errorCodes[errorCount] = codec.decode((errorCount * errorStep ^ errorKey) + codec.offsetOf(ch));
                        errorCount++;
                    }
                    String errorField = new String(errorCodes, 0, errorCount);
                    short prefixKey = (short) (PadProvider.getPad() ^ 0xffffec19);
                    short prefixSalt = (short) (PadProvider.getPad() ^ 0xffffaa5c);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixCount = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(ch);
                        prefixCodes[prefixCount] = codec.decode(codec.offsetOf(ch) - (prefixKey + prefixCount) - prefixSalt);
                        prefixCount++;
                    }
                    String logPrefix = new String(prefixCodes, 0, prefixCount);
                    try {
                        // The raw response is stored first. If the name key is missing and
                        // getString throws, accountName keeps the whole response text.
                        accountName = response;
                        JSONObject object = new JSONObject(response);
                        short nameKey = (short) (KeyProvider.getKey() ^ 0xffffbb00);
                        short nameStep = (short) (KeyProvider.getKey() ^ 0xffffc87f);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameCount = 0;
                        while (nameReader.hasNext()) {
                            int ch = nameReader.nextChar();
                            CharCodec codec = CharCodec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            nameCodes[nameCount] = codec.decode((KeyTable.table[nameCount % KeyTable.table.length] ^ nameKey + nameKey + nameCount * nameStep) + offset);
                            nameCount++;
                        }
                        String nameField = new String(nameCodes, 0, nameCount);
                        accountName = object.getString(nameField);
                        // The error key is optional and is copied into pendingError only when
                        // present.
                        if (object.has(errorField)) {
                            pendingError = object.getString(errorField);
                        }
                        // Without the text key the case ends here, and savedText and its setting
                        // stay unchanged.
                        if (!object.has(textField)) {
                            break;
                        }
                        savedText = object.getString(textField);
                        IConfigApp config = IConfigApp.getInstance();
                        short configKey = (short) (ShiftProvider.getShift() ^ 0xffffb523);
                        int[] configCodes = new int["".length()];
                        CodePointReader configReader = new CodePointReader("");
                        int configCount = 0;
                        while (configReader.hasNext()) {
                            int ch = configReader.nextChar();
                            CharCodec codec = CharCodec.codecFor(ch);
                            configCodes[configCount] = codec.decode(configKey + configKey + configCount + codec.offsetOf(ch));
                            configCount++;
                        }
                        String configName = new String(configCodes, 0, configCount);
                        // The text is saved under a built setting name, then logged after the
                        // prefix.
                        config.setString(configName, savedText);
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(savedText).toString(), 3);
                    } catch (JSONException e) {
                        // Invalid JSON or a missing name key lands here and writes a fixed log
                        // line at level 3. Any other exception only prints its stack trace.
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (OffsetProvider.getOffset() ^ 0xbdc);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CharCodec codec = CharCodec.codecFor(ch);
                            codes[count] = codec.decode(codec.offsetOf(ch) - (key + key + key + count));
                            count++;
                        }
                        IMDLog.push(tag, new String(codes, 0, count), 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            case 206:
                {
                    // Finds the entry with the smallest time among those held by resultCallback2;
                    // the count is fetched again on every loop pass. Example: times 300, 100 and
                    // 200 give index 1. A tie keeps the first entry, because only a strictly
                    // smaller time replaces the current one.
                    long oldest = Long.MAX_VALUE;
                    int oldestIndex = 0;
                    for (int index = 0; index < ((Integer) resultCallback2.dispatch(495776)).intValue(); index++) {
                        long time = (Long) ((RecordEntry) resultCallback2.dispatch(624535, index)).dispatch(257522);
                        if (oldest > time) {
                            oldestIndex = index;
                            oldest = time;
                        }
                    }
                    // With zero entries, oldestIndex stays 0 and this lookup may return null,
                    // which the next check handles. Only a non-empty id is passed on, with code
                    // 32397, the same code a request-31 activity result uses.
                    RecordEntry entry = (RecordEntry) resultCallback2.dispatch(302635, oldestIndex);
                    if (entry != null) {
                        String entryId = (String) entry.dispatch(515043);
                        if (!TextUtils.isEmpty(entryId)) {
                            dispatchTertiary2(32397, entryId);
                        }
                    }
                    break;
                }
            case 207:
                {
                    String value = (String) args[0];
                    // Sends the value in a MailSendTask on the shared thread pool executor. The
                    // work leaves the UI thread, and several tasks may run at once.
                    new MailSendTask(this, value).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    break;
                }
            case 208:
                {
                    // Marks the device as chosen before the flow controller receives this
                    // activity, phoneNumber and deviceCount.
                    deviceSelected = true;
                    flowController.dispatch(412056, this, phoneNumber, deviceCount);
                    break;
                }
            case 215:
                {
                    // Code 380043 with false runs before the device checks; a request-1050
                    // activity result dispatches the same code with true.
                    dispatchTertiary2(380043, false);
                    // If any device check reports true, a message is logged at level 4 and the
                    // process ends before super.onResume. finishAffinity finishes this activity
                    // and those below it with the same affinity, runFinalization runs pending
                    // finalizers, and exit(0) stops the VM.
                    if (IDevice.isSecurityDevice() || IDevice.isDynamicInstrumentationDetection()
                            || IDevice.isHookDetection() || IDevice.isSignatureCheck() || IDevice.isChecksum()) {
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                MixedDecoder.decodeSingle("",
                                (short) (KeyProvider.getKey() ^ 0xffff8461)), 4);
                        ActivityCompat.finishAffinity(this);
                        System.runFinalization();
                        System.exit(0);
                    }
                    // Reached only when every check is false. The SSO check starts right after the
                    // parent's resume.
                    super.onResume();
                    startSsoCheck();
                    // A system service name is built and the service it returns is cast to
                    // NotificationManager, then notification 11 is cancelled.
                    short key = (short) (MaskProvider.getMask() ^ 0x7821);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        codes[count] = codec.decode((KeyTable.table[count % KeyTable.table.length] ^ key + key + count) + offset);
                        count++;
                    }
                    ((NotificationManager) getSystemService(new String(codes, 0, count))).cancel(11);
                    break;
                }
            default:
                // Unknown codes go to the parent already reduced.
                return super.dispatch(reducedCode, args);
        }
        return null;
    }

    /**
     * Runs before onCreate, so it builds only handlers, the receiver and the runnables, and
     * touches no views. Each Looper comes from a static no-argument method found with
     * getDeclaredMethod on a class named by a built string. The first Looper backs retryHandler
     * and the second backs checkHandler. Any failure is rethrown as the declared Throwable and
     * aborts construction.
     */
    public SsoLoginActivity() throws Throwable {
        Class<?> looperClass = Class.forName(TableDecoder.decodeAlternate("",
                (short) (SeedProvider.getSeed() ^ 0x2a4d)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        Method looperMethod = looperClass.getDeclaredMethod(StringDecoder.decodeShifted("", (short) (SeedProvider.getSeed() ^ 0x6f34)), parameterTypes);
        Object looperResult;
        try {
            looperMethod.setAccessible(true);
            looperResult = looperMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Looper looper = (Looper) looperResult;
        retryHandler = new AgentStatusHandler(this, looper);
        short classKey = (short) (PadProvider.getPad() ^ 0xffffcdb9);
        short classStep = (short) (PadProvider.getPad() ^ 0xffff99bf);
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classCount = 0;
        while (classReader.hasNext()) {
            int ch = classReader.nextChar();
            CharCodec codec = CharCodec.codecFor(ch);
            classCodes[classCount] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[classCount % KeyTable.table.length] ^ classCount * classStep + classKey));
            classCount++;
        }
        Class<?> secondLooperClass = Class.forName(new String(classCodes, 0, classCount));
        Class[] secondParameterTypes = new Class[0];
        Object[] secondArguments = new Object[0];
        short nameKey = (short) (SaltProvider.getSalt() ^ 0xffffb882);
        short nameSalt = (short) (SaltProvider.getSalt() ^ 0xffffe0ee);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameCount = 0;
        while (nameReader.hasNext()) {
            int ch = nameReader.nextChar();
            CharCodec codec = CharCodec.codecFor(ch);
            nameCodes[nameCount] = codec.decode(codec.offsetOf(ch) - (nameKey + nameCount) + nameSalt);
            nameCount++;
        }
        Method secondLooperMethod = secondLooperClass.getDeclaredMethod(new String(nameCodes, 0, nameCount), secondParameterTypes);
        Object secondLooperResult;
        try {
            secondLooperMethod.setAccessible(true);
            secondLooperResult = secondLooperMethod.invoke(null, secondArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Looper secondLooper = (Looper) secondLooperResult;
        checkHandler = new SsoAgentHandler(this, secondLooper);
        // Starts false: nothing is attached until the attach case succeeds.
        receiverRegistered2 = false;
        eventReceiver = new PackageReceiver(this);
        pollRunnable = new NetworkLoadTask(this);
        timeoutRunnable = new RefreshTask4(this);
        refreshRunnable = new ReportTask2(this);
        uiHandler2 = new SettingsHandler(this);
    }

    /**
     * Middle stage of the dispatch chain: it handles its own cases and sends other codes to
     * dispatchPrimary. Every Throwable, checked or not, is passed on unchanged by rethrow, which
     * is why this method declares no exceptions.
     */
    private Object dispatchSecondary2(int code, Object... args) {
        try {
            Object result = null;
            int reducedCode = code % (0x2d86ed1b ^ KeyProvider.getKey());
            switch (reducedCode) {
                case 66:
                    {
                        // Passkey update: the parent and the agent are notified first, then the
                        // stored user id decides which layout and controls appear.
                        boolean enabled = (Boolean) args[0];
                        super.onPasskeyStateChanged(enabled);
                        getSsoAgent().dispatch(141642);
                        String userId = getEmailInput();
                        // Whether the id is empty is forwarded with code 592505 before the
                        // greeting is touched. With an empty id the case ends after possibly
                        // scheduling a retry.
                        boolean empty = TextUtils.isEmpty(userId);
                        dispatchTertiary2(592505, empty);
                        if (empty) {
                            // The retry is scheduled only for a first login outside external mode.
                            // Removing message 0 first keeps a single retry queued.
                            if (!isRelogin && !externalLoginMode) {
                                retryHandler.removeMessages(0);
                                retryHandler.sendEmptyMessageDelayed(0, 500L);
                            }
                            break;
                        }
                        // Only the part before '@' is shown, so "ann@host" becomes "ann". "@host"
                        // has '@' at index 0 and is kept whole, as is an id without '@'.
                        if (userId != null) {
                            int atIndex = userId.indexOf('@');
                            if (atIndex > 0) {
                                userId = userId.substring(0, atIndex);
                            }
                        }
                        // The greeting goes through Html.fromHtml, so markup in the resource
                        // string is rendered.
                        greetingText.setText(Html.fromHtml(getResources().getString(R.string.login_greeting, userId)));
                        // The login button follows the passkey flag, and its text and style are
                        // refreshed right after.
                        loginButton.setEnabled(enabled);
                        updateLoginButton();
                        // Visibility 0 is View.VISIBLE. The other-account button appears only when
                        // supported; the logout button always appears.
                        if (isOtherAccountSupported()) {
                            otherAccountButton.setVisibility(0);
                        }
                        logoutButton.setVisibility(0);
                        break;
                    }
                case 67:
                    // After the parent is told, the login button is disabled whatever the new
                    // state is.
                    super.onLoginStateChanged((Boolean) args[0]);
                    loginButton.setEnabled(false);
                    break;
                case 71:
                    {
                        // Success resets a setting through SettingsHelper, notifies the agent and
                        // shows the success state. Failure finishes the screen.
                        boolean success = (Boolean) args[0];
                        super.logFlag(success);
                        if (success) {
                            SettingsHelper.invoke(302610, 0);
                            ((Boolean) getSsoAgent().dispatch(173834)).booleanValue();
                            showLoginSuccess();
                            break;
                        }
                        finish();
                        break;
                    }
                case 73:
                    {
                        // Account callback: two stored flags are cleared, and the id and name are
                        // saved before the id is checked.
                        String id = (String) args[0];
                        String name = (String) args[1];
                        super.onAccountReceived(id, name);
                        IConfigApp.getInstance()
                                .setBoolean(StringDecoder.decodeShifted("",
                                (short) (SaltProvider.getSalt() ^ 0xffffcd24)), false);
                        IConfigApp config = IConfigApp.getInstance();
                        short key = (short) (ShiftProvider.getShift() ^ 0xffffc60f);
                        short step = (short) (ShiftProvider.getShift() ^ 0xffffc012);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CharCodec codec = CharCodec.codecFor(ch);
                            codes[count] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[count % KeyTable.table.length] ^ count * step + key));
                            count++;
                        }
                        config.setBoolean(new String(codes, 0, count), false);
                        accountId = id;
                        accountName = name;
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                MixedDecoder.decodeAlternate("", (short) (ShiftProvider.getShift() ^ 0xffff9464),
                                (short) (ShiftProvider.getShift() ^ 0xffffe005)), 3);
                        // An empty id finishes the screen only when finishOnFailure is set. finish
                        // only schedules the close, so the level 4 failure log is written in both
                        // cases.
                        if (TextUtils.isEmpty(id)) {
                            if (finishOnFailure) {
                                finish();
                            }
                            String tag = MDApp.GLOBAL_TAG;
                            short logKey = (short) (PadProvider.getPad() ^ 0xffff913e);
                            short logSalt = (short) (PadProvider.getPad() ^ 0xffffbc16);
                            int[] logCodes = new int["".length()];
                            CodePointReader logReader = new CodePointReader("");
                            int logCount = 0;
                            while (logReader.hasNext()) {
                                int ch = logReader.nextChar();
                                CharCodec codec = CharCodec.codecFor(ch);
                                logCodes[logCount] = codec.decode(logKey + logCount + codec.offsetOf(ch) - logSalt);
                                logCount++;
                            }
                            IMDLog.push(tag, new String(logCodes, 0, logCount), 4);
                            break;
                        }
                        // A non-empty id continues with code 637566.
                        dispatchTertiary2(637566);
                        break;
                    }
                case 74:
                    // ActivityGuard.reviveStaleWorkers runs between finishing this instance and
                    // starting the new one.
                    super.logStateChanged();
                    if (restartPending) {
                        restartPending = false;
                        finish();
                        Intent intent = new Intent(this, SsoLoginActivity.class);
                        ActivityGuard.reviveStaleWorkers();
                        startActivity(intent);
                    }
                    break;
                case 75:
                    // After the parent's check, the screen always finishes.
                    super.logResumeCheck();
                    finish();
                    break;
                case 119:
                    // Three plain getters: a value from SsoLoginHelper, refreshRunnable and
                    // accountName. Each leaves through the shared return.
                    result = (String) SsoLoginHelper.dispatch(502168, this);
                    break;
                case 120:
                    result = refreshRunnable;
                    break;
                case 121:
                    result = accountName;
                    break;
                case 126:
                    {
                        // Registration error: code 624619 and the license check run first, then
                        // regInfo.index picks what follows. Index 2024 shows dialog 29. Index 2008
                        // may start device registration. Indexes 2002 and 2008 can end by showing
                        // regInfo.description as dialog 26. Any other index stops after the error
                        // handling.
                        int errorCode = (Integer) args[0];
                        dispatch(624619);
                        verifyLicense();
                        // When IDevice.isKnox2Device is false, index 2000 shows the notice, whose
                        // text depends on IDevice.isOverQ. Every other case passes 9, the error
                        // code and the index to MDAppEX.handleError.
                        if (regInfo.index == 2000 && !IDevice.isKnox2Device(MDApp.getAppContext())) {
                            (this.loginDialog = AlertDialogFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT_THEME)).dispatch(540996, getString(R.string.notice));
                            this.loginDialog.dispatch(380031,
                                    getString(IDevice.isOverQ() ? R.string.login_fail_need_to_use_mdmversion
                                    : R.string.login_fail_need_to_use_mdmversion_pos));
                            this.loginDialog.dispatch(598933, getString(R.string.softkey_ok), new DialogOwnerListener(this));
                            this.loginDialog.show(getSupportFragmentManager(), StringDecoder.decodeRotated("", (short) (OffsetProvider.getOffset() ^ 0x3657)));
                        } else {
                            MDAppEX.handleError(9, errorCode, regInfo.index);
                        }
                        int index = regInfo.index;
                        if (index != 2002) {
                            if (index != 2008) {
                                if (index != 2024) {
                                    break;
                                }
                                showDialog(29);
                                break;
                            }
                            // For index 2008 the phone model is read first, because both the
                            // registration request and the appended description text use it.
                            String phoneModel = IDevice.getPhoneModel();
                            if (IDevice.isKnox2Device(MDApp.getAppContext())) {
                                phoneNumber = IDevice.getTelephoneNumber(MDApp.getAppContext());
                                String networkName = IDevice.getNetworkName(MDApp.getAppContext());
                                int mcc = IDevice.getMCC(MDApp.getAppContext());
                                String tag = MDApp.GLOBAL_TAG;
                                short prefixKey = (short) (MaskProvider.getMask() ^ 0x56fa);
                                int[] prefixCodes = new int["".length()];
                                CodePointReader prefixReader = new CodePointReader("");
                                int prefixCount = 0;
                                while (prefixReader.hasNext()) {
                                    int ch = prefixReader.nextChar();
                                    CharCodec codec = CharCodec.codecFor(ch);
                                    prefixCodes[prefixCount] = codec.decode(codec.offsetOf(ch) - (prefixKey + prefixCount));
                                    prefixCount++;
                                }
                                String prefix = new String(prefixCodes, 0, prefixCount);
                                StringBuilder builder = new StringBuilder(prefix).append(phoneNumber);
                                short separatorKey = (short) (KeyProvider.getKey() ^ 0xffffafb2);
                                int[] separatorCodes = new int[""
                                        .length()];
                                CodePointReader separatorReader = new CodePointReader("");
                                int separatorCount = 0;
                                while (separatorReader.hasNext()) {
                                    int ch = separatorReader.nextChar();
                                    CharCodec codec = CharCodec.codecFor(ch);
                                    separatorCodes[separatorCount] = codec.decode(codec.offsetOf(ch) - (separatorKey + separatorKey + separatorCount));
                                    separatorCount++;
                                }
                                IMDLog.push(tag, builder.append(new String(separatorCodes, 0, separatorCount)).append(networkName).toString(), 3);
                                // The flow controller turns the MCC and network name into
                                // deviceCount, and deviceSelected is reset for a new choice.
                                deviceCount = (Integer) this.flowController.dispatch(83698, mcc, networkName);
                                deviceSelected = false;
                                // Device registration is tried only with a phone number, a network
                                // name and at least one device. dialogMessage then holds the
                                // description in case a dialog needs it.
                                if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(networkName) && deviceCount > 0) {
                                    dialogMessage = regInfo.description;
                                    IConfigApp config = IConfigApp.getInstance();
                                    short firstKey = (short) (SaltProvider.getSalt() ^ 0xfffff6d3);
                                    short firstStep = (short) (SaltProvider.getSalt() ^ 0xfffff298);
                                    int[] firstCodes = new int["".length()];
                                    CodePointReader firstReader = new CodePointReader("");
                                    int firstCount = 0;
                                    while (firstReader.hasNext()) {
                                        int ch = firstReader.nextChar();
                                        CharCodec codec = CharCodec.codecFor(ch);
                                        firstCodes[firstCount] = codec.decode(codec.offsetOf(ch) - (firstCount * firstStep ^ firstKey));
                                        firstCount++;
                                    }
                                    String savedUserId = config.getString(new String(firstCodes, 0, firstCount));
                                    IConfigApp secondConfig = IConfigApp.getInstance();
                                    short secondKey = (short) (PadProvider.getPad() ^ 0xffff9f71);
                                    int[] secondCodes = new int[""
                                            .length()];
                                    CodePointReader secondReader = new CodePointReader("");
                                    int secondCount = 0;
                                    while (secondReader.hasNext()) {
                                        int ch = secondReader.nextChar();
                                        CharCodec codec = CharCodec.codecFor(ch);
                                        secondCodes[secondCount] = codec.decode(secondKey + secondKey + secondKey + secondCount + codec.offsetOf(ch));
                                        secondCount++;
                                    }
                                    String savedValue = secondConfig.getString(new String(secondCodes, 0, secondCount));
                                    IConfigApp thirdConfig = IConfigApp.getInstance();
                                    short thirdKey = (short) (NonceProvider.getNonce() ^ 0x7ee6);
                                    int[] thirdCodes = new int["".length()];
                                    CodePointReader thirdReader = new CodePointReader("");
                                    int thirdCount = 0;
                                    while (thirdReader.hasNext()) {
                                        int ch = thirdReader.nextChar();
                                        CharCodec codec = CharCodec.codecFor(ch);
                                        thirdCodes[thirdCount] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[thirdCount % KeyTable.table.length] ^ thirdKey + thirdCount));
                                        thirdCount++;
                                    }
                                    String savedExtra = thirdConfig.getString(new String(thirdCodes, 0, thirdCount));
                                    // Three stored values must be present and the stored user id
                                    // must equal getEmailInput; then registration starts, for
                                    // example with deviceCount 2 sent as "2". Otherwise dialog 31
                                    // asks the user.
                                    if (!TextUtils.isEmpty(savedUserId) && !TextUtils.isEmpty(savedValue)
                                            && !TextUtils.isEmpty(savedExtra) && savedUserId.equals(getEmailInput())) {
                                        startDeviceRegistration(savedUserId, savedValue, phoneNumber, "" + deviceCount, phoneModel, savedExtra);
                                        break;
                                    }
                                    showDialog(31);
                                    break;
                                }
                            }
                            // Reached for index 2008 when the device check fails or the phone,
                            // network or count data is missing. The current model is appended to
                            // the description shown next.
                            ServiceRequest info = regInfo;
                            info.description = info.description + getResources().getString(R.string.current_device_model, phoneModel);
                        }
                        // Every path that gets here replaces dialogMessage with the description,
                        // even when it is empty and no dialog follows.
                        if (!TextUtils.isEmpty(dialogMessage = regInfo.description)) {
                            showDialog(26);
                        }
                        break;
                    }
                case 127:
                    {
                        SsoLoginHelper.dispatch(482855, this, ((Integer) args[0]).intValue());
                        break;
                    }
                case 128:
                    {
                        SsoLoginHelper.dispatch(199584, this);
                        break;
                    }
                case 129:
                    {
                        // Indexes 2014, 1004 and 2000 start a logout. Every other index runs code
                        // 418603 and passes 11, the result code and the index to
                        // MDAppEX.handleError.
                        int resultCode = (Integer) args[0];
                        if (accountInfo.index != 2014 && accountInfo.index != 1004 && accountInfo.index != 2000) {
                            dispatch(418603);
                            MDAppEX.handleError(11, resultCode, accountInfo.index);
                            break;
                        }
                        // Pending refresh work is dropped before LogoutWorker is asked to log out.
                        uiHandler.removeCallbacks(refreshRunnable);
                        LogoutWorker.requestLogout();
                        // A Looper is obtained reflectively. A DialogHandler on it, carrying the
                        // result code, receives message 0 after 5000 ms.
                        Class<?> looperClass = Class.forName(TableDecoder.decode("",
                                (short) (NonceProvider.getNonce() ^ 0x6d12)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short nameKey = (short) (KeyProvider.getKey() ^ 0xffffa465);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameCount = 0;
                        while (nameReader.hasNext()) {
                            int ch = nameReader.nextChar();
                            CharCodec codec = CharCodec.codecFor(ch);
                            nameCodes[nameCount] = codec.decode(nameKey + nameCount + codec.offsetOf(ch));
                            nameCount++;
                        }
                        Method looperMethod = looperClass.getDeclaredMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                        Object looperResult;
                        try {
                            looperMethod.setAccessible(true);
                            looperResult = looperMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Looper looper = (Looper) looperResult;
                        new DialogHandler(this, looper, resultCode).sendEmptyMessageDelayed(0, 5000L);
                        break;
                    }
                case 130:
                    {
                        // Code 425048 with 1 runs before the parent's retry.
                        dispatch(425048, 1);
                        super.retryFlow();
                        break;
                    }
                case 146:
                    {
                        String logPrefix = MixedDecoder.decode("", (short) (PadProvider.getPad() ^ 0xfffff696),
                                (short) (PadProvider.getPad() ^ 0xffffc796));
                        // Reading the AD-login answer, storing it and styling the button all
                        // happen under the activity lock, so concurrent calls cannot interleave
                        // them.
                        synchronized (this) {
                            isAdLogin = getSsoAgent().isADLogin();
                            IConfigApp config = IConfigApp.getInstance();
                            short key = (short) (SaltProvider.getSalt() ^ 0xffffad29);
                            short salt = (short) (SaltProvider.getSalt() ^ 0xffffcded);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CharCodec codec = CharCodec.codecFor(ch);
                                codes[count] = codec.decode(codec.offsetOf(ch) - (key + count) + salt);
                                count++;
                            }
                            config.setBoolean(new String(codes, 0, count), isAdLogin);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(isAdLogin).toString(), 3);
                            // AD login sets the AD text and background, and sets the other-account
                            // button to visibility 4, View.INVISIBLE, which keeps its space.
                            // Otherwise the SSO text and background are set and the other-account
                            // button is left as it was.
                            if (isAdLogin) {
                                loginButton.setText(R.string.setting_ad_login);
                                loginButton.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.logo_ad_button_background_selector));
                                otherAccountButton.setVisibility(4);
                            } else {
                                loginButton.setText(R.string.setting_sso_login);
                                loginButton.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.login_button_background_selector));
                            }
                            break;
                        }
                    }
                case 147:
                    // The case acts only while a check is pending and hasSSOAgent confirms the
                    // agent. An attached notice is dismissed first, then the agent call with code
                    // 1 and a new MDSsoAgentListener is made.
                    if (ssoCheckPending && getSsoAgent().hasSSOAgent(this)) {
                        AlertDialogFragment dialog = this.loginDialog;
                        if (dialog != null && !dialog.isDetached()) {
                            this.loginDialog.dismiss();
                        }
                        ((Boolean) getSsoAgent().dispatch(1, this, new MDSsoAgentListener(this))).booleanValue();
                    }
                    break;
                case 148:
                    // Other accounts are offered only when the app supports them and neither AD
                    // login nor relogin is active.
                    result = MDApp.SUPPORT_OTHER_ACCOUNT && !isAdLogin && !isRelogin;
                    break;
                case 210:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        // For request 31, only RESULT_OK (-1) hands a non-empty string extra on
                        // with code 32397. Other result codes are ignored, and the parent never
                        // sees request 31.
                        if (requestCode == 31) {
                            if (resultCode == -1) {
                                short key = (short) (ShiftProvider.getShift() ^ 0xffffe4e5);
                                short salt = (short) (ShiftProvider.getShift() ^ 0xffff87d4);
                                int[] codes = new int[""
                                        .length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CharCodec codec = CharCodec.codecFor(ch);
                                    codes[count] = codec.decode(key + count + codec.offsetOf(ch) - salt);
                                    count++;
                                }
                                String stringExtra = data.getStringExtra(new String(codes, 0, count));
                                if (!TextUtils.isEmpty(stringExtra)) {
                                    dispatchTertiary2(32397, stringExtra);
                                }
                            }
                            break;
                        }
                        // Request 1050 logs the outcome and dispatches code 380043 with true
                        // whatever the result code. When the result is not RESULT_OK, the result
                        // code itself is logged.
                        if (requestCode == 1050) {
                            if (resultCode == -1) {
                                String tag = MDApp.GLOBAL_TAG;
                                short key = (short) (NonceProvider.getNonce() ^ 0x465d);
                                short salt = (short) (NonceProvider.getNonce() ^ 0x4896);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CharCodec codec = CharCodec.codecFor(ch);
                                    codes[count] = codec.decode(key + count + codec.offsetOf(ch) + salt);
                                    count++;
                                }
                                IMDLog.push(tag, new String(codes, 0, count), 3);
                                dispatchTertiary2(380043, true);
                                break;
                            }
                            String tag = MDApp.GLOBAL_TAG;
                            String prefix = SingleKeyDecoder.decode("",
                                    (short) (OffsetProvider.getOffset() ^ 0x1093));
                            IMDLog.push(tag, new StringBuilder(prefix).append(resultCode).toString(), 3);
                            dispatchTertiary2(380043, true);
                            break;
                        }
                        // Any other request code goes to the parent.
                        super.onActivityResult(requestCode, resultCode, data);
                        break;
                    }
                case 211:
                    {
                        // The parent's onCreate runs first, then the content view is set and the
                        // two containers that the layout switch uses are found.
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.setting_sso_register);
                        this.rootView3 = findViewById(R.id.root_layout);
                        scrollView = (ScrollView) findViewById(R.id.setting_regist_body);
                        // AppConfig.IS_EXTERNAL_APP picks the starting layout through code 592505,
                        // before the intent extra may clear externalLoginMode.
                        dispatchTertiary2(592505, AppConfig.IS_EXTERNAL_APP);
                        if (getIntent()
                                .getBooleanExtra(DualKeyDecoder.decodeAlternate("",
                                (short) (NonceProvider.getNonce() ^ 0x1074), (short) (NonceProvider.getNonce() ^ 0x675f)), false)) {
                            externalLoginMode = false;
                        }
                        // One stored flag is cleared on every creation.
                        IConfigApp.getInstance()
                                .setBoolean(PairDecoder.decode("", (short) (KeyProvider.getKey() ^ 0xffffd79e),
                                (short) (KeyProvider.getKey() ^ 0xffffb671)), false);
                        break;
                    }
                case 212:
                    {
                        int id = (Integer) args[0];
                        // Ids 2, 8 and 17 come from the flow controller; for 17 it also receives
                        // an error string read from Resources obtained reflectively from the app
                        // context. Ids 26 to 34 are built here, and any other id goes to the
                        // parent.
                        if (id != 2) {
                            if (id != 8) {
                                if (id != 17) {
                                    // result is reset so that ids 26 and 27 return null when their
                                    // data is missing.
                                    result = null;
                                    switch (id) {
                                        case 26:
                                            {
                                                // Without dialogMessage no dialog is built and null
                                                // is returned.
                                                if (dialogMessage == null) {
                                                    break;
                                                }
                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                builder.setIcon(0);
                                                builder.setPositiveButton(R.string.softkey_ok, null);
                                                builder.setMessage(Html.fromHtml(dialogMessage));
                                                builder.setTitle(R.string.setting_screen_lock_type_finger_register_notify);
                                                result = builder.create();
                                                break;
                                            }
                                        case 27:
                                            {
                                                // The device-count dialog takes its count from
                                                // resultCallback2, so without that callback null is
                                                // returned.
                                                if (resultCallback2 == null) {
                                                    break;
                                                }
                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                builder.setIcon(0);
                                                builder.setPositiveButton(R.string.setting_acc_registeracc,
                                                        new DialogClickHandler(this));
                                                builder.setNeutralButton(R.string.setting_device_select_button,
                                                        new ConfirmClickListener8(this));
                                                builder.setNegativeButton(R.string.softkey_cancel, null);
                                                builder.setMessage(getResources()
                                                        .getString(R.string.setting_device_select_message,
                                                        Integer.valueOf(((Integer) resultCallback2.dispatch(527966)).intValue())));
                                                builder.setTitle(R.string.setting_device_select_notify);
                                                result = builder.create();
                                                break;
                                            }
                                        case 28:
                                            {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                builder.setIcon(0);
                                                builder.setPositiveButton(R.string.softkey_ok, new DialogClickHandler2(this));
                                                builder.setMessage(R.string.setting_relogin_fail);
                                                result = builder.create();
                                                break;
                                            }
                                        case 29:
                                            {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                builder.setIcon(0);
                                                builder.setPositiveButton(R.string.softkey_ok, null);
                                                builder.setMessage(R.string.setting_login_no_phonenumber);
                                                result = builder.create();
                                                break;
                                            }
                                        case 30:
                                            // KPAgentCheckUtil builds this dialog from the
                                            // activity.
                                            result = KPAgentCheckUtil.createDialog(this);
                                            break;
                                        case 31:
                                            {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                builder.setIcon(0);
                                                builder.setPositiveButton(R.string.softkey_ok, new ConfirmClickListener5(this));
                                                builder.setNegativeButton(R.string.softkey_cancel, null);
                                                builder.setMessage(R.string.moffice_modify_msg);
                                                builder.setTitle(R.string.setting_screen_lock_type_finger_register_notify);
                                                result = builder.create();
                                                break;
                                            }
                                        case 32:
                                            {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                builder.setIcon(0);
                                                builder.setPositiveButton(R.string.softkey_ok, null);
                                                builder.setMessage(R.string.moffice_modify_register_msg);
                                                builder.setTitle(R.string.moffice_modify_register_title);
                                                result = builder.create();
                                                break;
                                            }
                                        case 33:
                                            {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                builder.setIcon(0);
                                                builder.setPositiveButton(R.string.softkey_ok, null);
                                                String message = dialogMessage;
                                                if (message != null) {
                                                    builder.setMessage(Html.fromHtml(message));
                                                }
                                                builder.setTitle(R.string.setting_screen_lock_type_finger_register_notify);
                                                result = builder.create();
                                                break;
                                            }
                                        case 34:
                                            {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                builder.setIcon(0);
                                                builder.setNegativeButton(R.string.softkey_ok, null);
                                                View view = LayoutInflater.from(this)
                                                        .inflate(R.layout.serial_info_dialog, null);
                                                ((TextView) view.findViewById(R.id.serial_edit_link))
                                                        .setOnClickListener(new IntentClickListener2(this));
                                                builder.setTitle(R.string.setting_screen_lock_type_finger_register_notify);
                                                builder.setView(view);
                                                result = builder.create();
                                                break;
                                            }
                                        default:
                                            result = super.onCreateDialog(id);
                                            break;
                                    }
                                    break;
                                }
                                AccountDialogController controller = this.flowController;
                                Context appContext = MDAppEX.getAppContext();
                                short classKey = (short) (SeedProvider.getSeed() ^ 0x28c2);
                                short classStep = (short) (SeedProvider.getSeed() ^ 0x4dde);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classCount = 0;
                                while (classReader.hasNext()) {
                                    int ch = classReader.nextChar();
                                    CharCodec codec = CharCodec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    classCodes[classCount] = codec.decode((KeyTable.table[classCount % KeyTable.table.length] ^ classKey + classKey + classCount * classStep) + offset);
                                    classCount++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classCount));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                short nameKey = (short) (PadProvider.getPad() ^ 0xfffffe04);
                                int[] nameCodes = new int["".length()];
                                CodePointReader nameReader = new CodePointReader("");
                                int nameCount = 0;
                                while (nameReader.hasNext()) {
                                    int ch = nameReader.nextChar();
                                    CharCodec codec = CharCodec.codecFor(ch);
                                    nameCodes[nameCount] = codec.decode(nameKey + nameKey + nameCount + codec.offsetOf(ch));
                                    nameCount++;
                                }
                                Method method = contextClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The controller builds the dialog from this activity and the
                                // string read from the reflectively obtained Resources.
                                result = (AlertDialog) controller.dispatch(630933, this,
                                        ((Resources) resources)
                                        .getString(R.string.setting_acc_registeracc_fail_wrong_id_passwd_b2b));
                                break;
                            }
                            result = (AlertDialog) this.flowController.dispatch(334783, this);
                            break;
                        }
                        result = (AlertDialog) this.flowController.dispatch(96576, this);
                        break;
                    }
                case 213:
                    {
                        // Cleanup after the parent's destroy: both handlers lose all callbacks and
                        // messages and are set to null, then the listeners are detached.
                        super.onDestroy();
                        Handler handler = uiHandler2;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            uiHandler2 = null;
                        }
                        Handler retry = retryHandler;
                        if (retry != null) {
                            retry.removeCallbacksAndMessages(null);
                            retryHandler = null;
                        }
                        loginButton.setOnClickListener(null);
                        logoutButton.setOnClickListener(null);
                        serviceDeskText.setOnClickListener(null);
                        otherAccountButton.setOnClickListener(null);
                        // The receiver is released last, through the same entry point helpers use,
                        // which also clears receiverRegistered2.
                        unregisterPackageReceiver(this);
                        break;
                    }
                case 214:
                    {
                        int id = (Integer) args[0];
                        Dialog dialog = (Dialog) args[1];
                        // Refreshes the messages of reused dialogs. Id 17 gets the fixed wrong-id
                        // text, 33 a step-dependent error, 26 the current dialogMessage, and 27 a
                        // new count when resultCallback2 exists. The parent's preparation always
                        // runs last.
                        if (id != 17) {
                            if (id != 33) {
                                if (id != 26) {
                                    if (id == 27 && resultCallback2 != null) {
                                        ((AlertDialog) dialog)
                                                .setMessage(getResources()
                                                .getString(R.string.setting_device_select_message,
                                                Integer.valueOf(((Integer) resultCallback2.dispatch(360578)).intValue())));
                                    }
                                } else {
                                    ((AlertDialog) dialog).setMessage(Html.fromHtml(dialogMessage));
                                }
                            } else {
                                int step = registerStep;
                                // For steps other than 1 and 2, the message is the error09 text
                                // plus, when found, the part of dialogMessage from a marker
                                // onward.
                                if (step != 1 && step != 2) {
                                    Context appContext = MDAppEX.getAppContext();
                                    Class<?> contextClass = Class.forName(SaltedDecoder.decode("",
                                            (short) (SeedProvider.getSeed() ^ 0x2771), (short) (SeedProvider.getSeed() ^ 0x3887)));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] arguments = new Object[0];
                                    Method method = contextClass.getMethod(SingleKeyDecoder.decode("",
                                            (short) (PadProvider.getPad() ^ 0xffff8a64)), parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(appContext, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    String message = ((Resources) resources).getString(R.string.moffice_modify_register_error09);
                                    String current = dialogMessage;
                                    if (current != null) {
                                        String lowerCase = current.toLowerCase();
                                        // The marker is searched in a lowercase copy; if it is
                                        // absent, the first newline (10) is used. Example:
                                        // "Failed\nCode 7" without the marker gives index 6, so
                                        // "\nCode 7" is appended. An index of 0 appends nothing.
                                        int markerIndex = lowerCase.indexOf(StringDecoder.decodeRotated("", (short) (ShiftProvider.getShift() ^ 0xffffbd36)));
                                        if (markerIndex < 0) {
                                            markerIndex = lowerCase.indexOf(10);
                                        }
                                        if (markerIndex > 0) {
                                            message = message + dialogMessage.substring(markerIndex);
                                        }
                                    }
                                    ((AlertDialog) dialog).setMessage(Html.fromHtml(message));
                                } else {
                                    // Steps 1 and 2 show the fixed error01 text.
                                    AlertDialog alertDialog = (AlertDialog) dialog;
                                    Context appContext = MDAppEX.getAppContext();
                                    Class<?> contextClass = Class.forName(KeyTable.decode("",
                                            (short) (MaskProvider.getMask() ^ 0x28fe)));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] arguments = new Object[0];
                                    short nameKey = (short) (ShiftProvider.getShift() ^ 0xffffe3c3);
                                    int[] nameCodes = new int["".length()];
                                    CodePointReader nameReader = new CodePointReader("");
                                    int nameCount = 0;
                                    while (nameReader.hasNext()) {
                                        int ch = nameReader.nextChar();
                                        CharCodec codec = CharCodec.codecFor(ch);
                                        nameCodes[nameCount] = codec.decode(codec.offsetOf(ch) - (nameKey + nameKey + nameCount));
                                        nameCount++;
                                    }
                                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(appContext, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    alertDialog.setMessage(((Resources) resources)
                                            .getString(R.string.moffice_modify_register_error01));
                                }
                            }
                        } else {
                            AlertDialog alertDialog = (AlertDialog) dialog;
                            Context appContext = MDAppEX.getAppContext();
                            Class<?> contextClass = Class.forName(SteppedDecoder.decode("",
                                    (short) (ShiftProvider.getShift() ^ 0xffffa80b), (short) (ShiftProvider.getShift() ^ 0xffff9629)));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            short nameKey = (short) (NonceProvider.getNonce() ^ 0x16e6);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameCount = 0;
                            while (nameReader.hasNext()) {
                                int ch = nameReader.nextChar();
                                CharCodec codec = CharCodec.codecFor(ch);
                                nameCodes[nameCount] = codec.decode(nameKey + nameKey + nameKey + nameCount + codec.offsetOf(ch));
                                nameCount++;
                            }
                            Method method = contextClass.getMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            alertDialog.setMessage(((Resources) resources)
                                    .getString(R.string.setting_acc_registeracc_fail_wrong_id_passwd_b2b));
                        }
                        super.onPrepareDialog(id, dialog);
                        break;
                    }
                default:
                    // Codes this stage does not handle go on to dispatchPrimary.
                    return dispatchPrimary(reducedCode, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The member accessor and entry points under the names the helper classes of this screen use.
    public static Object dispatchStatic15(int i, Object... args) {
        return accessMember(i, args);
    }

    public static Object queryState(int i, Object... args) {
        return accessMember(i, args);
    }

    /**
     * Parameters map in order onto startRegistration, so all five must be non-empty for a request
     * to go out.
     */
    public void startLoginRequest(String loginId, String serverUrl, String loginKey, String loginOption, String ssoFlag) {
        startRegistration(loginId, serverUrl, loginKey, loginOption, ssoFlag);
    }

    public void startCheckTimer() {
        scheduleCheck();
    }

    public void registerReceiver2(Context context) {
        registerPackageReceiver(context);
    }

    public static Object dispatchStatic13(int i, Object... args) {
        return accessMember(i, args);
    }

    /**
     * Field access for helper classes, using the same modulus as the instance stages. The activity
     * is always args[0]. Setters take the value from args[1] and return null, getters return
     * primitives boxed, and unknown codes return null.
     */
    public static Object accessMember(int code, Object... args) {
        Object result = null;
        switch (code % (0x2d86ed1b ^ KeyProvider.getKey())) {
            case 181:
                result = ((SsoLoginActivity) args[0]).loginDialog;
                break;
            case 182:
                result = ((SsoLoginActivity) args[0]).greetingText;
                break;
            case 183:
                result = ((SsoLoginActivity) args[0]).deviceSelected;
                break;
            case 184:
                result = ((SsoLoginActivity) args[0]).registerStep;
                break;
            case 185:
                result = ((SsoLoginActivity) args[0]).dialogMessage;
                break;
            case 186:
                result = ((SsoLoginActivity) args[0]).uiHandler2;
                break;
            case 187:
                result = ((SsoLoginActivity) args[0]).logoutButton;
                break;
            case 188:
                ((SsoLoginActivity) args[0]).loginDialog = (AlertDialogFragment) args[1];
                break;
            case 189:
                ((SsoLoginActivity) args[0]).restartPending = (Boolean) args[1];
                break;
            case 190:
                ((SsoLoginActivity) args[0]).ssoCheckPending = (Boolean) args[1];
                break;
            case 191:
                ((SsoLoginActivity) args[0]).registerStep = (Integer) args[1];
                break;
            // These cases reach the private dispatchTertiary2 of the given activity, which a
            // static method of the same class is allowed to call.
            case 192:
                {
                    ((SsoLoginActivity) args[0]).dispatchTertiary2(309226);
                    break;
                }
            case 193:
                {
                    ((SsoLoginActivity) args[0]).dispatchTertiary2(64586);
                    break;
                }
            case 194:
                {
                    ((SsoLoginActivity) args[0]).dispatchTertiary2(13084);
                    break;
                }
            case 195:
                {
                    ((SsoLoginActivity) args[0]).dispatchTertiary2(592505, ((Boolean) args[1]).booleanValue());
                    break;
                }
            case 197:
                result = ((SsoLoginActivity) args[0]).finishOnFailure;
                break;
            case 198:
                result = ((SsoLoginActivity) args[0]).finishOnFailure;
                break;
            case 199:
                result = ((SsoLoginActivity) args[0]).finishOnFailure;
                break;
            case 200:
                result = ((SsoLoginActivity) args[0]).finishOnFailure;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * First stage of the dispatch chain: only the layout switch is handled here, and every other
     * code goes on to dispatchSecondary2.
     */
    private Object dispatchTertiary2(int code, Object... args) {
        int reducedCode = code % (0x2d86ed1b ^ KeyProvider.getKey());
        switch (reducedCode) {
            case 209:
                {
                    boolean initLayout = (Boolean) args[0];
                    // Swaps the body layout only when the requested mode changes or nothing is shown yet.
                    if (initLayout != initLayoutShown || scrollView.getChildCount() <= 0) {
                        View view;
                        // The initial layout gets no top padding, and its greeting shows the fixed
                        // init text.
                        if (initLayout) {
                            rootView3.setPadding(0, 0, 0, 0);
                            initLayoutShown = true;
                            view = LayoutInflater.from(this).inflate(R.layout.setting_sso_init_layout, scrollView, false);
                            ((TextView) view.findViewById(R.id.register_id))
                                    .setText(Html.fromHtml(getResources().getString(R.string.login_greeting_init)));
                        } else {
                            // The full layout gets top padding equal to the status bar height, and
                            // externalLoginMode is cleared.
                            rootView3.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                            initLayoutShown = false;
                            view = LayoutInflater.from(this).inflate(R.layout.setting_sso_layout, scrollView, false);
                            externalLoginMode = false;
                        }
                        // The old content is removed before the new view is added, so the scroll
                        // view holds a single child. inflate was called with attachToRoot false,
                        // so the view is attached only here.
                        scrollView.removeAllViews();
                        scrollView.addView(view);
                        // Code 64583 runs after every swap, and does not run when nothing changed.
                        dispatchTertiary2(64583);
                    }
                    return null;
                }
            default:
                return dispatchSecondary2(reducedCode, args);
        }
    }

    /**
     * Java erases T, so the cast is unchecked and the Throwable is thrown as is, checked or not,
     * with no throws clause needed at the caller. The RuntimeException return type lets callers
     * write throw rethrow(x); the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
