/*
 * Drives InsertLockActivity's lock screen from handler messages. One message focuses the
 * activity's input field and opens the soft keyboard; another hides the keyboard and starts a
 * fingerprint check. When IDevice.isOverPie() is true, it builds a BiometricPrompt whose title,
 * description and cancel label come from Resources fetched by reflection from the app context. It
 * stores that prompt on the activity and authenticates with the activity's cancelSignal and a
 * BiometricCallback. Otherwise it uses the activity's SpassFingerprint with its own dialog.
 * handleMessage and invoke both enter route, and any Throwable leaves unwrapped through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.samsung.android.sdk.pass.SpassFingerprint;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FingerprintHandler extends Handler {

    /**
     * This is the activity whose biometricPrompt, cancelSignal and spassFingerprint fields, and
     * whose static helpers, this handler reads and writes. It is held for the handler's whole
     * life.
     */
    public final InsertLockActivity host;

    public Object invoke(int method, Object... args) {
        return route(method, args);
    }

    public FingerprintHandler(InsertLockActivity host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        // The whole Message is passed, but route reads only its what field and ignores arg1, arg2
        // and obj.
        route(373406, msg);
    }

    // Message 1 shows the soft keyboard, message 2 starts fingerprint identification.
    private Object route(int method, Object... args) {
        try {
            // The selector is reduced modulo a value from RsaPadding.prepareIndex(). Case 2
            // expects a Message as its only argument.
            switch (method % (0x2d86ed1b ^ RsaPadding.prepareIndex())) {
                case 2:
                    {
                        int what = ((Message) args[0]).what;
                        // what 1 takes the final else branch and what 2 the inner block; any other
                        // value returns null with no effect. In the what 1 branch, the EditText is
                        // fetched twice through dispatchStatic(51626, host): once to focus it and
                        // once as the target of showSoftInput. The InputMethodManager comes from
                        // getSystemService with a name built at runtime.
                        if (what != 1) {
                            if (what == 2) {
                                // The keyboard is hidden only when dispatchStatic returns an
                                // EditText for the host.
                                if ((EditText) InsertLockActivity.dispatchStatic(51626, host) != null) {
                                    host.hideKeyboard();
                                }
                                if (IDevice.isOverPie()) {
                                    Context appContext = MDAppEX.getAppContext();
                                    // The class and method names here are built at runtime and
                                    // looked up by reflection. The method takes no arguments, is
                                    // invoked on the app context, and its result is cast to
                                    // Resources. So a missing class, a missing method or a
                                    // different return type fails with the matching reflection or
                                    // cast exception.
                                    Class<?> contextClass = Class.forName(PairDecoder.decode("",
                                            (short) (SeedSource.value() ^ 0x2cdb), (short) (SeedSource.value() ^ 0xef1)));
                                    Class[] paramTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    short getterKey1 = (short) (MaskSource.value() ^ 0xffffaa53);
                                    short getterKey2 = (short) (MaskSource.value() ^ 0xffff931e);
                                    int[] getterCodes = new int["".length()];
                                    CodePointReader getterReader = new CodePointReader("");
                                    int getterLength = 0;
                                    while (getterReader.hasNext()) {
                                        int c = getterReader.next();
                                        CharMapper mapper = CharMapper.of(c);
                                        getterCodes[getterLength] = mapper.fromIndex(mapper.toIndex(c) - (getterKey1 + getterLength) + getterKey2);
                                        getterLength++;
                                    }
                                    Method getter = contextClass.getMethod(new String(getterCodes, 0, getterLength), paramTypes);
                                    Object resources;
                                    try {
                                        getter.setAccessible(true);
                                        resources = getter.invoke(appContext, noArgs);
                                    } catch (InvocationTargetException e) {
                                        // Unwrapping InvocationTargetException lets the exception
                                        // the getter itself threw reach the outer catch unchanged.
                                        throw e.getCause();
                                    }
                                    // The description is read before the builder exists. The title
                                    // and cancel label each go through their own separate
                                    // reflective lookup below.
                                    String description = ((Resources) resources)
                                            .getString(R.string.setting_acc_lock_type_biometric_description);
                                    InsertLockActivity activity = host;
                                    // The builder is created on the app context, not on the
                                    // activity.
                                    BiometricPrompt.Builder builder = new BiometricPrompt.Builder(MDAppEX.getAppContext());
                                    Context titleContext = MDAppEX.getAppContext();
                                    short titleClassKey1 = (short) (SaltSource.value() ^ 0x6844);
                                    short titleClassKey2 = (short) (SaltSource.value() ^ 0x3678);
                                    int[] titleClassCodes = new int["".length()];
                                    CodePointReader titleClassReader = new CodePointReader("");
                                    int titleClassLength = 0;
                                    while (titleClassReader.hasNext()) {
                                        int c = titleClassReader.next();
                                        CharMapper mapper = CharMapper.of(c);
                                        titleClassCodes[titleClassLength] = mapper.fromIndex(titleClassKey1 + titleClassLength + mapper.toIndex(c) - titleClassKey2);
                                        titleClassLength++;
                                    }
                                    Class<?> titleContextClass = Class.forName(new String(titleClassCodes, 0, titleClassLength));
                                    Class[] titleParamTypes = new Class[0];
                                    Object[] titleNoArgs = new Object[0];
                                    short titleGetterKey1 = (short) (SaltSource.value() ^ 0x2270);
                                    short titleGetterKey2 = (short) (SaltSource.value() ^ 0x4041);
                                    int[] titleGetterCodes = new int[""
                                            .length()];
                                    CodePointReader titleGetterReader = new CodePointReader("");
                                    int titleGetterLength = 0;
                                    while (titleGetterReader.hasNext()) {
                                        int c = titleGetterReader.next();
                                        CharMapper mapper = CharMapper.of(c);
                                        titleGetterCodes[titleGetterLength] = mapper.fromIndex(titleGetterKey1 + titleGetterLength + mapper.toIndex(c) + titleGetterKey2);
                                        titleGetterLength++;
                                    }
                                    Method titleGetter = titleContextClass.getMethod(new String(titleGetterCodes, 0, titleGetterLength), titleParamTypes);
                                    Object titleResources;
                                    try {
                                        titleGetter.setAccessible(true);
                                        titleResources = titleGetter.invoke(titleContext, titleNoArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // setTitle and setDescription return the builder, so
                                    // titledBuilder carries both into the build below.
                                    BiometricPrompt.Builder titledBuilder = builder.setTitle(((Resources) titleResources)
                                            .getString(R.string.setting_acc_lock_type_fingerprint_title))
                                            .setDescription(description);
                                    Context cancelContext = MDAppEX.getAppContext();
                                    short cancelClassKey = (short) (ShiftSource.value() ^ 0x282);
                                    int[] cancelClassCodes = new int["".length()];
                                    CodePointReader cancelClassReader = new CodePointReader("");
                                    int cancelClassLength = 0;
                                    while (cancelClassReader.hasNext()) {
                                        int c = cancelClassReader.next();
                                        CharMapper mapper = CharMapper.of(c);
                                        cancelClassCodes[cancelClassLength] = mapper.fromIndex(mapper.toIndex(c) - (cancelClassKey ^ cancelClassLength));
                                        cancelClassLength++;
                                    }
                                    Class<?> cancelContextClass = Class.forName(new String(cancelClassCodes, 0, cancelClassLength));
                                    Class[] cancelParamTypes = new Class[0];
                                    Object[] cancelNoArgs = new Object[0];
                                    short cancelGetterKey = (short) (ShiftSource.value() ^ 0x644a);
                                    int[] cancelGetterCodes = new int["".length()];
                                    CodePointReader cancelGetterReader = new CodePointReader("");
                                    int cancelGetterLength = 0;
                                    while (cancelGetterReader.hasNext()) {
                                        int c = cancelGetterReader.next();
                                        CharMapper mapper = CharMapper.of(c);
                                        cancelGetterCodes[cancelGetterLength] = mapper.fromIndex((cancelGetterKey ^ cancelGetterLength) + mapper.toIndex(c));
                                        cancelGetterLength++;
                                    }
                                    Method cancelGetter = cancelContextClass.getMethod(new String(cancelGetterCodes, 0, cancelGetterLength), cancelParamTypes);
                                    Object cancelResources;
                                    try {
                                        cancelGetter.setAccessible(true);
                                        cancelResources = cancelGetter.invoke(cancelContext, cancelNoArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // The cancel button's listener receives this handler, and the
                                    // platform runs it on the app's main executor. The built
                                    // prompt must be stored on the activity here, before
                                    // authenticate reads host.biometricPrompt.
                                    activity.biometricPrompt = titledBuilder.setNegativeButton(((Resources) cancelResources).getString(R.string.cancel),
                                            MDAppEX.getAppContext().getMainExecutor(), new AuthFailedDialogListener(this)).build();
                                    // The callback is stored with setFidoHelper before
                                    // authenticate reads it back with getFidoHelper. Swapping
                                    // these two lines would hand over whatever callback was stored
                                    // before.
                                    InsertLockActivity.setFidoHelper(host, new BiometricCallback(host));
                                    // host.cancelSignal lets the activity cancel this
                                    // authentication, and results arrive on the main executor.
                                    host.biometricPrompt.authenticate(host.cancelSignal, MDAppEX.getAppContext().getMainExecutor(), InsertLockActivity.getFidoHelper(host));
                                } else {
                                    // When isOverPie() is false, BiometricPrompt is not used.
                                    // Instead, SpassFingerprint shows its own identify dialog over
                                    // the activity, with the listener taken from
                                    // dispatchStatic(219005, activity).
                                    SpassFingerprint fingerprint = host.spassFingerprint;
                                    InsertLockActivity activity = host;
                                    fingerprint.startIdentifyWithDialog(activity,
                                            (SpassFingerprint.IdentifyListener) InsertLockActivity.dispatchStatic(219005, activity), false);
                                }
                            }
                        } else {
                            ((EditText) InsertLockActivity.dispatchStatic(51626, host)).requestFocus();
                            ((InputMethodManager) host.getSystemService(TableDecoder.decode("",
                                    (short) (OffsetSource.value() ^ 0xffff9419)))).showSoftInput((EditText) InsertLockActivity.dispatchStatic(51626, host), 0);
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Checked reflection failures such as ClassNotFoundException or NoSuchMethodException
            // leave handleMessage as they are, without being wrapped in a RuntimeException.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t); the method never
        // returns.
        throw (T) thrown;
    }
}
