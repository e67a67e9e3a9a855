/*
 * Runs as a Runnable that computes a result from its BackgroundWorker and hands it, wrapped in a
 * CallbackRunner, to a Handler obtained from BackgroundWorker. The handler method is found by
 * reflection: the class, the single parameter type and the method name are each built from encoded
 * text. The method is then invoked with the CallbackRunner as its only argument. Any failure,
 * checked or not, leaves run as the original throwable through rethrow.
 */
package app.ui;

import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveHandlerPoster implements Runnable {
    public final BackgroundWorker owner;

    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }

    @Override
    public void run() {
        handleEvent(346469);
    }

    public ReflectiveHandlerPoster(BackgroundWorker owner) {
        this.owner = owner;
    }

    private Object handleEvent(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ SwitchKey.value())) {
                case 5255:
                    {
                        // computeResult runs on whichever thread calls run, before any reflection,
                        // so it has already executed even if the lookup fails afterwards.
                        Object result = owner.computeResult();
                        Handler handler = (Handler) BackgroundWorker.dispatchStatic(51515);
                        CallbackRunner runnable = new CallbackRunner(this, result);
                        // the target class, parameter type and method name are resolved at runtime
                        Class<?> targetClass = Class.forName(ShortKeyDecoder.decode("",
                                (short) (ClassNameKey.value() ^ 0xffffad8f)));
                        // Exactly one parameter type is given, so getMethod matches only a
                        // one-argument method whose parameter is that class.
                        Class[] parameterTypes = new Class[1];
                        short typeKey = (short) (ParameterTypeKey.value() ^ 0x7dd1);
                        int[] typeCodes = new int["".length()];
                        EncodedStringReader typeReader = new EncodedStringReader("");
                        int typeIndex = 0;
                        while (typeReader.hasNext()) {
                            int code = typeReader.next();
                            CharCodec codec = CharCodec.of(code);
                            typeCodes[typeIndex] = codec.fromCode(codec.toCode(code) - (KeyTable.VALUES[typeIndex % KeyTable.VALUES.length] ^ typeKey + typeIndex));
                            typeIndex++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                        Object[] invokeArgs = {runnable};
                        short methodKey = (short) (MethodNameKey.value() ^ 0x445d);
                        int[] methodCodes = new int["".length()];
                        EncodedStringReader methodReader = new EncodedStringReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int code = methodReader.next();
                            CharCodec codec = CharCodec.of(code);
                            int value = codec.toCode(code);
                            methodCodes[methodIndex] = codec.fromCode((KeyTable.VALUES[methodIndex % KeyTable.VALUES.length] ^ methodKey + methodKey + methodIndex) + value);
                            methodIndex++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        try {
                            method.setAccessible(true);
                            // The Handler instance is the receiver, and invokeArgs supplies the
                            // CallbackRunner as the single argument.
                            method.invoke(handler, invokeArgs);
                            return null;
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the exception thrown
                            // by the invoked method itself.
                            throw e.getCause();
                        }
                    }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Generic erasure lets the cast to T pass unchecked, so a checked exception escapes without
     * being declared or wrapped. The RuntimeException return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
