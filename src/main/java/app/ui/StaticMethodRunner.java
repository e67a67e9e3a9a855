/*
 * Runnable that looks up a class and one of its no-argument methods, both named by strings decoded
 * at run time, and invokes that method with no receiver. getDeclaredMethod together with
 * setAccessible reaches non-public methods declared on that class. Any failure, checked or not, is
 * rethrown unchecked from run.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticMethodRunner implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            int seed = SeedProvider.next();
            int classKey = 0x5bba0a8f ^ 0x5bba66c8;
            // ((~seed) & classKey) | (seed & ~classKey) is seed ^ classKey.
            Class<?> target = Class.forName(StringDecoderA2.decodeWithAdjust("", (short) (((~seed) & classKey) | (seed & (~classKey)))));
            Class<?>[] paramTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int nameKey = 0x4456f430 ^ 0x2732374c ^ 0x9c9b58ab;
            int nameKey2 = ~-1376538980 & 0x520c3ce2 | ~1376533730 & 0xadf3ae9c;
            int seed1 = SeedProviderR.next();
            int seed2 = SeedProviderR.next();
            // both name keys are combined with their seeds by xor
            Method declaredMethod = target.getDeclaredMethod(SystemCheckUtils.decodeString("", (short) ((seed1 | nameKey) & (~seed1 | ~nameKey)), (short) ((~nameKey2 & seed2) | (~seed2 & nameKey2))), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method; an instance method would throw
                // NullPointerException.
                declaredMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // The invoked method's own exception is rethrown instead of the reflection
                // wrapper.
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
