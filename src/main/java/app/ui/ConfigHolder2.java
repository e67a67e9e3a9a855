/*
 * Builds five string constants once, when the class is initialized, and keeps one TextConstants
 * reference per instance. Each key comes from one of the app's number sources combined with a
 * fixed mask. valueA and valueB come from library decode calls. valueC, valueD and valueE are
 * rebuilt by walking a CharStream: each character's codec offset is shifted by a key that also
 * depends on the character's position, then decoded back to a code point.
 */
package app.ui;

public class ConfigHolder2 {
    public static final String valueA;
    public static final String valueB;
    public static final String valueC;
    public static final String valueD;
    public static final String valueE;
    public final TextConstants dataSource;

    static {
        int initCachedValue = RuntimeState.initCachedValue();
        int seedMask = ~-763821442 & initCachedValue | ~initCachedValue & 0xd279027e;
        int nextInt = SplitMixGenerator.nextInt();
        // (a | b) & (~a | ~b) is a bitwise XOR, so the key is the seed XOR seedMask, truncated to
        // a short.
        valueA = ObfuscatedStrings3.decode("", (short) ((nextInt | seedMask) & (~nextInt | ~seedMask)));
        int keyB = 0x31b45b6f ^ 0x31b43c7a;
        int loadSeed32 = SlotStore.loadSeed32();
        valueB = DecodeTable.decodeString("", (short) ((loadSeed32 | keyB) & (~loadSeed32 | ~keyB)));
        int keyC = (0x6c298c7b | 0x6c29ded8) & (~1814662267 | ~1814683352);
        int seedC = SeedGenerator.nextInt();
        short shiftC = (short) (~keyC & seedC | ~seedC & keyC);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int count = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            // Each code point is the codec offset minus twice the key plus the position. For
            // example, key 5 at position 2 subtracts 12 before decoding.
            iArr[count] = codecFor.decode(codecFor.offsetOf(nextChar) - (shiftC + shiftC + count));
            // This loop adds 1 to count without using +. XOR gives the sum bits, AND shifted left
            // gives the carries, and the loop repeats until no carry remains.
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        valueC = new String(iArr, 0, count);
        int keyD = SeedGenerator.nextInt() ^ (~-734977491 & 0x68f03c4 | ~110035908 & 0xd431222d);
        int seedD = MersenneRandom.nextInt();
        int maskD = (0x5afcd2a3 | 0xb44efa51) & (~1526518435 | ~-1269892527);
        int stepKey = (seedD | maskD) & (~seedD | ~maskD);
        short xorKey = (short) (SlotStore.loadSeed32() ^ keyD);
        int loadSeed322 = SlotStore.loadSeed32();
        short step = (short) ((loadSeed322 | stepKey) & (~loadSeed322 | ~stepKey));
        int[] iArr2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int count2 = 0;
        while (charStream2.hasNext()) {
            int nextChar2 = charStream2.nextChar();
            Codec codecFor2 = Codec.codecFor(nextChar2);
            int offsetOf = codecFor2.offsetOf(nextChar2);
            int offset = count2 * step;
            iArr2[count2] = codecFor2.decode(offsetOf - (~xorKey & offset | ~offset & xorKey));
            // (x & 1) + (x | 1) equals x + 1, because a & b plus a | b is always a + b. So count2
            // grows by one per character.
            count2 = (count2 & 1) + (count2 | 1);
        }
        valueD = new String(iArr2, 0, count2);
        short shiftE = (short) (RandomSource2.nextInt2() ^ ((~1129416838 & 0xffc8cb1 | ~268209329 & 0x43518886) ^ 0xb3528959));
        int[] iArr3 = new int["".length()];
        CharStream charStream3 = new CharStream("");
        int count3 = 0;
        while (charStream3.hasNext()) {
            int nextChar3 = charStream3.nextChar();
            Codec codecFor3 = Codec.codecFor(nextChar3);
            int offsetOf2 = codecFor3.offsetOf(nextChar3);
            // This loop doubles shiftE, and the next line adds shiftE once more, so total starts
            // at three times the key; a key of 4 gives 12. The position is then added, and the
            // result is added to the offset rather than subtracted.
            int doubled = shiftE;
            int addend = shiftE;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            int total = (doubled & shiftE) + (doubled | shiftE);
            int position = count3;
            while (position != 0) {
                int sum = total ^ position;
                position = (total & position) << 1;
                total = sum;
            }
            iArr3[count3] = codecFor3.decode(total + offsetOf2);
            int carry = 1;
            while (carry != 0) {
                int sum = count3 ^ carry;
                carry = (count3 & carry) << 1;
                count3 = sum;
            }
        }
        valueE = new String(iArr3, 0, count3);
    }

    public ConfigHolder2(TextConstants textConstants) {
        this.dataSource = textConstants;
    }
}
