/*
 * Reads a long from a no-argument static method found by reflection. The class name is rebuilt by
 * adding three times a seed plus the position to each code point, the method name comes from
 * SymbolDecoder, and the returned value is unboxed. An exception thrown by the target is rethrown
 * as its cause.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SystemTimeReader {
    public static long readTime() throws Throwable {
        short seed = (short) (MaskSeed.value() ^ 0xbe87ccda ^ MixSeed.value());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(codePoint));
            index++;
        }
        Class<?> cls = Class.forName(new String(codes, 0, index));
        Class<?>[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        Method method = cls.getDeclaredMethod(
                SymbolDecoder.decode("", (short) (ShiftSeed.value() ^ 0x779b)), clsArr);
        Object value;
        try {
            method.setAccessible(true);
            value = method.invoke(null, objArr);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A null or non-Long result fails here.
        return (Long) value;
    }
}
