/*
 * Decides how the user proves identity before an attachment of a drawer entry is opened. Each step
 * runs through runStep, picked by a code reduced modulo a divisor taken from the shared runtime
 * value. The prompt step checks offline mode, then picks a passkey confirmation from the activity,
 * a biometric or FIDO request, or a password dialog. Its content, index, authType, useBiometric
 * and helper are read by later steps. Listeners, tasks and handlers receive this instance and
 * re-enter through dispatchAccess. The final step calls the subclass's openAttachment when
 * authenticated and previewAttachment when not.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AuthPromptBase
        extends MailUiHelper {
    /**
     * A lock type that counts as passkey. When the passkey lock screen is in use and either the
     * lock type or the sub-lock type equals 5, case 17 asks the activity for a passkey
     * confirmation instead of biometric or password.
     */
    public static final int PASSKEY_LOCK_TYPE = 5;

    /**
     * Set by case 17 from desktop mode, OS level and the FIDO and biometric settings. It decides
     * whether the biometric step or the password dialog follows.
     */
    public boolean useBiometric = false;
    /**
     * Copied from AppSettings when the biometric path is chosen, and -1 before that. The values 2
     * and 64 each select their own progress and request messages, and case 18 stops on 64 when
     * IDevice.isSPassAvailable() is false.
     */
    public int authType = -1;
    /**
     * The content passed to case 17. Case 48 passes it on to openAttachment or previewAttachment,
     * and copies it into the child's mimeType when that is empty.
     */
    public String content;
    public String title;
    /**
     * The drawer entry's order at prompt time. Case 48 uses it as the index into the entry's
     * children, so the list must not change in between.
     */
    public int index;
    /**
     * Starts at 1 and is read and written here only through cases 36 and 37 of dispatchAccess.
     */
    public int mode = 1;



    public AuthPromptBase(View itemView) {
        super(itemView);
    }



    /**
     * A fresh UafResponseInfo is created each time the biometric path is chosen; it stays null
     * until then.
     */
    public UafResponseInfo helper = null;
    /** Transaction text the server answered with, handed on when the auth flow resumes. */
    public String text;

    /**
     * Same as dispatch; both end in runStep.
     */
    public Object invoke(int marker, Object... input) {
        return dispatch(marker, input);
    }

    @Override
    public Object dispatch(int marker, Object... input) {
        // Every code, including those of subclasses, enters runStep first. Codes it does not match
        // are passed up to MailUiHelper.
        return runStep(marker, input);
    }

    /**
     * The whole step is wrapped in one catch of Throwable. rethrow passes reflection errors and
     * the causes unwrapped from InvocationTargetException on unchanged, without declaring them.
     */
    private Object runStep(int selector, Object... args) {
        try {
            // The reduced key picks the case, and the same reduced key is what goes to the
            // superclass when no case matches.
            int caseKey = (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue()));
            DialogFragment inputDialog;
            EditText plainTextInput;
            Context ctx;
            DrawerItemData folderDrawerItem;
            boolean enableToggle;
            switch (caseKey) {
                // Sends the authentication request. The local content here shadows the field and
                // is what goes to UafClient.
                case 1: {
                    String content = (String) args[0];
                    folderDrawerItem = (DrawerItemData) args[1];
                    enableToggle = (Boolean) args[2];
                    // FIDO 인증 요청
                    try {
                        // Stops with no request unless the host context is an MDActivityEX; that
                        // context is later cast to FragmentActivity for the UAF call.
                        ctx = (Context) dispatch(424913);
                        if (!(ctx instanceof MDActivityEX)) {
                            return null;
                        }
                        // Runs another step with the entry and flag before any message or request,
                        // so that step's effect comes first.
                        dispatch(160969, folderDrawerItem, enableToggle);
                        // Only types 2 and 64 show a progress message; any other type goes
                        // straight to the request.
                        if (authType == 2) {
                            Context appContext = MDApp.getAppContext();
                            // The class is resolved by name at run time. A no-argument method
                            // found on it is called on the application context, and its result is
                            // used as Resources to read the message.
                            Class<?> targetClass = Class.forName(OffsetCodec.decode("",
                                    (short) (ModuleSeed.value() ^ 0xffff8bab)));
                            Class[] paramTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short methodKey = (short) (BuildSeed.value() ^ 0x4d03);
                            // Each code point is mapped through the GlyphMapper chosen for it,
                            // shifted by an amount built from the key and its position, and mapped
                            // back. The resulting characters form the method name.
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint)
                                        - (methodKey + methodKey + methodKey + methodLength));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                // setAccessible lets the call go through even when the method is
                                // not public. The result must be a Resources, or the cast below
                                // fails.
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                // Throwing the cause lets callers see the invoked method's own
                                // exception rather than the reflection wrapper. runStep's outer
                                // catch then rethrows it unchanged.
                                throw e.getCause();
                            }
                            // The progress message is handed to another step, together with its
                            // code.
                            dispatch(321915,
                                    ((Resources) resources).getString(R.string.setting_acc_fido_auth_process_fingerpring));
                        } else if (authType == 64) {
                            Context appContext = MDApp.getAppContext();
                            Class<?> targetClass = Class.forName(ShiftCodec.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffe214),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff9fad)));
                            Class[] paramTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short methodKey = (short) (ModuleSeed.value() ^ 0xffff81ab);
                            short methodOffset = (short) (ModuleSeed.value() ^ 0xffffcb64);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint)
                                        - (methodKey + methodLength) + methodOffset);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dispatch(637377,
                                    ((Resources) resources).getString(R.string.setting_acc_fido_auth_process_iris));
                        }
                        // Sends the content to UafClient with request code 1001 and the activity
                        // as host.
                        UafClient.processAuthenticationRequest((FragmentActivity) ctx, 1001, content);
                    } catch (WindowManager.BadTokenException e) {
                        // A BadTokenException means the window token was no longer valid. It is
                        // logged at level 5 and the step ends normally.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                StepCodec.decode("", (short) (ThreadSeed.value() ^ 0xffffd535),
                                        (short) (ThreadSeed.value() ^ 0xffff8c82)), 5);
                    } catch (SecurityException e) {
                        // The exception message is appended to the log text, and the step still
                        // returns null.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(MaskCodec.decode("",
                                        (short) (LayoutSeed.value() ^ 0x2510), (short) (LayoutSeed.value() ^ 0x2460)))
                                        .append(e.getMessage()).toString(), 5);
                    }
                    return null;
                }
                // The entry point of an attachment authentication: content, drawer entry and flag.
                case 17: {
                    String content = (String) args[0];
                    folderDrawerItem = (DrawerItemData) args[1];
                    enableToggle = (Boolean) args[2];
                    // When this config flag is true, the offline message is shown and the step
                    // returns before any field is written.
                    if (IConfigApp.getInstance().getBoolean(KeyCodec.decode("", (short) (BuildSeed.value() ^ 0x1ef6)))) {
                        // 오프라인 모드입니다.
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (NodeSeed.value() ^ 0x4d4d);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            classChars[classLength] = mapper.fromValue((classKey ^ classLength) + mapper.toValue(codePoint));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short methodKey = (short) (InstallSeed.value() ^ 0x17ab);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dispatch(450676, ((Resources) resources).getString(R.string.connect_network_offlinemode));
                        return null;
                    }

                    // Stored before any branch, so the passkey callback, the biometric steps and
                    // case 48 all see this call's content and position.
                    this.content = content;
                    this.index = folderDrawerItem.order;
                    // With null content nothing else happens, and useBiometric, authType and
                    // helper keep their earlier values.
                    if (content != null) {
                        // Reset so that a previous prompt's choice does not carry over.
                        useBiometric = false;

                        // The passkey and first biometric test run only when the device is out of
                        // desktop mode or the OS is above Pie.
                        if ((!DesktopModeProvider.getDesktopMode().isDesktopMode() || IDevice.isOverPie())) {
                            // The passkey branch is taken only when the passkey lock screen is in
                            // use and the lock type or sub-lock type equals 5; otherwise the
                            // settings test below runs.
                            if (!MDApp.usePasskeyLockScreen() ||
                                    (AppSettings.getInstance().getLockType() != PASSKEY_LOCK_TYPE &&
                                            AppSettings.getInstance().getSubLockType() != PASSKEY_LOCK_TYPE)) {
                                // Either FIDO or biometric being enabled is enough to choose the
                                // biometric path.
                                if ((AppSettings.getInstance().isFidoEnabled() || AppSettings.getInstance().isBiometricEnabled())) {
                                    helper = new UafResponseInfo();
                                    useBiometric = true;
                                    authType = AppSettings.getInstance().getAuthType();
                                }
                            } else {
                                // 기기에 설정된 잠금 화면의 타입이 패스키 잠금일 경우
                                Context context = (Context) dispatch(534359);
                                // The confirmation can be requested only from an MDActivityEX;
                                // with any other context nothing is shown, and the step still
                                // returns.
                                if (context instanceof MDActivityEX) {
                                    MDActivityEX activity = (MDActivityEX) context;
                                    // PasskeyCallbackAdapter carries this prompt, the entry and
                                    // the flag, so the confirmation result can continue the flow.
                                    activity.requestPasskeyConfirm2(new PasskeyCallbackAdapter(this, folderDrawerItem, enableToggle), null, null);
                                }
                                // Returning here skips both the biometric step and the password
                                // dialog.
                                return null;
                            }
                        }

                        // The choice is computed again from the same settings after the passkey
                        // test. For example, with desktop mode on and the OS not above Pie, the
                        // first block is skipped, useBiometric becomes false here, and the
                        // password dialog follows.
                        if ((DesktopModeProvider.getDesktopMode().isDesktopMode() && !IDevice.isOverPie())
                                || (!AppSettings.getInstance().isFidoEnabled() && !AppSettings.getInstance().isBiometricEnabled())) {
                            useBiometric = false;
                        } else {
                            helper = new UafResponseInfo();
                            useBiometric = true;
                            authType = AppSettings.getInstance().getAuthType();
                        }


                        // The biometric step gets the entry and flag. The password step also gets
                        // dialog type 85, which is not 86, so it matches case 20's plain password
                        // layout.
                        if (useBiometric) {
                            dispatch(25770, folderDrawerItem, enableToggle);
                        } else {
                            dispatch(354110, 85, folderDrawerItem, enableToggle);
                        }
                    }
                    return null;
                }
                // Starts the biometric request for the entry. Nothing happens unless the host
                // context is a FragmentActivity.
                case 18: {
                    folderDrawerItem = (DrawerItemData) args[0];
                    enableToggle = (Boolean) args[1];
                    ctx = (Context) dispatch(6443);
                    if (ctx instanceof FragmentActivity) {
                        // Type 64 with IDevice.isSPassAvailable() false shows an alert instead of
                        // a request. Its OK listener receives the entry and flag so the flow can
                        // go on from there.
                        if (authType == 64
                                && !IDevice.isSPassAvailable()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                            // An icon id of 0 leaves the dialog without an icon.
                            builder.setIcon(0);
                            builder.setTitle(R.string.setting_screen_lock_type_fido_no_available_title);
                            builder.setMessage(R.string.setting_screen_lock_type_fido_no_available);
                            builder.setPositiveButton(R.string.softkey_ok, new ConfirmClickListener21(this, folderDrawerItem, enableToggle));
                            builder.show();
                            return null;
                        }
                        // The same type split as case 1 picks the request message:
                        // setting_acc_fido_auth_request_fingerprint for 2 and
                        // setting_acc_fido_auth_request_iris for 64.
                        if (authType == 2) {
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (ThreadSeed.value() ^ 0xffffcc24);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + classKey + classLength));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short methodKey = (short) (RuntimeSeed.value() ^ 0xfffff727);
                            short methodStep = (short) (RuntimeSeed.value() ^ 0xffff838b);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodLength * methodStep ^ methodKey));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The request message is handed to another step before the task below
                            // is queued.
                            dispatch(225345,
                                    ((Resources) resources).getString(R.string.setting_acc_fido_auth_request_fingerprint));
                        } else if (authType == 64) {
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (InstallSeed.value() ^ 0x36e5);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                classChars[classLength] = mapper.fromValue(classKey + classKey + classKey + classLength + mapper.toValue(codePoint));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short methodKey = (short) (NodeSeed.value() ^ 0x219f);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint)
                                        - (KeyTable.entries[methodLength % KeyTable.entries.length] ^ methodKey + methodLength));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dispatch(605187, ((Resources) resources).getString(R.string.setting_acc_fido_auth_request_iris));
                        }

                        // ConnectTask is handed to the app's runnable worker rather than run in
                        // place. It receives this prompt, the entry and the flag.
                        MDApp.getRunnableWorker().execute(new ConnectTask(this, folderDrawerItem, enableToggle));
                    }
                    return null;
                }
                // Registers an ActivityResultHandler on the activity, so a later activity result
                // comes back to this prompt with the context, entry and flag. Nothing is
                // registered unless the context is an MDActivityEX.
                case 19: {
                    folderDrawerItem = (DrawerItemData) args[0];
                    enableToggle = (Boolean) args[1];
                    ctx = (Context) dispatch(5);
                    if (ctx instanceof MDActivityEX) {
                        MDActivityEX activity = (MDActivityEX) ctx;
                        activity.setResultCallback(new ActivityResultHandler(this, ctx, folderDrawerItem, enableToggle));
                    }
                    return null;
                }
                // Builds and shows the password dialog. dialogType 86 gives the failure form, and
                // any other value gives the plain form.
                case 20: {
                    int dialogType = (Integer) args[0];
                    folderDrawerItem = (DrawerItemData) args[1];
                    enableToggle = (Boolean) args[2];
                    // The dialog is created before the context is checked. If the context is not a
                    // FragmentActivity it is dropped without being shown.
                    MessageBottomSheetFragment passwordInputDialog = MessageBottomSheetFragment.newInstance(
                            DialogType.PASSWORD_INPUT,
                            DialogStyle.EXIST_CLEARTEXT);

                    ctx = (Context) dispatch(90137);
                    if (ctx instanceof FragmentActivity) {
                        // set Message title
                        LayoutInflater inflater = LayoutInflater.from(ctx);
                        View bodyView;
                        // Type 86 sets the approval_fido_auth_fail title and the screen lock
                        // layout, with its message in black. Other types set the password hint
                        // title and the attachment layout.
                        if (dialogType == 86) {
                            Context appContext = MDApp.getAppContext();
                            Class<?> targetClass = Class.forName(OffsetCodec.decodeIndexed("",
                                    (short) (NodeSeed.value() ^ 0x408a)));
                            Class[] paramTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            Method method = targetClass.getMethod(TableCodec.decode("", (short) (ModuleSeed.value() ^ 0xffff8528)), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            passwordInputDialog.dispatch(206220, ((Resources) resources).getString(R.string.approval_fido_auth_fail));
                            // Inflated without a parent; the dialog receives the view later as its
                            // body.
                            bodyView = inflater.inflate(R.layout.screenlock_password_body, null);
                            TextView msg = (TextView) bodyView.findViewById(R.id.scrlock_pwdbody_msg);
                            msg.setText(R.string.approval_fido_pwd_input);
                            Context colorContext = MDApp.getAppContext();
                            Class<?> colorClass = Class.forName(MaskCodec.decodeMasked("",
                                    (short) (ThreadSeed.value() ^ 0xffff96c0), (short) (ThreadSeed.value() ^ 0xffff937a)));
                            Class[] colorParamTypes = new Class[0];
                            Object[] colorArgs = new Object[0];
                            Method colorMethod = colorClass.getMethod(RollCodec.decode("",
                                    (short) (InstallSeed.value() ^ 0x7e33), (short) (InstallSeed.value() ^ 0x6ea3)), colorParamTypes);
                            Object colorResources;
                            try {
                                colorMethod.setAccessible(true);
                                colorResources = colorMethod.invoke(colorContext, colorArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            msg.setTextColor(((Resources) colorResources).getColor(R.color.black));
                        } else {
                            Context appContext = MDApp.getAppContext();
                            Class<?> targetClass = Class.forName(MixCodec.decode("",
                                    (short) (ThreadSeed.value() ^ 0xffffb165), (short) (ThreadSeed.value() ^ 0xffff9501)));
                            Class[] paramTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            Method method = targetClass.getMethod(OffsetCodec.decode("",
                                    (short) (LayoutSeed.value() ^ 0x3ce1)), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            passwordInputDialog.dispatch(476616, ((Resources) resources).getString(
                                    R.string.setting_acc_password_hint));

                            // Both layouts must hold passwordNum; pwd_view_btn may be absent,
                            // which the null check below allows.
                            bodyView = inflater.inflate(R.layout.attachment_password_body, null);
                        }
                        final EditText password = (EditText) bodyView.findViewById(R.id.passwordNum);
                        // Cleared so that a reopened dialog never shows earlier input.
                        password.setText("");
                        ImageView viewBtn = (ImageView) bodyView.findViewById(R.id.pwd_view_btn);

                        // One line and the Done action let the editor listener below treat the
                        // keyboard action as confirmation.
                        password.setMaxLines(1);
                        //IME_ACTION 타입 설정
                        password.setImeOptions(EditorInfo.IME_ACTION_DONE);

                        // The watcher receives the view button even when it is null.
                        password.addTextChangedListener(new ClearButtonWatcher(this, viewBtn));
                        if( viewBtn != null ) {
                            viewBtn.setOnClickListener(new PasswordVisibilityToggle2(this, password, viewBtn));
                        }
                        // setFilters replaces any filters from the layout, so TextInputFilter is
                        // the only one on the field.
                        password.setFilters(new InputFilter[]{new TextInputFilter(this)});

                        // set Message body
                        passwordInputDialog.dispatch(540979, bodyView);
                        // set OK Button Listener
                        Context okContext = MDApp.getAppContext();
                        short okClassKey = (short) (ModuleSeed.value() ^ 0xffff86cc);
                        int[] okClassChars = new int["".length()];
                        CodePointReader okClassReader = new CodePointReader("");
                        int okClassLength = 0;
                        while (okClassReader.hasNext()) {
                            int codePoint = okClassReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            okClassChars[okClassLength] = mapper.fromValue(mapper.toValue(codePoint)
                                    - (okClassKey + okClassKey + okClassKey + okClassLength));
                            okClassLength++;
                        }
                        Class<?> okClass = Class.forName(new String(okClassChars, 0, okClassLength));
                        Class[] okParamTypes = new Class[0];
                        Object[] okArgs = new Object[0];
                        Method okMethod = okClass.getMethod(ShiftCodec.decode("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffd4dc),
                                (short) (RuntimeState.initCachedValue() ^ 0xfffff82d)), okParamTypes);
                        Object okResources;
                        try {
                            okMethod.setAccessible(true);
                            okResources = okMethod.invoke(okContext, okArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The OK listener receives the dialog, the field, the entry and the flag,
                        // which are the arguments case 44 expects.
                        passwordInputDialog.dispatch(328537, ((Resources) okResources).getString(R.string.softkey_ok), new FilterDialogClickListener(this, passwordInputDialog, password, folderDrawerItem, enableToggle));
                        // set Cancel Button Listener
                        Context cancelContext = MDApp.getAppContext();
                        short cancelClassKey = (short) (NodeSeed.value() ^ 0x3d8);
                        short cancelClassOffset = (short) (NodeSeed.value() ^ 0x2065);
                        int[] cancelClassChars = new int["".length()];
                        CodePointReader cancelClassReader = new CodePointReader("");
                        int cancelClassLength = 0;
                        while (cancelClassReader.hasNext()) {
                            int codePoint = cancelClassReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            cancelClassChars[cancelClassLength] = mapper.fromValue(mapper.toValue(codePoint)
                                    - (cancelClassKey + cancelClassLength) + cancelClassOffset);
                            cancelClassLength++;
                        }
                        Class<?> cancelClass = Class.forName(new String(cancelClassChars, 0, cancelClassLength));
                        Class[] cancelParamTypes = new Class[0];
                        Object[] cancelArgs = new Object[0];
                        short cancelMethodKey = (short) (LayoutSeed.value() ^ 0x92d);
                        short cancelMethodOffset = (short) (LayoutSeed.value() ^ 0x7d38);
                        int[] cancelMethodChars = new int["".length()];
                        CodePointReader cancelMethodReader = new CodePointReader("");
                        int cancelMethodLength = 0;
                        while (cancelMethodReader.hasNext()) {
                            int codePoint = cancelMethodReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            cancelMethodChars[cancelMethodLength] = mapper.fromValue(cancelMethodKey + cancelMethodLength
                                    + mapper.toValue(codePoint) - cancelMethodOffset);
                            cancelMethodLength++;
                        }
                        Method cancelMethod = cancelClass.getMethod(new String(cancelMethodChars, 0, cancelMethodLength), cancelParamTypes);
                        Object cancelResources;
                        try {
                            cancelMethod.setAccessible(true);
                            cancelResources = cancelMethod.invoke(cancelContext, cancelArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A null listener means Cancel has no handler of its own here.
                        passwordInputDialog.dispatch(360719, ((Resources) cancelResources).getString(R.string.softkey_cancel), null);
                        // The keyboard Done action gets the same four arguments as the OK button.
                        password.setOnEditorActionListener(new EditorActionListener(this, passwordInputDialog, password, folderDrawerItem, enableToggle));

                        // keyboard 보여주기
                        try {
                            // The keyboard task runs 200 ms later from the field's message queue.
                            // A NullPointerException from posting is swallowed.
                            password.postDelayed(new ShowKeyboardTask2(this, password, ctx), 200);
                        } catch (NullPointerException e) {
                            // 무시
                        }
                        // set Dismiss Listener
                        passwordInputDialog.dispatch(412228, new DialogDismissListener6(this, password));

                        // DialogFragment를 Show 해준다.
                        FragmentManager supportFragmentManager = ((FragmentActivity) (Context)
                                dispatch(38633))
                                .getSupportFragmentManager();
                        FragmentGuard.check();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // The tag is built the same way as the method names above, from a seed
                        // key, an offset and each position.
                        short tagKey = (short) (ThreadSeed.value() ^ 0xffffa49e);
                        short tagOffset = (short) (ThreadSeed.value() ^ 0xffffd53e);
                        int[] tagChars = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            tagChars[tagLength] = mapper.fromValue(tagKey + tagLength + mapper.toValue(codePoint) + tagOffset);
                            tagLength++;
                        }
                        // show with a transaction adds the dialog under that tag and commits the
                        // transaction.
                        passwordInputDialog.show(transaction, new String(tagChars, 0, tagLength));
                    }
                    return null;
                }
                // Checks the typed password. It runs on OK or Done with the dialog, field, entry
                // and flag.
                case 44: {
                    inputDialog = (DialogFragment) args[0];
                    plainTextInput = (EditText) args[1];
                    folderDrawerItem = (DrawerItemData) args[2];
                    enableToggle = (Boolean) args[3];
                    // A MessageHandler receives an empty message 200 ms later, whatever the
                    // outcome below.
                    new MessageHandler(this).sendEmptyMessageDelayed(0, 200);
                    String pink = IntentHelper.getLabel(MDApp.getAppContext());
                    // Trimming means input of only spaces counts as empty and goes to the error
                    // step.
                    String cheesecake = plainTextInput.getText().toString().trim();
                    // The error step takes just the dialog and the field, the same shape as case
                    // 45.
                    if (TextUtils.isEmpty(cheesecake)) {
                        runStep(135243, inputDialog, plainTextInput);
                    } else {
                        IConfigApp config = IConfigApp.getInstance();
                        short configKey = (short) (LayoutSeed.value() ^ 0x1d06);
                        int[] configChars = new int["".length()];
                        CodePointReader configReader = new CodePointReader("");
                        int configLength = 0;
                        while (configReader.hasNext()) {
                            int codePoint = configReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            configChars[configLength] = mapper.fromValue(mapper.toValue(codePoint) - (configKey + configLength));
                            configLength++;
                        }
                        // The flag picks the check: on the server through CacheAccess when true,
                        // or on the device against IntentHelper's stored value when false.
                        if (config.getBoolean(new String(configChars, 0, configLength))) {
                            // When this check is false the step stops. The offline message appears
                            // only if the offline flag is set; otherwise it ends with no feedback.
                            if (!(Boolean) MailUiHelper.dispatchStatic(637430)) {
                                if (IConfigApp.getInstance()
                                        .getBoolean(TableCodec.decodeEntry("", (short) (ModuleSeed.value() ^ 0xffffe883)))) {
                                    // 오프라인 모드입니다.
                                    Context appContext = MDApp.getAppContext();
                                    Class<?> targetClass = Class.forName(PairCodec.decode("",
                                            (short) (RuntimeSeed.value() ^ 0xffffbc9a), (short) (RuntimeSeed.value() ^ 0xffffd81c)));
                                    Class[] paramTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    Method method = targetClass.getMethod(MixCodec.decodeSingle("",
                                            (short) (NodeSeed.value() ^ 0x3e33)), paramTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(appContext, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    dispatch(579436, ((Resources) resources).getString(R.string.connect_network_offlinemode));
                                }
                                return null;
                            }

                            // 처리중 dialog 생성
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (ModuleSeed.value() ^ 0xffffe947);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint)
                                        - (KeyTable.entries[classLength % KeyTable.entries.length] ^ classKey + classLength));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] paramTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short methodKey = (short) (ThreadSeed.value() ^ 0xfffff8eb);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                methodChars[methodLength] = mapper.fromValue((KeyTable.entries[methodLength % KeyTable.entries.length]
                                        ^ methodKey + methodKey + methodLength) + value);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The loading message is shown before the query starts.
                            // ResultHandler20 gets the dialog, field, entry and flag to finish
                            // when the answer comes.
                            dispatch(347667, ((Resources) resources).getString(R.string.progressbar_status_loading));
                            // A new empty payload is passed to the query for each attempt.
                            ConfigPayload payload = new ConfigPayload();
                            ((CacheAccess) CacheAccess.sync(77279))
                                    .startQuery(
                                    MDApp.getAppContext(),
                                    pink,
                                    cheesecake,
                                    payload,
                                    new ResultHandler20(
                                            this,
                                            inputDialog,
                                            plainTextInput,
                                            folderDrawerItem,
                                            enableToggle));
                        } else {
                            // A value built from the account key and the typed password is
                            // compared with what IntentHelper.getPath returns. A match goes to the
                            // success step with four arguments; any other result goes to the error
                            // step.
                            String cream = IntentHelper.getPath(MDApp.getAppContext());
                            String creamBlue = (String) IntentHelper.dispatch(618070, MDApp.getAppContext(), SettingsStore3.getInstance().getAccountKey(MDApp.getAppContext()));
                            String snowWhite = (String) IdentityStore.getInstance().dispatch(630935, creamBlue, cheesecake);

                            if (snowWhite.equals(cream)) {
                                runStep(502210, inputDialog, plainTextInput, folderDrawerItem, enableToggle);
                            } else {
                                runStep(135243, inputDialog, plainTextInput);
                            }
                        }
                    }
                    return null;
                }
                // Wrong or empty password: the field is cleared, the dialog goes to a MailUiHelper
                // step, and the attach_error_pwd message is shown.
                case 45: {
                    inputDialog = (DialogFragment) args[0];
                    plainTextInput = (EditText) args[1];
                    plainTextInput.setText("");
                    // The same MailUiHelper call is made on the success path too.
                    MailUiHelper.dispatchStatic(309087, inputDialog);
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (InstallSeed.value() ^ 0x6e4b);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        classChars[classLength] = mapper.fromValue(classKey + classLength + mapper.toValue(codePoint));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (ThreadSeed.value() ^ 0xffff9b20);
                    short methodStep = (short) (ThreadSeed.value() ^ 0xffffa5ba);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        methodChars[methodLength] = mapper.fromValue((methodLength * methodStep ^ methodKey) + mapper.toValue(codePoint));
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dispatch(45082, ((Resources) resources).getString(R.string.attach_error_pwd));
                    return null;
                }
                // Password accepted: after the reset and dialog call, the entry and flag go on to
                // the next step.
                case 46: {
                    inputDialog = (DialogFragment) args[0];
                    plainTextInput = (EditText) args[1];
                    folderDrawerItem = (DrawerItemData) args[2];
                    enableToggle = (Boolean) args[3];
                    // 입력창 Reset
                    plainTextInput.setText("");
                    MailUiHelper.dispatchStatic(309087, inputDialog);
                    runStep(70866, folderDrawerItem, enableToggle);
                    return null;
                }
                // Handles an activity result Intent. The auth response message is shown, then
                // LaunchRunnable is queued on the worker with the entry, flag and intent.
                case 47: {
                    Intent intent = (Intent) args[0];
                    folderDrawerItem = (DrawerItemData) args[1];
                    enableToggle = (Boolean) args[2];
                    Context appContext = MDApp.getAppContext();
                    Class<?> targetClass = Class.forName(RollCodec.decode("",
                            (short) (BuildSeed.value() ^ 0x3431), (short) (BuildSeed.value() ^ 0x4ad4)));
                    Class[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (RuntimeSeed.value() ^ 0xffffc2ef);
                    short methodStep = (short) (RuntimeSeed.value() ^ 0xffff9ce8);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        methodChars[methodLength] = mapper.fromValue((KeyTable.entries[methodLength % KeyTable.entries.length]
                                ^ methodKey + methodKey + methodLength * methodStep) + value);
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dispatch(386295, ((Resources) resources).getString(R.string.setting_acc_fido_auth_response));
                    MDApp.getRunnableWorker().execute(new LaunchRunnable(this, folderDrawerItem, enableToggle, intent));
                    return null;
                }
                // The last step. args[1] says whether authentication succeeded, and content and
                // index come from case 17.
                case 48: {
                    folderDrawerItem = (DrawerItemData) args[0];
                    boolean authenticated = (Boolean) args[1];
                    if (authenticated) {
                        // index must be a valid position in children, or get throws.
                        MailInfo mailInfo = folderDrawerItem.children.get(index);
                        mailInfo.ownerEmail = folderDrawerItem.iconName;
                        // An existing mimeType is kept; only an empty one is filled from content.
                        if (TextUtils.isEmpty(mailInfo.mimeType)) {
                            mailInfo.mimeType = content;
                        }
                        // The third argument is always false here, whatever flag the flow started
                        // with. The same holds for the preview below.
                        openAttachment(content, folderDrawerItem, false);
                    } else {
                        previewAttachment(content, folderDrawerItem, false);
                    }
                    return null;
                }
                default:
                    // Unmatched steps go to MailUiHelper with the already reduced key, not the
                    // original code.
                    return super.dispatch(caseKey, args);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw here only ends the method for the
            // compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * The static entry used by helper objects. args[0] must be an AuthPromptBase. Codes 36 and 37
     * read and write mode, and 38 to 42 forward to runStep with typed arguments.
     */
    public static Object dispatchAccess(int marker, Object... args) {
        Object value = null;
        // The same reduction as in runStep; a code with no case returns null without touching
        // args.
        switch (marker % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 36:
                value = ((AuthPromptBase) args[0]).mode;
                break;
            // args[1] must be an Integer; a null throws when unboxed.
            case 37:
                ((AuthPromptBase) args[0]).mode = (Integer) args[1];
                break;
            // The casts check argument types before forwarding. Unboxing the Boolean throws when
            // the flag is null.
            case 38:
                ((AuthPromptBase) args[0]).runStep(328382, (DialogFragment) args[1], (EditText) args[2], (DrawerItemData) args[3], (boolean) (Boolean) args[4]);
                break;
            case 39:
                ((AuthPromptBase) args[0]).runStep(135243, (DialogFragment) args[1], (EditText) args[2]);
                break;
            case 40:
                ((AuthPromptBase) args[0]).runStep(502210, (DialogFragment) args[1], (EditText) args[2], (DrawerItemData) args[3], (boolean) (Boolean) args[4]);
                break;
            case 41:
                ((AuthPromptBase) args[0]).runStep(334823, (Intent) args[1], (DrawerItemData) args[2], (boolean) (Boolean) args[3]);
                break;
            case 42:
                ((AuthPromptBase) args[0]).runStep(70866, (DrawerItemData) args[1], (boolean) (Boolean) args[2]);
                break;
            default:
                return null;
        }
        // Only code 36 returns a value; every forwarding case returns null, whatever runStep gave
        // back.
        return value;
    }

    /**
     * Supplied by subclasses.
     */
    public abstract void showPasswordDialog(String content, DrawerItemData folderDrawerItem, boolean enableToggle, boolean force);

    /**
     * Called by case 48 after authentication succeeds, always with false as the third argument.
     */
    public abstract void openAttachment(String content, DrawerItemData folderDrawerItem, boolean enableToggle);

    /**
     * Called by case 48 when authentication did not succeed, again with false as the third
     * argument.
     */
    public abstract void previewAttachment(String content, DrawerItemData folderDrawerItem, boolean enableToggle);

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked Throwable passes
        // through without a throws clause; the cast is unchecked and does no check at run time.
        throw (T) thrown;
    }
}
