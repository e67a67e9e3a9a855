/*
 * Reads one static String and one static Integer from classes named at run time, using reflection.
 * Each method builds the class and field names from seed-derived keys, loads the class and reads
 * the public static field. Any failure along the way returns null.
 */
package app.ui;

public class ReflectiveConstants {
    public static String loadStringConstant() {
        int classMask = ~1724681146 & 0x34f7d424 | ~888656932 & 0x66cc8bba;
        // The form (a | b) & (~a | ~b) equals a ^ b, so each key here is a seed XOR a fixed mask.
        String className = ReflectionStrings.decodeXorPair("", (short) (SlotStore.loadSeed32() ^ (classMask | 0x523b5e67) & (~classMask | ~1379622503)),
                (short) (SlotStore.loadSeed32() ^ (0x46031b8a ^ 0x57da4acc ^ 0x11d9629b)));
        Class constantClass;
        Exception error;
        try {
            constantClass = Class.forName(className);
        } catch (Exception e) {
            error = e;
            return null;
        }
        int firstMask = ~703053198 & 0x29e79735 | ~703043381 & 0x29e7bd8e;
        int secondMask = (0x5ececc56 | 0x307764f) & (~1590611030 | ~50820687) ^ 0x5dc9fc66;
        int firstSeed = SlotStore.loadSeed32();
        int secondSeed = SlotStore.loadSeed32();
        String fieldName = ReflectionStrings.decodeOffsetPair("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)), (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
        try {
            // A null field value makes length() throw, and the catch turns that into a null
            // result, as it does for a missing class, a missing field or a wrong type.
            String value = (String) constantClass.getField(fieldName).get(null);
            int length = value.length();
            int limitMask = ~148137076 & 0x29bc9008 | ~700223496 & 0x8d46474;
            // The returned text is cut to at most the masked limit; a shorter value is returned
            // whole.
            return value.substring(0, Math.min(length, (limitMask | 0x2168f45c) & (~limitMask | ~560526428)));
        } catch (Exception e) {
            error = e;
        }
        return null;
    }

    public static Integer loadIntConstant() {
        int classMask = (0x5fade857 | 0x52963d46) & (~1605232727 | ~1385577798) ^ 0xf2c415d0;
        int classSeed = SplitMixGenerator.nextInt();
        // ~m & s | ~s & m is another form of m ^ s.
        short key = (short) (~classMask & classSeed | ~classSeed & classMask);
        int[] codePoints = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (key & i) + (key | i) always equals key + i, so each code point drops by key plus
            // its index.
            codePoints[count] = codec.encode(codec.decode(codePoint) - ((key & count) + (key | count)));
            // Adds one to count through carry propagation.
            int carry = 1;
            // Starting from count 3 and carry 1: sum 2 and carry 2, then sum 0 and carry 4, then
            // sum 4 and carry 0, leaving count 4.
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        String className = new String(codePoints, 0, count);
        Class constantClass;
        Exception error;
        try {
            constantClass = Class.forName(className);
        } catch (Exception e) {
            error = e;
            return null;
        }
        int fieldMask = ~1525144247 & 0x5ae7a26d | ~1525129837 & 0x5ae7dab7;
        int fieldSeed = SlotStore.loadSeed32();
        String fieldName = ObfuscatedStrings3.decodeWithAdjust("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
        try {
            // A field that is not an Integer fails the cast inside the try and yields null.
            return (Integer) constantClass.getField(fieldName).get(null);
        } catch (Exception e) {
            error = e;
        }
        return null;
    }
}
