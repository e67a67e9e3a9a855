/*
 * Runs a static no-argument method that is chosen by name at run time. run derives a class name
 * and a method name from encoded text using 16-bit keys, then loads the class with Class.forName.
 * It looks up a declared method with no parameters, makes it accessible, and invokes it with a
 * null receiver. Any failure, from the lookup or from inside the target method, leaves run as the
 * original exception rather than a wrapper.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker2 implements Runnable {

    @Override
    public final void run() {
        try {
            int decodeArgX = RandomSource2.nextInt2();
            // The form ~c & x | ~x & c equals c ^ x, so decodeArgU is RandomSource2 output XOR a
            // constant. It is then XORed with a SlotStore seed to make the class-name key.
            int decodeArgU = ~-1098413055 & decodeArgX | ~decodeArgX & 0xbe878c01;
            int decodeArgS = SlotStore.loadSeed32();
            short decodeArgQ = (short) ((decodeArgS | decodeArgU) & (~decodeArgS | ~decodeArgU));
            String encodedA = "";
            String className = ReflectionStrings.decodeXor(encodedA, decodeArgQ);
            Class<?> targetClass = Class.forName(className);
            Class<?>[] emptyClasses = new Class[0];
            Object[] emptyArgs = new Object[0];
            int decodeArgR3 = RuntimeState.initCachedValue();
            int decodeArgK2 = (decodeArgR3 | 0x2d86a345) & (~decodeArgR3 | ~763798341);
            int decodeArgI2 = RandomSource3.nextInt3();
            short decodeArgH2 = (short) ((decodeArgI2 | decodeArgK2) & (~decodeArgI2 | ~decodeArgK2));
            String encodedB = "";
            String methodName = DocFileUtils.decodeText(encodedB, decodeArgH2);
            // getDeclaredMethod also finds private methods, but only those declared on that class
            // itself, not inherited ones. If none matches, it throws NoSuchMethodException.
            Method targetMethod = targetClass.getDeclaredMethod(methodName, emptyClasses);
            try {
                targetMethod.setAccessible(true);
                // A null receiver works only for a static method; for an instance method, invoke
                // throws NullPointerException.
                targetMethod.invoke(null, emptyArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the target method so that callers see it
                // directly.
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves run unchanged
     * even though run declares no checked exceptions. The RuntimeException return type only lets
     * the caller write throw; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
