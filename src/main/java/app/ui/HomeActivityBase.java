/*
 * Base class for the home screen activity that routes most of its behaviour through one
 * integer-coded dispatcher. The methods dispatch, onPasskeyStateChanged and
 * onRequestPermissionsResult pass an operation code and arguments to invokeInternal, which reduces
 * the code by a runtime-derived modulus and switches on the remainder. dispatchStatic handles a
 * few codes on an activity passed as its first argument. The handlers show bottom-sheet dialogs,
 * react to the device state the settings store reports, route incoming intents, and register or
 * unregister a broadcast receiver. The handlers share instance state: a device-state read is
 * cached in networkState for one later read, receiverRegistered pairs registration with
 * unregistration, and dialogFragment keeps the last chosen dialog for dispatchStatic to return.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ActivityPermissionUtil;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.esns.RNUtility;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class HomeActivityBase extends MDActivityEX {
    /**
     * Receives its own operation codes from several handlers below, and getController exposes it
     * to other callers.
     */
    public StartupHandler presenter = new StartupHandler();
    /**
     * Set to true only after registerReceiver succeeds in the registration handler. It is cleared
     * when registration fails, after unregistration, or when unregistration throws, so the
     * unregister handler only calls unregisterReceiver while this is true.
     */
    public boolean receiverRegistered = false;
    /**
     * Created once with this activity and reused for every registration. The unregister handler
     * also checks it for null before use.
     */
    public BroadcastReceiver stateReceiver = new AppStateReceiver(this);
    /**
     * Holds the device state from the most recent state-routing handler run. It starts at 1 and is
     * returned by the state-read handler only while networkStateCached is set.
     */
    public int networkState = 1;
    /**
     * Marks networkState as fresh. The state-routing handler sets it, and the state-read handler
     * clears it on its next read, so a cached value is returned at most once.
     */
    public boolean networkStateCached = false;
    /**
     * The dialog picked by the dialog handler, or null when its id matched nothing. dispatchStatic
     * hands this value out for one of its codes.
     */
    public DialogFragment dialogFragment;
    /**
     * The intent action accepted by the intent handler. It is cleared after state 25 is handled,
     * so later readers see no pending action.
     */
    public String lastAction;
    /**
     * Read from a boolean extra on each routed intent, with false when the extra is absent. It is
     * passed to the navigator whenever device state 23 is handled.
     */
    public boolean fromNotification;

    /**
     * Assigned by one handler from its first argument. Nothing in this class reads it back.
     */
    public MainActivityUtil.OnHomeDataReceivedListener homeDataListener;
    public SplitCoordinatorLayout splitLayout;

    /**
     * Handles the default permission request in device state 1. It also receives every permission
     * result that the superclass does not claim, and reports back through the callback built with
     * this activity.
     */
    public ActivityPermissionUtil permissionUtil = new ActivityPermissionUtil(new PermissionCallback2(this));

    // Routes an operation code to its handler; the code is reduced by a runtime-derived modulus.
    private Object invokeInternal(int code, Object... args) {
        // Wrapping the whole switch lets every handler throw checked exceptions, such as the
        // reflective lookups and unwrapped causes below, which are rethrown unchanged through
        // sneakyThrow.
        try {
            // The remainder of the reduced code selects the handler, so the large codes passed to
            // dispatch land on the small case labels. A negative code gives a remainder of zero or
            // less under Java's % and falls through to default, which returns null.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 66:
                    // onPasskeyStateChanged forwards here, so the superclass's lock-state handling
                    // still runs. args[0] must be a Boolean.
                    super.onPasskeyStateChanged((Boolean) args[0]);
                    break;
                case 111:
                    // The presenter's result is cast to Boolean before being reboxed. Any other
                    // result type throws ClassCastException, which the outer catch rethrows.
                    return Boolean.valueOf(((Boolean) this.presenter.dispatch(386281, this)).booleanValue());
                case 112:
                    // The restriction flag is stored after the check on every call: true after a
                    // further dispatch with id 208 and an empty argument array, and false
                    // otherwise. The setting therefore mirrors the device's current state.
                    if (IDevice.isRestrictBackgroundData()) {
                        Object[] emptyArgs = new Object[0];
                        dispatch(399280, 208, emptyArgs);
                        AppSettings.getInstance().setBackgroundDataRestricted(true);
                        break;
                    }
                    AppSettings.getInstance().setBackgroundDataRestricted(false);
                    break;
                case 113:
                    this.presenter.dispatch(431349, getSupportFragmentManager());
                    break;
                case 114:
                    return Boolean.valueOf(((Boolean) this.presenter.dispatch(193144, getSupportFragmentManager())).booleanValue());
                case 115: {
                    // The store is only asked to act when the applied and configured values
                    // differ. For example, an applied value of 2 and a configured value of 3
                    // triggers the call with a result handler that carries 3, while equal values
                    // skip it.
                    int appliedValue = AppSettings.getInstance().getAppliedValue();
                    int configuredValue = AppSettings.getInstance().getConfiguredValue();
                    if (appliedValue != configuredValue) {
                        SettingsStore3 deviceStateStore = SettingsStore3.getInstance();
                        Context appContext = MDApp.getAppContext();
                        ResultHandler10 resultHandler10 = new ResultHandler10(this, configuredValue);
                        // The flag 256 and the false argument go to the store unchanged. The
                        // outcome arrives later through the result handler, not as a return value.
                        deviceStateStore.invoke(12946, appContext, 256, resultHandler10, false);
                    }
                    break;
                }
                case 116:
                    // Runs only when the device checks report a version above Lollipop but not
                    // above Nougat. On every other version this case does nothing and breaks.
                    if (IDevice.isOverLollipop() && !IDevice.isOverNougat()) {
                        Context appContext = MDApp.getAppContext();
                        String methodArgument = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x5036));
                        // The target class and its single parameter type are resolved by name at
                        // runtime, so a name that fails to resolve throws ClassNotFoundException
                        // out through the outer catch.
                        Class<?> targetClass = Class.forName(ReflectionStrings.decodeXorSum("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffecf9), (short) (RandomSource.probeIntSize() ^ 0xffffd13d)));
                        Class[] parameterTypes = new Class[1];
                        short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffebae);
                        short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffaed9);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int next = stream.next();
                            Codec codec = Codec.codecFor(next);
                            codes[index] = codec.decode(codec.offsetOf(next) - (key1 + index) + key2);
                            index++;
                        }
                        parameterTypes[0] = Class.forName(new String(codes, 0, index));
                        Object[] methodArgs = {methodArgument};
                        short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff645);
                        short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffef39);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int index2 = 0;
                        while (stream2.hasNext()) {
                            int next = stream2.next();
                            Codec codec = Codec.codecFor(next);
                            codes2[index2] = codec.decode(key3 + index2 + codec.offsetOf(next) - key4);
                            index2++;
                        }
                        // The method is found by name with one parameter of the resolved type,
                        // then invoked on the application context with one string argument.
                        Method method = targetClass.getMethod(new String(codes2, 0, index2), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, methodArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the reflective wrapper rethrows the invoked method's own
                            // exception, so callers see the real cause instead of
                            // InvocationTargetException.
                            throw e.getCause();
                        }
                        ((PowerManager) result).isPowerSaveMode();
                    }
                    break;
                case 118:
                    try {
                        // The device state read here drives every branch below. It is also cached
                        // so the next state-read call can return it without querying the store
                        // again.
                        int queryDeviceState = SettingsStore3.getInstance().queryDeviceState(MDApp.getAppContext());
                        this.networkState = queryDeviceState;
                        this.networkStateCached = true;
                        // State 1 requests default permissions, states 2 and 7 dispatch further
                        // codes with the state as argument, and states 22 to 28 go to the
                        // navigator. State 29 runs another internal code, and any other value does
                        // nothing.
                        switch (queryDeviceState) {
                            case 1:
                                this.permissionUtil.requestDefaultPermissions(this);
                                break;
                            case 2:
                                dispatch(547349, 2);
                                break;
                            case 7:
                                dispatch(289829, 7);
                                break;
                            case 22:
                                MeetingNavigator.runAction(109456, this);
                                break;
                            case 23:
                                // State 23 passes fromNotification as well, so the navigator knows
                                // whether the last routed intent carried that extra.
                                MeetingNavigator.runAction(180279, this, this.fromNotification);
                                break;
                            case 25:
                                MeetingNavigator.runAction(418475, this);
                                // After navigating for state 25, the policy manager is notified
                                // with the application context. Then the pending action is
                                // dropped.
                                PassPolicyManager.dispatch(160973, MDAppEX.getAppContext());
                                this.lastAction = null;
                                break;
                            case 26:
                                MeetingNavigator.runAction(251096, this);
                                break;
                            case 27:
                                MeetingNavigator.runAction(96576, this);
                                break;
                            case 28:
                                MeetingNavigator.runAction(315466, this);
                                break;
                            case 29:
                                invokeInternal(483019);
                                break;
                        }
                    } catch (UnsupportedOperationException e2) {
                        // An UnsupportedOperationException from the state query shows a long
                        // fingerprint-error toast. It also logs the exception message at level 5
                        // and asks the agent whether it is ready, and the handler then returns
                        // null like the others.
                        KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.msg_fingerprint_error, 1).show();
                        String tag = MDApp.GLOBAL_TAG;
                        short key1 = (short) (RandomSource3.nextInt3() ^ 0x5a45);
                        short key2 = (short) (RandomSource3.nextInt3() ^ 0x3141);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int next = stream.next();
                            Codec codec = Codec.codecFor(next);
                            codes[index] = codec.decode(key1 + index + codec.offsetOf(next) + key2);
                            index++;
                        }
                        String prefix = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(prefix).append(e2.getMessage()).toString(), 5);
                        EmmAgent.getInstance().isReady(MDAppEX.getAppContext());
                        break;
                    }
                    break;
                case 119:
                    // Translates a dialog or action id into a further internal code. Ids 15, 16,
                    // 17 and 18 forward the id itself as the argument, and ids not listed do
                    // nothing.
                    switch (((Integer) args[0]).intValue()) {
                        case 3:
                            invokeInternal(13047);
                            break;
                        case 7:
                            invokeInternal(128935);
                            break;
                        case 15:
                        case 16:
                            invokeInternal(463709, args[0]);
                            break;
                        case 17:
                        case 18:
                            invokeInternal(83868, args[0]);
                            break;
                        case 19:
                            dispatch(373531);
                            break;
                        case 202:
                            invokeInternal(96742);
                            break;
                        case 203:
                            invokeInternal(174003);
                            break;
                        case 213:
                            invokeInternal(392894);
                            break;
                    }
                    break;
                case 120: {
                    // args[0] must be an Intent. Both boolean extras default to false when
                    // missing, and this handler always returns Boolean false whichever branch
                    // runs.
                    Intent intent = (Intent) args[0];
                    boolean booleanExtra = intent.getBooleanExtra(IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x53ea)), false);
                    short key = (short) (SeedGenerator.nextInt() ^ 0x77b0);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int next = stream.next();
                        Codec codec = Codec.codecFor(next);
                        codes[index] = codec.decode((key ^ index) + codec.offsetOf(next));
                        index++;
                    }
                    // fromNotification is stored before branching, so both branches, and any later
                    // handling of state 23, use the value from this intent.
                    this.fromNotification = intent.getBooleanExtra(new String(codes, 0, index), false);
                    // When the first extra is set, the handler only logs at level 3 and navigates
                    // if the device state is 23 right now. The action and string extra are ignored
                    // on this path.
                    if (booleanExtra) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key2 = (short) (RandomSource.probeIntSize() ^ 0xfffffed5);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int index2 = 0;
                        while (stream2.hasNext()) {
                            int next = stream2.next();
                            Codec codec = Codec.codecFor(next);
                            codes2[index2] = codec.decode(codec.offsetOf(next) - (key2 + index2));
                            index2++;
                        }
                        IMDLog.push(tag, new String(codes2, 0, index2), 3);
                        if (23 == SettingsStore3.getInstance().queryDeviceState(MDApp.getAppContext())) {
                            MeetingNavigator.runAction(180279, this, this.fromNotification);
                        }
                    } else {
                        // The string extra and the action may be null. They are concatenated into
                        // a debug log line before any check, so a null becomes the text null
                        // there.
                        String stringExtra = intent.getStringExtra(ObfuscatedStrings3.decodeWithAdjust("",
                                (short) (SlotStore.loadSeed32() ^ 0x3ca3)));
                        String action = intent.getAction();
                        String tag = MDApp.GLOBAL_TAG;
                        String prefix = SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x7055),
                                (short) (SeedGenerator.nextInt() ^ 0x1471));
                        StringBuilder builder = new StringBuilder(prefix).append(stringExtra);
                        short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffff88bd);
                        int[] codes3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int index3 = 0;
                        while (stream3.hasNext()) {
                            int next = stream3.next();
                            Codec codec = Codec.codecFor(next);
                            codes3[index3] = codec.decode(key3 + key3 + key3 + index3 + codec.offsetOf(next));
                            index3++;
                        }
                        IMDLog.push(tag, builder.append(new String(codes3, 0, index3)).append(action).toString(), 3);
                        // A null or empty action does nothing. A non-empty string extra accepts
                        // any action. Otherwise, the action must equal the package name plus a
                        // suffix, or one of two further strings checked in order. Every accepted
                        // path stores the action in lastAction and dispatches the same follow-up
                        // code.
                        if (!TextUtils.isEmpty(action)) {
                            if (TextUtils.isEmpty(stringExtra)) {
                                StringBuilder expectedAction = new StringBuilder().append(getPackageName());
                                short key4 = (short) (SeedSource.nextSeed() ^ 0xffff91f3);
                                int[] codes4 = new int["".length()];
                                CharStream stream4 = new CharStream("");
                                int index4 = 0;
                                while (stream4.hasNext()) {
                                    int next = stream4.next();
                                    Codec codec = Codec.codecFor(next);
                                    codes4[index4] = codec.decode(codec.offsetOf(next) - (XorKeys.VALUES[index4 % XorKeys.VALUES.length] ^ key4 + index4));
                                    index4++;
                                }
                                // The first candidate is built from getPackageName, so the
                                // expected action changes with the installed package name.
                                if (!action.equals(expectedAction.append(new String(codes4, 0, index4)).toString())) {
                                    short key5 = (short) (SeedSource.nextSeed() ^ 0xffffd6db);
                                    int[] codes5 = new int["".length()];
                                    CharStream stream5 = new CharStream("");
                                    int index5 = 0;
                                    while (stream5.hasNext()) {
                                        int next = stream5.next();
                                        Codec codec = Codec.codecFor(next);
                                        int offsetOf = codec.offsetOf(next);
                                        codes5[index5] = codec.decode((XorKeys.VALUES[index5 % XorKeys.VALUES.length] ^ key5 + key5 + index5) + offsetOf);
                                        index5++;
                                    }
                                    if (!new String(codes5, 0, index5).equals(action)) {
                                        short key6 = (short) (SlotStore.loadSeed32() ^ 0x31a9);
                                        int[] codes6 = new int["".length()];
                                        CharStream stream6 = new CharStream("");
                                        int index6 = 0;
                                        while (stream6.hasNext()) {
                                            int next = stream6.next();
                                            Codec codec = Codec.codecFor(next);
                                            codes6[index6] = codec.decode(key6 + index6 + codec.offsetOf(next));
                                            index6++;
                                        }
                                        if (new String(codes6, 0, index6).equals(action)) {
                                            this.lastAction = action;
                                            this.dispatch(58060);
                                        }
                                    } else {
                                        this.lastAction = action;
                                        this.dispatch(58060);
                                    }
                                } else {
                                    this.lastAction = action;
                                    this.dispatch(58060);
                                }
                            } else {
                                this.lastAction = action;
                                this.dispatch(58060);
                            }
                        }
                    }
                    return false;
                }
                case 122:
                    // The presenter is called with no arguments, and its result is discarded.
                    this.presenter.dispatch(141642);
                    break;
                case 123:
                    // The labeled block separates the two exits. A failing IntentFilter
                    // constructor jumps straight to the failure log, and a successful
                    // registration's break leaves the whole switch before reaching it.
                    registration: {
                        IntentFilter intentFilter;
                        try {
                            intentFilter = new IntentFilter();
                        } catch (Exception e3) {
                            break registration;
                        }
                        String filterAction = StringDecoder.decode("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffe172), (short) (SplitMixGenerator.nextInt() ^ 0xffffb96d));
                        try {
                            intentFilter.addAction(filterAction);
                            // receiverRegistered is set only after registerReceiver returns, so an
                            // exception here leaves it for the failure path to clear.
                            registerReceiver(this.stateReceiver, intentFilter);
                            this.receiverRegistered = true;
                            break;
                        } catch (Exception e3) {
                            // registration failed; reported below
                        }
                    }
                    // Reached only when the filter could not be built or the registration threw.
                    // It logs at level 5 and records the receiver as not registered.
                    IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringB("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffb939), (short) (RandomSource.probeIntSize() ^ 0xffffc04d)), 5);
                    this.receiverRegistered = false;
                    break;
                case 124: {
                    // args[0] must be an Integer dialog id and args[1] an Object[], or the casts
                    // throw.
                    int intValue = ((Integer) args[0]).intValue();
                    Object[] dialogArgs = (Object[]) args[1];
                    hideKeyboard();
                    // Hiding the keyboard and clearing dialogFragment before choosing means an id
                    // that matches nothing leaves it null and shows nothing.
                    this.dialogFragment = null;
                    switch (intValue) {
                        case 207:
                            // Id 207 clears a mode flag on the application before creating the
                            // announcement-failure dialog.
                            MDAppEX.setKnoxMode(false);
                            this.dialogFragment = (AnnouncementFailDialog) AnnouncementFailDialog.newInstance(489460);
                            break;
                        case 208:
                            // Ids 208 and 212 build the same bottom sheet through the
                            // background-data dialog factory, with 1 and 3 as its last argument.
                            this.dialogFragment = (MessageBottomSheetFragment) BackgroundDataDialog.dispatchStatic(341221, this, 1);
                            break;
                        case 212:
                            this.dialogFragment = (MessageBottomSheetFragment) BackgroundDataDialog.dispatchStatic(341221, this, 3);
                            break;
                        default:
                            // Besides the fixed ids, the background-execution title's resource id
                            // is accepted. Its dialog comes from another internal code and must be
                            // a DialogFragment.
                            if (intValue == R.string.background_execution_popup_title) {
                                this.dialogFragment = (DialogFragment) invokeInternal(560273);
                            }
                            break;
                    }
                    DialogFragment fragment = this.dialogFragment;
                    // Only a dialog that was actually chosen is shown. The tag string built below
                    // is passed to show with the support fragment manager.
                    if (fragment != null) {
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        short key = (short) (RandomSource3.nextInt3() ^ 0x5a84);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int next = stream.next();
                            Codec codec = Codec.codecFor(next);
                            codes[index] = codec.decode(key + key + index + codec.offsetOf(next));
                            index++;
                        }
                        fragment.show(supportFragmentManager, new String(codes, 0, index));
                    }
                    break;
                }
                case 125:
                    // Returns the cached state at most once. For example, after the routing
                    // handler stores 23, the first call returns 23 and clears the flag, and the
                    // next call queries the store again.
                    if (this.networkStateCached) {
                        this.networkStateCached = false;
                        return Integer.valueOf(this.networkState);
                    }
                    return Integer.valueOf(SettingsStore3.getInstance().queryDeviceState(MDApp.getAppContext()));
                case 126:
                    // args[0] must be the home-data listener type, or the cast throws. A null
                    // argument clears the stored listener.
                    this.homeDataListener = (MainActivityUtil.OnHomeDataReceivedListener) args[0];
                    break;
                case 127: {
                    // Builds a notice dialog whose message joins two resource strings around a
                    // separator. The OK label comes from Resources, which is fetched reflectively
                    // from the application context below.
                    MessageBottomSheetFragment newInstance = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    newInstance.dispatch(64584, getResources().getString(R.string.notice));
                    newInstance.dispatch(515229, getResources().getString(R.string.schedule_meeting_approval_schedule_registered_1)
                            + ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff99a9))
                            + getResources().getString(R.string.schedule_meeting_approval_schedule_registered_2));
                    Context appContext = MDAppEX.getAppContext();
                    short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffd837);
                    short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffc845);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int next = stream.next();
                        Codec codec = Codec.codecFor(next);
                        codes[index] = codec.decode(codec.offsetOf(next) - (XorKeys.VALUES[index % XorKeys.VALUES.length] ^ index * key2 + key1));
                        index++;
                    }
                    // The class and its no-argument method are resolved by name at runtime. The
                    // method is invoked on the application context, and its result must be a
                    // Resources object.
                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = new Class[0];
                    Object[] methodArgs = new Object[0];
                    Method method = targetClass.getMethod(ReflectionStrings.decodeWithKey("",
                            (short) (RandomSource3.nextInt3() ^ 0xd42), (short) (RandomSource3.nextInt3() ^ 0x7d1b)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, methodArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The OK button carries a listener bound to this activity. The dialog is then
                    // shown with a tag string built just below.
                    newInstance.dispatch(380041, ((Resources) resources).getString(R.string.softkey_ok), new DialogOkClickListener(this));
                    FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                    short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9701);
                    short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffae7);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int index2 = 0;
                    while (stream2.hasNext()) {
                        int next = stream2.next();
                        Codec codec = Codec.codecFor(next);
                        codes2[index2] = codec.decode(key3 + index2 + codec.offsetOf(next) - key4);
                        index2++;
                    }
                    newInstance.show(supportFragmentManager2, new String(codes2, 0, index2));
                    break;
                }
                case 129:
                    // Codes 129 and 130 forward ids 202 and 203 as the single argument of a
                    // further dispatch.
                    dispatch(206135, 202);
                    break;
                case 130:
                    dispatch(618167, 203);
                    break;
                case 131:
                    // Picks which warning comes first. When connected: a matching configuration
                    // value gives a toast, then roaming gives id 16, then an unconfirmed warning
                    // gives id 15, and otherwise the feature proceeds. When not connected:
                    // airplane mode gives id 18, and otherwise id 17. These ids match the ones the
                    // content-view handler builds.
                    hideKeyboard();
                    if (isNetworkConnected()) {
                        IConfigApp instance = IConfigApp.getInstance();
                        short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff88e8);
                        short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff992c);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int next = stream.next();
                            Codec codec = Codec.codecFor(next);
                            codes[index] = codec.decode(key1 + index + codec.offsetOf(next) + key2);
                            index++;
                        }
                        String string = instance.getString(new String(codes, 0, index));
                        // A null or empty configuration value skips the policy toast. A non-empty
                        // value is compared ignoring case, and only a match shows the short toast
                        // and stops.
                        if (string != null && !"".equals(string) && string.equalsIgnoreCase(IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffd4b5)))) {
                            ((KnoxToast) KnoxToast.dispatchStatic(77260, this, getResources().getString(R.string.policy_noSupport_esns), 0)).show();
                            break;
                        } else if (IDevice.isRoaming()) {
                            dispatch(96689, 16);
                            break;
                        } else if (!AppSettings.getInstance().isEsnsWarningConfirmed()) {
                            dispatch(289829, 15);
                            break;
                        } else {
                            invokeInternal(141806);
                            break;
                        }
                    } else if (IDevice.isAirplaneModeOn(MDApp.getAppContext())) {
                        dispatch(315581, 18);
                        break;
                    } else {
                        dispatch(528035, 17);
                        break;
                    }
                case 132:
                    // Hands this activity to the presenter, and the result is discarded.
                    this.presenter.dispatch(276846, this);
                    break;
                case 134:
                    try {
                        BroadcastReceiver receiver = this.stateReceiver;
                        // Unregisters only while the flag says the receiver is registered, then
                        // clears the flag so a repeated call does nothing.
                        if (receiver != null && this.receiverRegistered) {
                            unregisterReceiver(receiver);
                            this.receiverRegistered = false;
                        }
                        break;
                    } catch (IllegalArgumentException e4) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa1fb);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int next = stream.next();
                            Codec codec = Codec.codecFor(next);
                            codes[index] = codec.decode((key ^ index) + codec.offsetOf(next));
                            index++;
                        }
                        IMDLog.push(tag, new String(codes, 0, index), 5);
                        this.receiverRegistered = false;
                        break;
                    }
                case 167: {
                    // Logs at level 3 and returns the background-execution dialog configured but
                    // not shown. The caller decides when to show it, and its OK button opens a URL
                    // listener bound to this activity.
                    IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffb2b4), (short) (RandomSource.probeIntSize() ^ 0xffff84f5)), 3);
                    MessageBottomSheetFragment newInstance2 = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    newInstance2.dispatch(540995, R.string.background_execution_popup_title);
                    newInstance2.dispatch(380030, R.string.background_execution_popup_message);
                    UrlLaunchListener listener = new UrlLaunchListener(this);
                    newInstance2.dispatch(489486, R.string.btn_ok, listener);
                    return newInstance2;
                }
                case 168: {
                    // Builds the body view for a warning dialog from args[0]. Ids 15 and 16 give a
                    // warning or roaming message with a check-again option, ids 17 and 18 give a
                    // network message alone, and any other id returns null.
                    int intValue2 = ((Integer) args[0]).intValue();
                    LayoutInflater from = LayoutInflater.from(this);
                    if (intValue2 == 15 || intValue2 == 16) {
                        View inflate = from.inflate(R.layout.esns_dialog, null);
                        TextView textView = (TextView) inflate.findViewById(R.id.esns_dlg_message);
                        String esnsTitle = AppSettings.getInstance().getEsnsTitle();
                        if (intValue2 == 15) {
                            // The configured title is inserted into the resource format string, so
                            // the message names the feature as the settings store calls it.
                            textView.setText(String.format(getString(R.string.main_esns_warning), esnsTitle));
                        } else if (intValue2 == 16) {
                            textView.setText(String.format(getString(R.string.main_esns_roaming), esnsTitle));
                        }
                        TextView textView2 = (TextView) inflate.findViewById(R.id.esns_dlg_text);
                        textView2.setText(R.string.main_esns_check_again);
                        // The checkbox setup is guarded, so a failure is logged at level 3 and the
                        // view is still returned, possibly without its custom drawable or click
                        // listeners.
                        try {
                            CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.esns_dlg_checkbox);
                            checkBox.setButtonDrawable(getResources().getDrawable(R.drawable.ic_check_selector));
                            checkBox.setOnClickListener(new CheckBoxClickListener14(this));
                            // Tapping the label text works on the checkbox too, because its
                            // listener is given the checkbox.
                            textView2.setOnClickListener(new CheckBoxClickListener3(this, checkBox));
                            return inflate;
                        } catch (Exception e5) {
                            String tag = MDApp.GLOBAL_TAG;
                            short key = (short) (RandomSource.probeIntSize() ^ 0xffffd577);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int next = stream.next();
                                Codec codec = Codec.codecFor(next);
                                codes[index] = codec.decode(key + key + key + index + codec.offsetOf(next));
                                index++;
                            }
                            IMDLog.push(tag, new String(codes, 0, index), 3);
                            return inflate;
                        }
                    } else if (intValue2 != 17 && intValue2 != 18) {
                        return null;
                    } else {
                        View inflate2 = from.inflate(R.layout.esns_dialog, null);
                        TextView textView3 = (TextView) inflate2.findViewById(R.id.esns_dlg_message);
                        if (intValue2 == 17) {
                            textView3.setText(R.string.esns_airplane_networkstate);
                        } else if (intValue2 == 18) {
                            textView3.setText(R.string.esns_error_networkstate);
                        }
                        ((TextView) inflate2.findViewById(R.id.esns_dlg_text)).setVisibility(8);
                        ((CheckBox) inflate2.findViewById(R.id.esns_dlg_checkbox)).setVisibility(8);
                        return inflate2;
                    }
                }
                case 169:
                    // With the passkey lock screen, only the passkey request runs. Otherwise the
                    // navigator gets mode 2 when the lock mode is 2, or when it is negative and
                    // the lock policy is positive. For example, lock mode -1 with policy 3 gives
                    // 2, while lock mode 0 gives -1.
                    if (MDApp.usePasskeyLockScreen()) {
                        requestSetPasskeyLockScreen();
                    } else {
                        MeetingNavigator.runAction(495735, this, (AppSettings.getInstance().getLockMode() == 2 || (AppSettings.getInstance().getLockMode() < 0 && AppSettings.getInstance().getLockPolicy() > 0)) ? 2 : -1);
                        // A positive lock policy also notifies the policy manager, whatever mode
                        // was passed above.
                        if (AppSettings.getInstance().getLockPolicy() > 0) {
                            PassPolicyManager.dispatch(32212, MDAppEX.getAppContext());
                        }
                    }
                    break;
                case 170: {
                    Intent intent2 = new Intent();
                    // The target activity class comes from the utility at runtime. The worker call
                    // finishes before startActivity is issued.
                    intent2.setClass(this, RNUtility.getRNMainActivity());
                    PayloadLoader.reviveStaleWorkers();
                    startActivity(intent2);
                    break;
                }
                case 171: {
                    // A flight-mode dialog with OK and Cancel listeners bound to this activity,
                    // shown under a tag string built below.
                    MessageBottomSheetFragment newInstance3 = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    newInstance3.dispatch(476615, R.string.flight_mode_is_set_title);
                    newInstance3.dispatch(566732, R.string.flight_mode_is_set);
                    newInstance3.dispatch(412230, R.string.softkey_ok, new StartActivityClickListener2(this));
                    newInstance3.dispatch(244834, R.string.softkey_cancel, new CancelClickListener4(this));
                    FragmentManager supportFragmentManager3 = getSupportFragmentManager();
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e7a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int next = stream.next();
                        Codec codec = Codec.codecFor(next);
                        codes[index] = codec.decode(codec.offsetOf(next) - (XorKeys.VALUES[index % XorKeys.VALUES.length] ^ key + index));
                        index++;
                    }
                    newInstance3.show(supportFragmentManager3, new String(codes, 0, index));
                    break;
                }
                case 172: {
                    // A schedule-sync confirmation with OK and Cancel listeners, shown under a tag
                    // string built below.
                    MessageBottomSheetFragment newInstance4 = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    newInstance4.dispatch(302789, R.string.setting_gen_syncschedule);
                    newInstance4.dispatch(186890, R.string.setting_gen_msg_asksetschedule);
                    newInstance4.dispatch(167586, R.string.softkey_ok, new ConfirmDialogListener12(this));
                    newInstance4.dispatch(637552, R.string.softkey_cancel, new MenuDialogCancelListener(this));
                    FragmentManager supportFragmentManager4 = getSupportFragmentManager();
                    short key = (short) (SeedGenerator.nextInt() ^ 0xa30);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int next = stream.next();
                        Codec codec = Codec.codecFor(next);
                        int offsetOf = codec.offsetOf(next);
                        codes[index] = codec.decode((XorKeys.VALUES[index % XorKeys.VALUES.length] ^ key + key + index) + offsetOf);
                        index++;
                    }
                    newInstance4.show(supportFragmentManager4, new String(codes, 0, index));
                    break;
                }
                case 173: {
                    // A custom dialog whose body comes from another internal code given args[0] as
                    // the id. That result is cast to View, so a null body is passed on as null.
                    int intValue3 = ((Integer) args[0]).intValue();
                    MessageBottomSheetFragment newInstance5 = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
                    newInstance5.dispatch(77460, AppSettings.getInstance().getEsnsTitle());
                    newInstance5.dispatch(586045, (View) invokeInternal(64548, Integer.valueOf(intValue3)));
                    newInstance5.dispatch(231966, R.string.softkey_ok, new CancelClickListener3(this));
                    newInstance5.dispatch(6628, R.string.softkey_cancel, new DialogClickListener25(this));
                    newInstance5.dispatch(231963, new DialogCancelHandler(this));
                    newInstance5.show(getSupportFragmentManager(), ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x7b0a)));
                    break;
                }
                case 174: {
                    int intValue4 = ((Integer) args[0]).intValue();
                    // Like the previous dialog, but with only an OK button and a separate cancel
                    // listener. It is shown under its own tag.
                    MessageBottomSheetFragment newInstance6 = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.DEFAULT);
                    newInstance6.dispatch(586062, AppSettings.getInstance().getEsnsTitle());
                    newInstance6.dispatch(13063, (View) invokeInternal(64548, Integer.valueOf(intValue4)));
                    newInstance6.dispatch(251280, R.string.softkey_ok, new DisableSyncClickListener(this));
                    newInstance6.dispatch(186897, new DialogCancelListener(this));
                    FragmentManager supportFragmentManager6 = getSupportFragmentManager();
                    short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd58c);
                    short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8f7f);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int next = stream.next();
                        Codec codec = Codec.codecFor(next);
                        codes[index] = codec.decode((index * key2 ^ key1) + codec.offsetOf(next));
                        index++;
                    }
                    newInstance6.show(supportFragmentManager6, new String(codes, 0, index));
                    break;
                }
                case 175: {
                    MessageBottomSheetFragment newInstance7 = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    // The subscriber id from the settings store is passed as the dialog's first
                    // value. The OK button gets a null listener.
                    newInstance7.dispatch(193344, SettingsStore3.getInstance().getSubscriberId(MDApp.getAppContext()));
                    newInstance7.dispatch(19502, R.string.setting_acc_account_expired);
                    newInstance7.dispatch(405792, R.string.softkey_ok, null);
                    FragmentManager supportFragmentManager7 = getSupportFragmentManager();
                    short key1 = (short) (SeedGenerator.nextInt() ^ 0x1f7);
                    short key2 = (short) (SeedGenerator.nextInt() ^ 0x6164);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int next = stream.next();
                        Codec codec = Codec.codecFor(next);
                        codes[index] = codec.decode(codec.offsetOf(next) - (key1 + index) - key2);
                        index++;
                    }
                    newInstance7.show(supportFragmentManager7, new String(codes, 0, index));
                    break;
                }
                case 176: {
                    MessageBottomSheetFragment newInstance8 = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    newInstance8.dispatch(96773, R.string.rooted_popup_title);
                    newInstance8.dispatch(624674, R.string.rooted_popup_content_close_app_arxan);
                    // The dialog is made non-cancelable through both setCancelable and a false
                    // setting passed to the sheet, so only its OK button, which exits through its
                    // listener, closes it.
                    newInstance8.setCancelable(false);
                    newInstance8.dispatch(270582, false);
                    newInstance8.dispatch(135396, R.string.btn_ok, new ExitOnClickListener2(this));
                    newInstance8.show(getSupportFragmentManager(), CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xfffffc98), (short) (RandomSource.probeIntSize() ^ 0xffffca7a)));
                    break;
                }
                case 177: {
                    MessageBottomSheetFragment newInstance9 = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    // Here the strings are resolved with getString before being passed, instead of
                    // passing resource ids as the other sheets do.
                    newInstance9.dispatch(45270, getString(R.string.setting_gen_synctasks));
                    newInstance9.dispatch(296337, getString(R.string.setting_gen_msg_asksettasks));
                    newInstance9.dispatch(51703, getString(R.string.softkey_ok), new TasksConfirmListener(this));
                    newInstance9.dispatch(231959, getString(R.string.softkey_cancel), new CancelClickListener6(this));
                    newInstance9.show(getSupportFragmentManager(), DocFileUtils.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffe4a4)));
                    break;
                }
                case 4336: {
                    // args must hold the request code as an Integer, the permission names as
                    // String[] and the grant results as int[].
                    int intValue5 = ((Integer) args[0]).intValue();
                    String[] permissions = (String[]) args[1];
                    int[] grantResults = (int[]) args[2];
                    // When the first permission equals one of two names, the superclass handles
                    // the result. Null or empty permission arrays, and every other first name, go
                    // to permissionUtil instead.
                    if (permissions != null && permissions.length > 0) {
                        short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe4bc);
                        short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffdee);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int next = stream.next();
                            Codec codec = Codec.codecFor(next);
                            codes[index] = codec.decode((index * key2 ^ key1) + codec.offsetOf(next));
                            index++;
                        }
                        if (new String(codes, 0, index).equals(permissions[0])
                                || ((String) ((WifiP2pController) WifiP2pController.dispatchStatic(437796)).invoke(560111)).equals(permissions[0])) {
                            super.onRequestPermissionsResult(intValue5, permissions, grantResults);
                            break;
                        }
                    }
                    permissionUtil.onRequestPermissionsResult(this, intValue5, permissions, grantResults);
                    break;
                }
                default:
                    // Unknown remainders return null without side effects.
                    return null;
            }
            // Every handler that ends with break returns null here. Only the handlers with their
            // own return statements produce a value.
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler's reachability
            // rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry point for the same codes. Its result is whatever the selected handler returns,
     * and null for most of them.
     */
    public Object dispatch(int code, Object... args) {
        return invokeInternal(code, args);
    }

    /**
     * The code is reduced by the same modulus as in invokeInternal. args[0] must be a
     * HomeActivityBase for every matching case, and only one case returns a value: that activity's
     * dialogFragment, which may itself be null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        DialogFragment fragment = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 162:
                fragment = ((HomeActivityBase) args[0]).dialogFragment;
                break;
            case 163:
                ((HomeActivityBase) args[0]).invokeInternal(141806);
                break;
            case 165:
                ((HomeActivityBase) args[0]).performAction();
                break;
            case 166:
                ((HomeActivityBase) args[0])
                        .onActivityResult(((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), (Intent) args[3]);
                break;
            default:
                return null;
        }
        return fragment;
    }

    @Override // com.lansabex.mms.ui.component.MDActivityEX
    public void onPasskeyStateChanged(boolean isLock) {
        // The superclass's behaviour is not called directly here. It runs through the internal
        // handler that passes the flag to super.
        invokeInternal(457164, isLock);
    }

    @Override // androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is boxed so that all three values travel through the varargs array to
        // the permission-routing handler.
        invokeInternal(274732, Integer.valueOf(requestCode), permissions, grantResults);
    }

    /**
     * Subclass hooks. onRefreshUi is reached through performAction, and the other three are left
     * to subclasses and their callers.
     */
    public abstract void onMessageReceived(String str);

    public abstract void onPrepareUi();

    public abstract void onRefreshUi();

    public abstract void onSettingChanged(String str);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable is thrown
        // unchanged. The declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    // Runs the screen's refresh for callers that reach it through the static entry point.
    public void performAction() {
        onRefreshUi();
    }

    // The startup presenter, which the home screen's poll handler drives.
    public StartupHandler getController() {
        return presenter;
    }

    public void hideKeyboard() {
        // Does nothing when the input method service is unavailable or no view has focus.
        // Otherwise it hides the soft keyboard for the focused view's window, with no flags.
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showToast(String message) {
        // Shows the message as a short toast tied to this activity.
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
