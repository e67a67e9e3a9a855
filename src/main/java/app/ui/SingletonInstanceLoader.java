/*
 * Reads a static field by reflection and returns it as SharedState4. The class name and the field
 * name are both built from encoded literals. The class is loaded with Class.forName, the declared
 * field is made accessible and read with a null receiver. Any Throwable inside the try is
 * swallowed, so a missing class or field gives null. The final cast sits outside the try, so a
 * value of the wrong type still throws ClassCastException.
 */
package app.ui;

import java.lang.reflect.Field;

public class SingletonInstanceLoader {

    public static SharedState4 loadSingleton() {
        int key = RandomSource3.nextInt3() ^ 0x2168ad4d;
        String className = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ key));
        // (a | b) & (~a | ~b) equals a ^ b, so mask is the XOR of the two constants.
        int mask = (0x41eb6214 | 0x41eb5d30) & (~1105945108 | ~1105943856);
        int seed = MersenneRandom.nextInt();
        // The same identity makes shift the low 16 bits of seed ^ mask.
        short shift = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int cp = stream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int offset = codec.offsetOf(cp);
            short tableValue = DecodeTable.table[i % DecodeTable.table.length];
            // (x & i) + (x | i) equals x + i: with shift 5 and i 3, it gives 1 + 7 = 8.
            int step = (shift & i) + (shift | i);
            chars[i] = codec.decode(offset - ((tableValue | step) & (~tableValue | ~step)));
            // This is i + 1: for i = 2 it gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        String fieldName = new String(chars, 0, i);

        Object instance = null;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                // getDeclaredField finds a field at any access level, but only one declared on
                // this class, not on its superclasses.
                field = type.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            // A null receiver only works for a static field; an instance field throws and leaves
            // instance null.
            instance = field.get(null);
        } catch (Throwable ignored) {
        }
        return ((SharedState4) instance);
    }

}
