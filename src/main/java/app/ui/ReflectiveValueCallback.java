/*
 * Receives a string value and posts follow-up work. For each value it creates a Handler on the
 * calling thread, wraps itself in a RefreshRunnable8, and calls a method found by reflection on
 * that handler with the runnable and 20L. The class name, the first parameter type and the method
 * name are all decoded at run time from code-point loops. Reflection failures escape unchecked,
 * with any exception thrown by the called method rethrown as itself.
 */
package app.ui;

import android.os.Handler;
import android.webkit.ValueCallback;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Value callback of a {@link MessageBodyController}.
 * <p>
 * On receiving a value it hands a {@link RefreshRunnable8} and the value 20L to a method of a
 * new {@link Handler}, looked up by reflection.
 */
public class ReflectiveValueCallback implements ValueCallback<String> {
    /**
     * Kept for the RefreshRunnable8, which receives this callback and can reach the controller and
     * the view through it.
     */
    public final MessageBodyController bridge;
    public final TextView view;

    public ReflectiveValueCallback(MessageBodyController bridge, TextView view) {
        this.bridge = bridge;
        this.view = view;
    }

    // ---- ValueCallback<String> implementation ----

    @Override
    public void onReceiveValue(String result) {
        // The value goes through dispatch, whose opcode is reduced modulo a run-time value to pick
        // the case.
        dispatch(49381, result);
    }

    // ---- Dispatch ----

    private static final int OP_ON_VALUE_RECEIVED = 1;

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case OP_ON_VALUE_RECEIVED: {
                String value = (String) args[0];
                // A no-argument Handler binds to the calling thread's Looper and throws if that
                // thread has none, so this callback must arrive on a thread that has one.
                Handler handler = new Handler();
                RefreshRunnable8 runnable = new RefreshRunnable8(this);

                try {
                    short classSeed = (short) (PadSource.current() ^ 0x5e11);
                    int[] classCodes = new int["".length()];
                    CodePointCursor classCursor = new CodePointCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(c);
                        classCodes[classLength] = codec.fromCode(codec.toCode(c) - (classSeed + classSeed + classSeed + classLength));
                        classLength++;
                    }
                    // The class is loaded by its decoded name; if no such class exists,
                    // ClassNotFoundException is rethrown by the catch below.
                    Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));

                    Class<?>[] paramTypes = new Class<?>[2];
                    short paramSeed = (short) (NonceSource.current() ^ 0xffffeeb0);
                    short paramStep = (short) (NonceSource.current() ^ 0xffffe6f7);
                    int[] paramCodes = new int["".length()];
                    CodePointCursor paramCursor = new CodePointCursor("");
                    int paramLength = 0;
                    while (paramCursor.hasNext()) {
                        int c = paramCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(c);
                        paramCodes[paramLength] = codec.fromCode(codec.toCode(c)
                                - (KeyTable.KEY[paramLength % KeyTable.KEY.length] ^ paramLength * paramStep + paramSeed));
                        paramLength++;
                    }
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    // The second parameter type must be the primitive long, matching the unboxed
                    // 20L in params, or getMethod would not find the method.
                    paramTypes[1] = long.class;
                    Object[] params = {runnable, 20L};

                    short methodSeed = (short) (OffsetSource.current() ^ 0x4f92);
                    short methodStep = (short) (OffsetSource.current() ^ 0x4b64);
                    int[] methodCodes = new int["".length()];
                    CodePointCursor methodCursor = new CodePointCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int c = methodCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(c);
                        methodCodes[methodLength] = codec.fromCode(codec.toCode(c) - (methodSeed + methodLength) + methodStep);
                        methodLength++;
                    }
                    // getMethod finds only public methods, including inherited ones, whose
                    // parameter types match exactly; a miss throws NoSuchMethodException.
                    Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    method.setAccessible(true);
                    method.invoke(handler, params);
                } catch (InvocationTargetException e) {
                    // Rethrows the exception raised inside the called method itself rather than
                    // the reflection wrapper, so callers see the real failure.
                    throw sneakyThrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw sneakyThrow(e);
                }

                return null;
            }

            // Forwards the value to invoke under another opcode, which is reduced again and may
            // land on a different case.
            case 4315:
                invoke(83695, (String) args[0]);
                return null;

            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw sneakyThrow(...)"; it
        // never returns, and T is inferred as an unchecked type, so no checked exception has to be
        // declared.
        throw (T) thrown;
    }
}
