/*
 * Runs the lock-screen password entry screen: it reads launch extras, may hand off to another
 * authentication screen, then shows either a password form or a loading view, and checks the typed
 * password against a stored value. Every override and public action only forwards a numeric id to
 * dispatchPrivate. That method reduces the id modulo 0x2d86ed1b XOR a run-time value, handles
 * lifecycle and UI cases itself and passes other remainders to dispatchExtra. Helper classes reach
 * fields and actions through the static dispatchStatic and dispatchAccess, passing the activity as
 * the first argument. The constructor creates the handlers and runnables they all share, and
 * onDestroy cancels them and clears the global lock-screen link that onCreate set.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.main.MDXMLInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the password field, the confirm softkey, the show/hide toggle, the reset and service-desk
 * links, and the managed dialogs numbered by the DIALOG_ constants. Each override only forwards to
 * dispatchPrivate, so the behavior lives in that method's switch cases.
 */
public class InsertLockPwdActivity extends MDActivityEX implements View.OnClickListener {
    public static final int STATE_FIRST_ENTRY = 1;
    public static final int STATE_RETURN_ENTRY = 2;
    /**
     * Ids passed to showDialog and built in the onCreateDialog case: 1 a progress dialog, 2 the
     * delete-account question, 3 the removing progress, 4 removal failure, 5 the screen-lock reset
     * notice, 6 no SIM, 7 and 8 release failure, 9 the re-login confirm.
     */
    public static final int DIALOG_PROGRESS = 1;
    public static final int DIALOG_LOGOUT_ASK = 2;
    public static final int DIALOG_REMOVING_PROGRESS = 3;
    /**
     * Has the same value 3 as DIALOG_REMOVING_PROGRESS, so both names refer to the same
     * removing-account progress dialog.
     */
    public static final int DIALOG_REMOVING_ACC = 3;
    public static final int DIALOG_REMOVE_FAIL = 4;
    public static final int DIALOG_RESET_PWD = 5;
    public static final int DIALOG_NO_USIM = 6;
    public static final int DIALOG_RELEASE_FAIL = 7;
    public static final int DIALOG_RELEASE_FAIL_RETRY = 8;
    public static final int DIALOG_RELOGIN = 9;
    /**
     * Set once in the static initializer from SessionKey reads mixed with fixed constants.
     */
    public static final String emptyKey;
    public EditText pwdInput;
    /**
     * Int extra read in onCreate, -1 when absent. Modes 1, 2, 4 and 5 raise the reset dialog. Mode
     * 2 blocks back, and modes 1 and 2 keep the lock-type paths from returning early.
     */
    public int lockMode;
    public ImageView pwdViewButton;
    public TextView pwdIncorrectText;
    public TextView serviceDeskText;
    public TextView resetText;
    public TextView confirmButton;
    /**
     * True from construction and after onStart, false after onStop; helper classes read it through
     * dispatchStatic.
     */
    public boolean isStarted;
    /**
     * Taken from a boolean intent extra, and false when the intent is null.
     */
    public boolean isFromSetting;
    /**
     * Boolean launch extra. When set, back leaves at once and the lock-type path unlocks
     * AppSettings and finishes.
     */
    public boolean fromExternalApp;
    /**
     * Boolean launch extra. With a matching config value and one of two apps installed, it makes
     * back and cancel send the task to the background.
     */
    public boolean isSecureMode;
    /**
     * Set in onCreate when the auth type is 2 and a non-empty stored value exists. It is forwarded
     * on route 27, and it skips the post-unlock intent handling on confirm.
     */
    public boolean fingerprintPassed;
    public MenuItem menuItem;
    /**
     * A SoftKeyboardHandler that receives message 3 once the form is built, and message 1 150 ms
     * after a correct password.
     */
    public Handler uiHandler;
    /**
     * Runs progressRunnable and tickRunnable; onDestroy sets it to null when MDApp.isTablet() is
     * false.
     */
    public Handler progressHandler;
    public Runnable progressRunnable;
    /**
     * Written only through dispatchStatic by helper classes.
     */
    public boolean loadingShown;
    public Runnable hideRunnable;
    public Runnable tickRunnable;
    /**
     * Runs timeoutRunnable, the three-minute timer restarted together with the removing-account
     * progress dialog.
     */
    public Handler delayHandler;
    public Runnable timeoutRunnable;
    /**
     * A DialogHandler2 holding this activity, exposed to helper classes through dispatchStatic.
     */
    public Handler timeoutHandler;
    public boolean fromLauncher;
    /**
     * String extra naming the settings entry that opened the screen. It is compared with the
     * change-password, lock-type and FIDO registration strings, and it stays null when the intent
     * has no extras.
     */
    public String screenLockTarget;
    /**
     * The AppSettings singleton, set in onCreate. Its lock state decides whether back, cancel and
     * the lock-type paths may leave the screen.
     */
    public AppSettings lockManager;
    public ConfigStore2 screenLockInfo;
    /**
     * Bottom sheet for the re-login confirm, kept after it is shown.
     */
    public MessageBottomSheetFragment dialogBuilder;

    static {
        // The mask, seed and salt are combined with two SessionKey reads, and the results become
        // the two short keys given to StringCipher.decode.
        int mask = (0x242b84d0 | 0x3c13a49b) & (~606831824 | ~1007920283);
        int seed = ~406342798 & mask | ~mask & 0x18384c8e;
        int firstKey = SessionKey.value();
        int salt = 0x98ab35a ^ 0xe738ee7f;
        int secondKey = SessionKey.value();
        emptyKey = StringCipher.decode("", (short) (~seed & secondKey | ~secondKey & seed),
                (short) (SessionKey.value() ^ (firstKey | salt) & (~firstKey | ~salt)));
    }

    /**
     * Each Handler and Runnable is made once here and holds this activity. The no-argument Handler
     * constructors bind to the constructing thread's looper, which for an activity is the main
     * thread. hideRunnable and timeoutRunnable are separate DialogRefreshTask instances.
     */
    public InsertLockPwdActivity() {
        isFromSetting = false;
        screenLockTarget = null;
        lockManager = null;
        isStarted = true;
        fromLauncher = false;
        isSecureMode = false;
        fingerprintPassed = false;
        menuItem = null;
        android.os.Handler handler = new SoftKeyboardHandler(this);
        uiHandler = handler;
        progressHandler = new android.os.Handler();
        timeoutHandler = new DialogHandler2(this);
        progressRunnable = new AsyncLoadTask(this);
        hideRunnable = new DialogRefreshTask(this);
        tickRunnable = new LogPushTask(this);
        delayHandler = new android.os.Handler();
        timeoutRunnable = new DialogRefreshTask(this);
    }

    /**
     * Public with a single View parameter, the shape Android needs for a layout onClick handler;
     * forwards the view to dispatchPrivate.
     */
    public void btnRemoveAccClicked(View view) {
        dispatchPrivate(115938, view);
    }

    /**
     * Lets any holder of the activity run a dispatchPrivate case by id.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    @Override
    public int getRootLayoutId() {
        // The boxed result is cast back to the declared type; a case that returned null here would
        // fail with a NullPointerException on unboxing.
        return (Integer) dispatchPrivate(431407);
    }

    @Override
    public void hideKeyboard() {
        // Forwards with no arguments; the keyboard itself is hidden only when both the
        // input-method service and pwdInput exist.
        dispatchPrivate(221942);
    }

    @Override
    public boolean isLockExempt() {
        return (Boolean) dispatchPrivate(296211);
    }

    @Override
    public boolean isLockActivity() {
        return (Boolean) dispatchPrivate(540856);
    }

    @Override
    public void onBackPressed() {
        dispatchPrivate(489437);
    }

    @Override
    public void onClick(View view) {
        dispatchPrivate(621939, view);
    }

    @Override
    public void onScreenLockChanged(boolean changed) {
        dispatchPrivate(637428, changed);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // All setup, from reading launch extras to building the form, runs inside a
        // dispatchPrivate case so that the id picks it at run time.
        dispatchPrivate(13026, bundle);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // The Dialog returned is cached by Android per id, so the chosen case runs only on the
        // first show of each id.
        return (Dialog) dispatchPrivate(289861, id);
    }

    @Override
    public void onDestroy() {
        dispatchPrivate(135350);
    }

    @Override
    public void onLockReset() {
        dispatchPrivate(579490);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        dispatchPrivate(540945, id, dialog);
    }

    @Override
    public void onStart() {
        dispatchPrivate(51658);
    }

    @Override
    public void onStop() {
        dispatchPrivate(13031);
    }

    public void applyTheme() {
        dispatchPrivate(367077);
    }

    public void showDialogFor(int dialogId) {
        // Passes the dialog id on; only id 9 builds a bottom sheet, and other ids return without
        // showing anything.
        dispatchPrivate(354202, dialogId);
    }

    // Field access and actions used by the helper classes of this screen
    public static Object dispatchAccess(int i, Object... args) {
        // Delegates unchanged, so both static entry points share one switch.
        return dispatchStatic(i, args);
    }

    /**
     * The case labels are remainders after id modulo 0x2d86ed1b XOR a run-time value, not the ids
     * callers pass, and args[0] must be the activity. Cases 114 to 126 return a field, with
     * booleans boxed. Case 127 writes loadingShown from args[1], and cases 128 to 131 run instance
     * actions. Any other remainder yields null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 114:
                result = ((InsertLockPwdActivity) args[0]).timeoutHandler;
                break;
            case 115:
                result = ((InsertLockPwdActivity) args[0]).progressHandler;
                break;
            case 116:
                result = ((InsertLockPwdActivity) args[0]).delayHandler;
                break;
            case 117:
                result = ((InsertLockPwdActivity) args[0]).screenLockInfo;
                break;
            case 118:
                result = ((InsertLockPwdActivity) args[0]).pwdIncorrectText;
                break;
            case 119:
                result = ((InsertLockPwdActivity) args[0]).loadingShown;
                break;
            case 120:
                result = ((InsertLockPwdActivity) args[0]).pwdViewButton;
                break;
            case 121:
                result = ((InsertLockPwdActivity) args[0]).timeoutRunnable;
                break;
            case 122:
                result = ((InsertLockPwdActivity) args[0]).tickRunnable;
                break;
            case 123:
                result = ((InsertLockPwdActivity) args[0]).hideRunnable;
                break;
            case 124:
                result = ((InsertLockPwdActivity) args[0]).isStarted;
                break;
            case 125:
                result = ((InsertLockPwdActivity) args[0]).pwdInput;
                break;
            case 126:
                result = ((InsertLockPwdActivity) args[0]).confirmButton;
                break;
            // args[1] must be a non-null Boolean, or unboxing throws.
            case 127:
                ((InsertLockPwdActivity) args[0]).loadingShown = (Boolean) args[1];
                break;
            // The action cases leave result null, so callers get null back.
            case 128:
                ((InsertLockPwdActivity) args[0]).dispatchPrivate(631058);
                break;
            case 129:
                ((InsertLockPwdActivity) args[0]).dispatchPrivate(83831);
                break;
            case 130:
                ((InsertLockPwdActivity) args[0]).dispatchPrivate(598872);
                break;
            case 131:
                ((InsertLockPwdActivity) args[0]).dispatchPrivate(586003);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Uses the same modulus as dispatchStatic. Lifecycle and UI cases are handled here and every
     * other remainder goes to dispatchExtra. Any Throwable, checked ones included, leaves
     * unwrapped through sneakyThrow.
     */
    private Object dispatchPrivate(int id, Object... args) {
        try {
            int caseId = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (caseId) {
                // Shows the delete-account question dialog.
                case 54:
                    showDialog(2);
                    return null;
                case 61:
                    // The background layout id is returned as the root layout.
                    return Integer.valueOf(R.id.layout_background);
                // True when the screen was opened by an external app, or when screenLockTarget
                // equals the change-password or lock-type string. For example, fromExternalApp
                // false with a null target reduces to !(false || false), which gives false.
                case 63: {
                    boolean z2;
                    if (!(fromExternalApp || !(screenLockTarget == null ||
                            (!screenLockTarget.equals(getResources().getString(R.string.setting_acc_changelockpwd)) &&
                                    !screenLockTarget.equals(getResources().getString(R.string.setting_acc_lock_type)))))) {
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                    return Boolean.valueOf(z2);
                }
                case 64:
                    // Always reports that this activity is the lock screen.
                    return Boolean.TRUE;
                case 66:
                    // Calls super first. Unless the config flag is set, it then asks lock-helper
                    // action 167395 and discards the Boolean.
                    super.onScreenLockChanged((Boolean) args[0]);
                    if (!IConfigApp.getInstance().getBoolean(StringScrambler.unscramble("", (short) (DeviceKey.value() ^ 0xffffa70c)))) {
                        ((Boolean) getLockHelper().dispatch(167395)).booleanValue();
                    }
                    return null;
                case 70:
                    super.onLockReset();
                    // After the base reset, passes -1L to lock-helper action 173831.
                    getLockHelper().dispatch(173831, -1L);
                    return null;
                // Re-applies themed colors and drawables to the views found in onCreate.
                // confirmButton is null-checked because the passkey layout never assigns it, while
                // the other views are set before that branch.
                case 111:
                    ((LinearLayout) findViewById(R.id.layout_background))
                            .setBackgroundColor(ThemeResources.getInstance().getIntValue(R.color.white));
                    ((TextView) findViewById(R.id.text_logo))
                            .setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_view_header_text));
                    this.pwdInput.setBackground(ThemeResources.getInstance().getDrawableById(R.drawable.login_inputbox_background));
                    this.pwdInput.setHintTextColor(ThemeResources.getInstance().getIntValue(R.color.edittext_login_hint));
                    this.pwdInput.setTextColor(ThemeResources.getInstance().getIntValue(R.color.edittext_logo_text_color));
                    this.pwdViewButton.setImageDrawable(ThemeResources.getInstance().getDrawableCopy(R.drawable.password_view));
                    if (this.confirmButton != null) {
                        this.confirmButton.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.logo_button_background_selector));
                    }
                    this.serviceDeskText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_list_text_read_title_external));
                    this.resetText.setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_list_text_read_title_external));
                    return null;
                // Back leaves normally for an external app or when the 360669 check of the launch
                // intent holds. Otherwise it leaves only if lockMode is not 2 and the lock state
                // is non-negative; in the remaining cases it shows a toast and stays.
                case 149: {
                    if (fromExternalApp) {
                        super.onBackPressed();
                        return null;
                    }
                    if ((Boolean) dispatchPrivate(360669, getIntent())) {
                        super.onBackPressed();
                        return null;
                    }
                    if (lockMode != 2 && lockManager.getLockState() >= 0) {
                        // A plain unlock with no target, not in secure mode and not from the
                        // launcher finishes and moves the task to the background instead of
                        // returning to the previous screen.
                        if (screenLockTarget == null && !isSecureMode && !fromLauncher) {
                            finish();
                            moveTaskToBack(true);
                            return null;
                        }
                        // The config value is read only in secure mode; otherwise launcherValue
                        // stays null and the equals check below is false.
                        String launcherValue = isSecureMode
                                ? IConfigApp.getInstance().getValue(TextDecoder.decode("", (short) (SessionKey.value() ^ 0x2dca)))
                                : null;
                        // In secure mode the task is backgrounded only when the config value
                        // matches and either of two apps is installed; from the launcher it is
                        // backgrounded too. super.onBackPressed then runs on every path that
                        // reaches it.
                        if (isSecureMode && TextUnmasker.unmask("", (short) (SessionKey.value() ^ 0x7ca4)).equals(launcherValue)
                                && (IDevice.isAppInstalled(MDApp.getAppContext(),
                                StringDecoderA.decode("", (short) (SessionKey.value() ^ 0x77a0)))
                                || IDevice.isAppInstalled(MDApp.getAppContext(),
                                TextUnmasker.unmaskShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffff9c9f))))) {
                            finish();
                            moveTaskToBack(true);
                        } else if (fromLauncher) {
                            finish();
                            moveTaskToBack(true);
                        }
                        super.onBackPressed();
                        return null;
                    }
                    // Reached with lockMode 2 or a negative lock state, so back only shows a long
                    // toast (duration 1 is LENGTH_LONG).
                    Toast.makeText(this, getString(R.string.setting_acc_insert_pwd_for_setting_screen_lock), 1).show();
                    return null;
                }
                case 150: {
                    Bundle bundle = (Bundle) args[0];
                    // Theme, translucent status bar and IME resizing are set before
                    // super.onCreate, so the base activity already has them when it runs. The
                    // screen-lock option and check are then turned off for this activity.
                    setThemeType(5);
                    setTranslucentStatusBar(true);
                    setResizeContentForIme(true);
                    super.onCreate(bundle);
                    useScreenLockOption(false);
                    setScreenLockCheck(false);
                    lockManager = AppSettings.getInstance();
                    screenLockInfo = (ConfigStore2) ConfigStore2.dispatchStatic(45096);
                    // Registers this instance and its task id globally; onDestroy resets them to
                    // null and -1.
                    MDApp.setLockActivity(this);
                    MDApp.lockTaskId = getTaskId();
                    // Each extra name is produced at run time. Missing boolean extras default to
                    // false and lockMode to -1.
                    fromExternalApp = getIntent().getBooleanExtra(CharShifter.shift("", (short) (SessionKey.value() ^ 0x5270)), false);

                    // The log line is a prefix built character by character from a key, a table
                    // entry and the index, followed by the task id.
                    short taskLogKey = (short) (SessionKey.value() ^ 0x41d4);
                    int[] taskLogCodes = new int["".length()];
                    CharStream taskLogStream = new CharStream("");
                    int taskLogLength = 0;
                    while (taskLogStream.hasNext()) {
                        int ch = taskLogStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        taskLogCodes[taskLogLength] = codec.fromCode((StringDecoderA.table[taskLogLength % StringDecoderA.table.length] ^ taskLogKey + taskLogKey + taskLogLength) + code);
                        taskLogLength++;
                    }
                    String taskLogPrefix = new String(taskLogCodes, 0, taskLogLength);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(taskLogPrefix).append(getTaskId()).toString(), 2);

                    short launcherKey = (short) (SessionKey.value() ^ 0x36a7);
                    int[] launcherCodes = new int["".length()];
                    CharStream launcherStream = new CharStream("");
                    int launcherLength = 0;
                    while (launcherStream.hasNext()) {
                        int ch = launcherStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        launcherCodes[launcherLength] = codec.fromCode(launcherKey + launcherLength + codec.toCode(ch));
                        launcherLength++;
                    }
                    fromLauncher = getIntent().getBooleanExtra(new String(launcherCodes, 0, launcherLength), false);

                    short secureKey = (short) (RuntimeState.initCachedValue() ^ 0xffffef7a);
                    short secureStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb48a);
                    int[] secureCodes = new int["".length()];
                    CharStream secureStream = new CharStream("");
                    int secureLength = 0;
                    while (secureStream.hasNext()) {
                        int ch = secureStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        secureCodes[secureLength] = codec.fromCode((secureLength * secureStep ^ secureKey) + codec.toCode(ch));
                        secureLength++;
                    }
                    isSecureMode = getIntent().getBooleanExtra(new String(secureCodes, 0, secureLength), false);

                    short modeKey = (short) (ProcessKey.value() ^ 0x73bf);
                    short modeOffset = (short) (ProcessKey.value() ^ 0x2bd6);
                    int[] modeCodes = new int["".length()];
                    CharStream modeStream = new CharStream("");
                    int modeLength = 0;
                    while (modeStream.hasNext()) {
                        int ch = modeStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        modeCodes[modeLength] = codec.fromCode(codec.toCode(ch) - (modeKey + modeLength) - modeOffset);
                        modeLength++;
                    }
                    lockMode = getIntent().getIntExtra(new String(modeCodes, 0, modeLength), -1);

                    // timeoutKey is assigned inside the try and used again after it for the label
                    // check. The catch returns, so it is always set when that code runs.
                    String timeoutKey;
                    try {
                        boolean mainAction = (Boolean) dispatchPrivate(360669, getIntent());
                        timeoutKey = StringScrambler.unscrambleWithKeys("", (short) (DeviceKey.value() ^ 0xffffb4c0),
                                (short) (DeviceKey.value() ^ 0xffffa72a));
                        // Only for the intent action matched by the 360669 check: the configured
                        // timeout and the app name pick an auth type through
                        // SettingsHelper.invoke(5, ...).
                        if (mainAction) {
                            IMDLog.push(MDApp.GLOBAL_TAG, TextDescrambler.descramble("", (short) (SessionKey.value() ^ 0x14a4)), 2);
                            // Integer.parseInt throws NumberFormatException on a null or
                            // non-numeric value, and only UnsupportedOperationException is caught
                            // below.
                            int timeout = Integer.parseInt(IConfigApp.getInstance().getValue(timeoutKey));
                            String appName = SettingsStore3.getInstance().getAppName(MDApp.getAppContext());
                            int authType = (Integer) SettingsHelper.invoke(5, MDApp.getAppContext(), appName, timeout);
                            String extraKey = TextUnmasker.unmaskRotated("", (short) (SessionKey.value() ^ 0x3db2));
                            // Auth type 2: a non-empty stored value from IntentHelper 96595 marks
                            // fingerprintPassed and the screen stays. Otherwise it starts an
                            // activity by action with the caller's extraKey int and finishes.
                            if (authType == 2) {
                                short tokenLogKey = (short) (DeviceKey.value() ^ 0xffffc7af);
                                short tokenLogOffset = (short) (DeviceKey.value() ^ 0xfffffaa6);
                                int[] tokenLogCodes = new int["".length()];
                                CharStream tokenLogStream = new CharStream("");
                                int tokenLogLength = 0;
                                while (tokenLogStream.hasNext()) {
                                    int ch = tokenLogStream.nextChar();
                                    CharCodec codec = CharCodec.of(ch);
                                    tokenLogCodes[tokenLogLength] = codec.fromCode(tokenLogKey + tokenLogLength + codec.toCode(ch) + tokenLogOffset);
                                    tokenLogLength++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(tokenLogCodes, 0, tokenLogLength), 2);
                                String token = (String) IntentHelper.dispatchStatic(96595, this);
                                if (token != null && token.length() > 0) {
                                    fingerprintPassed = true;
                                } else {
                                    Intent authIntent = new Intent();
                                    short actionKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa79e);
                                    int[] actionCodes = new int["".length()];
                                    CharStream actionStream = new CharStream("");
                                    int actionLength = 0;
                                    while (actionStream.hasNext()) {
                                        int ch = actionStream.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        actionCodes[actionLength] = codec.fromCode(codec.toCode(ch) - (actionKey ^ actionLength));
                                        actionLength++;
                                    }
                                    authIntent.setAction(new String(actionCodes, 0, actionLength));
                                    // Carries the caller's extraKey value forward, defaulting to 0
                                    // when absent.
                                    authIntent.putExtra(extraKey, getIntent().getIntExtra(extraKey, 0));
                                    // 335544320 is 0x14000000, FLAG_ACTIVITY_NEW_TASK (0x10000000)
                                    // combined with FLAG_ACTIVITY_CLEAR_TOP (0x04000000).
                                    authIntent.setFlags(335544320);
                                    PayloadLoader.reviveStaleWorkers();
                                    startActivity(authIntent);
                                    finish();
                                }
                            } else {
                                short typeLogKey = (short) (BuildKey.value() ^ 0xffffd34f);
                                short typeLogStep = (short) (BuildKey.value() ^ 0xffffa524);
                                int[] typeLogCodes = new int["".length()];
                                CharStream typeLogStream = new CharStream("");
                                int typeLogLength = 0;
                                while (typeLogStream.hasNext()) {
                                    int ch = typeLogStream.nextChar();
                                    CharCodec codec = CharCodec.of(ch);
                                    typeLogCodes[typeLogLength] = codec.fromCode(codec.toCode(ch) - (StringDecoderA.table[typeLogLength % StringDecoderA.table.length] ^ typeLogLength * typeLogStep + typeLogKey));
                                    typeLogLength++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(typeLogCodes, 0, typeLogLength), 2);
                                // Types 0 and 3 hand the intent to dispatchPrivate(315605) and
                                // finish. Any other type opens InsertLockActivity only when the
                                // lock state is exactly 2.
                                if (authType == 0 || authType == 3) {
                                    dispatchPrivate(315605, getIntent());
                                    finish();
                                } else {
                                    IMDLog.push(MDApp.GLOBAL_TAG, CharShifter.shiftWithKeys("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffbc26),
                                            (short) (RuntimeState.initCachedValue() ^ 0xffff9f03)), 2);
                                    if (lockManager.getLockState() == 2) {
                                        Intent verifyIntent = new Intent(this, InsertLockActivity.class);
                                        short verifyKey = (short) (InstallKey.value() ^ 0x62ca);
                                        short verifyOffset = (short) (InstallKey.value() ^ 0x645a);
                                        int[] verifyCodes = new int["".length()];
                                        CharStream verifyStream = new CharStream("");
                                        int verifyLength = 0;
                                        while (verifyStream.hasNext()) {
                                            int ch = verifyStream.nextChar();
                                            CharCodec codec = CharCodec.of(ch);
                                            verifyCodes[verifyLength] = codec.fromCode(verifyKey + verifyLength + codec.toCode(ch) - verifyOffset);
                                            verifyLength++;
                                        }
                                        // Adds a boolean extra set to true, under a name built
                                        // from a key and offset, for the opened screen.
                                        verifyIntent.putExtra(new String(verifyCodes, 0, verifyLength), true);
                                        verifyIntent.putExtra(extraKey, getIntent().getIntExtra(extraKey, 0));
                                        verifyIntent.setFlags(335544320);
                                        PayloadLoader.reviveStaleWorkers();
                                        startActivity(verifyIntent);
                                        finish();
                                    }
                                }
                            }
                        }
                    } catch (UnsupportedOperationException e) {
                        Toast.makeText(MDAppEX.getAppContext(), R.string.msg_fingerprint_error, 1).show();
                        short errorKey = (short) (InstallKey.value() ^ 0x7512);
                        short errorStep = (short) (InstallKey.value() ^ 0x5e17);
                        int[] errorCodes = new int["".length()];
                        CharStream errorStream = new CharStream("");
                        int errorLength = 0;
                        while (errorStream.hasNext()) {
                            int ch = errorStream.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            errorCodes[errorLength] = codec.fromCode(codec.toCode(ch) - (errorLength * errorStep ^ errorKey));
                            errorLength++;
                        }
                        String errorPrefix = new String(errorCodes, 0, errorLength);
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 5);
                        FingerprintHelper.getInstance().handleError(MDAppEX.getAppContext());
                        return null;
                    }

                    // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard
                    // opens instead of the keyboard covering the field.
                    getWindow().setSoftInputMode(16);
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        screenLockTarget = extras.getString(TextUnmasker.unmask("", (short) (ThreadKey.value() ^ 0x6894)));
                    }

                    // For a plain unlock (no change-password, lock-type or FIDO target), and
                    // unless external auth is on in an external-app build, the app label is
                    // checked. If the label is non-empty, its first split part and the timeout go
                    // to SettingsHelper.invoke(5, ...), and any result other than 1 runs navigator
                    // action 302594.
                    if ((screenLockTarget == null || (
                            !screenLockTarget.equals(getResources().getString(R.string.setting_acc_changelockpwd)) &&
                                    !screenLockTarget.equals(getResources().getString(R.string.setting_acc_lock_type)) &&
                                    !screenLockTarget.equals(getResources().getString(R.string.fido_auth_regist_info)))) &&
                            !(AppConfig.IS_EXTERNAL_APP && AppSettings.getInstance().isExternalAuthEnabled())) {
                        String label = IntentHelper.getLabel(this);
                        if (label != null && !label.equals("")) {
                            String emId = label.split(StringDecoderA.decode("", (short) (ClockKey.value() ^ 0xffffdb93)))[0];
                            String value = IConfigApp.getInstance().getValue(timeoutKey);
                            // An empty or null config value falls back to 1800; a value of "600"
                            // is parsed to 600.
                            if (((Integer) SettingsHelper.invoke(5, this, emId,
                                    Integer.valueOf(value != null && !value.equals("") ? Integer.parseInt(value) : 1800))).intValue() != 1) {
                                MeetingNavigator.runAction(302594, this);
                            }
                        }
                    }
                    // The layout must be set before the findViewById calls below, or they return
                    // null.
                    setContentView(R.layout.setting_insertlockpwd);
                    pwdIncorrectText = (TextView) findViewById(R.id.pwd_incorrect_text);
                    serviceDeskText = (TextView) findViewById(R.id.screenlock_text_servicedesk);
                    resetText = (TextView) findViewById(R.id.screenlock_text_reset);
                    pwdViewButton = (ImageView) findViewById(R.id.screenlock_pwd_view_btn);
                    pwdInput = (EditText) findViewById(R.id.edit_insertpwd);
                    // Builds the classic password form unless MDApp selects the passkey lock
                    // screen, which shows only a loading view and a second service-desk link.
                    if (!MDApp.usePasskeyLockScreen()) {
                        confirmButton = (TextView) findViewById(R.id.common_softkey_confirm_button);
                        confirmButton.setOnClickListener(this);
                        // The confirm button starts disabled.
                        confirmButton.setEnabled(false);
                        // Option 303 equal to 1 shows the delete-account button (0 is VISIBLE);
                        // any other value hides it with GONE (8).
                        int deleteAccountOption = SettingsHelper.getInt(MDApp.getAppContext(), 303);
                        TextView deleteAccountButton = (TextView) findViewById(R.id.btn_delacc);
                        if (deleteAccountOption == 1) {
                            deleteAccountButton.setVisibility(0);
                        } else {
                            deleteAccountButton.setVisibility(8);
                        }
                        pwdViewButton.setOnClickListener(this);
                        serviceDeskText.setOnClickListener(this);
                        resetText.setOnClickListener(this);
                        pwdInput.setVisibility(0);
                        // The key, text and editor-action listeners each hold this activity; case
                        // 144 can later replace the key listener.
                        pwdInput.setOnKeyListener(new CapsLockKeyListener2(this));
                        pwdInput.addTextChangedListener(new CapsLockTextWatcher(this));
                        pwdInput.setOnEditorActionListener(new DoneActionListener(this));

                        // Lock modes 1, 2, 4 and 5 log the mode and raise dialog 5, whose body
                        // text comes from dispatchPrivate(482989).
                        if (lockMode == 2 || lockMode == 1 || lockMode == 4 || lockMode == 5) {
                            String modeLogPrefix = TextUnmasker.unmaskShifted("", (short) (SessionKey.value() ^ 0x378a));
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(modeLogPrefix).append(lockMode).toString(), 3);
                            showDialog(5);
                        }
                        // Message 3 goes to the SoftKeyboardHandler made in the constructor.
                        uiHandler.sendEmptyMessage(3);
                    } else {
                        findViewById(R.id.loading_layout).setVisibility(0);
                        // serviceDeskText is rebound to the passkey layout's link, so theming and
                        // the click case use that view.
                        serviceDeskText = (TextView) findViewById(R.id.screenlock_text_servicedesk2);
                        serviceDeskText.setOnClickListener(this);
                        startLoadingIcon();
                    }
                    return null;
                }
                case 151: {
                    // Each dialog is built once per id. Android calls onPrepareDialog on every
                    // later show, which is where dialog 7 refreshes its count.
                    int dialogId = (Integer) args[0];
                    switch (dialogId) {
                        case 1:
                            ProgressDialog progressDialog = new ProgressDialog(this);
                            progressDialog.setMessage(getString(R.string.setting_err_pwd_5th));
                            // Not cancelable, so it closes only from code, and then its dismiss
                            // listener runs.
                            progressDialog.setCancelable(false);
                            progressDialog.setOnDismissListener(new DismissCallbackListener(this));
                            return progressDialog;
                        case 2:
                            AlertDialog.Builder logoutBuilder = new AlertDialog.Builder(this);
                            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog_logout_ask, null);
                            logoutBuilder.setTitle(R.string.setting_acc_btn_delete);
                            logoutBuilder.setView(inflate);
                            TextView guideText = (TextView) inflate.findViewById(R.id.tv_logout_guide);
                            TextView askText = (TextView) inflate.findViewById(R.id.tv_logout_ask);
                            // Positive button confirms the deletion through DialogActionListener;
                            // negative cancels through CancelClickListener8.
                            logoutBuilder.setPositiveButton(R.string.setting_acc_btn_delete, new DialogActionListener(this));
                            logoutBuilder.setNegativeButton(R.string.softkey_cancel, new CancelClickListener8(this));
                            return logoutBuilder.create();
                        case 3:
                            ProgressDialog progressDialog2 = new ProgressDialog(this);
                            progressDialog2.setMessage(getString(R.string.setting_acc_msg_removingacc));
                            progressDialog2.setCancelable(false);
                            progressDialog2.setOnDismissListener(new DismissListener7(this));
                            return progressDialog2;
                        case 4:
                            AlertDialog.Builder androidAlertDialog = new AlertDialog.Builder(this);
                            androidAlertDialog.setMessage(R.string.setting_acc_msg_removeacc_fail);
                            androidAlertDialog.setPositiveButton(R.string.softkey_ok, new DialogClickListener13(this));
                            return androidAlertDialog.create();
                        case 5:
                            AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                            builder4.setIcon(0);
                            builder4.setTitle(getString(R.string.setting_screen_lock_reset));
                            // The title is fixed; the body text comes from
                            // dispatchPrivate(482989).
                            builder4.setMessage((String) dispatchPrivate(482989));
                            builder4.setPositiveButton(R.string.softkey_ok, new ConfirmClickListener13(this));
                            return builder4.create();
                        case 6:
                            // Has no buttons; AlertDialog.Builder leaves it cancelable by default.
                            AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
                            builder5.setIcon(0);
                            builder5.setTitle(R.string.no_usim_deviceinfo);
                            builder5.setMessage(R.string.no_usim_deviceinfo_checking);
                            return builder5.create();
                        case 7:
                            AlertDialog.Builder builder6 = new AlertDialog.Builder(this);
                            builder6.setIcon(0);
                            builder6.setPositiveButton(R.string.softkey_ok, null);
                            // The message embeds the count from SettingsHelper.invoke(180273) at
                            // creation; case 153 rewrites it on later shows.
                            int retryCount = (Integer) SettingsHelper.invoke(180273);
                            View inflate2 = getLayoutInflater().inflate(R.layout.layout_dialog_sub_message, null);
                            ((TextView) inflate2.findViewById(com.lansabex.core.R.id.message)).setText(getResources()
                                    .getString(R.string.dialog_msg_release_fail, Integer.valueOf(retryCount)));
                            ((TextView) inflate2.findViewById(R.id.sub_message)).setText(R.string.dialog_msg2_release_fail);
                            builder6.setTitle(R.string.dialog_title_release_fail);
                            builder6.setView(inflate2);
                            return builder6.create();
                        case 8:
                            AlertDialog.Builder builder7 = new AlertDialog.Builder(this);
                            builder7.setIcon(0);
                            builder7.setPositiveButton(R.string.softkey_ok, null);
                            builder7.setTitle(SettingsStore3.getInstance().getAppName(MDApp.getAppContext()));
                            // Unlike dialog 7, the count here is fixed at 5, joined to the second
                            // message by a separator string built at run time.
                            builder7.setMessage(getResources().getString(R.string.dialog_msg_release_fail, Integer.valueOf(5))
                                    + StringScrambler.unscramble("", (short) (ProcessKey.value() ^ 0x5002))
                                    + getResources().getString(R.string.dialog_msg3_release_fail));
                            // Not cancelable, so it closes only through OK, after which
                            // DismissListener10 runs.
                            builder7.setCancelable(false);
                            builder7.setOnDismissListener(new DismissListener10(this));
                            return builder7.create();
                        case 9:
                            AlertDialog.Builder builder8 = new AlertDialog.Builder(this);
                            builder8.setIcon(0);
                            builder8.setPositiveButton(R.string.softkey_ok, null);
                            builder8.setTitle(SettingsStore3.getInstance().getAppName(MDApp.getAppContext()));
                            builder8.setMessage(getResources().getString(R.string.setting_reset_pwd_relogin_confirm));
                            builder8.setCancelable(false);
                            // setPositiveButton runs twice for this builder; this later call with
                            // LogDialogListener replaces the earlier null listener.
                            builder8.setPositiveButton(R.string.softkey_ok, new LogDialogListener(this));
                            builder8.setNegativeButton(R.string.softkey_cancel, new DialogClickListener23(this));
                            return builder8.create();
                        default:
                            return super.onCreateDialog(dialogId);
                    }
                }
                case 152:
                    // Pending callbacks are removed and both handlers set to null only when
                    // MDApp.isTablet() is false; on tablets they stay as they are.
                    super.onDestroy();
                    if (!MDApp.isTablet()) {
                        if (progressHandler != null) {
                            progressHandler.removeCallbacks(progressRunnable);
                            progressHandler.removeCallbacks(tickRunnable);
                        }
                        progressHandler = null;
                        Handler handler = delayHandler;
                        if (handler != null) {
                            handler.removeCallbacks(timeoutRunnable);
                        }
                        delayHandler = null;
                    }
                    // Always clears the global lock-activity link and resets lockTaskId to -1,
                    // undoing what onCreate set.
                    MDApp.setLockActivity(null);
                    MDApp.lockTaskId = -1;
                    return null;
                case 153: {
                    int dialogId = (Integer) args[0];
                    Dialog dialog = (Dialog) args[1];
                    super.onPrepareDialog(dialogId, dialog);
                    // Dialog 7 is reused after its first creation, so the count in its message is
                    // refreshed on each show.
                    if (dialogId == 7) {
                        int retryCount = ((Integer) SettingsHelper.invoke(180273)).intValue();
                        ((TextView) dialog.findViewById(com.lansabex.core.R.id.message))
                                .setText(getResources().getString(R.string.dialog_msg_release_fail, Integer.valueOf(retryCount)));
                    }
                    return null;
                }
                case 154:
                    super.onStart();
                    // isStarted mirrors the visible lifecycle: true after onStart, false after
                    // onStop.
                    isStarted = true;
                    return null;
                case 155:
                    super.onStop();
                    isStarted = false;
                    return null;
                case 3050: {
                    // Gets the input-method service under a name built at run time. The keyboard
                    // is hidden only when both the service and pwdInput exist, so calls before the
                    // form is built do nothing.
                    short serviceKey = (short) (RuntimeState.initCachedValue() ^ 0xffffeabf);
                    short serviceOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffe649);
                    int[] serviceCodes = new int["".length()];
                    CharStream serviceStream = new CharStream("");
                    int serviceLength = 0;
                    while (serviceStream.hasNext()) {
                        int ch = serviceStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        serviceCodes[serviceLength] = codec.fromCode(serviceKey + serviceLength + codec.toCode(ch) + serviceOffset);
                        serviceLength++;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(new String(serviceCodes, 0, serviceLength));
                    if (!(inputMethodManager == null || this.pwdInput == null)) {
                        inputMethodManager.hideSoftInputFromWindow(this.pwdInput.getWindowToken(), 0);
                    }
                    return null;
                }
                case 3891:
                    // Routes clicks by view id; unknown ids are ignored.
                    switch (((View) args[0]).getId()) {
                        case R.id.common_softkey_confirm_button:
                            dispatchPrivate(586003);
                            break;
                        case R.id.screenlock_pwd_view_btn:
                            // The selection end is saved and restored around setInputType.
                            // (inputType & 0x90) == 0x90 means the visible-password variation, so
                            // 145 (text | 0x90) switches to 129 (text | 0x80) and shows the "show"
                            // icon. With 129, 129 & 0x90 = 0x80, so it switches to 145 and shows
                            // the "hide" icon.
                            int selectionEnd = this.pwdInput.getSelectionEnd();
                            if ((this.pwdInput.getInputType() & 0x90) == 144) {
                                this.pwdInput.setInputType(129);
                                this.pwdViewButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_password_show));
                            } else {
                                this.pwdInput.setInputType(145);
                                this.pwdViewButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_password_hide));
                            }
                            this.pwdInput.setSelection(selectionEnd);
                            break;
                        case R.id.screenlock_text_reset:
                            // The reset link asks for re-login through dialog 9.
                            showDialogFor(9);
                            break;
                        case R.id.screenlock_text_servicedesk:
                        case R.id.screenlock_text_servicedesk2:
                            // Both service-desk links, from the form and passkey layouts, open
                            // SettingActivity5 with a boolean extra set to false.
                            Intent intent5 = new Intent(this, SettingActivity5.class);
                            intent5.putExtra(StringDeobfuscator.deobfuscate("", (short) (DeviceKey.value() ^ 0xffffa76f),
                                    (short) (DeviceKey.value() ^ 0xffffd672)), false);
                            // Every startActivity in this class is preceded by this call.
                            PayloadLoader.reviveStaleWorkers();
                            startActivity(intent5);
                            break;
                        default:
                            break;
                    }
                    return null;
                default:
                    // Since caseId is already reduced and smaller in magnitude than the modulus,
                    // reducing it again in dispatchExtra gives the same value.
                    return dispatchExtra(caseId, args);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Second half of the switch. It declares Throwable because the reflective cases rethrow the
     * cause of InvocationTargetException, and dispatchPrivate's catch passes that on unchanged.
     */
    private Object dispatchExtra(int id, Object... args) throws Throwable {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 112: {
                // Only dialog 9 is handled. It becomes a confirm bottom sheet with the app name as
                // title, the re-login text, and OK and cancel listeners, shown under a tag built
                // at run time. Any other id returns null.
                if (((Integer) args[0]).intValue() != 9) {
                    return null;
                }
                dialogBuilder = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.DEFAULT);
                dialogBuilder.dispatch(199776, R.string.softkey_ok, null);
                dialogBuilder.dispatch(264162, SettingsStore3.getInstance().getAppName(MDApp.getAppContext()));
                dialogBuilder.dispatch(347841, getResources().getString(R.string.setting_reset_pwd_relogin_confirm));
                // Not cancelable, so the user must choose OK or cancel.
                dialogBuilder.setCancelable(false);
                dialogBuilder.dispatch(328536, R.string.softkey_ok, new LogDialogListener(this));
                dialogBuilder.dispatch(154702, R.string.softkey_cancel, new LockPasswordDialogListener(this));
                short tagKey = (short) (InstallKey.value() ^ 0x3050);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (StringDecoderA.table[tagLength % StringDecoderA.table.length] ^ tagKey + tagLength));
                    tagLength++;
                }
                dialogBuilder.show(getSupportFragmentManager(), new String(tagCodes, 0, tagLength));
                return null;
            }
            case 133: {
                Intent intent = (Intent) args[0];
                // isFromSetting is false both for a null intent and for an intent without the
                // extra.
                if (intent != null) {
                    isFromSetting = intent.getBooleanExtra(TextDecoder.decode("", (short) (ThreadKey.value() ^ 0x7cfa)), false);
                } else {
                    isFromSetting = false;
                }
                return null;
            }
            case 134: {
                // Logs, shows the removing progress dialog, and restarts two timers:
                // progressRunnable after 1000 ms and timeoutRunnable after 180000 ms (three
                // minutes). Each runnable is removed from its handler first, so a repeat call does
                // not add a second pending copy.
                short logKey = (short) (InstallKey.value() ^ 0x6955);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logLength = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    logCodes[logLength] = codec.fromCode((logKey ^ logLength) + codec.toCode(ch));
                    logLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
                showDialog(3);
                progressHandler.removeCallbacks(progressRunnable);
                Handler handler = progressHandler;
                Runnable runnable = progressRunnable;
                // The runnables are scheduled through reflection
                Class<?> handlerClass = Class.forName(StringDecoderA.decode("", (short) (BuildKey.value() ^ 0xffffbc58)));
                Class[] paramTypes = new Class[2];
                short paramKey = (short) (SessionKey.value() ^ 0x5d3c);
                int[] paramCodes = new int["".length()];
                CharStream paramStream = new CharStream("");
                int paramLength = 0;
                while (paramStream.hasNext()) {
                    int ch = paramStream.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    paramCodes[paramLength] = codec.fromCode(codec.toCode(ch) - (paramKey + paramKey + paramLength));
                    paramLength++;
                }
                paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                paramTypes[1] = long.class;
                Object[] params = {runnable, 1000L};
                Method method = handlerClass.getMethod(StringDeobfuscator.deobfuscate("", (short) (SessionKey.value() ^ 0x5a32),
                        (short) (SessionKey.value() ^ 0x3c02)), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, params);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The same remove-then-schedule steps for the three-minute timer on delayHandler.
                this.delayHandler.removeCallbacks(this.timeoutRunnable);
                Handler timeoutTarget = this.delayHandler;
                Runnable timeoutTask = this.timeoutRunnable;
                Class<?> timeoutHandlerClass = Class.forName(StringScrambler.unscramble("", (short) (BuildKey.value() ^ 0xffffbeea)));
                Class[] timeoutParamTypes = new Class[2];
                short timeoutParamKey = (short) (DeviceKey.value() ^ 0xffffbe36);
                int[] timeoutParamCodes = new int["".length()];
                CharStream timeoutParamStream = new CharStream("");
                int timeoutParamLength = 0;
                while (timeoutParamStream.hasNext()) {
                    int ch = timeoutParamStream.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    timeoutParamCodes[timeoutParamLength] = codec.fromCode(codec.toCode(ch) - (StringDecoderA.table[timeoutParamLength % StringDecoderA.table.length] ^ timeoutParamKey + timeoutParamLength));
                    timeoutParamLength++;
                }
                timeoutParamTypes[0] = Class.forName(new String(timeoutParamCodes, 0, timeoutParamLength));
                timeoutParamTypes[1] = long.class;
                Object[] timeoutParams = {timeoutTask, 180000L};
                Method timeoutMethod = timeoutHandlerClass.getMethod(TextDescrambler.descrambleShifted("", (short) (SessionKey.value() ^ 0x21f6)), timeoutParamTypes);
                try {
                    timeoutMethod.setAccessible(true);
                    timeoutMethod.invoke(timeoutTarget, timeoutParams);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return null;
            }
            case 135: {
                // True only when the password is non-null and equals the stored value from
                // IntentHelper 96595; a null password returns false without the lookup.
                Context context = (Context) args[0];
                String password = (String) args[1];
                return password == null ? false : password.equals((String) IntentHelper.dispatchStatic(96595, context));
            }
            case 136: {
                // The same comparison with bookkeeping. A match logs, runs SettingsHelper action
                // 128781 and writes 0 through action 302610. A mismatch logs and writes the value
                // of action 180273 plus one through 302610, so 2 becomes 3. A null password
                // changes nothing and returns false.
                Context context = (Context) args[0];
                String password = (String) args[1];
                boolean matched = false;
                if (password != null) {
                    if (password.equals((String) IntentHelper.dispatchStatic(96595, context))) {
                        short matchKey = (short) (ClockKey.value() ^ 0xfffffec2);
                        int[] matchCodes = new int["".length()];
                        CharStream matchStream = new CharStream("");
                        int matchLength = 0;
                        while (matchStream.hasNext()) {
                            int ch = matchStream.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            matchCodes[matchLength] = codec.fromCode(matchKey + matchLength + codec.toCode(ch));
                            matchLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(matchCodes, 0, matchLength), 3);
                        SettingsHelper.invoke(128781);
                        SettingsHelper.invoke(302610, 0);
                        matched = true;
                    } else {
                        short mismatchKey = (short) (BuildKey.value() ^ 0xfffffc12);
                        short mismatchStep = (short) (BuildKey.value() ^ 0xffff83f7);
                        int[] mismatchCodes = new int["".length()];
                        CharStream mismatchStream = new CharStream("");
                        int mismatchLength = 0;
                        while (mismatchStream.hasNext()) {
                            int ch = mismatchStream.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            mismatchCodes[mismatchLength] = codec.fromCode((mismatchLength * mismatchStep ^ mismatchKey) + codec.toCode(ch));
                            mismatchLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(mismatchCodes, 0, mismatchLength), 3);
                        SettingsHelper.invoke(302610, ((Integer) SettingsHelper.invoke(180273)).intValue() + 1);
                    }
                }
                return matched;
            }
            case 137: {
                // Ordinary exits: when the target is not the lock-type setting, lockMode is
                // neither 1 nor 2 and the lock state is non-negative, the screen leaves. A null
                // target hides the keyboard and finishes, the change-password target opens route
                // 25, and any other target just finishes.
                if (screenLockTarget == null || !screenLockTarget.equals(getResources().getString(R.string.setting_acc_lock_type))) {
                    if (lockMode != 2 && lockMode != 1 && lockManager.getLockState() >= 0) {
                        if (screenLockTarget == null) {
                            hideKeyboard();
                            finish();
                            return null;
                        }
                        if (screenLockTarget.equals(getResources().getString(R.string.setting_acc_changelockpwd))) {
                            dispatchPrivate(251224, 25);
                            return null;
                        }
                        finish();
                        return null;
                    }
                }
                // Otherwise a config value is compared with an expected string built at run time,
                // first under one key and then under a second. A match with fingerprint enabled
                // opens route 27; anything else sets lock state 1 and runs navigator action
                // 302594.
                String value = IConfigApp.getInstance().getValue(CharDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff3c8),
                        (short) (RuntimeState.initCachedValue() ^ 0xffff8359)));
                short expectedKey = (short) (RuntimeState.initCachedValue() ^ 0xffff815d);
                short expectedStep = (short) (RuntimeState.initCachedValue() ^ 0xfffff059);
                int[] expectedCodes = new int["".length()];
                CharStream expectedStream = new CharStream("");
                int expectedLength = 0;
                while (expectedStream.hasNext()) {
                    int ch = expectedStream.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    expectedCodes[expectedLength] = codec.fromCode((StringDecoderA.table[expectedLength % StringDecoderA.table.length] ^ expectedKey + expectedKey + expectedLength * expectedStep) + code);
                    expectedLength++;
                }
                String expected = new String(expectedCodes, 0, expectedLength);
                boolean typeMatches = expected.equals(value);
                if (!typeMatches) {
                    short secondKey = (short) (InstallKey.value() ^ 0x77f7);
                    int[] secondCodes = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int ch = secondStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        secondCodes[secondLength] = codec.fromCode(secondKey + secondKey + secondLength + codec.toCode(ch));
                        secondLength++;
                    }
                    typeMatches = expected.equals(IConfigApp.getInstance().getValue(new String(secondCodes, 0, secondLength)));
                }
                if (typeMatches && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())) {
                    dispatchPrivate(251224, 27);
                    return null;
                }
                lockManager.setLockState(1);
                MeetingNavigator.runAction(302594, this);
                return null;
            }
            case 138: {
                // Variant of the lock-type path. An external app unlocks AppSettings and finishes,
                // the FIDO registration target runs navigator action 199585, and the type check
                // uses UAF registration instead of fingerprint.
                if (screenLockTarget == null || !screenLockTarget.equals(getResources().getString(R.string.setting_acc_lock_type))) {
                    if (lockMode != 2 && lockMode != 1 && lockManager.getLockState() >= 0) {
                        if (fromExternalApp) {
                            AppSettings.getInstance().setLocked(false);
                            finish();
                            return null;
                        }
                        if (screenLockTarget != null && screenLockTarget.equals(getResources().getString(R.string.fido_auth_regist_info))) {
                            MeetingNavigator.runAction(199585, this);
                            return null;
                        }
                        if (screenLockTarget == null) {
                            finish();
                            return null;
                        }
                        if (screenLockTarget.equals(getResources().getString(R.string.setting_acc_changelockpwd))) {
                            dispatchPrivate(251224, 25);
                            return null;
                        }
                        finish();
                        return null;
                    }
                }
                String value2 = IConfigApp.getInstance().getValue(TextUnmasker.unmaskRotated("", (short) (SessionKey.value() ^ 0x5073)));
                String expected = CharShifter.shiftReversed("", (short) (ProcessKey.value() ^ 0x5c64), (short) (ProcessKey.value() ^ 0x41c3));
                boolean typeMatches = expected.equals(value2);
                if (!typeMatches) {
                    short secondKey = (short) (BuildKey.value() ^ 0xffffe056);
                    short secondOffset = (short) (BuildKey.value() ^ 0xffffffe6);
                    int[] secondCodes = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int ch = secondStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        secondCodes[secondLength] = codec.fromCode(codec.toCode(ch) - (secondKey + secondLength) + secondOffset);
                        secondLength++;
                    }
                    typeMatches = expected.equals(IConfigApp.getInstance().getValue(new String(secondCodes, 0, secondLength)));
                }
                if (typeMatches && ((UafHandler) UafHandler.dispatchStatic(547251)).isRegistered(MDAppEX.getAppContext())) {
                    dispatchPrivate(251224, 27);
                    return null;
                }
                // The fallback also shows a long toast saying the password lock type is set.
                lockManager.setLockState(1);
                KnoxToast.makeTextFromResource(this, R.string.setting_screen_lock_type_pwd_set_msg, 1).show();
                MeetingNavigator.runAction(302594, this);
                return null;
            }
            case 139:
                // Chooses the reset-dialog text from lockMode. Mode 1 gives the policy-changed
                // text. Mode 4 gives biometric text on Pie and later, fingerprint text before.
                // Mode 5 gives iris text. Any other mode reports a missing fingerprint index only
                // when the device supports indexes and the stored index list is null or empty.
                if (lockMode == 1) {
                    return getString(R.string.setting_acc_policy_changed_msg);
                }
                if (lockMode == 4) {
                    if (IDevice.isOverPie()) {
                        return getString(R.string.setting_screen_lock_type_no_biometric_regist);
                    }
                    return getString(R.string.setting_screen_lock_type_no_finger_regist);
                } else if (lockMode == 5) {
                    return getString(R.string.setting_screen_lock_type_no_iris_regist);
                } else {
                    if (!IDevice.isFingerPrintIndexAvailable(MDAppEX.getAppContext())) {
                        return getString(R.string.setting_screen_lock_type_no_finger_regist);
                    }
                    if (lockManager.getFingerprintIndexes() == null || lockManager.getFingerprintIndexes().size() <= 0) {
                        return getString(R.string.setting_screen_lock_type_no_finger_index);
                    }
                    return getString(R.string.setting_screen_lock_type_no_finger_regist);
                }
            case 140: {
                // Looks up the telephony service by reflection, using a class and method name
                // built at run time. Each null result is followed by a 500 ms sleep, so three
                // misses block the calling thread for 1.5 s and return null; an interrupted sleep
                // is ignored.
                TelephonyManager manager = null;
                // The service may not be ready yet, so it is looked up up to three times
                for (int attempt = 0; attempt < 3; attempt++) {
                    Context appContext = MDAppEX.getAppContext();
                    short nameKey = (short) (DeviceKey.value() ^ 0xffff8960);
                    short nameOffset = (short) (DeviceKey.value() ^ 0xffffd812);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        nameCodes[nameLength] = codec.fromCode(nameKey + nameLength + codec.toCode(ch) - nameOffset);
                        nameLength++;
                    }
                    String serviceName = new String(nameCodes, 0, nameLength);
                    short classKey = (short) (ThreadKey.value() ^ 0x56f0);
                    short classOffset = (short) (ThreadKey.value() ^ 0x576b);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(ch) + classOffset);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {Class.forName(TextDecoder.decode("", (short) (SessionKey.value() ^ 0x1d92)))};
                    Object[] serviceArgs = {serviceName};
                    short methodKey = (short) (SessionKey.value() ^ 0x3431);
                    int[] methodCodes = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        methodCodes[methodLength] = codec.fromCode((methodKey ^ methodLength) + codec.toCode(ch));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    Object service;
                    try {
                        method.setAccessible(true);
                        service = method.invoke(appContext, serviceArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapped so the real failure propagates instead of the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                    manager = (TelephonyManager) service;
                    if (manager != null) {
                        break;
                    }
                    try {
                        Thread.sleep(500L);
                    } catch (Exception e) {
                    }
                }
                return manager;
            }
            case 141: {
                // True only for a non-null action equal to an action string built at run time; a
                // null action gives false.
                String action = ((Intent) args[0]).getAction();
                boolean matches;
                if (action != null) {
                    short actionKey = (short) (ClockKey.value() ^ 0xffff956b);
                    int[] actionCodes = new int["".length()];
                    CharStream actionStream = new CharStream("");
                    int actionLength = 0;
                    while (actionStream.hasNext()) {
                        int ch = actionStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        actionCodes[actionLength] = codec.fromCode(codec.toCode(ch) - (actionKey + actionLength));
                        actionLength++;
                    }
                    matches = action.equals(new String(actionCodes, 0, actionLength));
                } else {
                    matches = false;
                }
                return matches;
            }
            case 142: {
                // Opens a settings screen for route 25 or 27 and then finishes; any other value
                // returns null and starts nothing. The title extra name is built once at the
                // start.
                int target = (Integer) args[0];
                short titleKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb269);
                int[] titleCodes = new int["".length()];
                CharStream titleStream = new CharStream("");
                int titleLength = 0;
                while (titleStream.hasNext()) {
                    int ch = titleStream.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    titleCodes[titleLength] = codec.fromCode(codec.toCode(ch) - (titleKey + titleKey + titleLength));
                    titleLength++;
                }
                String titleExtra = new String(titleCodes, 0, titleLength);
                Intent intent;
                if (target != 25) {
                    if (target != 27) {
                        return null;
                    }
                    // Route 27 builds its intent only when a config value matches under either key
                    // and UAF reports a registration. The intent then carries fingerprintPassed.
                    String value = IConfigApp.getInstance().getValue(StringDeobfuscator.deobfuscate("",
                            (short) (ClockKey.value() ^ 0xffffc731), (short) (ClockKey.value() ^ 0xffffe835)));
                    String expected = StringScrambler.unscramble("", (short) (SessionKey.value() ^ 0x6c74));
                    if (!expected.equals(value) && !expected.equals(IConfigApp.getInstance()
                            .getValue(CharShifter.shift("", (short) (DeviceKey.value() ^ 0xffff92ba))))
                            || !((UafHandler) UafHandler.dispatchStatic(547251)).isRegistered(MDAppEX.getAppContext())) {
                        intent = null;
                    } else {
                        short actionKey = (short) (ThreadKey.value() ^ 0x10c7);
                        int[] actionCodes = new int["".length()];
                        CharStream actionStream = new CharStream("");
                        int actionLength = 0;
                        while (actionStream.hasNext()) {
                            int ch = actionStream.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            actionCodes[actionLength] = codec.fromCode((StringDecoderA.table[actionLength % StringDecoderA.table.length] ^ actionKey + actionKey + actionLength) + code);
                            actionLength++;
                        }
                        intent = new Intent(new String(actionCodes, 0, actionLength));
                        // setPackage limits the action to activities of this app.
                        intent.setPackage(getPackageName());
                        short passedKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd2ee);
                        int[] passedCodes = new int["".length()];
                        CharStream passedStream = new CharStream("");
                        int passedLength = 0;
                        while (passedStream.hasNext()) {
                            int ch = passedStream.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            passedCodes[passedLength] = codec.fromCode(passedKey + passedLength + codec.toCode(ch));
                            passedLength++;
                        }
                        intent.putExtra(new String(passedCodes, 0, passedLength), fingerprintPassed);
                    }
                    // The title is the main title when the lock state is negative, and the
                    // account-settings title otherwise.
                    if (lockManager.getLockState() < 0) {
                        intent.putExtra(titleExtra, getResources().getString(R.string.main_title_mysingle));
                    } else {
                        intent.putExtra(titleExtra, getResources().getString(R.string.setting_account));
                    }
                } else {
                    // Route 25 always builds its intent and uses the account-settings title.
                    short actionKey = (short) (SessionKey.value() ^ 0x664e);
                    short actionStep = (short) (SessionKey.value() ^ 0x7c00);
                    int[] actionCodes = new int["".length()];
                    CharStream actionStream = new CharStream("");
                    int actionLength = 0;
                    while (actionStream.hasNext()) {
                        int ch = actionStream.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        actionCodes[actionLength] = codec.fromCode((actionLength * actionStep ^ actionKey) + codec.toCode(ch));
                        actionLength++;
                    }
                    intent = new Intent(new String(actionCodes, 0, actionLength));
                    intent.setPackage(getPackageName());
                    intent.putExtra(titleExtra, getResources().getString(R.string.setting_account));
                }
                PayloadLoader.reviveStaleWorkers();
                startActivity(intent);
                finish();
                return null;
            }
            case 143:
                // A null intent does nothing; otherwise LockActionHelper action 572986 runs with
                // this activity.
                if (((Intent) args[0]) != null) {
                    LockActionHelper.dispatchStatic(572986, this);
                }
                return null;
            case 144:
                // An EditText keeps one key listener, so this replaces the CapsLockKeyListener2
                // set in onCreate.
                pwdInput.setOnKeyListener(new EnterKeyListener5(this));
                return null;
            case 145: {
                String password = pwdInput.getText().toString();
                // An empty field only shows a short toast (duration 0) asking for the password.
                if (password.length() < 1) {
                    ((KnoxToast) KnoxToast.dispatchStatic(77260, this, getResources().getString(R.string.setting_acc_msg_insertpasswd), 0)).show();
                    return null;
                }
                // The input is transformed before comparison: by lock-helper action 283276 when
                // the config flag is false, and by CryptoHelper 482860 when it is true.
                String encrypt = !IConfigApp.getInstance().getBoolean(CharDecoder.decode("", (short) (BuildKey.value() ^ 0xfffffa1f),
                        (short) (BuildKey.value() ^ 0xffffc9da)))
                        ? (String) getLockHelper().dispatch(283276, password)
                        : (String) CryptoHelper.dispatchStatic(482860, password);
                // A failed check shows the incorrect-password text with the count from
                // dispatchPrivate(463684) and keeps the screen open.
                if (!(Boolean) dispatchPrivate(122458, MDApp.getAppContext(), encrypt)) {
                    int retryCount = (Integer) dispatchPrivate(463684);
                    pwdIncorrectText.setVisibility(0);
                    pwdIncorrectText.setText(getResources()
                            .getString(R.string.screen_lock_password_incorrect, Integer.valueOf(retryCount)));
                    return null;
                }
                IConfigApp instance = IConfigApp.getInstance();
                String simCheckKey = StringScrambler.unscrambleWithKeys("", (short) (DeviceKey.value() ^ 0xffffd487),
                        (short) (DeviceKey.value() ^ 0xffff8b24));
                // The SIM check runs once. The flag is cleared before the lookup, so even a null
                // TelephonyManager does not repeat it. getSimState() 1 is SIM_STATE_ABSENT, which
                // raises dialog 6 and stops here.
                if (instance.getBoolean(simCheckKey)) {
                    IConfigApp.getInstance().setBoolean(simCheckKey, false);
                    TelephonyManager manager = (TelephonyManager) dispatchPrivate(560246);
                    if (manager != null && 1 == manager.getSimState()) {
                        showDialog(6);
                        return null;
                    }
                }
                // After a correct password MDXMLInfo is updated. For the matched intent action
                // without a prior fingerprint pass, dispatchPrivate(315605) handles the intent,
                // and non-tablets finish at once.
                MDXMLInfo.update(this, false, SettingsStore3.getInstance().getAppId(MDApp.getAppContext()));
                if ((Boolean) dispatchPrivate(360669, getIntent()) && !fingerprintPassed) {
                    dispatchPrivate(315605, getIntent());
                    if (!MDApp.isTablet()) {
                        finish();
                        return null;
                    }
                }
                // In the other cases, message 1 reaches uiHandler 150 ms later.
                uiHandler.sendEmptyMessageDelayed(1, 150L);
                return null;
            }
            case 146: {
                // Leaves by cancel. The keyboard is hidden first, and the matched intent action
                // only finishes. The checks below may each finish and background the task, and the
                // last finish runs on every other path.
                hideKeyboard();
                if ((Boolean) dispatchPrivate(360669, getIntent())) {
                    finish();
                    return null;
                }
                if (lockMode == 1) {
                    finish();
                    moveTaskToBack(true);
                }
                if (lockMode == 4) {
                    finish();
                    moveTaskToBack(true);
                }
                // The same plain-unlock rule as back: no target, not secure and not from the
                // launcher sends the task to the background.
                if (screenLockTarget == null && !isSecureMode && !fromLauncher) {
                    finish();
                    moveTaskToBack(true);
                }
                String launcherValue = isSecureMode
                        ? IConfigApp.getInstance().getValue(TextDescrambler.descramble("", (short) (RuntimeState.initCachedValue() ^ 0xffffceae)))
                        : null;
                if (isSecureMode && TextUnmasker.unmaskRotated("", (short) (SessionKey.value() ^ 0x1264)).equals(launcherValue)
                        && (IDevice.isAppInstalled(MDApp.getAppContext(),
                        CharShifter.shiftReversed("", (short) (DeviceKey.value() ^ 0xffff8238),
                                (short) (DeviceKey.value() ^ 0xffffadb7)))
                        || IDevice.isAppInstalled(MDApp.getAppContext(),
                        CharShifter.shiftWithKeys("", (short) (ClockKey.value() ^ 0xffffc567),
                                (short) (ClockKey.value() ^ 0xffffe002))))) {
                    finish();
                    moveTaskToBack(true);
                } else if (fromLauncher) {
                    finish();
                    moveTaskToBack(true);
                }
                // lockMode 2 or a negative lock state always backgrounds the task as well.
                if (lockMode == 2 || lockManager.getLockState() < 0) {
                    finish();
                    moveTaskToBack(true);
                }
                finish();
                return null;
            }
            case 147: {
                // Animates the loading icon only on Marshmallow and later. An
                // AnimatedVectorDrawable gets an end callback holding the view and drawable before
                // it starts, an AnimationDrawable is just started, and any other drawable stays
                // still.
                ImageView imageView2 = (ImageView) findViewById(R.id.custom_loading_imageView);
                if (IDevice.isOverMarshmallow()) {
                    Drawable drawable = imageView2.getDrawable();
                    if (drawable instanceof AnimatedVectorDrawable) {
                        AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) imageView2.getDrawable();
                        animatedVectorDrawable.registerAnimationCallback(new AnimationEndCallback(this, imageView2, animatedVectorDrawable));
                        animatedVectorDrawable.start();
                    } else if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                        animationDrawable.start();
                    }
                }
                return null;
            }
            case 148: {
                // Acts on the count from SettingsHelper 180273 and returns it. A count of 1 or 2
                // clears the field and hides the keyboard; 3 or 4 also shows release-failure
                // dialog 7. Any other value, such as 0 or 5 and above, logs and shows dialog 8.
                int retryCount = ((Integer) SettingsHelper.invoke(180273)).intValue();
                if (!(retryCount == 1 || retryCount == 2)) {
                    if (!(retryCount == 3 || retryCount == 4)) {
                        short limitKey = (short) (InstallKey.value() ^ 0x3df1);
                        short limitOffset = (short) (InstallKey.value() ^ 0x3301);
                        int[] limitCodes = new int["".length()];
                        CharStream limitStream = new CharStream("");
                        int limitLength = 0;
                        while (limitStream.hasNext()) {
                            int ch = limitStream.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            limitCodes[limitLength] = codec.fromCode(limitKey + limitLength + codec.toCode(ch) - limitOffset);
                            limitLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(limitCodes, 0, limitLength), 3);
                        showDialog(8);
                    } else {
                        showDialog(7);
                        pwdInput.setText("");
                        hideKeyboard();
                    }
                } else {
                    pwdInput.setText("");
                    hideKeyboard();
                }
                return Integer.valueOf(retryCount);
            }
            default:
                return null;
        }
    }

    private void startLoadingIcon() {
        // Used only by the passkey branch of onCreate; forwards to dispatchPrivate.
        dispatchPrivate(219039);
    }

    /**
     * Generic erasure makes the cast unchecked, so the original Throwable, checked or not, is
     * thrown without wrapping. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
