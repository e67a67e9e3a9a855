/*
 * Loads a class and one of its declared static methods by names rebuilt at run time. It calls that
 * method with a long and an int and returns the result as a byte array. Any exception thrown
 * inside the target reaches the caller unwrapped.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker4 {
    // Resolves a static method by decoded names and invokes it with the given arguments
    public static byte[] invoke(long longArg, int intArg) throws Throwable {
        int seed = SeedProvider.nextInt();
        // (a | b) & (~a | ~b) is a XOR b, so mask is the XOR of the two constants, and the next
        // line's key mixes mask XOR seed with the cached runtime value.
        int mask = (0x1e7932db | 0x3f11efe3) & (~511259355 | ~1058140131);
        short key = (short) (RuntimeState.initCachedValue() ^ (~mask & seed | ~seed & mask));
        int[] classChars = new int["".length()];
        CharStream reader = new CharStream("");
        int length = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            int offset = codecFor.offsetOf(nextChar);
            short shift = ShiftTable.KEYS[length % ShiftTable.KEYS.length];
            // (x & y) + (x | y) equals x + y, so this is 2 * key, and the next line adds the
            // index; with key 5 and index 3 the sum is 13.
            int doubledKey = (key & key) + (key | key);
            int sum = (doubledKey & length) + (doubledKey | length);
            // This is shift XOR sum, with the table entry cycling by index; the next line adds it
            // to the char's offset through the same sum identity.
            int mixed = (shift | sum) & (~shift | ~sum);
            classChars[length] = codecFor.decode((mixed & offset) + (mixed | offset));
            // The same identity adds 1 to length.
            length = (length & 1) + (length | 1);
        }
        Class<?> cls = Class.forName(new String(classChars, 0, length));
        int typeCountKey = 0x2932d242 ^ 0x59bfcfe3;
        Class[] clsArr = new Class[(typeCountKey | 0x708d1da3) & (~typeCountKey | ~1888296355)];
        clsArr[0] = long.class;
        clsArr[1] = int.class;
        int argSeed = RandomSource2.nextInt2();
        int argCountKey = 0x731a38b8 ^ 0xcd9dc80d;
        Object[] methodArgs = new Object[~argCountKey & argSeed | ~argSeed & argCountKey];
        methodArgs[0] = longArg;
        methodArgs[1] = intArg;
        int nameKey = 0xb06b8d1 ^ 0xf4f938e6;
        int nameSeed = SplitMixGenerator.nextInt();
        Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode("", (short) (~nameKey & nameSeed | ~nameSeed & nameKey)), clsArr);
        Object result;
        try {
            // setAccessible lets the method be called even when it is not public, since
            // getDeclaredMethod also returns non-public ones.
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(null, methodArgs);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the target's own exception instead of
            // InvocationTargetException; the method declares throws Throwable for this.
            throw e.getCause();
        }
        // The target is static and is invoked with a null receiver; a result that is not a byte[]
        // throws ClassCastException here.
        return (byte[]) result;
    }
}
