/*
 * A Runnable that, when run, loads a class by a name computed at run time, finds a declared
 * no-argument method in it by a second computed name, and calls it statically. Any failure,
 * including checked reflection exceptions and whatever the target throws, escapes run unwrapped.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker3 implements Runnable {
    @Override
    public final void run() {
        try {
            Class<?> cls = Class.forName(RotateCipher.decode("", (short) (CipherSeed.get() ^ (0x5107b7e6 ^ 0x5107b692))));
            short key = (short) (CipherSeed.get() ^ 0x6081);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Each character code is shifted up by key plus its index. For example, index 2
                // adds key + 2.
                codes[length] = codec.fromCode(codec.toCode(c) + (key + length));
                length++;
            }
            // getDeclaredMethod also finds non-public methods; setAccessible below allows calling
            // them.
            Method method = cls.getDeclaredMethod(new String(codes, 0, length), new Class[0]);
            try {
                method.setAccessible(true);
                // A null receiver works only because the method is static; an instance method
                // would throw here.
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Inferring T as RuntimeException lets run throw checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
