/*
 * Reads a static SharedState4 instance by reflection. The class name and the field name are both
 * decoded at runtime, and the field is looked up on that class, made accessible and read with a
 * null receiver. A failure at any step yields null instead of an exception.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveLookup {
    // Reads a static field whose class and field names are decoded at runtime.
    public static SharedState4 loadStaticInstance() {
        Object obj;
        String str = ObfuscatedStrings3.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff81db));
        short s = (short) (RandomSource2.nextInt2() ^ 0xffff8f16);
        int[] iArr = new int[")2".length()];
        CharStream charStream = new CharStream(")2");
        int i = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            int offsetOf = codecFor.offsetOf(nextChar);
            int s2 = s;
            int i2 = i;
            // Adds s2 and i2 without the + operator. XOR gives the sum without carries and the
            // shifted AND gives the carry, repeated until no carry is left. For 5 and 3 the pairs
            // run 6/2, 4/4, 0/8, 8/0, so s2 ends as 8.
            while (i2 != 0) {
                int i3 = s2 ^ i2;
                i2 = (s2 & i2) << 1;
                s2 = i3;
            }
            // (a & b) + (a | b) equals a + b, so the offset is shifted up by the seed plus the
            // index before it is decoded.
            iArr[i] = codecFor.decode((s2 & offsetOf) + (s2 | offsetOf));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        String str2 = new String(iArr, 0, i);
        try {
            Class<?> c = Class.forName(str);
            Field declaredField;
            if (0 != 0) {
                declaredField = c.getField(str2);
            } else {
                // getDeclaredField finds a field of any visibility declared on the class itself,
                // but not an inherited one, which is why setAccessible is called before the read.
                declaredField = c.getDeclaredField(str2);
            }
            declaredField.setAccessible(true);
            // get(null) reads a static field; an instance field would throw here and fall into the
            // catch.
            obj = declaredField.get(null);
        } catch (Throwable unused) {
            // Catching Throwable turns a missing class, a missing field or a failed access into a
            // null result.
            obj = null;
        }
        // A null result passes through the cast, while a value of another type throws
        // ClassCastException.
        return (SharedState4) obj;
    }
}
