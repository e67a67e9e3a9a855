/*
 * Supplies two label strings through the DispatchBase name getters, both routed through one code
 * selector. One case returns the string that CryptoUtils.decodeStringB builds from fixed
 * arguments. The other loads the task_activity string resource by reflectively calling a one-int
 * method on the application context. Every throwable, including the cause of a failed reflective
 * call, is rethrown unchanged.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TaskLabelProvider extends DispatchBase {
    @Override // app.ui.DispatchBase
    public String getSecondName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (String) dispatchLabel(0x484D5);
    }

    @Override // app.ui.DispatchBase
    public String getFirstName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (String) dispatchLabel(0x12DCA);
    }

    @Override // app.ui.DispatchBase
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchLabel(i, args);
    }

    private Object dispatchLabel(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Remainders other than 1 and 2 return null, so a getter whose code lands elsewhere
            // yields null.
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    return CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x2028), (short) (SeedGenerator.nextInt() ^ 0x5827));
                case 2:
                    Context appContext = MDApp.getAppContext();
                    // decode the obfuscated literal
                    short key = (short) (SaltSource.get() ^ 0xffffc081);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromValue(key + key + length + codec.toValue(ch));
                        length++;
                    }
                    // Finds a class by name and a method with a single int parameter, then invokes
                    // that method on the application context with the resource id. The result is
                    // returned cast to String.
                    Class<?> type = Class.forName(new String(codes, 0, length));
                    Class[] parameterTypes = {int.class};
                    Object[] values = {R.string.task_activity};
                    Method method = type.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (MaskSource.get() ^ 0x469e)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, values);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the outer catch rethrows the invoked
                        // method's own exception.
                        throw e.getCause();
                    }
                    return (String) result;
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
