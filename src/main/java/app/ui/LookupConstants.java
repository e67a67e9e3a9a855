/*
 * Provides nine single-bit int flags, 1 through 256, and eleven String constants that are built
 * once in the static initializer. Four strings (valueC, valueD, valueI, valueK) come from helper
 * decoders. The other seven come from inline loops: each loop walks the source characters through
 * CharStream, maps each one to an offset with its Codec, shifts that offset by a
 * position-dependent key and maps it back. The keys mix fixed constants with values from
 * RandomSource, RandomSource2, RandomSource3, SeedGenerator, SlotStore, MersenneRandom, SeedSource
 * and RuntimeState, so the text depends on what those return at class-load time.
 */
package app.ui;

public class LookupConstants {
    public static final int flag1 = 1;
    public static final int flag2 = 2;
    public static final int flag4 = 4;
    public static final int flag8 = 8;
    public static final int flag16 = 16;
    public static final int flag32 = 32;
    public static final int flag64 = 64;
    public static final int flag128 = 128;
    public static final int flag256 = 256;
    public static final String valueA;
    public static final String valueB;
    public static final String valueC;
    public static final String valueD;
    public static final String valueE;
    public static final String valueF;
    public static final String valueG;
    public static final String valueH;
    public static final String valueI;
    public static final String valueJ;
    public static final String valueK;

    // String values are decoded once when the class loads
    static {
        // i is a fixed constant, and XORing it with a RandomSource2 value gives the base key s;
        // the pattern ~a & b | ~b & a used throughout is plain a ^ b.
        int i = (~973493983 & 0x7c2f43fc | ~2083472380 & 0x3a0656df) ^ 0xb9d6dd90;
        int i1 = 0x240a87d9 ^ 0xdbf561c1;
        int i2 = RandomSource2.nextInt2();
        // Casting to short keeps only the low 16 bits of the key, and the value is sign-extended
        // again when used in int arithmetic.
        short s = (short) (~i & i2 | ~i2 & i);
        int i3 = RandomSource2.nextInt2();
        short s1 = (short) (~i1 & i3 | ~i3 & i1);
        // One code point is produced per source character, so sizing the array to the source
        // length means the loop cannot write past its end.
        int ai[] = new int["".length()];
        CharStream chars = new CharStream("");
        int i4 = 0;
        while (chars.hasNext()) {
            int i5 = chars.nextChar();
            Codec codec = Codec.codecFor(i5);
            int i6 = codec.offsetOf(i5);
            short s2 = KeyTable.table[i4 % KeyTable.table.length];
            // (x & y) + (x | y) equals x + y, so i7 is 2*s; i8 grows with the position, which
            // gives each character a different key.
            int i7 = (s & s) + (s | s);
            int i8 = i4 * s1;
            // By operator precedence this is s2 ^ (i7 + i8): the table entry, cycling by position,
            // XORed with the position key.
            int i9 = s2 ^ (i7 & i8) + (i7 | i8);
            // Adds i6 into i9 without using +: XOR gives the carry-free sum and the shifted AND
            // gives the carries, repeated until no carry is left. For 5 and 3 the pairs run (6,2),
            // (4,4), (0,8), (8,0), giving 8.
            while (i6 != 0) {
                int i10 = i9 ^ i6;
                i6 = (i9 & i6) << 1;
                i9 = i10;
            }
            ai[i4] = codec.decode(i9);
            // Same as i4 + 1; for i4 = 2 it gives (2 & 1) + (2 | 1) = 0 + 3 = 3.
            i4 = (i4 & 1) + (i4 | 1);
        }
        // i4 ends equal to the number of characters read, so only the written slots become the
        // string.
        valueA = new String(ai, 0, i4);
        int i5 = 0x277bd4ee ^ 0x24d879cd ^ 0x3a389d7;
        int i6 = SlotStore.loadSeed32();
        short s2 = (short) (~i5 & i6 | ~i6 & i5);
        int ai1[] = new int["".length()];
        CharStream chars1 = new CharStream("");
        int i7 = 0;
        while (chars1.hasNext()) {
            int i8 = chars1.nextChar();
            Codec codec = Codec.codecFor(i8);
            // The key is 2*s2 plus the position, added to the codec offset before mapping back.
            ai1[i7] = codec.decode((s2 & s2) + (s2 | s2) + i7 + codec.offsetOf(i8));
            i7++;
        }
        valueB = new String(ai1, 0, i7);
        // The helper's key is SeedGenerator's value XOR a constant, cut to 16 bits.
        valueC = ObfuscatedStrings3.decodeWithSeed("",
                (short) (SeedGenerator.nextInt() ^ (0x414c88a5 ^ 0x414c9e6b)));
        int i8 = 0x6de80760 ^ 0x72ea6b55;
        // (a | b) & (~a | ~b) is a ^ b; i9 and i10 are fixed, and each is XORed with its own
        // RandomSource value to give the two keys.
        int i9 = (i8 | 0xe0fda83d) & (~i8 | ~-520247235);
        int i10 = 0x5b94d4da ^ 0xa46b1366;
        int i11 = RandomSource.probeIntSize();
        int i12 = RandomSource.probeIntSize();
        valueD = ReflectionStrings.decodeXorSum("",
                (short) ((i11 | i9) & (~i11 | ~i9)), (short) (~i10 & i12 | ~i12 & i10));
        int i13 = ~925933799 & 0x373084c5 | ~925926597 & 0x3730a0e7;
        short s3 = (short) (MersenneRandom.nextInt() ^ (~1574918698 & 0x5ddf4082 | ~1574912130 & 0x5ddf5a2a));
        int i14 = MersenneRandom.nextInt();
        short s4 = (short) (~i13 & i14 | ~i14 & i13);
        int ai2[] = new int["".length()];
        CharStream chars2 = new CharStream("");
        int i15 = 0;
        while (chars2.hasNext()) {
            int i16 = chars2.nextChar();
            Codec codec = Codec.codecFor(i16);
            // The result is the offset minus (s3 + position), plus s4.
            ai2[i15] = codec.decode(codec.offsetOf(i16) - (s3 + i15) + s4);
            i15 = (i15 & 1) + (i15 | 1);
        }
        valueE = new String(ai2, 0, i15);
        int i16 = SeedSource.nextSeed();
        int i17 = (0x6679f29f | 0xd2de4c0f) & (~1719267999 | ~-757183473);
        int i18 = ~i17 & i16 | ~i16 & i17;
        int i19 = SeedGenerator.nextInt();
        int i20 = SlotStore.loadSeed32();
        short s5 = (short) (~i18 & i20 | ~i20 & i18);
        // s6 is a SlotStore value XOR (i19 XOR a fixed constant), so valueF's two keys draw on
        // three runtime calls.
        short s6 = (short) (SlotStore.loadSeed32() ^ (i19 | 0xd2be579d) & (~i19 | ~-759277667));
        int ai3[] = new int["".length()];
        CharStream chars3 = new CharStream("");
        int i21 = 0;
        while (chars3.hasNext()) {
            int i22 = chars3.nextChar();
            Codec codec = Codec.codecFor(i22);
            int i23 = codec.offsetOf(i22);
            // Starts from s5 + position; the carry loop below adds the offset, and s6 is
            // subtracted afterwards.
            int i24 = s5 + i21;
            while (i23 != 0) {
                int i25 = i24 ^ i23;
                i23 = (i24 & i23) << 1;
                i24 = i25;
            }
            ai3[i21] = codec.decode(i24 - s6);
            i21++;
        }
        valueF = new String(ai3, 0, i21);
        int i22 = RuntimeState.initCachedValue();
        int i23 = (0x36d41f71 | 0xe4ad6611) & (~919871345 | ~-458398191);
        int i24 = SlotStore.loadSeed32();
        short s7 = (short) (RandomSource2.nextInt2() ^ (i22 | i23) & (~i22 | ~i23));
        short s8 = (short) (RandomSource2.nextInt2() ^ (~987101944 & i24 | ~i24 & 0x3ad5faf8));
        int ai4[] = new int["".length()];
        CharStream chars4 = new CharStream("");
        int i25 = 0;
        while (chars4.hasNext()) {
            int i26 = chars4.nextChar();
            Codec codec = Codec.codecFor(i26);
            int i27 = codec.offsetOf(i26);
            // The carry loop adds the position to s7, and then the offset and s8 are added, so the
            // total is s7 + position + offset + s8.
            int i28 = s7;
            int i29 = i25;
            while (i29 != 0) {
                int i30 = i28 ^ i29;
                i29 = (i28 & i29) << 1;
                i28 = i30;
            }
            int i30 = i28 + i27;
            ai4[i25] = codec.decode((i30 & s8) + (i30 | s8));
            i25++;
        }
        valueG = new String(ai4, 0, i25);
        int i26 = (0x21382c79 | 0x17322475) & (~557329529 | ~389162101) ^ 0xc9f59953;
        int i27 = RandomSource.probeIntSize();
        short s9 = (short) (~i26 & i27 | ~i27 & i26);
        int ai5[] = new int["".length()];
        CharStream chars5 = new CharStream("");
        int i28 = 0;
        while (chars5.hasNext()) {
            int i29 = chars5.nextChar();
            Codec codec = Codec.codecFor(i29);
            // Here the position is XORed with s9 rather than added, and the result is subtracted:
            // offset - (position ^ s9).
            ai5[i28] = codec.decode(codec.offsetOf(i29) - (~i28 & s9 | ~s9 & i28));
            i28 = (i28 & 1) + (i28 | 1);
        }
        valueH = new String(ai5, 0, i28);
        int i29 = 0x4757ebbf ^ 0x4757d7ed;
        int i30 = SeedGenerator.nextInt();
        valueI = ObfuscatedStrings3.decodeWithOffset("", (short) ((i30 | i29) & (~i30 | ~i29)));
        int i31 = MersenneRandom.nextInt();
        short s10 = (short) (SlotStore.loadSeed32() ^ (~-290308925 & i31 | ~i31 & 0xeeb23cc3));
        int ai6[] = new int["".length()];
        CharStream chars6 = new CharStream("");
        int i32 = 0;
        while (chars6.hasNext()) {
            int i33 = chars6.nextChar();
            Codec codec = Codec.codecFor(i33);
            int i34 = codec.offsetOf(i33);
            // The carry loop makes i35 equal to s10 + position, which is then subtracted from the
            // offset.
            int i35 = s10;
            int i36 = i32;
            while (i36 != 0) {
                int i37 = i35 ^ i36;
                i36 = (i35 & i36) << 1;
                i35 = i37;
            }
            ai6[i32] = codec.decode(i34 - i35);
            i32 = (i32 & 1) + (i32 | 1);
        }
        valueJ = new String(ai6, 0, i32);
        int i33 = (0x5e3edd48 | 0x5e3ee377) & (~1581178184 | ~1581179767);
        int i34 = RandomSource3.nextInt3();
        // The key is i34 XOR a fixed constant, cut to 16 bits.
        valueK = ObfuscatedStrings3.decodeWithAdjust("", (short) ((i34 | i33) & (~i34 | ~i33)));
    }
}
