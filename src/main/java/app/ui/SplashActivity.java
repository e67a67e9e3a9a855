/*
 * Runs the startup screen: it themes the window before inflating the layout, may connect an SSO
 * agent, initializes the main app once, then either shows a device warning dialog or goes into the
 * agent and permission check. That check finishes the activity, shows the uninstall dialog, or
 * compares the stored and installed version codes and posts ACTION_MAIN or ACTION_RETRY to the
 * handler after a delay. Separately, a stored version name is compared with the installed
 * package's version name, and a stored long value is reset to zero when they differ. The handler
 * and permission helper hold this activity, and two integer dispatchers route codes to members by
 * their remainder.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ActivityPermissionUtil;
import com.lansabex.mms.ui.component.MDContextWrapper;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.util.KPAgentCheckUtil;
import com.lansabex.mms.ui.workmanager.LogoutWorker;
import com.lansabex.mms.ui.workmanager.RequestPollingWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SplashActivity extends FragmentActivity {
    /**
     * ACTION_MAIN and ACTION_RETRY are handler message codes posted by checkAppVersion;
     * DIALOG_UPDATE is the dialog id used by showDialog and onCreateDialog.
     */
    public static final int ACTION_MAIN = 0;
    public static final int ACTION_RETRY = 1;
    public static final int DIALOG_UPDATE = 25;

    /**
     * Stays null unless onCreate reads false from the config flag, which is why onDestroy checks
     * it before disconnecting.
     */
    public SsoAgentImpl ssoAgent;
    /**
     * Built by a field initializer, so it exists before onCreate and is available when permission
     * results arrive.
     */
    public ActivityPermissionUtil permissionUtil = new ActivityPermissionUtil(new PermissionGrantedHandler(this));
    /**
     * Cleared and set to null in onDestroy after its pending messages are removed.
     */
    public Handler handler = new PermissionCheckHandler(this);

    @Override
    public void attachBaseContext(Context newBase) {
        Log.d(MDApp.GLOBAL_TAG, KeyTable.decode("", (short) (KeyFold.value() ^ 0x5675)));
        // The base context is wrapped before super, so everything this activity later resolves
        // through its base context goes through MDContextWrapper.
        super.attachBaseContext(MDContextWrapper.wrapContext(newBase));
    }

    /**
     * Routes an action code to the matching member of this activity.
     */
    public Object dispatch(int code, Object... args) {
        // Delegates to handle, which returns the created dialog for its dialog case and null for
        // every other code.
        return handle(code, args);
    }

    @Override
    public void finish() {
        super.finish();
        if (IDevice.isOverPie()) {
            // for Android 9 (P)
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        if (IDevice.isOverPie()) {
            // for Android 9 (P)
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView because the theme and window flags it sets
        // must be in place before the layout is inflated.
        hideKPMImageForFlickering();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        final View root = findViewById(R.id.layout_splash);
        // The top padding equals the status bar height, since transparencyBar lays content out
        // fullscreen under a transparent status bar.
        root.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
        String createPrefix = LabelDecoder.decode("", (short) (KeySeed.value() ^ 0xffff8a3d));
        // String concatenation turns a null bundle on a first launch into the text "null", so the
        // log shows whether the activity is being restored.
        IMDLog.push(MDApp.GLOBAL_TAG, createPrefix + savedInstanceState, 3);

        if (!IConfigApp.getInstance().getBoolean(KeyDecoder.decode("", (short) (KeyMask.value() ^ 0xffffd20f)))) {
            // The agent is created only when the config flag is false; the Boolean returned by its
            // dispatch is unboxed and then dropped, so a null result would throw
            // NullPointerException.
            ssoAgent = new SsoAgentImpl();
            ((Boolean) ssoAgent.dispatch(12877, this, new AgentEventListener(SplashActivity.this))).booleanValue();
        }

        // Runs on every creation of this activity, after the optional agent setup and before the
        // external app branch writes to the config.
        MDMainApp.initOnce();

        // Only for the external app build: a config string is stored under a key built character
        // by character, and a message is logged.
        if (AppConfig.IS_EXTERNAL_APP) {
            IConfigApp config = IConfigApp.getInstance();
            short keyBase = (short) (KeySeed.value() ^ 0xffffda1b);
            int[] keyCodes = new int["".length()];
            CodePointReader keyReader = new CodePointReader("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Because + binds tighter than ^, the offset is KEYS[i % length] ^ (2 * keyBase +
                // i); for example, a table entry 7 with keyBase 2 at index 1 gives 7 ^ 5 = 2,
                // which is added to the code.
                keyCodes[keyLength] = codec.fromCode((KeyTable.KEYS[keyLength % KeyTable.KEYS.length] ^ keyBase + keyBase + keyLength) + code);
                keyLength++;
            }
            config.setString(new String(keyCodes, 0, keyLength),
                    ValueDecoder.decode("", (short) (KeyMask.value() ^ 0xffffc7a2)));
            short messageBase = (short) (KeyBias.value() ^ 0xffffb0de);
            short messageStep = (short) (KeyBias.value() ^ 0xffff8a06);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The offset is (index * step) ^ base; at index 2 with step 3 and base 4 it is 6 ^
                // 4 = 2, added to the code.
                messageCodes[messageLength] = codec.fromCode((messageLength * messageStep ^ messageBase) + codec.toCode(codePoint));
                messageLength++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(messageCodes, 0, messageLength), 3);
        }

        // Both checks must return true for the warning dialog; && skips the second check when the
        // first is false. The other path passes false, so an agent needing uninstall shows the
        // dialog rather than finishing.
        if ((Boolean) DeviceWarningHelper.handleAction(540795) && (Boolean) DeviceWarningHelper.handleAction(624490)) {
            DeviceWarningHelper.handleAction(341219, this, new DialogConfirmListener8(this));
        } else {
            setPermissionTasks(false);
        }
        // Runs whichever branch was taken above, so the version name comparison happens even while
        // a dialog is showing.
        mobileLinkServerCheck();
        // Posting to the view queues the runnable on the UI thread, so it runs only after onCreate
        // has returned.
        root.post(new RefreshRunnable3(this));
    }

    private void hideKPMImageForFlickering() {
        int daynightConfig = AppSettings.getInstance().getDayNightMode();
        int theme = AppSettings.getInstance().getNightTheme();
        // A day/night setting of 0 keeps the day theme; otherwise the night theme number picks a
        // shade, and any value other than 1 or 2 falls back to black.
        if (daynightConfig == 0) {
            this.setTheme(R.style.ActivityThemeRenewal);
        } else {
            if (theme == 1) {
                // 옅은 회색
                this.setTheme(R.style.ActivityThemeRenewal_night_grey);
            } else if (theme == 2) {
                // 진한 회색
                this.setTheme(R.style.ActivityThemeRenewal_night_darkgrey);
            } else {
                // 검정색
                this.setTheme(R.style.ActivityThemeRenewal_night);
            }
        }
        transparencyBar();
    }

    private void transparencyBar() {
        // Only from Lollipop on: the window draws its own bar background and the translucent
        // status flag is cleared so the status bar color can be set.
        if (IDevice.isOverLollipop()) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Dark status bar icons are requested only when AppCompat's default night mode is
            // MODE_NIGHT_NO, not from the day/night setting read above.
            int uiFlags = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO
                    ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);
            getWindow().setStatusBarColor(0x00000000);
        }
    }

    private void mobileLinkServerCheck() {
        try {
            IConfigApp config = IConfigApp.getInstance();
            short versionKeyBase = (short) (KeyBias.value() ^ 0xfffff93f);
            short versionKeyStep = (short) (KeyBias.value() ^ 0xffffbebe);
            int[] versionKeyCodes = new int["".length()];
            CodePointReader versionKeyReader = new CodePointReader("");
            int versionKeyLength = 0;
            while (versionKeyReader.hasNext()) {
                int codePoint = versionKeyReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                versionKeyCodes[versionKeyLength] = codec.fromCode((versionKeyLength * versionKeyStep ^ versionKeyBase) + codec.toCode(codePoint));
                versionKeyLength++;
            }
            // The stored version name; it is compared below with the installed package's version
            // name.
            String version = config.getString(new String(versionKeyCodes, 0, versionKeyLength));
            Context appContext = MDApp.getAppContext();
            Context targetContext = MDApp.getAppContext();
            // Looks up a class by name and a zero-argument method on it, then calls that method on
            // the app context to obtain the package name.
            Class<?> contextClass = Class.forName(NameDecoder.decodeWithKeys("",
                    (short) (KeyOffset.value() ^ 0xffffa60d), (short) (KeyOffset.value() ^ 0xffffe0a1)));
            Method method = contextClass.getMethod(LabelDecoder.decodeWithKeys("",
                    (short) (KeyShift.value() ^ 0x6359), (short) (KeyShift.value() ^ 0x7e18)), new Class[0]);
            Object packageName;
            try {
                method.setAccessible(true);
                packageName = method.invoke(targetContext, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the outer catch rethrows the method's own
                // exception.
                throw e.getCause();
            }
            String longVersionString = IDevice.getPackageVersionName(appContext, (String) packageName);
            // Nothing is changed when either version string is empty or null.
            if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(longVersionString)) {
                short prefixKey = (short) (KeyBias.value() ^ 0xffffe4a1);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // All terms are additive: each code is raised by twice the key plus its index.
                    prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixKey + prefixLength + codec.toCode(codePoint));
                    prefixLength++;
                }
                if (version.startsWith(new String(prefixCodes, 0, prefixLength))) {
                    int launchingCount = AppSettings.getInstance().getLaunchingCount();
                    // Only counts of 1 or 2 are raised to 3; a count of 0 or 3 and above stays as
                    // it is. For example, 2 becomes 3 while 0 stays 0.
                    if (launchingCount < 3 && launchingCount > 0) {
                        AppSettings.getInstance().setLaunchingCount(3);
                    }
                }
                // A changed version name, such as after an update, resets the stored long value to
                // 0.
                if (!TextUtils.equals(version, longVersionString)) {
                    IConfigApp resetConfig = IConfigApp.getInstance();
                    short resetKey = (short) (KeyBias.value() ^ 0xffffa888);
                    int[] resetCodes = new int["".length()];
                    CodePointReader resetReader = new CodePointReader("");
                    int resetLength = 0;
                    while (resetReader.hasNext()) {
                        int codePoint = resetReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code is lowered by three times the key plus its index; with key 1
                        // at index 2 that is 5.
                        resetCodes[resetLength] = codec.fromCode(codec.toCode(codePoint) - (resetKey + resetKey + resetKey + resetLength));
                        resetLength++;
                    }
                    resetConfig.setLong(new String(resetCodes, 0, resetLength), 0L);
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so checked exceptions from the reflective calls, or the
            // unwrapped cause, leave this method as they are; the throw keyword in front only
            // marks that the method ends here.
            throw rethrow(thrown);
        }
    }

    private void checkInitialSetup() {
        IConfigApp config = IConfigApp.getInstance();
        short keyBase = (short) (KeyBias.value() ^ 0xffffe557);
        short keyStep = (short) (KeyBias.value() ^ 0xffffdc35);
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // With + binding before ^, the amount subtracted is KEYS[i % length] ^ (i * step +
            // base); a table entry 6 at index 1 with step 2 and base 3 gives 6 ^ 5 = 3.
            keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.KEYS[keyLength % KeyTable.KEYS.length] ^ keyLength * keyStep + keyBase));
            keyLength++;
        }
        // A stored value of 0 runs the initializer with the initializing flag raised.
        if (config.getInt(new String(keyCodes, 0, keyLength)) == 0) {
            AppSettings.getInstance().setInitializing(true);
            AppInitializer.getInstance(MDApp.getAppContext()).dispatch(515046);
        }
        // The flag is lowered on both paths once the initializer returns.
        AppSettings.getInstance().setInitializing(false);
    }

    private void checkAppVersion() {
        try {
            // The version code stored from an earlier run, compared below with the installed
            // package's version code.
            int lastVersionCode = IConfigApp.getInstance()
                    .getInt(KeyDecoder.decodeWithKeys("", (short) (KeyFold.value() ^ 0x70f7), (short) (KeyFold.value() ^ 0x4439)));
            Context appContext = MDApp.getAppContext();
            Context targetContext = MDApp.getAppContext();
            short classKeyBase = (short) (KeyMask.value() ^ 0xffffd193);
            short classKeyOffset = (short) (KeyMask.value() ^ 0xffff8fd6);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code is shifted by base plus index minus offset; base 5, offset 2 and index
                // 1 add 4.
                classCodes[classLength] = codec.fromCode(classKeyBase + classLength + codec.toCode(codePoint) - classKeyOffset);
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Method method = contextClass.getMethod(SymbolDecoder.decodeWithKeys("",
                    (short) (KeyBase.value() ^ 0x2480), (short) (KeyBase.value() ^ 0x2878)), new Class[0]);
            Object packageName;
            try {
                method.setAccessible(true);
                packageName = method.invoke(targetContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Version code of the package whose name the reflective call returned.
            int packageVersionCode = IDevice.getPackageVersionCode(appContext, (String) packageName);
            short prefixKey = (short) (KeyOffset.value() ^ 0xffffb1c3);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code is lowered by key ^ index; key 6 at index 3 lowers it by 5.
                prefixCodes[prefixLength] = codec.fromCode(codec.toCode(codePoint) - (prefixKey ^ prefixLength));
                prefixLength++;
            }
            String prefix = new String(prefixCodes, 0, prefixLength);
            StringBuilder builder = new StringBuilder(prefix).append(lastVersionCode);
            short separatorKey = (short) (KeyBase.value() ^ 0x251e);
            int[] separatorCodes = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                separatorCodes[separatorLength] = codec.fromCode((separatorKey ^ separatorLength) + codec.toCode(codePoint));
                separatorLength++;
            }
            // Logs the prefix, the stored code, the separator and the installed code in that
            // order.
            IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(separatorCodes, 0, separatorLength)).append(packageVersionCode).toString(), 3);
            // Only an upgrade takes the retry path. Stored 10 with installed 12 posts ACTION_RETRY
            // after 3000 ms and requests polling; stored 0, an equal code, or a higher stored code
            // posts ACTION_MAIN after 200 ms.
            if (lastVersionCode > 0 && lastVersionCode < packageVersionCode) {
                handler.sendEmptyMessageDelayed(ACTION_RETRY, 3000L);
                requestPolling();
                return;
            }
            handler.sendEmptyMessageDelayed(ACTION_MAIN, 200L);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void requestPolling() {
        // Skipped entirely when useMPushTemporarily is true; otherwise polling is requested only
        // for states 3 and 5.
        if (!MDApp.useMPushTemporarily()) {
            int state = IntentHelper.getCount(this);
            if (state != 3 && state != 5) {
                return;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (KeyPad.value() ^ 0x4c86)), 3);
            short reasonKey = (short) (KeyOffset.value() ^ 0xffffd99e);
            int[] reasonCodes = new int["".length()];
            CodePointReader reasonReader = new CodePointReader("");
            int reasonLength = 0;
            while (reasonReader.hasNext()) {
                int codePoint = reasonReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code is raised by the key plus its index.
                reasonCodes[reasonLength] = codec.fromCode(reasonKey + reasonLength + codec.toCode(codePoint));
                reasonLength++;
            }
            RequestPollingWorker.request(new String(reasonCodes, 0, reasonLength), false);
        }
    }

    private void requestLogoutIfNeeded() {
        int state = IntentHelper.getCount(this);
        // Parsed as (state is neither 3 nor 5) || (the lookup is non-null), so logout proceeds
        // only for state 3 or 5 with a null lookup result.
        if (state != 3 && state != 5 || (String) IntentHelper.dispatch(231787, this) != null) {
            return;
        }
        short messageKey = (short) (KeyMask.value() ^ 0xffffd5c8);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The amount subtracted is KEYS[i % length] ^ (key + i), since + binds before ^.
            messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageKey + messageLength));
            messageLength++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(messageCodes, 0, messageLength), 3);
        // Drops any queued ACTION_MAIN or ACTION_RETRY so neither fires after the logout request.
        handler.removeCallbacksAndMessages(null);
        LogoutWorker.requestLogout();
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(new LogoutToastTask(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The permission helper sees every result first, whatever its request code.
        permissionUtil.handleSettingsResult(SplashActivity.this, requestCode);

        // result of the permission settings screen
        if (requestCode == 1050) {
            // Both outcomes call setPermissionTasks(true), so an agent that must be uninstalled
            // now finishes the activity instead of showing the dialog; only the log text and level
            // differ.
            if (resultCode == RESULT_OK) {
                short messageKey = (short) (KeyShift.value() ^ 0x6ad9);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code is lowered by twice the key plus its index.
                    messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - (messageKey + messageKey + messageLength));
                    messageLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(messageCodes, 0, messageLength), 3);
                setPermissionTasks(true);
            } else {
                String deniedPrefix = MessageDecoder.decodeWithKeys("",
                        (short) (KeyOffset.value() ^ 0xffffc183), (short) (KeyOffset.value() ^ 0xffffcf99));
                IMDLog.push(MDApp.GLOBAL_TAG, deniedPrefix + resultCode, 4);
                setPermissionTasks(true);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            // DIALOG_UPDATE is the only id handled here; any other id goes to the framework.
            case DIALOG_UPDATE:
                return KPAgentCheckUtil.createUninstallDialog(SplashActivity.this);
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ssoAgent != null) {
            ssoAgent.disconnectSSOAgent(this);
        }
        if (handler != null) {
            // Pending messages are removed before the reference is dropped, so no queued action
            // reaches a destroyed activity through this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionUtil.onRequestPermissionsResult(SplashActivity.this, requestCode, permissions, grantResults);
    }

    private void setPermissionTasks(boolean finishOnAgentCheck) {
        // When the agent needs uninstalling, true finishes the activity and false shows the update
        // dialog; otherwise the version check runs.
        if (KPAgentCheckUtil.needsUninstall(this)) {
            if (finishOnAgentCheck) {
                finish();
                return;
            }
            showDialog(DIALOG_UPDATE);
            return;
        }
        checkAppVersion();
    }

    /**
     * Static access to this activity's handler, permission helper and tasks.
     */

    // String-hiding helper under this class's name: the text stays as given (not decoded).
    public static String decodeStringF(String text, short key) {
        return text;
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        // Java's % keeps the sign of the dividend, so a negative code gives a negative remainder
        // and lands in default. Cases 17 and 18 return a field, the other cases return null, and
        // args[0] must be a SplashActivity.
        switch (code % (0x2d86ed1b ^ KeySeed.value())) {
            case 17:
                result = ((SplashActivity) args[0]).handler;
                break;
            case 18:
                result = ((SplashActivity) args[0]).permissionUtil;
                break;
            case 19:
                ((SplashActivity) args[0]).setPermissionTasks((Boolean) args[1]);
                break;
            case 20:
                ((SplashActivity) args[0]).checkInitialSetup();
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handle(int code, Object... args) {
        // Each case expects its own argument shape; case 32, for example, needs three arguments,
        // two Integers and an Intent, and a wrong type throws ClassCastException.
        switch (code % (0x2d86ed1b ^ KeySeed.value())) {
            case 22:
                requestLogoutIfNeeded();
                break;
            case 23:
                setPermissionTasks((Boolean) args[0]);
                break;
            case 24:
                requestPolling();
                break;
            case 25:
                mobileLinkServerCheck();
                break;
            case 26:
                checkInitialSetup();
                break;
            case 27:
                checkAppVersion();
                break;
            case 28:
                hideKPMImageForFlickering();
                break;
            case 29:
                transparencyBar();
                break;
            case 30:
                attachBaseContext((Context) args[0]);
                break;
            case 31:
                finish();
                break;
            case 32:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 37:
                onCreate((Bundle) args[0]);
                break;
            case 38:
                // The only case that returns a value.
                return onCreateDialog((Integer) args[0]);
            case 39:
                onDestroy();
                break;
            case 40:
                startActivityForResult((Intent) args[0], (Integer) args[1], (Bundle) args[2]);
                break;
            case 4336:
                onRequestPermissionsResult((Integer) args[0], (String[]) args[1], (int[]) args[2]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable leaves unchanged and no RuntimeException
        // is ever returned.
        throw (T) thrown;
    }
}
