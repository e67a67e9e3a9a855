/*
 * Builds ten string constants in a static initializer, so every one exists as soon as the class
 * loads. Each comes from a source text and keys derived from runtime seed values. The blocks for
 * TEXT_0, TEXT_6, TEXT_7 and TEXT_8 pass those keys to shared helpers. The rest decode inline:
 * CodePointReader supplies code points, GlyphMapper decodes and re-encodes each one, and the
 * results fill an int array that becomes the String. An instance only stores a TextConstants
 * reference.
 */
package app.ui;

public class TextResources {
    public final static String TEXT_0;
    public final static String TEXT_1;
    public final static String TEXT_2;
    public final static String TEXT_3;
    public final static String TEXT_4;
    public final static String TEXT_5;
    public final static String TEXT_6;
    public final static String TEXT_7;
    public final static String TEXT_8;
    public final static String TEXT_9;
    public final TextConstants holder;

    // Each constant is decoded once when the class is loaded.
    static {
        {
            int base = 0x3952434 ^ 0x15355afd;
            // An expression of the form ~a & b | ~b & a equals a XOR b, so each key below is a
            // seed XORed with a fixed mask.
            int firstMask = ~379603548 & base | ~base & 0x16a04a5c;
            int part = ~608242446 & 0x7b21e7df | ~2065819615 & 0x24410b0e;
            int secondMask = (part | 0x5f60a0cd) & (~part | ~1600168141);
            int firstSeed = MaskSeed.value();
            int secondSeed = MaskSeed.value();
            // Both short keys are the MaskSeed value XORed with the two masks and truncated to 16
            // bits by the cast.
            TEXT_0 = BufferAndMathUtils.transformText("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask), (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
        }
        {
            int saltMask = 0x3b314a6e ^ 0x70354be9 ^ 0xb4fbb597;
            int maskSeed = MaskSeed.value();
            int stepMask = ~746879096 & 0x1651d2c4 | ~374461124 & 0x2c847878;
            int saltSeed = SaltSeed.value();
            // (a | b) & (~a | ~b) is another form of a XOR b; here it combines the salt with
            // saltMask.
            short offset = (short) ((saltSeed | saltMask) & (~saltSeed | ~saltMask));
            short step = (short) (SaltSeed.value() ^ (~stepMask & maskSeed | ~maskSeed & stepMask));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                // Keys cycle through KeyTable.KEYS by index modulo its length, so texts longer
                // than the table reuse entries from the start.
                short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                // (x & x) + (x | x) equals 2x, so shift is 2*offset + index*step; e.g. offset 3,
                // step 2 and index 4 give 14.
                int shift = (offset & offset) + (offset | offset) + index * step;
                // Each output is the table key XOR shift, added to the decoded value.
                codePoints[index] = mapper.encode(((key | shift) & (~key | ~shift)) + value);
                index++;
            }
            TEXT_1 = new String(codePoints, 0, index);
        }
        {
            int shiftMask = ShiftSeed.value() ^ 0x4b580c74;
            short offset = (short) (OffsetSeed.value() ^ shiftMask);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                // sum starts at twice the offset; the two carry loops then add the index and the
                // decoded value.
                int sum = (offset & offset) + (offset | offset);
                int addend = index;
                // Adds without using +: XOR gives the bits without carries, and AND shifted left
                // gives the carries, repeated until none remain; 5 + 3 steps to 6 carry 2, then 4
                // carry 4, then 0 carry 8, then 8.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.encode(sum);
                int carry = 1;
                // The same carry loop adds one to index, taking the place of index++.
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            TEXT_2 = new String(codePoints, 0, index);
        }
        {
            int maskMix = MaskSeed.value() ^ (~567692513 & 0x1b03ade0 | ~453225952 & 0x21d64ce1);
            int opcodeSeed = OpcodeSeed.value();
            short offset = (short) ((opcodeSeed | maskMix) & (~opcodeSeed | ~maskMix));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                // sum becomes 2*offset; shift then adds offset once more and the index, giving
                // 3*offset + index, which is subtracted from the value; e.g. offset 2 at index 1
                // subtracts 7.
                int sum = offset;
                int addend = offset;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int shift = (sum & offset) + (sum | offset);
                int counter = index;
                while (counter != 0) {
                    int partial = shift ^ counter;
                    counter = (shift & counter) << 1;
                    shift = partial;
                }
                codePoints[index] = mapper.encode(value - shift);
                index++;
            }
            TEXT_3 = new String(codePoints, 0, index);
        }
        {
            int opcodeSeed = OpcodeSeed.value();
            int stepMask = 0x22a3c2e ^ 0xfdd59b3d;
            short offset = (short) (ShiftSeed.value() ^ (~-763807586 & opcodeSeed | ~opcodeSeed & 0xd279389e));
            int shiftSeed = ShiftSeed.value();
            short step = (short) ((shiftSeed | stepMask) & (~shiftSeed | ~stepMask));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                // The carry loop turns shift into index*step + offset; that is XORed with the
                // cycling table key and subtracted from the value.
                int shift = index * step;
                int addend = offset;
                while (addend != 0) {
                    int partial = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = partial;
                }
                codePoints[index] = mapper.encode(value - ((key | shift) & (~key | ~shift)));
                index++;
            }
            TEXT_4 = new String(codePoints, 0, index);
        }
        {
            int sdkValue = ReflectionBridge.cachedSdkInt();
            // Both the offset mask and the step mask are built with XOR identities and then XORed
            // with the cached SDK integer.
            int offsetMask = ~-759276076 & sdkValue | ~sdkValue & 0xd2be5dd4;
            int part = (0x34bc9c70 | 0x20ee1989) & (~884776048 | ~552475017);
            int stepMask = (part | 0x14529624) & (~part | ~340956708);
            int firstSeed = ReflectionBridge.cachedSdkInt();
            short offset = (short) (~offsetMask & firstSeed | ~firstSeed & offsetMask);
            int secondSeed = ReflectionBridge.cachedSdkInt();
            short step = (short) (~stepMask & secondSeed | ~secondSeed & stepMask);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // (offset & index) + (offset | index) is offset + index, and the next line adds
                // step the same way, so output = value - offset - index + step; e.g. 100, 5, 2, 1
                // gives 94.
                int value = mapper.decode(codePoint) - ((offset & index) + (offset | index));
                codePoints[index] = mapper.encode((value & step) + (value | step));
                index++;
            }
            TEXT_5 = new String(codePoints, 0, index);
        }
        {
            int opcodeMask = OpcodeSeed.value() ^ 0xd2790bb4;
            // Both keys come from OffsetSeed XORed with separate masks, one of which also mixes in
            // OpcodeSeed.
            TEXT_6 = BundleParser.decodeText("", (short) (OffsetSeed.value() ^ (0x6ab2bec0 ^ 0x954d16f3)), (short) (OffsetSeed.value() ^ opcodeMask));
        }
        {
            int firstSalt = SaltSeed.value();
            int firstMask = ~1098407616 & firstSalt | ~firstSalt & 0x41785ec0;
            int secondSalt = SaltSeed.value();
            int part = (0x5f50cab0 | 0x1e28f169) & (~1599130288 | ~505999721);
            int secondMask = (secondSalt | part) & (~secondSalt | ~part);
            int thirdSalt = SaltSeed.value();
            int fourthSalt = SaltSeed.value();
            // Each key XORs a fresh SaltSeed read with a mask that already holds an earlier read;
            // if SaltSeed returns the same value each time, those salt bits cancel.
            TEXT_7 = PairKeyDecoder.decode("", (short) ((thirdSalt | firstMask) & (~thirdSalt | ~firstMask)),
                    (short) ((fourthSalt | secondMask) & (~fourthSalt | ~secondMask)));
        }
        {
            int mask = 0x62fce8b5 ^ 0x62fc8dbf;
            int padSeed = PadSeed.value();
            // The single 16-bit key for RollingCipher.decrypt is PadSeed XOR mask.
            TEXT_8 = RollingCipher.decrypt("", (short) (~mask & padSeed | ~padSeed & mask));
        }
        {
            int mask = (0x33339e94 | 0x3333d69f) & (~859020948 | ~859035295);
            int padSeed = PadSeed.value();
            short offset = (short) ((padSeed | mask) & (~padSeed | ~mask));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Adds index XOR offset to each decoded value; e.g. index 3 with offset 5 adds 6.
                codePoints[index] = mapper.encode((~index & offset | ~offset & index) + mapper.decode(codePoint));
                index++;
            }
            TEXT_9 = new String(codePoints, 0, index);
        }
    }

    public TextResources(TextConstants holder){this.holder = holder;}
}
