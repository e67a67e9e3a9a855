/*
 * Packs two shorts into an int and writes it, through reflection, into a field of this object. The
 * class and field names are decoded when the object is constructed.
 */
package app.ui;

import java.lang.reflect.Field;

// Stores a packed value into a field that is looked up by reflection
public class ReflectiveField implements ScheduleMarker {

    public int value;

    public ReflectiveField(short hi, short lo) {
        // hi fills the upper 16 bits, but lo is sign-extended before the OR. So hi = 1, lo = 2
        // gives 65538, while a negative lo sets every upper bit: lo = -1 gives -1 whatever hi is.
        int CONSTANT_ACTIVITY_TRANSITION_NONE = (hi << 16) | lo;

        short classMask = (short) (RuntimeState.initCachedValue() ^ 0xffff9765);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            codes[n] = codec.fromValue(codec.toValue(c) - (n ^ classMask));
            n++;
        }
        String et = new String(codes, 0, n);

        int cached = RuntimeState.initCachedValue();
        short fieldMask = (short) (SeedProvider.seed() ^ (cached ^ 0x2d86c00b));
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int n1 = 0;
        while (reader1.hasNext()) {
            int c = reader1.next();
            CharCodec codec = CharCodec.of(c);
            codes1[n1] = codec.fromValue((n1 ^ fieldMask) + codec.toValue(c));
            n1++;
        }
        String et2 = new String(codes1, 0, n1);

        Integer a = CONSTANT_ACTIVITY_TRANSITION_NONE;

        try {
            Class<?> c = Class.forName(et);
            Field f;
            if (1 != 0) {
                // getField finds only public fields, inherited ones included.
                f = c.getField(et2);
            } else {
                f = c.getDeclaredField(et2);
            }
            f.setAccessible(true);
            // The int is boxed as an Integer, which Field.set expects for an int field. Any
            // failure in the lookup or the assignment is caught and dropped, so construction does
            // not fail here.
            f.set(this, a);
        } catch (Throwable e) {
        }
    }
}
