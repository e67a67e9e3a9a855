/*
 * Holds thirteen string constants computed once at class load, plus ten plain instance fields with
 * default values. Each constant comes from an embedded source text and keys built by XORing
 * constants with values from several seed sources. Some constants go through helper decoders.
 * Others are built inline by walking the source code point by code point, shifting each value by
 * keys and its position, and re-encoding it with the same GlyphCodec.
 */
package app.ui;

public class StringConstants21 {

    /**
     * Assigned exactly once in the static block; reading any of them first triggers class
     * initialization and with it all thirteen decodings.
     */
    public static final String constant0;

    public static final String constant1;

    public static final String constant2;

    public static final String constant3;

    public static final String constant4;

    public static final String constant5;

    public static final String constant6;

    public static final String constant7;

    public static final String constant8;

    public static final String constant9;

    public static final String constant10;

    public static final String constant11;

    public static final String constant12;

    /**
     * The instance fields are independent of the constants; the texts start empty and fieldF
     * starts at -1.
     */
    public String fieldA = "";
    public String fieldB = "";
    public String fieldC = "";
    public String fieldD = "";
    public String fieldE = "";
    public int fieldF = -1;
    public String fieldG = "";
    public String fieldH = "";
    public String fieldI = "";
    public String fieldJ = "";

    // Each constant is decoded at class load with keys mixed from the runtime seed sources
    static {
        // Keys are cast to short, keeping only the low 16 bits; when added to an int later they
        // are sign-extended, so a key with the top bit set acts as a negative number.
        int mask0 = SplitMixGenerator.nextInt() ^ 0x4b585575;
        int runtimeSeed0 = RuntimeState.initCachedValue();
        constant0 = BundleParser.decodeLabel("", (short) (runtimeSeed0 ^ mask0));

        int mask1 = 0x775a5461 ^ 0x775a237b;
        int seed1 = SlotStore.loadSeed32();
        short key1 = (short) (seed1 ^ mask1);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // The key is counted three times: with key1 = 10, the code point at index 4 is lowered
            // by 10+10+10+4 = 34.
            codes1[length1] = codec.encode(codec.decode(codePoint) - (key1 + key1 + key1 + length1));
            length1++;
        }
        constant1 = new String(codes1, 0, length1);

        // mask2 pairs with seed2 for the first key and mask2b with seed2b for the second.
        int mask2 = 0x466f5210 ^ 0x34c006ac ^ 0x8d50afe8;
        int mask2b = SeedGenerator.nextInt() ^ 0x2d419089;
        int seed2 = RandomSource2.nextInt2();
        int seed2b = RandomSource2.nextInt2();
        constant2 = ReflectionStrings.decodeWithKeys("", (short) (seed2 ^ mask2), (short) (mask2b ^ seed2b));

        int mask3 = RandomSource.probeIntSize() ^ 0xb9e3bda6;
        int runtimeSeed3 = RuntimeState.initCachedValue();
        int mask3b = 0x219a1f13 ^ 0xc1ce6d2;
        int seed3 = SlotStore.loadSeed32();
        // The second key XORs a fresh SlotStore.loadSeed32() result with mask3b and runtimeSeed3,
        // separate from the seed3 used for the first key.
        constant3 = ReflectionStrings.decodeShiftSum("", (short) (mask3 ^ seed3), (short) (SlotStore.loadSeed32() ^ (mask3b ^ runtimeSeed3)));

        int runtimeSeed4 = RuntimeState.initCachedValue();
        int mask4 = RandomSource.probeIntSize() ^ 0x461c0bc5;
        short key4 = (short) (RandomSource.probeIntSize() ^ (runtimeSeed4 ^ 0xd279608e));
        int seed4 = RandomSource.probeIntSize();
        constant4 = StringUnmasker.unmaskShifted("", key4, (short) (seed4 ^ mask4));

        int mask5 = SlotStore.loadSeed32() ^ 0xc52a553d;
        int mask5b = RandomSource3.nextInt3() ^ 0xde972832;
        int seed5 = MersenneRandom.nextInt();
        short key5 = (short) (mask5 ^ seed5);
        int seed5b = MersenneRandom.nextInt();
        short key5b = (short) (mask5b ^ seed5b);
        int[] codes5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int length5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each value is raised by both keys plus its index; with keys 5 and 7, the code point
            // at index 2 is raised by 14.
            codes5[length5] = codec.encode(key5 + length5 + codec.decode(codePoint) + key5b);
            length5++;
        }
        constant5 = new String(codes5, 0, length5);

        int mask6 = 0xbb1b1e2 ^ 0x5d2f29b0 ^ 0x569ef794;
        int seed6 = MersenneRandom.nextInt();
        constant6 = CryptoUtils.decodeStringA("", (short) (mask6 ^ seed6));

        int mask7 = SeedGenerator.nextInt() ^ (0x7d5fe6ae ^ 0x501e340f);
        constant7 = ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ mask7));

        int mask8 = SeedGenerator.nextInt() ^ (0x2421ccb ^ 0x2f03968b);
        int seed8 = RandomSource.probeIntSize();
        constant8 = IoUtils.unscrambleText("", (short) (seed8 ^ mask8));

        int mask9 = 0x42ab8fd8 ^ 0x53f5ef1e ^ 0x115e4948;
        int seed9 = SeedGenerator.nextInt();
        constant9 = ObfuscatedStrings3.decodeWithShift("", (short) (seed9 ^ mask9));

        int mask10 = 0x46cf3fa5 ^ 0x46cf272d;
        int seed10 = RandomSource3.nextInt3();
        short key10 = (short) (seed10 ^ mask10);
        short step10 = (short) (RandomSource3.nextInt3() ^ (0x18277b74 ^ 0x1827466d));
        int[] codes10 = new int["".length()];
        CodePointIterator iterator10 = new CodePointIterator("");
        int length10 = 0;
        while (iterator10.hasNext()) {
            int codePoint = iterator10.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Multiplication binds tighter than XOR, so the amount subtracted is (index * step10)
            // ^ key10; with step10 = 3 and key10 = 1, index 2 gives 6 ^ 1 = 7.
            codes10[length10] = codec.encode(codec.decode(codePoint) - (length10 * step10 ^ key10));
            length10++;
        }
        constant10 = new String(codes10, 0, length10);

        int mask11 = 0x6988ab7b ^ 0x6988a34e;
        int seed11 = RandomSource3.nextInt3();
        constant11 = DecodeTable.decodeString("", (short) (seed11 ^ mask11));

        int runtimeSeed12 = RuntimeState.initCachedValue();
        short key12 = (short) (RandomSource3.nextInt3() ^ (runtimeSeed12 ^ 0x2d869aa7));
        int[] codes12 = new int["".length()];
        CodePointIterator iterator12 = new CodePointIterator("");
        int length12 = 0;
        while (iterator12.hasNext()) {
            int codePoint = iterator12.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // The table key cycles with the position: index 0 uses keyTable[0], and an index equal
            // to the table length wraps back to entry 0.
            short tableKey = IoUtils.keyTable[length12 % IoUtils.keyTable.length];
            int positionKey = key12 + length12;
            // Each value is lowered by the table key XORed with key12 plus the index, so both the
            // table and the position change the offset.
            codes12[length12] = codec.encode(value - (tableKey ^ positionKey));
            length12++;
        }
        constant12 = new String(codes12, 0, length12);
    }
}
