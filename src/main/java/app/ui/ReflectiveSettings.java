/*
 * Stores and reads a value string and a label string through Java reflection. Each member decodes
 * a class name and a field name at run time, looks the field up with getField, makes it
 * accessible, and sets or gets it on this instance. The constructor writes the fields this way and
 * getReflectedValue and getReflectedLabel read them back. The decoded names must resolve to public
 * fields reachable from this object for either step to work. Any lookup or access failure is
 * swallowed, leaving the field unset in the constructor or making a getter return null.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveSettings {
    public String label;
    public String value;
    /**
     * Assigned first in the constructor, before any reflective step that might fail.
     */
    public final EntryRegistry registry;

    public ReflectiveSettings(EntryRegistry registry, String value, String label) {
        this.registry = registry;
        int key = KeyProvider.key();
        // Masks here are built from constant bit expressions: (a | b) & (~a | ~b) computes a ^ b,
        // and ~a & b | ~b & a is also a ^ b.
        int classMask = ~1890976231 & 0x5d30e057 | ~1563484247 & 0x70b601e7;
        // By the identity above, classKey1 is key XOR classMask.
        int classKey1 = (key | classMask) & (~key | ~classMask);
        int classKey2 = (0x4aea8d24 | 0x4aead46b) & (~1256885540 | ~1256903787);
        // Two fresh RandomSource3 draws are mixed into the decode keys, so the decode arguments
        // depend on that generator's state at construction.
        int seed1 = RandomSource3.nextInt3();
        int seed2 = RandomSource3.nextInt3();
        String className = BundleParser.decodeChars("", (short) ((seed1 | classKey1) & (~seed1 | ~classKey1)), (short) ((seed2 | classKey2) & (~seed2 | ~classKey2)));
        String fieldName = BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ (0xf98dbf9 | 0xf9887e8) & (~261676025 | ~261654504)),
                (short) (SlotStore.loadSeed32() ^ (0x39d820af ^ 0x39d8535a)));
        try {
            // Class.forName throws if the name does not resolve; the catch below absorbs that and
            // any other Throwable, so this block cannot make construction fail.
            Class<?> cls = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // field.set needs this to match the field's declaring class and value to be
            // assignable; otherwise it throws IllegalArgumentException, which the catch absorbs.
            field.set(this, value);
        } catch (Throwable e) {
            // Field missing or inaccessible; leave it unset
        }
        int labelKey1 = 0x7c6440c ^ 0xf839f4a8;
        int labelKey2 = 0x5af7197 ^ 0xfa508930;
        int seed3 = SplitMixGenerator.nextInt();
        int seed4 = SplitMixGenerator.nextInt();
        String labelClassName = CryptoUtils.decodeStringB("", (short) (~labelKey1 & seed3 | ~seed3 & labelKey1), (short) ((seed4 | labelKey2) & (~seed4 | ~labelKey2)));
        int shiftMask = 0x6ac3e981 ^ 0x6711e434;
        short shift = (short) (RandomSource2.nextInt2() ^ (shiftMask | 0xf22dbd68) & (~shiftMask | ~-231883416));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // (a & b) + (a | b) equals a + b, so doubled is shift + shift and shifted is doubled +
            // length; with shift 3 at position 4, shifted is 10.
            int doubled = (shift & shift) + (shift | shift);
            int shifted = (doubled & length) + (doubled | length);
            // The codec offset is raised by shifted, using the same sum identity.
            decoded[length] = codec.decode((shifted & offset) + (shifted | offset));
            // Adds one to length by carry propagation
            int carry = 1;
            // XOR gives the sum without carries and AND shifted left gives the carries, repeated
            // until none remain; length 3 becomes 4 after three passes.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        String labelFieldName = new String(decoded, 0, length);
        try {
            Class<?> cls = Class.forName(labelClassName);
            Field field;
            if (1 != 0) {
                field = cls.getField(labelFieldName);
            } else {
                field = cls.getDeclaredField(labelFieldName);
            }
            field.setAccessible(true);
            field.set(this, label);
        } catch (Throwable e) {
            // Field missing or inaccessible; leave it unset
        }
    }

    public String getReflectedValue() {
        // key is KeyProvider.key() XOR a constant mask; shift then mixes a MersenneRandom draw
        // into it by the XOR identity.
        int key = KeyProvider.key() ^ (~1345108435 & 0x7daa7949 | ~2108324169 & 0x502cb9d3);
        int mask = 0x633a382e ^ 0x20ee62cf;
        int biasKey = ~1137987625 & mask | ~mask & 0x43d45029;
        int seed1 = MersenneRandom.nextInt();
        short shift = (short) (~key & seed1 | ~seed1 & key);
        int seed2 = MersenneRandom.nextInt();
        short bias = (short) ((seed2 | biasKey) & (~seed2 | ~biasKey));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Each offset is lowered by shift + position (the sum identity again) and raised by
            // bias; with shift 2, position 1 and bias 5, the net change is +2.
            decoded[length] = codec.decode(codec.offsetOf(ch) - ((shift & length) + (shift | length)) + bias);
            // Adds one to length by carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        String className = new String(decoded, 0, length);
        int seed3 = SlotStore.loadSeed32();
        int seed4 = MersenneRandom.nextInt();
        int fieldMask = ~-1581054521 & 0x4f714fe0 | ~1332826080 & 0xa1c305c7;
        String fieldName = BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ (~-987073066 & seed3 | ~seed3 & 0xc52a75d6)),
                (short) (SeedGenerator.nextInt() ^ (seed4 | fieldMask) & (~seed4 | ~fieldMask)));
        // result starts as null, so a failed lookup or read returns null instead of throwing.
        Object result = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable e) {
            // Field missing or inaccessible; result stays null
        }
        // The cast throws ClassCastException if the field holds a non-String; because it sits
        // outside the try, the catch does not absorb it.
        return (String) result;
    }

    public String getReflectedLabel() {
        int mask = (0x70c17160 | 0x5370f543) & (~1891725664 | ~1399911747);
        // Only one key is passed here; it combines a RandomSource probe with a constant through
        // the XOR identity.
        String className = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ (~-598839490 & mask | ~mask & 0xdc4e6f3e)));
        int key1 = 0x11d3d41c ^ 0x11d3e5f7;
        int key2 = 0x889eb26 ^ 0x889a031;
        int seed1 = SeedGenerator.nextInt();
        int seed2 = SeedGenerator.nextInt();
        String fieldName = ReflectionStrings.decodeXorSum("", (short) ((seed1 | key1) & (~seed1 | ~key1)), (short) ((seed2 | key2) & (~seed2 | ~key2)));
        Object result = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable e) {
            // Field missing or inaccessible; result stays null
        }
        // The same cast rule as in getReflectedValue applies: a non-String value throws here
        // rather than returning null.
        return (String) result;
    }
}
