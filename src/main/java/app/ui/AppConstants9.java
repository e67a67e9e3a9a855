/*
 * Builds three public string constants once, in the static initializer that runs when the class is
 * initialized. Each constant comes from key values returned by generator classes
 * (SplitMixGenerator, MersenneRandom, SeedGenerator, RandomSource3), combined with fixed masks.
 * The first two are decoded character by character through CharStream and Codec, and the third
 * comes from IoUtils.dexonRecover. Instances only hold the StringConstants18 passed to the
 * constructor.
 */
package app.ui;

public class AppConstants9 {

    public static final String firstLabel;
    public static final String secondLabel;
    public static final String thirdLabel;

    static {
        int dexonIndexA = app.ui.SplitMixGenerator.dexonIndex();
        // Both keys are fixed values built from constant masks; they are later combined with
        // generator output, so the decoded text depends on both.
        int dexonKey1 = ~1868077779 & 0x24008251 | ~604013137 & 0x6f589ad3;
        int dexonKey2 = ~-448843623 & 0x1ac0f73f | ~448853823 & 0xe53f3099;
        // The pattern ~k & i | ~i & k is an exclusive-or of k and i built from AND, OR and NOT.
        // For example, k = 1100 and i = 1010 give 0110. The cast to short keeps only the low 16
        // bits.
        short dexonOffsetA = (short) (app.ui.SplitMixGenerator.dexonIndex() ^ (~dexonKey1 & dexonIndexA | ~dexonIndexA & dexonKey1));
        int dexonIndexB = app.ui.SplitMixGenerator.dexonIndex();
        short dexonOffsetB = (short) (~dexonKey2 & dexonIndexB | ~dexonIndexB & dexonKey2);
        // Decoded characters are collected as int code points, and only the filled prefix up to
        // dexonIdx becomes the String.
        int[] dexonBuf = new int["".length()];
        app.ui.CharStream dexonReader = new app.ui.CharStream("");
        int dexonIdx = 0;
        while (dexonReader.hasNext()) {
            int dexonCh = dexonReader.nextChar();
            app.ui.Codec dexonCodec = app.ui.Codec.codecFor(dexonCh);
            int dexonPos = dexonCodec.offsetOf(dexonCh);
            // The form (a & b) + (a | b) equals a + b, so dexonAdd starts as offsetA plus the
            // character index. For example, a = 5 and b = 3 give 1 + 7 = 8.
            int dexonAdd = (dexonOffsetA & dexonIdx) + (dexonOffsetA | dexonIdx);
            // Adds dexonPos without the + operator: XOR gives the sum without carries, AND shifted
            // left gives the carries, and the loop repeats until no carry remains. For example, 6
            // + 3 goes to 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
            while (dexonPos != 0) {
                int dexonY = dexonAdd ^ dexonPos;
                int dexonZ = (dexonAdd & dexonPos) << 1;
                dexonAdd = dexonY;
                dexonPos = dexonZ;
            }
            // The second offset is subtracted only after the addition, right before the Codec maps
            // the value back to a character.
            dexonBuf[dexonIdx] = dexonCodec.decode(dexonAdd - dexonOffsetB);
            dexonIdx++;
        }
        firstLabel = new String(dexonBuf, 0, dexonIdx);


        // Both keys XOR the same MersenneRandom value with different constants, so they differ
        // only in the masked bits.
        int dexonKey3 = app.ui.MersenneRandom.dexonIndex() ^ 0xeeb23757;
        int dexonKey4 = app.ui.MersenneRandom.dexonIndex() ^ 0xeeb2514e;

        short dexonSeedA = (short) (app.ui.SeedGenerator.dexonPad() ^ dexonKey3);
        short dexonSeedB = (short) (app.ui.SeedGenerator.dexonPad() ^ dexonKey4);

        int[] dexonBuf1 = new int["".length()];
        app.ui.CharStream dexonReader1 = new app.ui.CharStream("");
        int dexonIdx2 = 0;

        while (dexonReader1.hasNext()) {
            int dexonCh = dexonReader1.nextChar();
            app.ui.Codec dexonCodec = app.ui.Codec.codecFor(dexonCh);
            int dexonPos = dexonCodec.offsetOf(dexonCh);

            // Uses the same carry-loop addition three times: seedA plus the index, then plus the
            // codec offset, then plus seedB. The final sum is decoded without any subtraction.
            int dexonPart1 = dexonSeedA;
            int dexonPart2 = dexonIdx2;
            while (dexonPart2 != 0) {
                int dexonXorTmp = dexonPart1 ^ dexonPart2;
                int dexonAndTmp = (dexonPart1 & dexonPart2) << 1;
                dexonPart1 = dexonXorTmp;
                dexonPart2 = dexonAndTmp;
            }
            while (dexonPos != 0) {
                int dexonXorTmp = dexonPart1 ^ dexonPos;
                int dexonAndTmp = (dexonPart1 & dexonPos) << 1;
                dexonPart1 = dexonXorTmp;
                dexonPos = dexonAndTmp;
            }

            int dexonPart3 = dexonSeedB;
            while (dexonPart3 != 0) {
                int dexonXorTmp = dexonPart1 ^ dexonPart3;
                int dexonAndTmp = (dexonPart1 & dexonPart3) << 1;
                dexonPart1 = dexonXorTmp;
                dexonPart3 = dexonAndTmp;
            }

            int dexonMixed = dexonPart1;
            dexonBuf1[dexonIdx2] = dexonCodec.decode(dexonMixed);
            dexonIdx2++;
        }
        secondLabel = new String(dexonBuf1, 0, dexonIdx2);


        int dexonKey5 = app.ui.RandomSource3.dexonSeed() ^ (0x1a61896e | 0xc4f69d5c) & (~442599790 | ~-990470820);
        int dexonKey6 = app.ui.MersenneRandom.dexonIndex();

        // The third constant is decoded in one call; its short key is the XOR of the
        // RandomSource3-derived key and a MersenneRandom value.
        thirdLabel = app.ui.IoUtils.dexonRecover("", (short) (~dexonKey5 & dexonKey6 | ~dexonKey6 & dexonKey5));
    }

    /**
     * Holds the StringConstants18 given at construction; it is final, so it is fixed for the
     * instance's lifetime.
     */
    public final StringConstants18 source;

    public AppConstants9(StringConstants18 res) {
        this.source = res;
    }

}
