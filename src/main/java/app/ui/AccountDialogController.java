/*
 * Builds the account and sign-in dialogs, decides login and registration steps, and starts
 * settings, sync and device-registration requests for an activity. Callers pass a numeric action
 * code and a loosely typed argument list, and each case casts the arguments it expects by
 * position. The case is picked by taking the code modulo a number mixed at run time from
 * SeedGenerator. Dialog cases return a built but unshown dialog, and the other cases return null.
 * Any failure, including checked reflection errors, reaches the caller unchanged through rethrow.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Suppresses deprecation warnings for the class, which builds a ProgressDialog in case 22, a class
 * the Android platform marks as deprecated.
 */
@SuppressWarnings("deprecation")
public class AccountDialogController {
    /**
     * The ID_ constants are plain public int values; nothing in this class reads them, so their
     * meaning comes from the code that uses them.
     */
    public static final int ID_16 = 16;
    public static final int ID_25 = 25;
    public static final int ID_8 = 8;
    public static final int ID_26 = 26;
    public static final int ID_12 = 12;
    public static final int ID_38 = 38;
    public static final int ID_36 = 36;
    public static final int ID_31 = 31;
    public static final int ID_28 = 28;
    /**
     * Passed as the request code to the FIDO discovery call in the handler for case 11.
     */
    public static final int FIDO_DISCOVER_CODE = 10003;
    /**
     * Unlike the constants around it, this field is not final, so any class can change it at run
     * time; it starts at 64.
     */
    public static int idMaxLength = 64;
    public static final int ID_1 = 1;
    public static final int ID_33 = 33;
    /**
     * Holds the same value as ID_31, so a check against either constant matches the same input.
     */
    public static final int ID_31_ALT = 31;
    public static final int ID_42 = 42;
    public static final int ID_32 = 32;
    public static final int ID_35 = 35;
    public static final int ID_27 = 27;
    public static final int ID_34 = 34;
    public static final int ID_3 = 3;
    public static final int ID_37 = 37;
    public static final int ID_39 = 39;
    public static final int ID_29 = 29;
    public static final int ID_17 = 17;
    public static final int ID_40 = 40;
    public static final int ID_2 = 2;
    public static final int ID_18 = 18;
    public static final int ID_41 = 41;
    public static final int ID_30 = 30;
    /**
     * Fixed once when the class loads: 50 when AppConfig.IS_EXTERNAL_APP is true, otherwise 30.
     */
    public static final int APP_VARIANT_ID = AppConfig.IS_EXTERNAL_APP ? 50 : 30;

    /**
     * Entry point for callers that hold an instance; it forwards to dispatchAction, so every
     * failure arrives unwrapped as described there.
     */
    public Object dispatch(int action, Object... args) {
        return dispatchAction(action, args);
    }

    /**
     * Entry point that needs no instance; case 15 of dispatchAction calls it after setting
     * MDApp.nowInit. Only one case does work, and the method returns null for every code.
     */
    public static Object dispatchStatic(int action, Object... args) {
        // Uses the same run-time modulus as dispatchAction, so a code reaches case 28 here only if
        // it leaves remainder 28 after that reduction.
        switch (action % (0x2d86ed1b ^ SeedGenerator.nextInt())) {
            case 28:
                {
                    SettingsStore3 settingsStore = SettingsStore3.getInstance();
                    Context appContext = MDApp.getAppContext();
                    PreferenceSyncHandler syncHandler = new PreferenceSyncHandler();
                    // Hands the app context, a zero argument, a new PreferenceSyncHandler and
                    // false to the settings store under request code 58012; the store keeps the
                    // handler, so each call creates a fresh one.
                    settingsStore.invoke(58012, appContext, 0, syncHandler, false);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Runs one handler per reduced action code and returns its result: a dialog, a Boolean, an
     * Integer, an encrypted String, or null. Each Throwable, checked or unchecked, is caught at
     * the end and passed to rethrow, so the reflective calls and the unwrapped
     * InvocationTargetException causes need no throws clause. A wrong argument type raises
     * ClassCastException, and too few arguments raise ArrayIndexOutOfBoundsException; both reach
     * the caller as thrown.
     */
    private Object dispatchAction(int action, Object... args) {
        try {
            // Stays null for the cases that only trigger work, so callers must not expect a value
            // from them.
            Object result = null;
            // The action code is reduced to the handler index
            switch (action % (0x2d86ed1b ^ SeedGenerator.nextInt())) {
                case 1:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        String tag = MDApp.GLOBAL_TAG;
                        // Each key and step is a 16-bit short. The cast keeps the low 16 bits of
                        // the XOR and sign-extends, so 0xffffa809 XOR 0 gives 0xa809, which is
                        // -22519.
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffffa809);
                        short step = (short) (MersenneRandom.nextInt() ^ 0xfffffd20);
                        // The loop sizes its output array from the source length and fills one
                        // entry per character. It then builds a String from the first length
                        // entries, so the result never has more characters than the source.
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Because * binds tighter than ^, the shift is (index * step) XOR key,
                            // added to the code point. With step 2, key 7 and index 3, 6 XOR 7
                            // gives 1, so that character moves up by one.
                            codes[length] = helper.fromCodePoint((length * step ^ key) + helper.codePointAt(ch));
                            length++;
                        }
                        IMDLog.push(tag, new String(codes, 0, length), 3);
                        // Passes the activity's lastStatus to IntentHelper under code 328379
                        // before the sync starts.
                        IntentHelper.dispatch(328379, MDApp.getAppContext(), activity.lastStatus, 1);
                        String packageVersionName = IDevice.getPackageVersionName(activity, activity.getPackageName());
                        ((CacheAccess) CacheAccess.sync(77279)).startSync(activity, (String) activity.dispatch(19436),
                                packageVersionName, activity.regInfo, activity.callbackHandler);
                        break;
                    }
                case 2:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        // Reads a state code for the activity's pendingRequest. The value -13
                        // skips the whole inner switch and goes to the logging block after it.
                        int state = (Integer) SettingsHelper.invoke(64396, MDApp.getAppContext(), activity.pendingRequest);
                        if (state != -13) {
                            // Handles the states 10, 11 and 12. Any other state does nothing, and
                            // the break after this switch keeps the -13 logging from running.
                            switch (state) {
                                case 10:
                                    {
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                ObfuscatedStrings.decodeWithOffset("",
                                                (short) (MersenneRandom.nextInt() ^ 0xffff98b3)), 3);
                                        // The Boolean the activity returns for 296272 picks
                                        // between resetState and the 489405 action with argument
                                        // 200.
                                        if ((Boolean) activity.dispatch(296272)) {
                                            activity.resetState();
                                        } else {
                                            activity.dispatch(489405, 200);
                                        }
                                        int mdmState = SettingsHelper.getInt(MDApp.getAppContext(), 103);
                                        String mdmKey = ReflectionStrings.decodeXor("",
                                                (short) (SeedGenerator.nextInt() ^ 0xffffeff8), (short) (SeedGenerator.nextInt() ^ 0xffffe67b));
                                        // Mirrors setting 103 into a boolean config entry: true
                                        // only when the stored int is exactly 2, and false for
                                        // every other value, including a missing one.
                                        if (mdmState == 2) {
                                            IConfigApp.getInstance().setBoolean(mdmKey, true);
                                        } else {
                                            IConfigApp.getInstance().setBoolean(mdmKey, false);
                                        }
                                        int policySet = SettingsHelper.getInt(MDApp.getAppContext(), 304);
                                        // Setting 304 is copied into config only when it is not
                                        // -1, stored as its decimal text, so 5 becomes "5".
                                        if (policySet != -1) {
                                            IConfigApp config = IConfigApp.getInstance();
                                            short key = (short) (RuntimeState.nextStateValue() ^ 0x3bfa);
                                            short step = (short) (RuntimeState.nextStateValue() ^ 0x34f3);
                                            int[] codes = new int["".length()];
                                            CharStream stream = new CharStream("");
                                            int length = 0;
                                            while (stream.hasNext()) {
                                                int ch = stream.nextChar();
                                                CodeHelper helper = CodeHelper.forChar(ch);
                                                // The shift subtracts (key + index) and then adds
                                                // step, so the offset grows by one per position.
                                                codes[length] = helper.fromCodePoint(helper.codePointAt(ch) - (key + length) + step);
                                                length++;
                                            }
                                            config.setString(new String(codes, 0, length), Integer.toString(policySet));
                                        }
                                        break;
                                    }
                                case 11:
                                    {
                                        // Runs action 270529 and then the license check before the
                                        // log line and the user message, in that order.
                                        activity.dispatch(270529);
                                        activity.verifyLicense();
                                        String tag = MDApp.GLOBAL_TAG;
                                        short key = (short) (SlotStore.loadSeed32() ^ 0xffffdcf3);
                                        short step = (short) (SlotStore.loadSeed32() ^ 0xffff9d74);
                                        int[] codes = new int[""
                                                .length()];
                                        CharStream stream = new CharStream("");
                                        int length = 0;
                                        while (stream.hasNext()) {
                                            int ch = stream.nextChar();
                                            CodeHelper helper = CodeHelper.forChar(ch);
                                            int code = helper.codePointAt(ch);
                                            // + binds tighter than ^, so the table entry is XORed
                                            // with (2 * key + index * step). The table index wraps
                                            // with % KEY.length, which cycles through the table
                                            // for sources longer than it.
                                            codes[length] = helper.fromCodePoint((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length * step) + code);
                                            length++;
                                        }
                                        IMDLog.push(tag, new String(codes, 0, length), 3);
                                        Context appContext = MDApp.getAppContext();
                                        short settingKey = (short) (MersenneRandom.nextInt() ^ 0xffffdff3);
                                        int[] settingCodes = new int[""
                                                .length()];
                                        CharStream settingStream = new CharStream("");
                                        int settingLength = 0;
                                        while (settingStream.hasNext()) {
                                            int ch = settingStream.nextChar();
                                            CodeHelper helper = CodeHelper.forChar(ch);
                                            // Adds twice the key plus the character index to each
                                            // code point.
                                            settingCodes[settingLength] = helper.fromCodePoint(settingKey + settingKey + settingLength + helper.codePointAt(ch));
                                            settingLength++;
                                        }
                                        ((Boolean) SettingsHelper.invoke(167407, appContext, new String(settingCodes, 0, settingLength))).booleanValue();
                                        // Shows the inventory message only after the setting
                                        // request above has returned.
                                        activity.showLongMessage(activity.getResources().getString(R.string.mdm_inventory_19_16_1));
                                        break;
                                    }
                                case 12:
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            PairedStrings.decode("",
                                            (short) (MersenneRandom.nextInt() ^ 0xffffae54), (short) (MersenneRandom.nextInt() ^ 0xffff9171)), 3);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        // Reached only for state -13, because every other state leaves case 2
                        // through the break that follows the inner switch.
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (SeedGenerator.nextInt() ^ 0xffff9f82);
                        short step = (short) (SeedGenerator.nextInt() ^ 0xfffff47a);
                        int[] codes = new int[""
                                .length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Adds (key + index) to each code point and then subtracts step.
                            codes[length] = helper.fromCodePoint(key + length + helper.codePointAt(ch) - step);
                            length++;
                        }
                        IMDLog.push(tag, new String(codes, 0, length), 3);
                        break;
                    }
                case 3:
                    {
                        String plainText = (String) args[0];
                        String secret = (String) args[1];
                        // Gets the store for code 560113, cast to SecureStore.
                        AbstractStore store = (SecureStore) AbstractStore.obtain(560113);
                        // Loads the secret's bytes into the store first, because encryptString on
                        // the next line uses whatever the store holds; reversing the two calls
                        // would encrypt with the previous contents.
                        store.writeBytes(store.toBytes(secret));
                        // Returns the String that encryptString gives for plainText.
                        result = store.encryptString(plainText);
                        break;
                    }
                case 4:
                    {
                        int code = (Integer) args[0];
                        String value = (String) args[1];
                        int type;
                        // Classification runs only for code 450 with a value that is neither null
                        // nor empty (TextUtils.isEmpty covers both); everything else returns -1.
                        if (code == 450 && !TextUtils.isEmpty(value)) {
                            // Lowercases with the default locale, so the prefix checks below
                            // ignore the case of ASCII letters.
                            String lowerValue = value.toLowerCase();
                            // The checks run in order and the first match wins: the first prefix
                            // gives 1, the second or third prefix gives 2, a value containing the
                            // fourth text gives 3, and anything else gives -1.
                            if (lowerValue.startsWith(KeyedStrings.decode("", (short) (EntropySource.nextInt() ^ 0x7995), (short) (EntropySource.nextInt() ^ 0x4c25)))) {
                                type = 1;
                            } else if (!lowerValue.startsWith(ShiftedStrings.decode("", (short) (SlotStore.loadSeed32() ^ 0xffffbf4b)))) {
                                short key = (short) (EntropySource.nextInt() ^ 0x64b);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    CodeHelper helper = CodeHelper.forChar(ch);
                                    // Each code point is raised by key XOR index, so consecutive
                                    // characters get different offsets.
                                    codes[length] = helper.fromCodePoint((key ^ length) + helper.codePointAt(ch));
                                    length++;
                                }
                                if (!lowerValue.startsWith(new String(codes, 0, length))) {
                                    if (lowerValue.contains(KeyTable.decode("", (short) (NoiseSource.nextInt() ^ 0xffffef7d)))) {
                                        type = 3;
                                    } else {
                                        type = -1;
                                    }
                                } else {
                                    type = 2;
                                }
                            } else {
                                type = 2;
                            }
                        } else {
                            type = -1;
                        }
                        // Boxed into an Integer as the dispatch result, for example -1 when code
                        // is 449.
                        result = type;
                        break;
                    }
                case 5:
                    {
                        String expected = (String) args[0];
                        // A zero or negative device count returns false without reading the
                        // network name.
                        int deviceCount = SettingsStore3.getInstance().queryDeviceCount(MDApp.getAppContext());
                        boolean matches = false;
                        if (deviceCount > 0) {
                            String networkName = SettingsStore3.getInstance().getNetworkName(MDApp.getAppContext());
                            if (networkName != null && networkName.length() > 0
                                    && networkName.split(ObfuscatedStrings.decodeWithShift("", (short) (RandomSource.nextInt() ^ 0xdaf)))[0].equals(expected)) {
                                matches = true;
                            }
                        }
                        // Returned as a Boolean; false also covers a null or empty network name.
                        result = matches;
                        break;
                    }
                case 6:
                    {
                        SsoLoginActivity ssoLoginActivity = (SsoLoginActivity) args[0];
                        AlertDialog.Builder builder = new AlertDialog.Builder(ssoLoginActivity);
                        builder.setIcon(0);
                        // The title is the trimmed email input. The next loop builds a regular
                        // expression, and replaceAll removes each match before lowercasing.
                        String userId = ssoLoginActivity.getEmailInput().trim();
                        short key = (short) (EntropySource.nextInt() ^ 0xabd);
                        short step = (short) (EntropySource.nextInt() ^ 0x2e05);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Subtracts (index * step) XOR key from each code point; * binds
                            // tighter than ^.
                            codes[length] = helper.fromCodePoint(helper.codePointAt(ch) - (length * step ^ key));
                            length++;
                        }
                        builder.setTitle(userId.replaceAll(new String(codes, 0, length), "").toLowerCase());
                        // A count of 5 or more from SettingsHelper request 180273 picks the
                        // password-relogin message; lower values fall through to the generic
                        // relogin dialog after this block.
                        if (((Integer) SettingsHelper.invoke(180273)).intValue() >= 5) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    MaskedStrings.decodeSingle("",
                                    (short) (SlotStore.loadSeed32() ^ 0xffffd8aa)), 4);
                            builder.setMessage(ssoLoginActivity.getString(R.string.setting_err_pwd_relogin_first));
                            builder.setPositiveButton(R.string.softkey_ok, new DialogClickListener7(this, ssoLoginActivity));
                            AlertDialog dialog = builder.create();
                            // The dialog is stored before the cancel flags are set; that is safe
                            // because both calls change this same object.
                            result = dialog;
                            // Back-key and outside-touch dismissal are both turned off, so the OK
                            // button with DialogClickListener7 is the only way to close this
                            // dialog.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            break;
                        }
                        builder.setMessage(R.string.setting_acc_relogin_required);
                        // This branch leaves the dialog cancelable, so the user may close it
                        // without DialogConfirmListener9 running.
                        builder.setPositiveButton(R.string.softkey_ok, new DialogConfirmListener9(this, ssoLoginActivity));
                        result = builder.create();
                        break;
                    }
                case 7:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Cleared first so the flag reflects only this dialog; it becomes true
                        // only for result 301.
                        activity.isShowing = false;
                        if (301 == activity.lastResult) {
                            builder.setMessage(R.string.setting_acc_registeracc_fail_wrong_id_passwd);
                            activity.isShowing = true;
                        } else {
                            builder.setMessage(activity.getResources().getString(R.string.seven_err_msg));
                        }
                        builder.setPositiveButton(R.string.softkey_ok, new DialogCancelListener3(this));
                        // Both the OK button and a cancel, such as the back key, have their own
                        // listener, so either way out is handled.
                        builder.setOnCancelListener(new DialogCancelHandler2(this));
                        result = builder.create();
                        break;
                    }
                case 8:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(R.string.otp_timeout_title);
                        builder.setMessage(R.string.otp_info_timeout_message);
                        builder.setCancelable(false);
                        // A null listener leaves the button with only the dialog's default click
                        // action, which dismisses the dialog.
                        builder.setPositiveButton(R.string.softkey_ok, null);
                        result = builder.create();
                        break;
                    }
                case 9:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        String errMsg = (String) args[1];
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        Context appContext = MDAppEX.getAppContext();
                        short key = (short) (SlotStore.loadSeed32() ^ 0xffffafb8);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Subtracts the cycling table entry XORed with (key + index) from each
                            // code point.
                            codes[length] = helper.fromCodePoint(helper.codePointAt(ch) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                            length++;
                        }
                        // Resolves a class by the built name and looks up a public no-argument
                        // method on it by name. The method is then called on the app context,
                        // which must be an instance of that class.
                        Class<?> contextClass = Class.forName(new String(codes, 0, length));
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        Method method = contextClass.getMethod(IndexedStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0xffffeb85)),
                                parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            // The return value is later cast to Resources, so a method returning
                            // anything else throws ClassCastException there.
                            resources = method.invoke(appContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the exception the
                            // invoked method threw.
                            throw e.getCause();
                        }
                        builder.setTitle(((Resources) resources).getString(R.string.setting_acc_fail_login));
                        builder.setMessage(errMsg);
                        // Not cancelable, so the dialog closes only through OK and
                        // DialogClickListener30.
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.softkey_ok, new DialogClickListener30(this));
                        result = builder.create();
                        break;
                    }
                case 10:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        // Starts login with the current email input and the loginId stored in the
                        // activity's regInfo.
                        LoginLauncher.launch(activity, activity.getEmailInput(), activity.regInfo.loginId);
                        break;
                    }
                case 11:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        // Reads the configured authentication type, which is compared with one
                        // fixed name below.
                        String authType = IConfigApp.getInstance()
                                .getValue(ObfuscatedStrings.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0xffffb9cb)));
                        // && binds tighter than ||, so the shortcut runs when the type matches
                        // with fingerprint enabled, or FIDO is available, or the device is already
                        // registered.
                        if (MixedStrings.decode("", (short) (RandomSource.nextInt() ^ 0x2b3c), (short) (RandomSource.nextInt() ^ 0x1dc))
                                .equals(authType) && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())
                                || IDevice.isFIDOAvailable(MDAppEX.getAppContext()) || AppSettings.getInstance().isDeviceRegistered()) {
                            // Hands the activity to LoginLauncher under code 418475, registers the
                            // device and finishes the activity, in that order.
                            LoginLauncher.dispatch(418475, activity);
                            MDAppEX.registerDevice();
                            activity.finish();
                            break;
                        }
                        // Otherwise the activity is marked blocked before FIDO discovery starts.
                        activity.isBlocked = true;
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                PairedStrings.decode("",
                                (short) (RandomSource.nextInt() ^ 0x4c8b), (short) (RandomSource.nextInt() ^ 0x79a6)), 3);
                        UafClient.discover(activity, FIDO_DISCOVER_CODE);
                        // Posts an empty message with what 0 to the activity's timeoutHandler
                        // after 1500 ms.
                        activity.timeoutHandler.sendEmptyMessageDelayed(0, 1500L);
                        break;
                    }
                case 12:
                    {
                        // Starts the LoginLauncher step for code 302594 before the device
                        // registration call.
                        LoginLauncher.dispatch(302594, (AccountBaseActivity) args[0]);
                        MDAppEX.registerDevice();
                        break;
                    }
                case 13:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        // Creates accountInfo on first use, because it is passed to the update
                        // request below and must not be null there.
                        if (activity.accountInfo == null) {
                            activity.accountInfo = new ConfigPayload();
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                MaskedStrings.decodePair("", (short) (EntropySource.nextInt() ^ 0x6c31),
                                (short) (EntropySource.nextInt() ^ 0x627)), 3);
                        String accountName = IntentHelper.getAccountName(MDApp.getAppContext());
                        ((CacheAccess) CacheAccess.sync(77279)).startUpdate(MDApp.getAppContext(), accountName,
                                activity.accountInfo, activity.callbackHandler);
                        break;
                    }
                case 14:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        // When this build flag is set, only action 637485 runs, and the config
                        // sync below is skipped.
                        if (AppConfig.IS_BRITY_MAIL_GOV) {
                            activity.dispatch(637485);
                            break;
                        }
                        // The app key is given to resultCallback2 before that callback is handed
                        // to the syncer, so it is already set when the sync receives it.
                        activity.resultCallback2.dispatch(212519, AppSettings.getInstance().getAppKey());
                        ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch(547242, MDApp.getAppContext(),
                                activity.resultCallback2, activity.callbackHandler);
                        break;
                    }
                case 15:
                    {
                        // The flag is set before the static dispatch, so code running from that
                        // call already sees nowInit as true.
                        MDApp.nowInit = true;
                        // Which static case this reaches depends on the same run-time modulus used
                        // above.
                        dispatchStatic(225358);
                        break;
                    }
                case 16:
                    try {
                        SettingsPayload payload = new SettingsPayload();
                        CacheStore cacheStore = CacheStore.getInstance();
                        Context appContext = MDAppEX.getAppContext();
                        SettingsSaveCallback callback = new SettingsSaveCallback(this, payload);
                        // new Handler(callback) binds to the calling thread's Looper and throws a
                        // RuntimeException on a thread without one; the catch below logs that case
                        // like any other failure.
                        cacheStore.dispatchPayload(appContext, payload, new Handler(callback));
                        break;
                    } catch (Exception e) {
                        String tag = MDAppEX.GLOBAL_TAG;
                        short key = (short) (SeedGenerator.nextInt() ^ 0xffff8a96);
                        int[] codes = new int[""
                                .length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Adds twice the key plus the index to each code point, the same rule
                            // as the setting name in case 2.
                            codes[length] = helper.fromCodePoint(key + key + length + helper.codePointAt(ch));
                            length++;
                        }
                        String prefix = new String(codes, 0, length);
                        IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                        break;
                    }
                case 17:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        // Registers the activity with AppSettings before the network check, so
                        // this runs even when offline.
                        AppSettings.getInstance().registerActivity(activity);
                        if (IDevice.isNetworkAvailable(activity)) {
                            // Calls registerDevice only when AppSettings says no registration is
                            // needed.
                            if (!AppSettings.getInstance().isRegistrationNeeded()) {
                                MDAppEX.registerDevice();
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    ObfuscatedStrings.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0xffff9540)), 3);
                            try {
                                // On success the break leaves the case right away, so the offline
                                // branch after the if block runs only when no network is
                                // available.
                                activity.dispatch(392861);
                                break;
                            } catch (Exception e) {
                                String tag = MDApp.GLOBAL_TAG;
                                String prefix = ReflectionStrings.decodeXor("",
                                        (short) (RandomSource.nextInt() ^ 0x63ca), (short) (RandomSource.nextInt() ^ 0x4f1));
                                IMDLog.push(tag, new StringBuilder(prefix).append(e).toString(), 5);
                                // On failure it runs action 405727, shows the registration failure
                                // text, sets result code 0 (Activity.RESULT_CANCELED) and finishes
                                // the activity.
                                activity.dispatch(405727);
                                activity.showLongMessage(activity.getResources().getString(R.string.setting_acc_registeracc_failure));
                                activity.setResult(0);
                                activity.finish();
                                break;
                            }
                        }
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (MixSource.nextInt() ^ 0x5175);
                        short step = (short) (MixSource.nextInt() ^ 0x501c);
                        int[] codes = new int[""
                                .length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Subtracts (key + index) from each code point and then adds step.
                            codes[length] = helper.fromCodePoint(helper.codePointAt(ch) - (key + length) + step);
                            length++;
                        }
                        IMDLog.push(tag, new String(codes, 0, length), 4);
                        // With no network it runs action 322033, shows the network error message
                        // and leaves the activity open.
                        activity.dispatch(322033);
                        activity.showLongMessage(activity.getResources().getString(R.string.network_error_message));
                        break;
                    }
                case 18:
                    {
                        // The folder is set to GENERAL before the controller action starts, so
                        // that action runs with this folder already chosen.
                        AppSettings.getInstance().setCurrentFolder(FolderType.GENERAL);
                        ((Controller) Controller.ensureSetup(566555)).dispatch(630925, new ReportCallbackAdapter(this));
                        break;
                    }
                case 19:
                    try {
                        // The agent is disabled before the settings store refreshes. If disable
                        // throws, the refresh is skipped.
                        EmmAgent.getInstance().disable(MDApp.getAppContext());
                        SettingsStore3.getInstance().refresh(MDApp.getAppContext());
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (MixSource.nextInt() ^ 0x12f0);
                        short step = (short) (MixSource.nextInt() ^ 0x2ab8);
                        int[] codes = new int[""
                                .length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            codes[length] = helper.fromCodePoint(key + length + helper.codePointAt(ch) - step);
                            length++;
                        }
                        String prefix = new String(codes, 0, length);
                        IMDLog.push(tag, new StringBuilder(prefix).append(e).toString(), 5);
                        // Prints the stack trace after logging it; the exception is not passed on.
                        e.printStackTrace();
                    }
                    // Runs whether or not the block above failed, because it sits after the try
                    // and catch.
                    MDAppEX.initGlobalEnv();
                    break;
                case 20:
                    {
                        String site = (String) args[0];
                        String tag = MDApp.GLOBAL_TAG;
                        // Logs the requested site with a fixed prefix; a null site is appended as
                        // the text "null".
                        String logPrefix = KeyedStrings.decode("", (short) (EntropySource.nextInt() ^ 0x1e36),
                                (short) (EntropySource.nextInt() ^ 0x4e5a));
                        IMDLog.push(tag, new StringBuilder(logPrefix).append(site).toString(), 3);
                        String siteHubSuffix = MDApp.getSiteHubSuffix();
                        // The site is compared with up to five fixed names in order. The first
                        // match writes the hub setting and leaves through break, so later names
                        // are not checked.
                        boolean matchesFirst = ShiftedStrings.decode("", (short) (SlotStore.loadSeed32() ^ 0xfffff59e)).equals(site);
                        // One config key, built once here, receives the hub value in every
                        // matching branch.
                        String hubKey = ObfuscatedStrings.decodeWithMask("", (short) (NoiseSource.nextInt() ^ 0xffffa8fe));
                        if (matchesFirst) {
                            IConfigApp config = IConfigApp.getInstance();
                            short key = (short) (MixSource.nextInt() ^ 0x7985);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                CodeHelper helper = CodeHelper.forChar(ch);
                                // Subtracts (key + index) from each code point.
                                codes[length] = helper.fromCodePoint(helper.codePointAt(ch) - (key + length));
                                length++;
                            }
                            String hubPrefix = new String(codes, 0, length);
                            // The first three matches store a fixed prefix followed by the suffix
                            // from MDApp.getSiteHubSuffix().
                            config.setString(hubKey, new StringBuilder(hubPrefix).append(siteHubSuffix).toString());
                            break;
                        }
                        short secondKey = (short) (EntropySource.nextInt() ^ 0x705f);
                        int[] secondCodes = new int["".length()];
                        CharStream secondStream = new CharStream("");
                        int secondLength = 0;
                        while (secondStream.hasNext()) {
                            int ch = secondStream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Subtracts (2 * key + index) from each code point.
                            secondCodes[secondLength] = helper.fromCodePoint(helper.codePointAt(ch) - (secondKey + secondKey + secondLength));
                            secondLength++;
                        }
                        if (new String(secondCodes, 0, secondLength).equals(site)) {
                            IConfigApp config = IConfigApp.getInstance();
                            short key = (short) (MersenneRandom.nextInt() ^ 0xffffb534);
                            short step = (short) (MersenneRandom.nextInt() ^ 0xffffaa29);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                CodeHelper helper = CodeHelper.forChar(ch);
                                // Subtracts (index * step) XOR key from each code point.
                                codes[length] = helper.fromCodePoint(helper.codePointAt(ch) - (length * step ^ key));
                                length++;
                            }
                            String hubPrefix = new String(codes, 0, length);
                            config.setString(hubKey, new StringBuilder(hubPrefix).append(siteHubSuffix).toString());
                            break;
                        }
                        short thirdKey = (short) (SeedGenerator.nextInt() ^ 0xffffb901);
                        int[] thirdCodes = new int["".length()];
                        CharStream thirdStream = new CharStream("");
                        int thirdLength = 0;
                        while (thirdStream.hasNext()) {
                            int ch = thirdStream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Adds three times the key plus the index to each code point.
                            thirdCodes[thirdLength] = helper.fromCodePoint(thirdKey + thirdKey + thirdKey + thirdLength + helper.codePointAt(ch));
                            thirdLength++;
                        }
                        if (new String(thirdCodes, 0, thirdLength).equals(site)) {
                            IConfigApp config = IConfigApp.getInstance();
                            short key = (short) (MersenneRandom.nextInt() ^ 0xffffe2d5);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                CodeHelper helper = CodeHelper.forChar(ch);
                                // Subtracts the cycling table entry XORed with (key + index).
                                codes[length] = helper.fromCodePoint(helper.codePointAt(ch) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                                length++;
                            }
                            String hubPrefix = new String(codes, 0, length);
                            config.setString(hubKey, new StringBuilder(hubPrefix).append(siteHubSuffix).toString());
                            break;
                        }
                        // The fourth name stores one fixed value without the hub suffix.
                        if (IndexedStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0xffff9206)).equals(site)) {
                            IConfigApp.getInstance()
                                    .setString(hubKey, ObfuscatedStrings.decodeWithIndex("", (short) (RandomSource.nextInt() ^ 0x6798)));
                            break;
                        }
                        short fourthKey = (short) (NoiseSource.nextInt() ^ 0xffffabd4);
                        short fourthStep = (short) (NoiseSource.nextInt() ^ 0xffff92f5);
                        int[] fourthCodes = new int["".length()];
                        CharStream fourthStream = new CharStream("");
                        int fourthLength = 0;
                        while (fourthStream.hasNext()) {
                            int ch = fourthStream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Adds (index * step) XOR key to each code point.
                            fourthCodes[fourthLength] = helper.fromCodePoint((fourthLength * fourthStep ^ fourthKey) + helper.codePointAt(ch));
                            fourthLength++;
                        }
                        if (new String(fourthCodes, 0, fourthLength).equals(site)) {
                            IConfigApp config = IConfigApp.getInstance();
                            short key = (short) (NoiseSource.nextInt() ^ 0xffff82bc);
                            short step = (short) (NoiseSource.nextInt() ^ 0xffffa00b);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                CodeHelper helper = CodeHelper.forChar(ch);
                                // Subtracts (key + index) and then step from each code point.
                                codes[length] = helper.fromCodePoint(helper.codePointAt(ch) - (key + length) - step);
                                length++;
                            }
                            // The fifth name also stores its value without the suffix.
                            config.setString(hubKey, new String(codes, 0, length));
                            break;
                        }
                        // Reached only when no name matches, which includes a null site, because
                        // String.equals returns false for null.
                        MDAppEX.initGlobalEnv();
                        break;
                    }
                case 21:
                    {
                        // Builds an Intent with a fixed action and a package read from the app
                        // context. It then passes the Intent and a built String to a two-argument
                        // method on the context, called by reflection.
                        Intent intent = new Intent();
                        intent.setAction(MaskedStrings.decodePair("",
                                (short) (RandomSource.nextInt() ^ 0x4c36), (short) (RandomSource.nextInt() ^ 0x4093)));
                        Context appContext = MDAppEX.getAppContext();
                        short key = (short) (RuntimeState.nextStateValue() ^ 0x67ff);
                        int[] codes = new int[""
                                .length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Adds twice the key plus the index to each code point.
                            codes[length] = helper.fromCodePoint(key + key + length + helper.codePointAt(ch));
                            length++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, length));
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        Method method = contextClass.getMethod(ObfuscatedStrings.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0xffff9bac)), parameterTypes);
                        Object packageName;
                        try {
                            method.setAccessible(true);
                            // The no-argument call's result is cast to String and used as the
                            // intent's package.
                            packageName = method.invoke(appContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        intent.setPackage((String) packageName);
                        Context targetContext = MDAppEX.getAppContext();
                        short argumentKey = (short) (SlotStore.loadSeed32() ^ 0xffffbe1c);
                        short argumentStep = (short) (SlotStore.loadSeed32() ^ 0xffff8ee1);
                        int[] argumentCodes = new int[""
                                .length()];
                        CharStream argumentStream = new CharStream("");
                        int argumentLength = 0;
                        while (argumentStream.hasNext()) {
                            int ch = argumentStream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Subtracts the cycling table entry XORed with (index * step + key).
                            argumentCodes[argumentLength] = helper.fromCodePoint(helper.codePointAt(ch) - (KeyTable.KEY[argumentLength % KeyTable.KEY.length] ^ argumentLength * argumentStep + argumentKey));
                            argumentLength++;
                        }
                        String stringArgument = new String(argumentCodes, 0, argumentLength);
                        short classKey = (short) (EntropySource.nextInt() ^ 0x14de);
                        short classStep = (short) (EntropySource.nextInt() ^ 0x4f3d);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int ch = classStream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Subtracts (key + index) and then adds step.
                            classCodes[classLength] = helper.fromCodePoint(helper.codePointAt(ch) - (classKey + classLength) + classStep);
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        // getMethod matches declared parameter types exactly, so the two resolved
                        // classes must equal the target method's parameters. invoke then throws
                        // IllegalArgumentException if intent or stringArgument does not fit its
                        // entry.
                        Class[] targetTypes = new Class[2];
                        short typeKey = (short) (SlotStore.loadSeed32() ^ 0xffffbc8f);
                        short typeStep = (short) (SlotStore.loadSeed32() ^ 0xfffff67e);
                        int[] typeCodes = new int[""
                                .length()];
                        CharStream typeStream = new CharStream("");
                        int typeLength = 0;
                        while (typeStream.hasNext()) {
                            int ch = typeStream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Adds (key + index) and then subtracts step.
                            typeCodes[typeLength] = helper.fromCodePoint(typeKey + typeLength + helper.codePointAt(ch) - typeStep);
                            typeLength++;
                        }
                        targetTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        targetTypes[1] = Class.forName(KeyedStrings.decode("", (short) (MixSource.nextInt() ^ 0x3829),
                                (short) (MixSource.nextInt() ^ 0x7b70)));
                        Object[] targetArgs = {intent, stringArgument};
                        Method targetMethod = targetClass.getMethod(ShiftedStrings.decode("",
                                (short) (SlotStore.loadSeed32() ^ 0xffffb2c0)), targetTypes);
                        try {
                            targetMethod.setAccessible(true);
                            // Calls the method on the app context with the Intent and the String;
                            // failures inside it are unwrapped like the other reflective calls.
                            targetMethod.invoke(targetContext, targetArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        IMDLog.push(MDAppEX.GLOBAL_TAG,
                                ObfuscatedStrings.decodeWithMask("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffa1f8)), 3);
                        break;
                    }
                case 22:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        ProgressDialog dialog = new ProgressDialog(activity);
                        // The dialog is returned as soon as it is built; the caller decides when
                        // to show it.
                        result = dialog;
                        Context appContext = MDAppEX.getAppContext();
                        short key = (short) (NoiseSource.nextInt() ^ 0xffffd46d);
                        int[] codes = new int[""
                                .length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Subtracts (key + index) from each code point.
                            codes[length] = helper.fromCodePoint(helper.codePointAt(ch) - (key + length));
                            length++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, length));
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        Method method = contextClass.getMethod(ObfuscatedStrings.decodeWithShift("",
                                (short) (SlotStore.loadSeed32() ^ 0xffffed3d)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dialog.setMessage(((Resources) resources).getString(R.string.setting_acc_msg_removingacc));
                        // Not cancelable, so it closes only when code dismisses it, and that
                        // dismissal runs DismissCallback.
                        dialog.setCancelable(false);
                        dialog.setOnDismissListener(new DismissCallback(this));
                        break;
                    }
                case 23:
                    {
                        Context context = (Context) args[0];
                        // Unboxed from the argument, so the second argument must be an Integer
                        // holding a string resource id.
                        int messageId = (Integer) args[1];
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(messageId);
                        // Any Context works here, not only an account activity; OK runs
                        // DialogClickListener19.
                        builder.setPositiveButton(R.string.softkey_ok, new DialogClickListener19(this));
                        result = builder.create();
                        break;
                    }
                case 24:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        String message = (String) args[1];
                        int code = (Integer) args[2];
                        // Clears one config entry by storing an empty value before the
                        // registration fragment opens.
                        IConfigApp.getInstance()
                                .setString(OffsetStrings.decode("", (short) (RuntimeState.nextStateValue() ^ 0x33b6),
                                (short) (RuntimeState.nextStateValue() ^ 0x63f5)), "");
                        Bundle bundle = new Bundle();
                        short userKey = (short) (EntropySource.nextInt() ^ 0x397d);
                        int[] userCodes = new int["".length()];
                        CharStream userStream = new CharStream("");
                        int userLength = 0;
                        while (userStream.hasNext()) {
                            int ch = userStream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Adds three times the key plus the index to each code point.
                            userCodes[userLength] = helper.fromCodePoint(userKey + userKey + userKey + userLength + helper.codePointAt(ch));
                            userLength++;
                        }
                        bundle.putString(new String(userCodes, 0, userLength), activity.getEmailInput());
                        short messageKey = (short) (NoiseSource.nextInt() ^ 0xffffa672);
                        int[] messageCodes = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.nextChar();
                            CodeHelper helper = CodeHelper.forChar(ch);
                            // Subtracts the cycling table entry XORed with (key + index).
                            messageCodes[messageLength] = helper.fromCodePoint(helper.codePointAt(ch) - (KeyTable.KEY[messageLength % KeyTable.KEY.length] ^ messageKey + messageLength));
                            messageLength++;
                        }
                        bundle.putString(new String(messageCodes, 0, messageLength), message);
                        bundle.putInt(IndexedStrings.decode("", (short) (MixSource.nextInt() ^ 0x526d)),
                                code);
                        Fragment fragment = new DeviceRegisterFragment();
                        fragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        // PayloadLoader.reviveStaleWorkers runs before the transaction begins.
                        PayloadLoader.reviveStaleWorkers();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_layout, fragment,
                                ObfuscatedStrings.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0xffff95b3)));
                        // Adding to the back stack lets the back key remove the fragment and
                        // return to the previous screen.
                        transaction.addToBackStack(null);
                        // commitAllowingStateLoss avoids the IllegalStateException a plain commit
                        // throws after state is saved, but the transaction can be lost if the
                        // activity is later restored.
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                case 25:
                    {
                        AccountBaseActivity activity = (AccountBaseActivity) args[0];
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Icon id 0 means the dialog has no icon.
                        builder.setIcon(0);
                        builder.setMessage(R.string.request_relogin_contents);
                        builder.setPositiveButton(R.string.softkey_ok, new DialogClickListener4(this));
                        result = builder.create();
                        break;
                    }
                default:
                    // Unknown remainders do nothing and return null, the same value as the
                    // action-only cases.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only satisfies the compiler; the original
            // Throwable arrives as thrown, without a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
