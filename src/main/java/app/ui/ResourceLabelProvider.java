/*
 * Supplies two name strings for DispatchBase through one opcode switch. getSecondName and
 * getFirstName each call dispatchLabelCall with a fixed opcode, and the remainder of that opcode
 * picks the case. One case returns a value from ReflectUtil.resolveValue. The other finds a class
 * and a one-int method by name at run time, calls that method on the application context with
 * R.string.task_header_sub_task and returns the result as a String. Any throwable leaves unchanged
 * through rethrow.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResourceLabelProvider extends DispatchBase {

    @Override
    public String getSecondName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (String) dispatchLabelCall(167389);
    }

    @Override
    public String getFirstName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (String) dispatchLabelCall(212456);
    }

    @Override
    public Object dispatch(final int opcode, final Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchLabelCall(opcode, args);
    }

    /**
     * The declared reflective exceptions match the callers' signatures, but the catch below passes
     * on every throwable as it is, so callers can also receive undeclared checked exceptions.
     */
    private Object dispatchLabelCall(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            switch (opcode % (0x2d86ed1b ^ CachedValueHolder.initCachedValue())) {
                case 1: {
                    return ReflectUtil.resolveValue("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe5b3));
                }
                case 2: {
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (MersenneRandom.nextInt() ^ 0xfd4);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // Each character's Codec offset is raised by the key plus its position
                        // before it is turned back into a code point, so the shift grows by one
                        // per character.
                        classCodes[classLength] = codec.decode(classKey + classLength + codec.offsetOf(codePoint));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.task_header_sub_task};
                    short methodKey = (short) (CachedValueHolder.initCachedValue() ^ 0xffff93bc);
                    short methodStep = (short) (CachedValueHolder.initCachedValue() ^ 0xffffcb95);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // The method-name shift is position times methodStep, XOR methodKey, added
                        // to each offset. Both values come from
                        // CachedValueHolder.initCachedValue(), so they change together with the
                        // switch's divisor.
                        methodCodes[methodLength] = codec.decode((methodLength * methodStep ^ methodKey) + codec.offsetOf(codePoint));
                        methodLength++;
                    }
                    // The label is read through a reflective call on the application context.
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException gives callers the exception the
                        // invoked method itself threw, not the reflection wrapper.
                        throw e.getCause();
                    }
                    return (String) result;
                }
            }
            // Reached only when the opcode's remainder matches neither case, so the caller then
            // gets null.
            return null;
        } catch (Throwable thrown) {
            // rethrow throws the original throwable under an unchecked generic type, so nothing is
            // wrapped. Its RuntimeException return type only lets the call site be written as a
            // throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
