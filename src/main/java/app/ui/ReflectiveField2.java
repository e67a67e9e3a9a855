/*
 * Writes a string into a field of this object through reflection. setReflectedField derives a
 * class name and a field name from key values, looks the field up with getField, and sets obj on
 * this instance. Any Throwable along the way is caught and ignored, so the call never throws and
 * the object may be left unchanged.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveField2 implements ScheduleMarker {
    public String value;

    public void setReflectedField(String obj) {
        int seed = DispatchKey.get();
        // Each (~x & y | ~y & x) form and each (x | y) & (~x | ~y) form equals x ^ y. So mask,
        // classKey and the decoder arguments are plain XOR results.
        int mask = (0x6c8483d1 | 0x41020b02) & (~1820623825 | ~1090652930);
        int classKey = ~mask & seed | ~seed & mask;
        int classMask = 0x35329513 ^ 0x353282df;
        int first = OffsetKey.get();
        int second = OffsetKey.get();
        String clsName = StringDecoder.decode("", (short) (~classKey & first | ~first & classKey),
                (short) ((second | classMask) & (~second | ~classMask)));
        int salt = SaltKey.get();
        int fieldMask = XorKey.get() ^ (0x76b95e93 ^ 0x37c12970);
        short start = (short) (XorKey.get() ^ (~1176266074 & salt | ~salt & 0x461c655a));
        int xorSeed = XorKey.get();
        short shift = (short) ((xorSeed | fieldMask) & (~xorSeed | ~fieldMask));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            int sum = start;
            int addend = count;
            // additions done with xor and carry
            while (addend != 0) {
                // Worked example with sum 5 and addend 3: the XOR steps give 6, then 4, then 0,
                // then 8, while the carries go 2, 4, 8, 0. The result is 8.
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            // After both loops, sum equals start plus count plus the codec offset, and shift is
            // subtracted from that before decoding.
            chars[count] = codec.decode(sum - shift);
            // The same carry loop with a carry of 1 adds one to count, which moves the write
            // position forward.
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        String fieldName = new String(chars, 0, count);

        try {
            Class<?> Cls = Class.forName(clsName);
            // isPublic is set to true, so the lookup uses getField. That finds only public fields,
            // including inherited ones.
            boolean isPublic = true;
            Field field;
            if (isPublic) {
                field = Cls.getField(fieldName);
            } else {
                field = Cls.getDeclaredField(fieldName);
            }

            // setAccessible is called before set, so the write does not depend on the field's
            // access modifiers.
            field.setAccessible(true);
            field.set(this, obj);
        } catch (Throwable e) {
        }

    }
}
