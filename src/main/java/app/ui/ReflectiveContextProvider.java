/*
 * BaseSubTaskFragment subclass that supplies a fixed maximum length and two titles, and forwards
 * saved text to a ResultCallback3. Both titles come from reflective calls on the application
 * Context with the add_comment string resource. Each override passes a code to xavRuntimeDispatch,
 * which reduces it and picks a case, and hands codes it does not handle to the superclass
 * dispatch. Any Throwable raised inside, checked reflection errors included, is rethrown unchanged
 * without being declared.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveContextProvider extends BaseSubTaskFragment {
    /**
     * Receives saved text through onSuccess and is not null-checked, so a null provider fails when
     * content is saved.
     */
    public ResultCallback3 provider;

    public ReflectiveContextProvider(ResultCallback3 jsonValueProvider) {
        this.provider = jsonValueProvider;
    }

    /**
     * Static factory: the handled case wraps the given callback in a new instance, and other codes
     * return null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 178: {
                ResultCallback3 callback = (ResultCallback3) args[0];
                return new ReflectiveContextProvider(callback);
            }
            default:
                return null;
        }
    }

    @Override // app.ui.BaseSubTaskFragment
    public void saveContent(int profileType, String newValue) {
        xavRuntimeDispatch(386284, profileType, newValue);
    }

    @Override // app.ui.BaseSubTaskFragment
    public int getMaxLength() {
        // Unboxing a null dispatch result throws NullPointerException here.
        return (Integer) xavRuntimeDispatch(309025);
    }

    @Override // app.ui.BaseSubTaskFragment
    public String getEditTitle() {
        return (String) xavRuntimeDispatch(476414);
    }

    @Override // app.ui.BaseSubTaskFragment
    public String getNewTitle() {
        return (String) xavRuntimeDispatch(379845);
    }

    @Override // app.ui.BaseSubTaskFragment
    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        try {
            Object result = null;
            // The reduced code, not the raw one, is what reaches the superclass in the default
            // case.
            int code = i % (0x2d86ed1b ^ DispatchKey.value());
            switch (code) {
                case 1:
                    // Fixed maximum length, boxed as an Integer.
                    result = 1000;
                    break;
                case 2: {
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (DispatchKey.value() ^ 0xffffd85c);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classIndex = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each character's Codec offset is shifted back by three times the key
                        // plus its index.
                        classChars[classIndex] = codec.decode(codec.offsetOf(ch) - (classKey + classKey + classKey + classIndex));
                        classIndex++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] parameterTypes = {int.class};
                    // The add_comment resource id is the single int argument that matches
                    // parameterTypes.
                    Object[] arguments = {R.string.add_comment};
                    short baseKey = (short) (XorSource.value() ^ 0xffffc5ff);
                    short stepKey = (short) (XorSource.value() ^ 0xffff89a5);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodIndex = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // By Java precedence, methodIndex times stepKey plus baseKey is formed
                        // first and then XORed with the KeyTable entry.
                        methodChars[methodIndex] = codec.decode(codec.offsetOf(ch) - (KeyTable.KEYS[methodIndex % KeyTable.KEYS.length] ^ methodIndex * stepKey + baseKey));
                        methodIndex++;
                    }
                    // getMethod finds only public methods, inherited ones included, so the name
                    // must resolve to a public method taking one int.
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                    Object value;
                    try {
                        method.setAccessible(true);
                        // Invoked on the application context, so the built class must be one that
                        // context is an instance of, or invoke throws IllegalArgumentException.
                        value = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The cast throws ClassCastException if the method returns something other
                    // than a String.
                    result = (String) value;
                    break;
                }
                case 3: {
                    Context appContext = MDApp.getAppContext();
                    short baseKey = (short) (DispatchKey.value() ^ 0xffffa8a2);
                    short extraKey = (short) (DispatchKey.value() ^ 0xffffe93e);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classIndex = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Here the offset is reduced by the key plus index and then raised by
                        // extraKey.
                        classChars[classIndex] = codec.decode(codec.offsetOf(ch) - (baseKey + classIndex) + extraKey);
                        classIndex++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.add_comment};
                    // The method name comes from NameDecoder with two keys instead of an inline
                    // loop.
                    Method method = targetClass.getMethod(NameDecoder.decode("", (short) (BiasSource.value() ^ 0x2851),
                            (short) (BiasSource.value() ^ 0x5146)), parameterTypes);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    result = (String) value;
                    break;
                }
                case 4: {
                    ((Integer) args[0]).intValue();
                    String newValue = (String) args[1];
                    // Saving hands only the new text to the provider's onSuccess.
                    this.provider.onSuccess(newValue);
                    break;
                }
                default:
                    // Unhandled codes go to the base fragment's dispatch, and its result is
                    // returned directly.
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Everything is caught here so that reflection failures and errors from invoked
            // methods leave with their original type.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
