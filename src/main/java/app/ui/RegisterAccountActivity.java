/*
 * Shows an id and password form that either registers an account or signs a stored account back
 * in, and routes nearly every lifecycle, view and flow callback through the private handle method
 * by integer action code. The public callbacks pass a fixed code and their arguments to handle,
 * which reduces the code modulo a value built from AsyncManager.initThreadPool() and switches on
 * the remainder; unmatched remainders go to the superclass dispatch. onCreate binds the views,
 * installs filters and listeners, and branches on the inherited isRelogin flag. The login click
 * path checks the input, may store a configuration value and hands off to further action codes,
 * while the error and finish paths read the inherited regInfo and accountInfo results and pick
 * dialogs by id. Fields such as loginFailCount, capsLockOn and lastClickTime are shared between
 * these paths, and dispatchStatic3 exposes several of them to any code holding an activity
 * reference.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Fields it reads without declaring them, such as isRelogin, regInfo, accountInfo, uiHandler,
 * flowController, pushKey, callbackHandler, pendingRestart and lastStatus, come from
 * AccountBaseActivity. The activity is also the click listener for the login button and the
 * service desk text.
 */
public class RegisterAccountActivity extends AccountBaseActivity implements View.OnClickListener {

    /**
     * The view fields below are bound in the onCreate case and stay null until it has run; the
     * onDestroy case and most other cases dereference them without null checks, so they depend on
     * onCreate having completed.
     */
    public TextView loginButton;
    public EditText idInput;
    public EditText passwordInput;
    public TextView serviceDeskText;
    public ImageButton cancelButton;
    public ImageView pwdViewButton;

    /**
     * Set to 0 on each onCreate and later parsed from the server's errorMessage when the error
     * code is 2020; for example, an errorMessage of "3" makes it 3, and that value is formatted
     * into the text of dialog 17 both when the dialog is created and each time it is prepared.
     */
    public int loginFailCount = 0;

    /**
     * Reused as the caps lock notice: case 182 shows it with the caps lock text or hides it,
     * depending on capsLockOn.
     */
    public TextView pwdIncorrectText;
    /**
     * Read by case 182 and written through dispatchStatic3 case 154; it only changes what case 182
     * shows when that case runs afterwards.
     */
    public boolean capsLockOn = false;
    /**
     * Wall-clock milliseconds of the last accepted login click. If the previous accepted click was
     * at 10000 and a new one comes at 10600, the 600 ms gap is under 1000 and the click is dropped
     * without updating this field; a click at 11200 is accepted and stored.
     */
    public long lastClickTime = 0;

    /**
     * In the relogin branch of onCreate this task is handed, together with 1000L, to a method on
     * uiHandler that is looked up by reflection.
     */
    public Runnable reloginTask = new ShowDialogTask(this);

    /**
     * Returned as is by case 120, so every caller receives the same instance.
     */
    public Runnable pendingTask = new LoginRunnable(this);

    /**
     * Installed on the password field in onCreate; the one below goes on the id field.
     */
    public View.OnKeyListener pwdKeyListener = new EditorKeyListener2(this);

    public View.OnKeyListener idKeyListener = new EditorKeyListener(this);

    /**
     * One instance per activity, filled in case 185 with the value from handle(463719) and then
     * passed with pushKey and callbackHandler to CacheAccess.storeEntry.
     */
    public ConfigPayload entryRegistry = new ConfigPayload();

    // The id field, which the clear button beside it empties.
    public static EditText findResolvView3(RegisterAccountActivity activity) {
        // A plain field read: it returns null if called before onCreate has bound the view.
        return activity.idInput;
    }

    /**
     * Each override from here on does no work of its own and passes a fixed action code plus its
     * arguments to handle, so changing behaviour means editing the matching switch case, not these
     * methods.
     */
    @Override
    public void showMessage(String msg) {
        handle(631040, msg);
    }

    /**
     * The cast assumes the handled case returns a String or null; any other type would throw
     * ClassCastException here.
     */
    @Override
    public String getEmailInput() {
        return (String) handle(631043);
    }

    @Override
    public Runnable getDelayedRunnable() {
        return (Runnable) handle(547350);
    }

    @Override
    public String getSavedPhone() {
        return (String) handle(296269);
    }

    @Override
    public void showRegisterError(int currentStep) {
        handle(470100, currentStep);
    }

    @Override
    public void retryFlow() {
        handle(58072);
    }

    @Override
    public void resetState() {
        handle(244788);
    }

    @Override
    public void verifyLicense() {
        handle(289848);
    }

    @Override
    public void showError(int stepId) {
        handle(25879, stepId);
    }

    @Override
    public void showSmsError(int id) {
        handle(264087, id);
    }

    @Override
    public void prepareLogin() {
        handle(457243);
    }

    /**
     * Casting to Boolean and unboxing needs the handled action to yield a non-null Boolean; a null
     * result would throw NullPointerException at this line.
     */
    @Override
    public boolean canProceed(int checkTimeCode, int checkId, int checkMDMStatus) {
        return (Boolean) handle(508744, checkTimeCode, checkId, checkMDMStatus);
    }

    @Override
    public void finishFlow() {
        handle(77384);
    }

    @Override
    public void initViews() {
        handle(489427);
    }

    @Override
    public void hideKeyboard() {
        handle(202628);
    }

    @Override
    public void onClick(View view) {
        handle(300039, view);
    }

    /**
     * All lifecycle work happens inside handle, including the call to super.onCreate, so the order
     * of steps is kept in the switch case.
     */
    @Override
    public void onCreate(Bundle bundle) {
        handle(502353, bundle);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        return (Dialog) handle(528106, id);
    }

    @Override
    public void onDestroy() {
        handle(193331);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        handle(386472, id, dialog);
    }

    public void onLoginButtonClick(View v) {
        handle(437930, v);
    }

    /**
     * A public entry that takes raw action codes. The cases in handle also call it with their own
     * codes, such as dispatch(425041), to reach actions that may be handled here or in the
     * superclass.
     */
    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    /**
     * Cases that return directly skip result, while cases that break return it at the end. Any
     * Throwable, including checked reflection exceptions and the causes unwrapped from
     * InvocationTargetException, goes to the catch and is rethrown unchanged through sneakyThrow,
     * so callers never see a wrapped exception.
     */
    private Object handle(int action, Object... args) {
        try {
            Object result = null;
            // The modulus is recomputed on every call from AsyncManager.initThreadPool(), so which
            // case an action code reaches depends on that value. Java's % keeps the dividend's
            // sign, so a negative action gives a key of zero or below, which matches no case and
            // falls to the default.
            int key = action % (0x2d86ed1b ^ AsyncManager.initThreadPool());
            switch (key) {
                // Goes straight to the base class version without any local handling.
                case 116: { // showMessage(String)
                    super.showMessage((String) args[0]);
                    return null;
                }

                // Reads the id field's current text unmodified; the normalized id used for login
                // is built separately in the login click case.
                case 119: { // getInputId()
                    return this.idInput.getText().toString();
                }

                case 120: { // createRetryTask()
                    return pendingTask;
                }

                // Returns the password field's text. Other code in this class that calls
                // getSavedPhone(), such as the login request in case 186, uses this value as the
                // password.
                case 121: { // getSavedPhone()
                    return passwordInput.getText().toString();
                }

                // ── 기본 Activity 생명주기 ──────────────────────────────────
                case 189: { // onCreate(Bundle)
                    Bundle savedInstanceState = (Bundle) args[0];
                    // Reset before anything else so that a recreated activity never shows a
                    // failure count from an earlier instance.
                    loginFailCount = 0;

                    setResizeContentForIme(true);
                    super.onCreate(savedInstanceState);

                    // The layout has to be set before any findViewById call below; without it
                    // those lookups return null and the listener calls that follow would throw.
                    setContentView(R.layout.setting_registeraccount);

                    rootView3 = this.findViewById(R.id.root_layout);
                    // The null check covers a layout without root_layout; on SDK 36 and above the
                    // root stops fitting system windows.
                    if (Build.VERSION.SDK_INT >= 36 && rootView3 != null) {
                        rootView3.setFitsSystemWindows(false);
                    }

                    loginButton = (TextView) findViewById(R.id.common_softkey_login_button);
                    // Login button clicks arrive in onClick, which sends them to
                    // onLoginButtonClick by view id.
                    loginButton.setOnClickListener(this);

                    idInput = (EditText) findViewById(R.id.edit_register_id);
                    passwordInput = (EditText) findViewById(R.id.edit_register_pwd);

                    // The id field takes focus first, which is also the field whose window token
                    // the keyboard hiding case uses.
                    idInput.requestFocus();
                    idInput.setPrivateImeOptions(TextDecoder.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x575d)));

                    cancelButton = (ImageButton) findViewById(R.id.register_cancel_btn);
                    pwdViewButton = (ImageView) findViewById(R.id.screenlock_pwd_view_btn);

                    serviceDeskText = (TextView) findViewById(R.id.setting_text_servicedesk);
                    pwdIncorrectText = (TextView) findViewById(R.id.pwd_incorrect_text);

                    // register listener
                    idInput.setOnKeyListener(idKeyListener);
                    // The id and password fields each get their own key listener; these are the
                    // instances created in the field initializers.
                    passwordInput.setOnKeyListener(pwdKeyListener);
                    serviceDeskText.setOnClickListener(this);

                    // For relogin, the id is taken from stored accounts and locked, and a delayed
                    // task is scheduled; for register, the form starts empty with the login button
                    // disabled.
                    if (true == isRelogin) {
                        // The intent extra falls back to -1 when absent. The value selects the
                        // account id below and is also passed to IntentHelper when the relogin
                        // flow finishes.
                        lastStatus = getIntent().getIntExtra(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x381)), -1);

                        int count = AccountStore.countAccounts(this);

                        // With two or more stored accounts, lastStatus picks the one to show; with
                        // zero or one, the default account id is used instead.
                        if (count > 1) {
                            idInput.setText(AccountStore.getAccountId(this, lastStatus));
                        }
                        else {
                            idInput.setText(AccountStore.getDefaultAccountId(MDApp.getAppContext()));
                        }

                        // Making the id field non-focusable keeps the user from editing the
                        // account being signed back in.
                        idInput.setFocusable(false);

                        loginButton.setText(R.string.setting_acc_relogin);

                        // reloginTask is posted with a one second delay through reflection
                        Handler handler = uiHandler;
                        // The handler class and the runnable parameter type are loaded by name,
                        // and the method name is assembled code point by code point, each shifted
                        // by methodSeed plus its index minus methodOffset. The method is then
                        // called on uiHandler with the runnable and a 1000 ms value.
                        Runnable runnable = reloginTask;
                        Class<?> handlerClass = Class.forName(KeyedDecoder.decodeKeyed("",
                                (short) (SeedFactory.nextSeed() ^ 0xffff9da3), (short) (SeedFactory.nextSeed() ^ 0xffff808b)));
                        Class<?>[] paramTypes = {Class.forName(KeyedDecoder.decodeKeyedAlt("",
                                (short) (SeedSupplier.nextSeed() ^ 0xffffee06), (short) (SeedSupplier.nextSeed() ^ 0xffffc68c))), long.class};
                        Object[] callArgs = {runnable, 1000L};
                        short methodSeed = (short) (SlotStore.loadSeed32() ^ 0x7102);
                        short methodOffset = (short) (SlotStore.loadSeed32() ^ 0x7ae3);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLen = 0;
                        while (methodReader.hasNext()) {
                            int cp = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            methodCodes[methodLen] = codec.encode(methodSeed + methodLen + codec.decode(cp) - methodOffset);
                            methodLen++;
                        }
                        Method method = handlerClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(handler, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0xffff8e44),
                                (short) (SeedGenerator.nextInt() ^ 0xffffb36b)), 3);

                        String bioUserName = (String) IntentHelper.dispatch(618070, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
                    } else {
                        loginButton.setText(R.string.setting_acc_login);

                        // This is the same action code that dispatchStatic3 uses for its
                        // setLoginEnabled entry, here given false, so a new registration starts
                        // with the login button disabled.
                        handle(502352, false);

                        // pendingRestart is true only when OTP login is supported and OTP2 is not,
                        // while pendingLogout simply follows OTP2. With OTP on and OTP2 off the
                        // result is restart true and logout false; with OTP2 on it is restart
                        // false and logout true; with both off, both are false. finishFlow reads
                        // pendingRestart to choose its next step.
                        if (MDApp.SUPPORT_LOGIN_OTP && !MDApp.SUPPORT_LOGIN_OTP2) {
                            pendingRestart = true;
                        } else {
                            pendingRestart = false;
                        }

                        if (MDApp.SUPPORT_LOGIN_OTP2) {
                            pendingLogout = true;
                        } else {
                            pendingLogout = false;
                        }
                    }

                    handle(367153); // input filters
                    handle(257704); // focus, text and click listeners
                    return null;
                }

                // Builds dialogs 2, 8 and 17 and leaves any other id to the base class.
                case 190: { // onCreateDialog(int)
                    int id = (Integer) args[0];
                    AlertDialog dialog;

                    switch (id) {
                        // The relogin dialog title is the id field's text, trimmed, with every
                        // match of a built pattern removed and then lowercased.
                        case 2: { // relogin required
                            AlertDialog.Builder builder;

                            builder = new AlertDialog.Builder(this);
                            builder.setIcon(0);
                            builder.setTitle(
                                    idInput.getText().toString().trim()
                                            .replaceAll(DecodeTable.decodeString("", (short) (SeedFactory.nextSeed() ^ 0xffffb468)), "")
                                            .toLowerCase());

                            int count = (int) SettingsHelper.invoke(180273);
                            // A count of 5 or more selects the first-relogin password message and
                            // writes a log line; for example, 4 still shows the plain
                            // relogin-required message.
                            if (count >= 5) {
                                short logSeed = (short) (SeedFactory.nextSeed() ^ 0xffffff44);
                                int[] logCodes = new int["".length()];
                                CodePointReader logReader = new CodePointReader("");
                                int logLen = 0;
                                while (logReader.hasNext()) {
                                    int cp = logReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    // Each log character is built from its source code point minus
                                    // twice logSeed plus its index, using the CharCodec chosen for
                                    // that code point.
                                    logCodes[logLen] = codec.encode(codec.decode(cp) - (logSeed + logSeed + logLen));
                                    logLen++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLen), 4);
                                builder.setMessage(getString(R.string.setting_err_pwd_relogin_first));
                            }else {
                                builder.setMessage(R.string.setting_acc_relogin_required);
                            }
                            builder.setPositiveButton(R.string.softkey_ok, new DialogClickListener22(null));

                            return builder.create();
                        }
                        case 8: { // register result
                            AlertDialog.Builder builder;

                            builder = new AlertDialog.Builder(this);
                            builder.setTitle(R.string.setting_acc_registeracc);
                            // isShowing is cleared on every build and set again only when
                            // lastResult is 301, which is the case that shows the wrong id or
                            // password message; every other result shows the generic error text.
                            isShowing = false;
                            if (301 == lastResult) {
                                builder.setMessage(R.string.setting_acc_registeracc_fail_wrong_id_passwd);
                                isShowing = true;
                            } else {
                                builder.setMessage(getResources().getString(R.string.seven_err_msg));
                            }
                            // The OK button and cancelling the dialog each get a listener built
                            // with this activity.
                            builder.setPositiveButton(R.string.softkey_ok, new ClearInputDialogListener(this));
                            builder.setOnCancelListener(new EditTextResetListener(this));
                            return builder.create();
                        }

                        // Gets Resources through a no-argument method that is looked up by
                        // reflection on the application context's class, formats the failure
                        // message with loginFailCount, and has flowController build the dialog
                        // through dispatch(225339, this, message).
                        case 17: { // login failure count
                            AccountDialogController controller = flowController;
                            Context appContext = MDAppEX.getAppContext();
                            short classSeed = (short) (SlotStore.loadSeed32() ^ 0x374b);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLen = 0;
                            while (classReader.hasNext()) {
                                int cp = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                classCodes[classLen] = codec.encode(codec.decode(cp) - (classSeed ^ classLen));
                                classLen++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));
                            Class<?>[] paramTypes = new Class[0];
                            Object[] callArgs = new Object[0];
                            short methodSeed = (short) (RandomSource.probeIntSize() ^ 0x928);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLen = 0;
                            while (methodReader.hasNext()) {
                                int cp = methodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                methodCodes[methodLen] = codec.encode((methodSeed ^ methodLen) + codec.decode(cp));
                                methodLen++;
                            }
                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The cast assumes the reflective call returned a Resources instance;
                            // anything else throws ClassCastException, which handle rethrows.
                            String errMsg = ((Resources) resources)
                                    .getString(R.string.setting_acc_fail_login_id_pw_msg, Integer.valueOf(loginFailCount));

                            dialog = (AlertDialog) controller.dispatch(225339, RegisterAccountActivity.this, errMsg);
                            return dialog;
                        }

                        default:
                            return super.onCreateDialog(id);
                    }
                }

                // Runs super.onDestroy first and then drops the click listeners that were set in
                // onCreate and case 184. Those listeners were built with this activity, so their
                // reference to it is released. It needs all four views to be bound, otherwise it
                // throws NullPointerException.
                case 191: { // onDestroy()
                    super.onDestroy();
                    loginButton.setOnClickListener(null);
                    serviceDeskText.setOnClickListener(null);
                    cancelButton.setOnClickListener(null);
                    pwdViewButton.setOnClickListener(null);
                    return null;
                }

                // Managed dialogs are created once per id and reused, so dialog 17's message is
                // rebuilt here each time it is shown; otherwise a later failure would show the
                // count from the first one. For example, counts of 2 and then 3 show 3 the second
                // time.
                case 192: { // onPrepareDialog(int, Dialog)
                    int id = (Integer) args[0];
                    Dialog dialog = (Dialog) args[1];
                    if (id == 17) { // login failure count
                        AlertDialog d = (AlertDialog) dialog;
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                                (short) (RandomSource3.nextInt3() ^ 0x338f), (short) (RandomSource3.nextInt3() ^ 0x3bab)));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] callArgs = new Object[0];
                        short methodSeed = (short) (SeedSupplier.nextSeed() ^ 0xffff81ba);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLen = 0;
                        while (methodReader.hasNext()) {
                            int cp = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            methodCodes[methodLen] = codec.encode(methodSeed + methodSeed + methodSeed + methodLen + codec.decode(cp));
                            methodLen++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        d.setMessage(((Resources) resources)
                                .getString(R.string.setting_acc_fail_login_id_pw_msg, Integer.valueOf(loginFailCount)));
                    }
                    // The base class prepare step runs for every id, including 17 after its
                    // message has been replaced.
                    super.onPrepareDialog(id, dialog);
                    return null;
                }

                // The system service name is assembled by subtracting from each code point a value
                // taken from DecodeTable.KEY_TABLE, cycled by index and combined with serviceSeed
                // and the index. The keyboard is hidden only when both the manager and the id
                // field exist.
                case 3050: { // hideKeyboard()
                    short serviceSeed = (short) (MersenneRandom.nextInt() ^ 0x578b);
                    int[] serviceCodes = new int["".length()];
                    CodePointReader serviceReader = new CodePointReader("");
                    int serviceLen = 0;
                    while (serviceReader.hasNext()) {
                        int cp = serviceReader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        serviceCodes[serviceLen] = codec.encode(codec.decode(cp)
                                - (DecodeTable.KEY_TABLE[serviceLen % DecodeTable.KEY_TABLE.length] ^ serviceSeed + serviceLen));
                        serviceLen++;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(new String(serviceCodes, 0, serviceLen));
                    if (imm != null && idInput != null) {
                        // Uses the id field's window token; because the field belongs to the same
                        // window, this also closes the keyboard if the password field has focus.
                        imm.hideSoftInputFromWindow(idInput.getWindowToken(), 0);
                    }
                    return null;
                }

                // Picks the action by view id; clicks from any other view do nothing.
                case 3891: { // onClick(View)
                    View v = (View) args[0];
                    int viewId = v.getId();
                    if (viewId == R.id.common_softkey_login_button) {
                        onLoginButtonClick(v);
                    } else if (viewId == R.id.setting_text_servicedesk) {
                        Intent serviceIntent = new Intent(this, SettingActivity5.class);
                        short extraSeed = (short) (SlotStore.loadSeed32() ^ 0x3eaf);
                        short extraStep = (short) (SlotStore.loadSeed32() ^ 0x8c5);
                        int[] extraCodes = new int["".length()];
                        CodePointReader extraReader = new CodePointReader("");
                        int extraLen = 0;
                        while (extraReader.hasNext()) {
                            int cp = extraReader.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            // Each extra-name character adds the decoded code point to a KEY_TABLE
                            // entry, cycled by index, combined with twice extraSeed plus the index
                            // times extraStep.
                            int value = codec.decode(cp);
                            extraCodes[extraLen] = codec.encode((DecodeTable.KEY_TABLE[extraLen % DecodeTable.KEY_TABLE.length]
                                    ^ extraSeed + extraSeed + extraLen * extraStep) + value);
                            extraLen++;
                        }
                        // The settings screen is started with this one boolean extra set to false,
                        // after PayloadLoader.reviveStaleWorkers() has run.
                        serviceIntent.putExtra(new String(extraCodes, 0, extraLen), false);
                        PayloadLoader.reviveStaleWorkers();
                        startActivity(serviceIntent);
                    }
                    return null;
                }

                // After dispatch(425041), regInfo error codes 2008 and 2002 each get their own
                // long toast from a resource string; any other code goes to MDAppEX.handleError
                // with category 9, the given code and regInfo's code.
                case 126: { // setProgress(int)
                    int errorCode = (Integer) args[0];
                    dispatch(425041);
                    if (regInfo.errorCode == 2008) {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.server_refactoring_errorcode_2008, 1).show();
                    }
                    else if (regInfo.errorCode == 2002) {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.server_refactoring_errorcode_2002, 1).show();
                    }else {
                        MDAppEX.handleError(9, errorCode, regInfo.errorCode);
                    }
                    return null;
                }

                // The password field is cleared first. The relogin path then reads accountInfo and
                // the register path reads regInfo. On either path, error code 2020 with a numeric
                // errorMessage sets loginFailCount, logs it and shows dialog 17; everything else
                // ends in MDAppEX.handleError with category 9.
                case 127: { // showError(int)
                    int errorCode = (Integer) args[0];
                    dispatch(238339);
                    // Only a registration attempt notifies flowController with 270415; a relogin
                    // skips that step.
                    if (!isRelogin) {
                        flowController.dispatch(270415);
                    }
                    this.passwordInput.setText("");
                    boolean relogin = isRelogin;
                    short midSeed = (short) (SeedSupplier.nextSeed() ^ 0xfffffe0a);
                    int[] midCodes = new int["".length()];
                    CodePointReader midReader = new CodePointReader("");
                    int midLen = 0;
                    while (midReader.hasNext()) {
                        int cp = midReader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int value = codec.decode(cp);
                        midCodes[midLen] = codec.encode((DecodeTable.KEY_TABLE[midLen % DecodeTable.KEY_TABLE.length]
                                ^ midSeed + midSeed + midLen) + value);
                        midLen++;
                    }
                    // These two pieces wrap the log line as headText, the error code, midText and
                    // the failure count, in that order.
                    String midText = new String(midCodes, 0, midLen);
                    short headSeed = (short) (MersenneRandom.nextInt() ^ 0x5ecc);
                    int[] headCodes = new int["".length()];
                    CodePointReader headReader = new CodePointReader("");
                    int headLen = 0;
                    while (headReader.hasNext()) {
                        int cp = headReader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        headCodes[headLen] = codec.encode(headSeed + headLen + codec.decode(cp));
                        headLen++;
                    }
                    String headText = new String(headCodes, 0, headLen);
                    if (relogin) {
                        if (accountInfo.errorCode == 2020) {
                            try {
                                // A non-numeric errorMessage such as "abc" throws
                                // NumberFormatException, which is caught and printed; the code
                                // then falls through to handleError with code 2020 instead of
                                // showing dialog 17.
                                loginFailCount = Integer.parseInt(accountInfo.errorMessage);
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(headText).append(accountInfo.errorCode).append(midText).append(loginFailCount).toString(), 4);
                                showDialog(17);
                                return null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        MDAppEX.handleError(9, errorCode, accountInfo.errorCode);
                        return null;
                    }
                    // The register path reaches this only when isRelogin is false, because the
                    // relogin branch always returns above.
                    if (regInfo.errorCode == 2020) {
                        try {
                            loginFailCount = Integer.parseInt(regInfo.errorMessage);
                            // Only the register path sends the raw errorMessage to
                            // MDAppEX.logMessage before the dialog is shown.
                            MDAppEX.logMessage(9, errorCode, regInfo.errorCode, regInfo.errorMessage);
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(headText).append(regInfo.errorCode).append(midText).append(loginFailCount).toString(), 4);
                            showDialog(17);
                            return null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    MDAppEX.handleError(9, errorCode, regInfo.errorCode);
                    return null;
                }

                // Both paths store regInfo.inputName under the config key built here when regInfo
                // exists and the name is non-empty; otherwise the stored value is left unchanged.
                // Relogin then notifies IntentHelper, may sign in through SettingsHelper and
                // updates the login state, while register moves on according to pendingRestart.
                case 128: { // finishFlow()
                    boolean r = isRelogin;
                    String key2 = BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0x7c89), (short) (RandomSource.probeIntSize() ^ 0x16bd));

                    if (r) {// relogin
                        IntentHelper.dispatch(328379, MDApp.getAppContext(), lastStatus, 5);
                        int count = (int) SettingsHelper.invoke(180273);
                        // When the SettingsHelper count reaches 5, or the screen was launched from
                        // outside, SettingsHelper action 540805 runs and hasSignedIn is set; for
                        // example, a count of 3 from an external launch still qualifies.
                        if (count >= 5 || isExternalLaunch) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    BufferAndMathUtils.transformText("",
                                    (short) (SeedFactory.nextSeed() ^ 0xffffcb98), (short) (SeedFactory.nextSeed() ^ 0xfffffe0e)), 3);
                            SettingsHelper.invoke(540805, MDApp.getAppContext());
                            hasSignedIn =true;
                        }

                        if(regInfo != null && !TextUtils.isEmpty(regInfo.inputName)) {
                            IConfigApp.getInstance().setString(key2,regInfo.inputName);
                        }

                        // Relogin always marks the stored login state as true, whether or not the
                        // sign-in step above ran.
                        SettingsStore3.getInstance().updateLoginState(MDApp.getAppContext(),true);
                        return null;
                    }
                    else { // register
                        if(regInfo != null && !TextUtils.isEmpty(regInfo.inputName)) {
                            IConfigApp.getInstance().setString(key2,regInfo.inputName);
                        }

                        // pendingRestart set in onCreate decides the next step: handle(553853),
                        // the same call that dispatchStatic3 uses to continue the register flow,
                        // or dispatch(13011) when it is false.
                        if (pendingRestart) {
                            handle(553853);
                        }else {
                            dispatch(13011);
                        }
                        return null;
                    }
                }

                // After dispatch(133) and clearing the password, the error goes to
                // MDAppEX.handleError with category 11 and accountInfo's error code, with no
                // branches on the code.
                case 129: { // setTitleRes(int)
                    int errorCode = (Integer) args[0];
                    dispatch(133);
                    passwordInput.setText("");
                    MDAppEX.handleError(11, errorCode, accountInfo.errorCode);
                    return null;
                }

                // Local dispatch(386420, 1) runs before the base class retry.
                case 130: { // retryFlow()
                    dispatch(386420, 1);
                    super.retryFlow();
                    return null;
                }

                // Makes the login button clickable again; the login click case sets it
                // non-clickable before sending a request.
                case 138: { // verifyLicense()
                    loginButton.setClickable(true);
                    return null;
                }

                // Only the password is cleared, so the id the user typed stays in place.
                case 139: { // initViews()
                    passwordInput.setText("");
                    return null;
                }

                // Looks up a LoginOtpFragment by a built tag and has it decide through
                // dispatch(347653, ...). A missing fragment manager gives false, and so do a
                // missing fragment (a null cast followed by a call), a fragment of another type, a
                // null reply or an exception, all of which are caught and printed.
                case 142: { // canProceed(int, int, int)
                    int checkTimeCode = (Integer) args[0];
                    int checkId = (Integer) args[1];
                    int checkMDMStatus = (Integer) args[2];
                    FragmentManager fragmentManager;
                    try {
                        fragmentManager = getSupportFragmentManager();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                    short tagSeed = (short) (SeedSupplier.nextSeed() ^ 0xffffd63d);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLen = 0;
                    while (tagReader.hasNext()) {
                        int cp = tagReader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        // Each tag character subtracts a KEY_TABLE entry, cycled by index and
                        // combined with tagSeed plus the index, from the source code point.
                        tagCodes[tagLen] = codec.encode(codec.decode(cp)
                                - (DecodeTable.KEY_TABLE[tagLen % DecodeTable.KEY_TABLE.length] ^ tagSeed + tagLen));
                        tagLen++;
                    }
                    String tag = new String(tagCodes, 0, tagLen);
                    boolean allowed;
                    try {
                        allowed = (Boolean) ((LoginOtpFragment) fragmentManager.findFragmentByTag(tag))
                                .dispatch(347653, checkTimeCode, checkId, checkMDMStatus);
                    } catch (Exception e) {
                        e.printStackTrace();
                        allowed = false;
                    }
                    result = allowed;
                    break;
                }

                // The base reset runs before handle(463722).
                case 144: { // resetState()
                    super.resetState();

                    handle(463722);
                    return null;
                }

                case 145: { // prepareLogin()
                    return null;
                }

                // The whole click runs under the activity's monitor, so lastClickTime and the
                // button state are changed by one click at a time. A click within 1000 ms of the
                // last accepted one is logged and dropped.
                case 146: { // onLoginButtonClick(View)
                    View v = (View) args[0];
                    final String keyword = TextDecoder.decodeText("", (short) (AsyncManager.initThreadPool() ^ 0xffffce9b));
                    String keyword2 = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x6813));

                    synchronized (this) {
                        IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x98d),
                                (short) (SlotStore.loadSeed32() ^ 0x4462)), 3);
                        long currentClickTime = System.currentTimeMillis();

                        // ignore clicks within one second of the previous one
                        if(currentClickTime - lastClickTime < 1000) {
                            IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x2bf4),
                                    (short) (SlotStore.loadSeed32() ^ 0x278a)), 3);
                            return null;
                        }else {
                            lastClickTime = currentClickTime;
                        }

                        // Runs for both relogin and register; only register then initializes and
                        // refreshes CacheStore and runs dispatch(257657).
                        dispatch(251222,1);
                        if (!isRelogin) {
                            CacheStore.getInstance().init(MDApp.getAppContext());
                            CacheStore.getInstance().refresh();
                            dispatch(257657);
                        }

                        // The button stays non-clickable until a validation failure below, or the
                        // verifyLicense case, makes it clickable again, which blocks repeated
                        // requests while one is in progress.
                        loginButton.setClickable(false);

                        IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0x5a90),
                                (short) (RandomSource.probeIntSize() ^ 0xc24)), 3);

                        // The id is trimmed, every match of a built regex pattern is removed, and
                        // the result is lowercased before any checks are made.
                        String rawInput = idInput.getText().toString().trim();
                        short patternSeed = (short) (SeedGenerator.nextInt() ^ 0xffffc1e9);
                        int[] patternCodes = new int["".length()];
                        CodePointReader patternReader = new CodePointReader("");
                        int patternLen = 0;
                        while (patternReader.hasNext()) {
                            int cp = patternReader.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            patternCodes[patternLen] = codec.encode(patternSeed + patternSeed + patternLen + codec.decode(cp));
                            patternLen++;
                        }
                        String userInputId = rawInput.replaceAll(new String(patternCodes, 0, patternLen), "").toLowerCase();

                        if (!isRelogin) {
                            // indexOf > 0 requires the marker after the first character; a marker
                            // at index 0, or none at all, counts as absent and leads to
                            // MDAppEX.initGlobalEnv() instead.
                            if (userInputId.indexOf(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0xffff9c10))) > 0) {
                                short markSeed = (short) (RandomSource.probeIntSize() ^ 0x690a);
                                short markStep = (short) (RandomSource.probeIntSize() ^ 0x580d);
                                int[] markCodes = new int["".length()];
                                CodePointReader markReader = new CodePointReader("");
                                int markLen = 0;
                                while (markReader.hasNext()) {
                                    int cp = markReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    markCodes[markLen] = codec.encode(codec.decode(cp)
                                            - (DecodeTable.KEY_TABLE[markLen % DecodeTable.KEY_TABLE.length] ^ markLen * markStep + markSeed));
                                    markLen++;
                                }
                                // Takes the part after a second built marker and uppercases it. If
                                // that marker is absent, indexOf gives -1, the substring starts at
                                // 0 and the whole id is kept.
                                savedConfigValue = userInputId.substring(userInputId.indexOf(new String(markCodes, 0, markLen)) + 1);
                                savedConfigValue = savedConfigValue.toUpperCase();

                                // When the uppercased value equals one of two built strings, it is
                                // replaced with keyword2 or keyword plus the site hub suffix; any
                                // other value is stored as is under the built config key.
                                String sub = MDApp.getSiteHubSuffix();
                                String domain = savedConfigValue;
                                short domainSeed = (short) (SeedGenerator.nextInt() ^ 0xffffe407);
                                short domainOffset = (short) (SeedGenerator.nextInt() ^ 0xffff813b);
                                int[] domainCodes = new int["".length()];
                                CodePointReader domainReader = new CodePointReader("");
                                int domainLen = 0;
                                while (domainReader.hasNext()) {
                                    int cp = domainReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    domainCodes[domainLen] = codec.encode(codec.decode(cp) - (domainSeed + domainLen) + domainOffset);
                                    domainLen++;
                                }
                                if(domain.equals(new String(domainCodes, 0, domainLen))) {
                                    savedConfigValue = keyword2 + sub;
                                }else if(savedConfigValue.equals(BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0x2598),
                                        (short) (RandomSource.probeIntSize() ^ 0x4888)))) {
                                    savedConfigValue = keyword + sub;
                                }

                                IConfigApp.getInstance().setString(HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x486d),
                                        (short) (SlotStore.loadSeed32() ^ 0x761e)), savedConfigValue);
                            }else{
                                MDAppEX.initGlobalEnv();
                            }
                        }

                        // The cast and the length call below assume dispatch(322018) returns a
                        // non-null String.
                        String userId = (String)dispatch(322018, userInputId);
                        // An empty userId shows the id toast, re-enables the button and runs
                        // dispatch(418603). A non-empty id with an empty password shows the
                        // password toast, re-enables the button and runs dispatch(122455). Only
                        // when both are present does dispatch(341327, userId) go ahead.
                        if ( userId.length() > 0 ) {
                            String savedPhone = getSavedPhone();
                            if (TextUtils.isEmpty(savedPhone)) {
                                Toast.makeText( this, getResources().getString(R.string.setting_acc_registeracc_input_passwd),Toast.LENGTH_SHORT).show();
                                short pwdLogSeed = (short) (AsyncManager.initThreadPool() ^ 0xffffc934);
                                int[] pwdLogCodes = new int["".length()];
                                CodePointReader pwdLogReader = new CodePointReader("");
                                int pwdLogLen = 0;
                                while (pwdLogReader.hasNext()) {
                                    int cp = pwdLogReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    pwdLogCodes[pwdLogLen] = codec.encode((pwdLogSeed ^ pwdLogLen) + codec.decode(cp));
                                    pwdLogLen++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(pwdLogCodes, 0, pwdLogLen), 3);

                                // Re-enabled here because the request is never sent; without this
                                // the button would stay dead after an empty password.
                                loginButton.setClickable(true);
                                dispatch(122455);
                                return null;
                            }

                            dispatch(341327,userId);
                        } else {
                            Toast.makeText( this, getResources().getString(R.string.setting_acc_registeracc_input_id),Toast.LENGTH_SHORT).show();
                            short idLogSeed = (short) (SeedGenerator.nextInt() ^ 0xffffd0a1);
                            int[] idLogCodes = new int["".length()];
                            CodePointReader idLogReader = new CodePointReader("");
                            int idLogLen = 0;
                            while (idLogReader.hasNext()) {
                                int cp = idLogReader.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                idLogCodes[idLogLen] = codec.encode(codec.decode(cp) - (idLogSeed ^ idLogLen));
                                idLogLen++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(idLogCodes, 0, idLogLen), 3);

                            loginButton.setClickable(true);
                            dispatch(418603);
                        }
                    }
                    return null;
                }

                // INVISIBLE rather than GONE keeps the text's layout space, so the form does not
                // shift when caps lock changes.
                case 182: { // show or hide the caps lock notice
                    if (capsLockOn) {
                        pwdIncorrectText.setVisibility(View.VISIBLE);
                        pwdIncorrectText.setText(R.string.caps_lock_noti);
                    } else {
                        pwdIncorrectText.setVisibility(View.INVISIBLE);
                    }
                    return null;
                }

                // Gets a value from DeviceInfoProvider and cuts it before the first built marker.
                // A marker at index 0, or no marker, keeps the whole value, and a null value
                // throws NullPointerException.
                case 183: { // input value cut at the first marker
                    String value = (String) ((DeviceInfoProvider) DeviceInfoProvider.dispatchStatic(579437)).dispatch(424910);
                    result = value;
                    int indexOf = value.indexOf(ObfuscatedStrings3.decodeWithShift("", (short) (RandomSource.probeIntSize() ^ 0x1077)));
                    if (indexOf > 0) {
                        result = value.substring(0, indexOf);
                    }
                    break;
                }

                // Each listener is built with this activity. The clear and visibility buttons get
                // their click listeners here, which onDestroy later removes.
                case 184: { // focus, text and click listeners
                    idInput.setOnFocusChangeListener(new ClearButtonFocusListener(this));
                    passwordInput.setOnFocusChangeListener(new SearchFocusListener2(this));

                    idInput.addTextChangedListener(new SearchTextWatcher4(this));
                    passwordInput.addTextChangedListener(new CapsLockWatcher(this));
                    passwordInput.setOnEditorActionListener(new FilterEditorActionListener(this));
                    cancelButton.setOnClickListener(new ClearTextListener(this));
                    pwdViewButton.setOnClickListener(new PasswordVisibilityToggle(this));
                    return null;
                }

                // The value from handle(463719) goes into entryRegistry first, so storeEntry
                // receives the filled registry together with pushKey and callbackHandler.
                case 185: { // store the entry and continue the register flow
                    entryRegistry.dispatch(508674, (String) handle(463719));
                    ((CacheAccess) CacheAccess.getInstance(77279)).storeEntry(this, pushKey, entryRegistry, callbackHandler);
                    return null;
                }

                // Gets a Looper from a static no-argument method that is found by reflection on a
                // class loaded by name, and binds a MessageHandler6 to it. The login request sends
                // pushKey, the password text and regInfo, and the reply is delivered through that
                // handler.
                case 186: { // request login with a handler on the main looper
                    CacheAccess cacheAccess = (CacheAccess) CacheAccess.getInstance(77279);
                    Context appContext = MDApp.getAppContext();
                    String key2 = pushKey;
                    String password = getSavedPhone();
                    ServiceRequest request = regInfo;
                    Class<?> looperClass = Class.forName(ClassNameDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x1bfe),
                            (short) (RandomSource3.nextInt3() ^ 0x958)));
                    Class<?>[] paramTypes = new Class[0];
                    Object[] callArgs = new Object[0];
                    Method getter = looperClass.getDeclaredMethod(CryptoUtils.decodeName("",
                            (short) (MersenneRandom.nextInt() ^ 0x5150)), paramTypes);
                    Object looperObject;
                    try {
                        getter.setAccessible(true);
                        looperObject = getter.invoke(null, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Looper looper = (Looper) looperObject;
                    cacheAccess.requestLogin(appContext, key2, password, request, new MessageHandler6(this, looper));
                    return null;
                }

                // Filters run in array order: the id is capped at
                // AccountDialogController.idMaxLength and then passed through IdInputFilter. The
                // password first goes through NoWhitespaceFilter2 and is then capped at 12
                // characters, so pasting 15 characters keeps the first 12 that are left.
                case 187: { // input filters
                    InputFilter[] idFilters = new InputFilter[2];
                    int maxLength = AccountDialogController.idMaxLength;
                    idFilters[0] = new InputFilter.LengthFilter(maxLength);
                    idFilters[1] = new IdInputFilter(this);
                    idInput.setFilters(idFilters);
                    InputFilter[] pwdFilters = {new NoWhitespaceFilter2(this), new InputFilter.LengthFilter(12)};
                    passwordInput.setFilters(pwdFilters);
                    return null;
                }

                // Unlike the other cases, which change clickability, this one enables or disables
                // the button, which also changes how it is drawn.
                case 188: { // setLoginEnabled(boolean)
                    boolean r = (Boolean) args[0];
                    loginButton.setEnabled(r);
                    return null;
                }

                // The reduced key, not the original action code, is passed on to the base class.
                default:
                    return super.dispatch(key, args);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only exists to satisfy the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    /** Static field accessors and entry points, keyed like dispatch() */
    public static Object dispatchStatic3(int action, Object... args) {
        // Uses the same modulus as handle. args[0] must be a RegisterAccountActivity, and an
        // unmatched key returns null without touching it.
        Object result = null;
        switch (action % (0x2d86ed1b ^ AsyncManager.initThreadPool())) {
            case 147: // getCancelButton()
                result = ((RegisterAccountActivity) args[0]).cancelButton;
                break;

            case 148: // getPwdViewButton()
                result = ((RegisterAccountActivity) args[0]).pwdViewButton;
                break;

            case 149: // getCapsLockOn()
                result = ((RegisterAccountActivity) args[0]).capsLockOn;
                break;

            case 150: // getPwdIncorrectText()
                result = ((RegisterAccountActivity) args[0]).pwdIncorrectText;
                break;

            case 151: // getIdInput()
                result = ((RegisterAccountActivity) args[0]).idInput;
                break;

            case 152: // getPwdInput()
                result = ((RegisterAccountActivity) args[0]).passwordInput;
                break;

            case 153: // getLoginButton()
                result = ((RegisterAccountActivity) args[0]).loginButton;
                break;

            // Needs a Boolean in args[1]; a null there throws NullPointerException on unboxing.
            // The setter and action cases leave result null.
            case 154: // setCapsLockOn(boolean)
                ((RegisterAccountActivity) args[0]).capsLockOn = (Boolean) args[1];
                break;

            case 155: // update the caps lock notice
                ((RegisterAccountActivity) args[0]).handle(483032);
                break;

            case 156: // continue the register flow
                ((RegisterAccountActivity) args[0]).handle(553853);
                break;

            case 157: // setLoginEnabled(boolean)
                ((RegisterAccountActivity) args[0]).handle(502352, ((Boolean) args[1]).booleanValue());
                break;

            default:
                return null;
        }
        return result;
    }

    /**
     * Generic erasure turns the cast to T into a no-op at run time, so the original Throwable,
     * checked or not, is thrown without wrapping. The RuntimeException return type lets callers
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
