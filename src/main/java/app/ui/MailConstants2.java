/*
 * Fills sixteen string constants and one Uri once, in the static initializer. Some strings come
 * from helper decoders in other classes, each given a source string and one or two short keys;
 * each key is a seed source's output XORed with a literal. The rest come from inline loops that
 * map each character through its Codec, shift its offset by a key-and-index term, and collect the
 * results into a new String. Keys are computed in source order, so reordering statements changes
 * the order in which the seed sources are called.
 */
package app.ui;

import android.net.Uri;

public final class MailConstants2 {
    public static final String CONST_0;
    public static final String CONST_1;
    public static final String CONST_2;
    public static final String CONST_3;
    public static final String CONST_4;
    public static final String CONST_5;
    public static final String CONST_6;
    public static final String CONST_7;
    public static final String CONST_8;
    public static final String CONST_9;
    public static final String CONST_10;
    public static final String CONST_11;
    public static final String CONST_12;
    public static final String CONST_13;
    public static final String CONST_14;
    public static final String CONST_15;
    public static final Uri URI_CONSTANT;

    static {
        // The cast to short keeps only the low 16 bits, and the key is sign-extended again when
        // used in int arithmetic.
        short s = (short) (SeedGenerator.nextInt() ^ 19623);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            // Subtracts (key XOR index) from the offset. With a key of 5, the character at index 2
            // is shifted down by 5^2 = 7.
            iArr[i] = codec.decode(codec.offsetOf(nextChar) - (s ^ i));
            i++;
        }
        CONST_0 = new String(iArr, 0, i);
        CONST_1 = ObfuscatedStrings3.decodeWithMask("", (short) (SeedSource.nextSeed() ^ 45753));
        short s2 = (short) (RandomSource3.nextInt3() ^ 13609);
        int[] iArr2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int i2 = 0;
        while (charStream2.hasNext()) {
            int nextChar2 = charStream2.nextChar();
            Codec codec2 = Codec.codecFor(nextChar2);
            // Subtracts key plus index; a key of 5 at index 2 subtracts 7.
            iArr2[i2] = codec2.decode(codec2.offsetOf(nextChar2) - (s2 + i2));
            i2++;
        }
        CONST_2 = new String(iArr2, 0, i2);
        short s3 = (short) (RandomSource2.nextInt2() ^ 3580);
        int[] iArr3 = new int["".length()];
        CharStream charStream3 = new CharStream("");
        int i3 = 0;
        while (charStream3.hasNext()) {
            int nextChar3 = charStream3.nextChar();
            Codec codec3 = Codec.codecFor(nextChar3);
            // Subtracts twice the key plus the index; a key of 5 at index 2 subtracts 12.
            iArr3[i3] = codec3.decode(codec3.offsetOf(nextChar3) - (s3 + s3 + i3));
            i3++;
        }
        CONST_3 = new String(iArr3, 0, i3);
        // Both keys come from separate calls to RandomSource.probeIntSize(), each XORed with its
        // own literal.
        CONST_4 = SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffb859), (short) (RandomSource.probeIntSize() ^ 65168));
        CONST_5 = CryptoUtils.decodeStringA("", (short) (MaskSource.nextMask() ^ 42634));
        CONST_6 = ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 14815));
        CONST_7 = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 27128));
        short s4 = (short) (SlotStore.nextInt() ^ 24975);
        int[] iArr4 = new int["".length()];
        CharStream charStream4 = new CharStream("");
        int i4 = 0;
        while (charStream4.hasNext()) {
            int nextChar4 = charStream4.nextChar();
            Codec codec4 = Codec.codecFor(nextChar4);
            // Adds key plus index to the offset; a key of 5 at index 2 adds 7.
            iArr4[i4] = codec4.decode(s4 + i4 + codec4.offsetOf(nextChar4));
            i4++;
        }
        CONST_8 = new String(iArr4, 0, i4);
        short s5 = (short) (SlotStore.nextInt() ^ 17559);
        short s6 = (short) (SlotStore.nextInt() ^ 11885);
        int[] iArr5 = new int["".length()];
        CharStream charStream5 = new CharStream("");
        int i5 = 0;
        while (charStream5.hasNext()) {
            int nextChar5 = charStream5.nextChar();
            Codec codec5 = Codec.codecFor(nextChar5);
            // Multiplication binds before XOR, so the shift is (index·s6) XOR s5. With s6 = 3 and
            // s5 = 5, index 2 gives 6^5 = 3.
            iArr5[i5] = codec5.decode((i5 * s6 ^ s5) + codec5.offsetOf(nextChar5));
            i5++;
        }
        CONST_9 = new String(iArr5, 0, i5);
        CONST_10 = BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0x759), (short) (RandomSource2.nextInt2() ^ 2058));
        CONST_11 = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 24003), (short) (RandomSource2.nextInt2() ^ 0x4293));
        short probeIntSize = (short) (RandomSource.probeIntSize() ^ 0xffff8140);
        int[] iArr6 = new int["".length()];
        CharStream charStream6 = new CharStream("");
        int i6 = 0;
        while (charStream6.hasNext()) {
            int nextChar6 = charStream6.nextChar();
            Codec codec6 = Codec.codecFor(nextChar6);
            // Adds twice the key plus the index; a key of 5 at index 2 adds 12.
            iArr6[i6] = codec6.decode(probeIntSize + probeIntSize + i6 + codec6.offsetOf(nextChar6));
            i6++;
        }
        CONST_12 = new String(iArr6, 0, i6);
        short nextInt2 = (short) (RandomSource2.nextInt2() ^ 19883);
        int[] iArr7 = new int["".length()];
        CharStream charStream7 = new CharStream("");
        int i7 = 0;
        while (charStream7.hasNext()) {
            int nextChar7 = charStream7.nextChar();
            Codec codec7 = Codec.codecFor(nextChar7);
            // Subtracts three times the key plus the index; a key of 5 at index 2 subtracts 17.
            iArr7[i7] = codec7.decode(codec7.offsetOf(nextChar7) - (nextInt2 + nextInt2 + nextInt2 + i7));
            i7++;
        }
        CONST_13 = new String(iArr7, 0, i7);
        CONST_14 = ReflectionStrings.decodeXorSum("", (short) (MaskSource.nextMask() ^ 0xffffea04), (short) (MaskSource.nextMask() ^ 51552));
        short probeIntSize2 = (short) (RandomSource.probeIntSize() ^ 0xffffb656);
        short probeIntSize3 = (short) (RandomSource.probeIntSize() ^ 0xfffff9e1);
        int[] iArr8 = new int["".length()];
        CharStream charStream8 = new CharStream("");
        int i8 = 0;
        while (charStream8.hasNext()) {
            int nextChar8 = charStream8.nextChar();
            Codec codec8 = Codec.codecFor(nextChar8);
            // Subtracts (first key + index), then adds the second key. With keys 5 and 1 at index
            // 2 the net shift is −6.
            iArr8[i8] = codec8.decode(codec8.offsetOf(nextChar8) - (probeIntSize2 + i8) + probeIntSize3);
            i8++;
        }
        CONST_15 = new String(iArr8, 0, i8);
        // Assigned last; it holds whatever MediaEndpoints.uriEndpoint12 refers to when this class
        // initializes.
        URI_CONSTANT = MediaEndpoints.uriEndpoint12;
    }
}
