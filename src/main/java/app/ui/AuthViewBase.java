/*
 * Abstract base for an authentication screen. It keeps a weak reference to its root view, a
 * loading overlay, FIDO settings read from AppSettings, and a Handler bound to itself. Every
 * action is chosen by an integer code whose remainder under a runtime-derived divisor selects a
 * switch case. The static dispatcher gives outside classes field access and a way into the private
 * cases. The cases check FIDO availability, post a request message and hand work to the app's
 * runnable worker, pass a request to UafClient, handle a response intent, and show messages
 * through an overlay, snackbar, activity or toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AuthViewBase {

    /**
     * The mode is stored before the view is dispatched, so any case reached from here already sees
     * it; field initializers such as the handler have also run by this point.
     */
    public AuthViewBase(View view, int mode) {
        this.mode = mode;

        dispatch(212461, view);
    }
    public static final int MODE_PIN = 5;


    public static final int REQUEST_FIDO_AUTH = 100;
    public static final int REQUEST_FIDO_REGISTER = 101;
    /**
     * Held weakly so this object does not keep the view alive; cases that read it must allow for a
     * cleared reference.
     */
    public WeakReference<View> viewRef;

    /**
     * Created lazily on the first overlay request and reused afterwards.
     */
    public LoadingView loadingView;
    public String message;
    /**
     * True only between showing the overlay and hiding it; a later message request then updates
     * the text instead of showing the overlay again.
     */
    public boolean loading;

    public int mode = 0;
    /**
     * Assigned only on the FIDO-enabled path of the availability check.
     */
    public UafResponseInfo fidoClient;



    public boolean fidoEnabled = false;
    /**
     * Stays -1 until the availability check reads it from settings; the values 2 and 64 select the
     * fingerprint- and iris-named string resources.
     */
    public int authType = -1;
    /**
     * Starts at 1 and is changed only through the static setter case.
     */
    public int step = 1;
    /**
     * Holds the request string from the most recent accepted request.
     */
    public String resultText = null;
    /**
     * Built during field initialization with this object, before the constructor body runs.
     */
    public Handler handler = new AuthHandler(this);

    public Object dispatch(int i, Object... objects) {
        return dispatchInternal(i, objects);
    }

    /**
     * Static entry that forwards unchanged to the static switch.
     */
    public static Object dispatchStatic(int code, Object... args) {
        return staticDispatch(code, args);
    }

    /**
     * objects[0] must be an AuthViewBase, or the cast throws. The cases read one field, write step
     * or message, or call the private dispatcher with a fixed code, so outside classes can reach
     * private behaviour. A code that matches no case returns null.
     */
    public static Object staticDispatch(int i, Object... objects) {
        Object result = null;
        // Operation codes are reduced modulo a runtime key
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 8:
                result = ((AuthViewBase) objects[0]).handler;
                break;
            case 9:
                result = ((AuthViewBase) objects[0]).authType;
                break;
            case 10:
                result = ((AuthViewBase) objects[0]).step;
                break;
            case 11:
                result = ((AuthViewBase) objects[0]).mode;
                break;
            case 12:
                result = ((AuthViewBase) objects[0]).resultText;
                break;
            case 13:
                result = ((AuthViewBase) objects[0]).fidoClient;
                break;
            case 14:
                result = ((AuthViewBase) objects[0]).message;
                break;
            case 15:
                ((AuthViewBase) objects[0]).step = (Integer) objects[1];
                break;
            case 16:
                ((AuthViewBase) objects[0]).message = (String) objects[1];
                break;
            case 17:
                result = (FragmentActivity) ((AuthViewBase) objects[0]).dispatchInternal(637386);
                break;
            case 18:
                result = (Context) ((AuthViewBase) objects[0]).dispatchInternal(122347);
                break;
            case 19:
                ((AuthViewBase) objects[0]).dispatchInternal(206042);
                break;
            case 20:
                ((AuthViewBase) objects[0]).dispatchInternal(437811, (String) objects[1]);
                break;
            case 21:
                ((AuthViewBase) objects[0]).dispatchInternal(605200, (Intent) objects[1]);
                break;
            case 22:
                ((AuthViewBase) objects[0]).dispatchInternal(141667, (CharSequence) objects[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * The whole body runs inside a catch of Throwable that rethrows through rethrow. Checked
     * reflection failures such as a missing class or method therefore reach the caller unchanged
     * and undeclared.
     */
    private Object dispatchInternal(int i, Object... objects) {
        try {
            Object result = null;
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Nothing happens without a host activity. Otherwise the activity window's decor
                // view is passed on through the public dispatch.
                case 1: {
                    if ((FragmentActivity) dispatchInternal(637386) == null) {
                        break;
                    }
                    dispatch(289712, ((FragmentActivity) dispatchInternal(637386)).getWindow().getDecorView());
                    break;
                }
                // Runs only when both the view and the context are non-null. It invokes a
                // reflectively resolved method on the context with one string argument and casts
                // the result to InputMethodManager. It then hides the soft keyboard for the view's
                // window token with flags 0.
                case 2: {
                    View view = (View) objects[0];
                    if (view != null) {
                        Context context = (Context) dispatchInternal(122347);
                        if (context != null) {
                            // Casting to short keeps only the low 16 bits of each XOR.
                            short argumentSeed = (short) (SeedSource.value() ^ 0xffffe004);
                            short argumentOffset = (short) (SeedSource.value() ^ 0xffffb0f4);
                            int[] argumentCodes = new int["".length()];
                            CodePointReader argumentReader = new CodePointReader("");
                            int argumentLength = 0;
                            // Each code point is mapped through its GlyphCodec, shifted by a seed
                            // plus its index, and mapped back. The same position-dependent
                            // pattern, with different formulas, builds every name below.
                            while (argumentReader.hasNext()) {
                                int ch = argumentReader.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                argumentCodes[argumentLength] = codec.fromCode(argumentSeed + argumentLength + codec.toCode(ch) + argumentOffset);
                                argumentLength++;
                            }
                            String argument = new String(argumentCodes, 0, argumentLength);
                            short classSeed = (short) (SeedTable.value() ^ 0x76a);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int ch = classReader.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classSeed ^ classLength));
                                classLength++;
                            }
                            Class<?> type = Class.forName(new String(classCodes, 0, classLength));
                            // The parameter type is also resolved by name, through TextDecoder.
                            Class[] parameterTypes = {Class.forName(TextDecoder.decodeMasked("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffb2eb)))};
                            Object[] arguments = {argument};
                            short methodSeed = (short) (SeedCounter.value() ^ 0xa10);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int ch = methodReader.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodSeed + methodLength));
                                methodLength++;
                            }
                            Method method = type.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object invoked;
                            try {
                                // Access is opened before the call. An InvocationTargetException
                                // is unwrapped so the caller sees the invoked method's own
                                // exception.
                                method.setAccessible(true);
                                invoked = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((InputMethodManager) invoked).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                    break;
                }
                // && binds tighter than ||, so FIDO is off when the device is in desktop mode and
                // not over Pie, or when FIDO is neither enabled nor registered. For example,
                // desktop mode over Pie with FIDO registered but not enabled makes both clauses
                // false, so FIDO is enabled. On the disabled path, fidoClient and authType keep
                // any earlier values. The Boolean result is returned.
                case 3: {
                    if (DesktopModeProvider.getDesktopMode().isDesktopMode() && !IDevice.isOverPie()
                            || !AppSettings.getInstance().isFidoEnabled() && !AppSettings.getInstance().isFidoRegistered()) {
                        this.fidoEnabled = false;
                    } else {
                        this.fidoClient = new UafResponseInfo();
                        this.fidoEnabled = true;
                        this.authType = AppSettings.getInstance().getFidoAuthType();
                    }
                    result = this.fidoEnabled;
                    break;
                }
                case 5: {
                    String request = (String) objects[0];
                    // For type 64 without S Pass, a toast is shown and the case stops. The request
                    // is not stored and no worker task is started.
                    if (this.authType == 64 && !IDevice.isSPassAvailable()) {
                        this.showToast(R.string.setting_screen_lock_type_fido_no_available_title);
                        break;
                    }
                    this.resultText = request;
                    int type = this.authType;
                    // Types 2 and 64 fetch a string by calling a one-int method on the context
                    // with a request-message resource id, then pass the string on through an
                    // internal code. Any other type shows no message but still starts the task
                    // below.
                    if (type == 2) {
                        Context context = (Context) dispatchInternal(122347);
                        short classSeed = (short) (SeedCounter.value() ^ 0x506e);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int ch = classReader.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classSeed + classSeed + classLength));
                            classLength++;
                        }
                        Class<?> resolved = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.setting_acc_fido_auth_request_fingerprint};
                        // The method name comes from PairKeyDecoder, using two seed-derived
                        // shorts.
                        Method method = resolved.getMethod(PairKeyDecoder.decode("", (short) (SeedTable.value() ^ 0x6593),
                                (short) (SeedTable.value() ^ 0x7bc8)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dispatchInternal(328367, (String) invoked);
                    } else if (type == 64) {
                        Context context = (Context) dispatchInternal(122347);
                        Class<?> resolved = Class.forName(SingleKeyDecoder.decode("",
                                (short) (SeedSource.value() ^ 0xffff9258)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.setting_acc_fido_auth_request_iris};
                        short methodSeed = (short) (SeedTable.value() ^ 0x76cb);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int ch = methodReader.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            // The key at each index comes from KeyTable.VALUES, wrapping by index
                            // modulo the table length.
                            methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.VALUES[methodLength % KeyTable.VALUES.length] ^ methodSeed + methodLength));
                            methodLength++;
                        }
                        Method method = resolved.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dispatchInternal(328367, (String) invoked);
                    }
                    // Reached on every path that got past the S Pass check. The task receives this
                    // object and is handed to the app's runnable worker.
                    MDApp.getRunnableWorker().execute(new DownloadCompleteTask(this));
                    break;
                }
                // Installs a result callback only when the context is an MDActivityEX; any other
                // context gets none.
                case 6: {
                    Context context = (Context) dispatchInternal(122347);
                    if (context instanceof MDActivityEX) {
                        ((MDActivityEX) context).setResultCallback(new ActivityResultListener(this, context));
                    }
                    break;
                }
                // A null view leaves any earlier reference in place.
                case 7: {
                    View view = (View) objects[0];
                    if (view != null) {
                        this.viewRef = new WeakReference<>(view);
                    }
                    break;
                }
                // Returns the context only when it is a FragmentActivity, otherwise null; the
                // cases that need an activity stop on null.
                case 24: {
                    Context context = (Context) dispatchInternal(122347);
                    result = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    break;
                }
                // viewRef must already be set, because it is dereferenced here without a check.
                // The result is null once the view has been collected.
                case 25: {
                    View view = this.viewRef.get();
                    result = view != null ? view.getContext() : null;
                    break;
                }
                // The loading flag is cleared only when an overlay exists to hide.
                case 26: {
                    LoadingView view = this.loadingView;
                    if (view != null) {
                        view.hide();
                        this.loading = false;
                    }
                    break;
                }
                // Needs a host activity. A fixed public dispatch runs first. For types 2 and 64, a
                // processing message is fetched and passed on, then the request goes to UafClient
                // with request code 1001.
                case 27: {
                    String request = (String) objects[0];
                    if ((FragmentActivity) dispatchInternal(637386) == null) {
                        break;
                    }
                    dispatch(560112);
                    try {
                        int type = this.authType;
                        if (type == 2) {
                            Context context = (Context) dispatchInternal(122347);
                            short classSeed = (short) (ClassSeed.value() ^ 0xffff9c77);
                            short classStep = (short) (ClassSeed.value() ^ 0xffffd9e7);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int ch = classReader.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                classCodes[classLength] = codec.fromCode((classLength * classStep ^ classSeed) + codec.toCode(ch));
                                classLength++;
                            }
                            Class resolved = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[]{int.class};
                            Object[] arguments = new Object[]{R.string.setting_acc_fido_auth_process_fingerpring};
                            short methodSeed = (short) (SeedSource.value() ^ 0xfffff02b);
                            short methodOffset = (short) (SeedSource.value() ^ 0xfffff519);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int ch = methodReader.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodSeed + methodLength) - methodOffset);
                                methodLength++;
                            }
                            Method method = resolved.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dispatchInternal(328367, (String) invoked);
                        } else if (type == 64) {
                            Context context = (Context) dispatchInternal(122347);
                            short classSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffced3);
                            short classStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8c0f);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int ch = classReader.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                int code = codec.toCode(ch);
                                classCodes[classLength] = codec.fromCode((KeyTable.VALUES[classLength % KeyTable.VALUES.length] ^ classSeed + classSeed + classLength * classStep) + code);
                                classLength++;
                            }
                            Class resolved = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[]{int.class};
                            Object[] arguments = new Object[]{R.string.setting_acc_fido_auth_process_iris};
                            short methodSeed = (short) (LookupSeed.value() ^ 0x15a0);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int ch = methodReader.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                methodCodes[methodLength] = codec.fromCode(methodSeed + methodSeed + methodLength + codec.toCode(ch));
                                methodLength++;
                            }
                            Method method = resolved.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dispatchInternal(328367, (String) invoked);
                        }
                        // The activity is looked up again here rather than reused from the check
                        // above.
                        UafClient.processAuthenticationRequest((FragmentActivity) dispatchInternal(637386), 1001, request);
                    } catch (WindowManager.BadTokenException e) {
                        short logSeed = (short) (TagSeed.value() ^ 0x1811);
                        short logStep = (short) (TagSeed.value() ^ 0x85f);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLength = 0;
                        while (logReader.hasNext()) {
                            int ch = logReader.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.VALUES[logLength % KeyTable.VALUES.length] ^ logLength * logStep + logSeed));
                            logLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 5);
                    } catch (SecurityException e) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(TextDecoder.decodeShifted("",
                                        (short) (LogSeed.value() ^ 0xffff8284))).append(e.getMessage()).toString(), 5);
                    }
                    break;
                }
                // Needs a host activity. It fetches a response message, passes it on through an
                // internal code, then hands this object and the intent to a ComposeSendRunnable on
                // the worker.
                case 28: {
                    Intent intent = (Intent) objects[0];
                    if ((FragmentActivity) dispatchInternal(637386) == null) {
                        break;
                    }
                    Context context = (Context) dispatchInternal(122347);
                    Class<?> resolved = Class.forName(DualKeyDecoder.decode("", (short) (SeedSource.value() ^ 0xffff95d0),
                            (short) (SeedSource.value() ^ 0xffffe9be)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.setting_acc_fido_auth_response};
                    short methodSeed = (short) (SeedSource.value() ^ 0xffffe2e6);
                    short methodOffset = (short) (SeedSource.value() ^ 0xffff967b);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        methodCodes[methodLength] = codec.fromCode(methodSeed + methodLength + codec.toCode(ch) - methodOffset);
                        methodLength++;
                    }
                    Method method = resolved.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dispatchInternal(328367, (String) invoked);
                    MDApp.getRunnableWorker().execute(new ComposeSendRunnable(this, intent));
                    break;
                }
                case 29: {
                    String text = (String) objects[0];
                    // While loading, only the existing overlay's text changes; the overlay is not
                    // shown again.
                    if (this.loading) {
                        LoadingView view = this.loadingView;
                        if (view != null) {
                            view.setMessage(text);
                        }
                        break;
                    }
                    View view = this.viewRef.get();
                    if (view != null) {
                        if (this.loadingView == null) {
                            this.loadingView = new LoadingView(view.getContext());
                        }
                        // The stored view is cast to ViewGroup, so it must be one, and loading
                        // becomes true only when the view is still alive.
                        this.loadingView.setMessage(text).show((ViewGroup) view);
                        this.loading = true;
                    }
                    break;
                }
                case 30: {
                    View view = (View) objects[0];
                    CharSequence text = (CharSequence) objects[1];
                    int actionValue = (Integer) objects[2];
                    KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.make(view, 0).dispatch(618082, text);
                    // An action is added only for positive values; 0 or a negative value gives a
                    // snackbar with no action.
                    if (actionValue > 0) {
                        snackbar.dispatch(148106, actionValue);
                    }
                    snackbar.show();
                    break;
                }
                // Picks one display path. A MainActivity context shows the text as a long message.
                // Otherwise a set reference with a live view goes through an internal code with
                // 56. A set reference whose view was collected shows nothing, since the break sits
                // outside the inner check. A toast from the app context is used only when viewRef
                // is null.
                case 31: {
                    CharSequence text = (CharSequence) objects[0];
                    Context context = (Context) dispatchInternal(122347);
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).showLongMessage(text);
                        break;
                    }
                    WeakReference<View> ref = this.viewRef;
                    if (ref != null) {
                        View view = ref.get();
                        if (view != null) {
                            dispatchInternal(206046, view, text, 56);
                        }
                        break;
                    }
                    ((AppToast) AppToast.staticDispatch(77260, MDApp.getAppContext(), text, 1)).show();
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Subclasses supply this; the request case calls it when iris authentication cannot run.
     */
    public abstract void showToast(int messageId);

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw rethrow(t)"; nothing is ever
        // returned.
        throw (T) thrown;
    }

}
