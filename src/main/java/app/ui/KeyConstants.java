/*
 * Builds eight static string constants once at class load. Some come from helper decoders, and
 * others from inline loops that rebuild each character as its codec code shifted by a short key
 * and by the character's index. Every key is a random-source value combined with a fixed mask, so
 * the results depend on what those sources return at load time.
 */
package app.ui;

public class KeyConstants {
    public static final String CONST_A;
    public static final String CONST_B;
    public static final String CONST_C;
    public static final String CONST_D;
    public static final String CONST_E;
    public static final String CONST_F;
    public static final String CONST_G;
    public static final String CONST_H;

    static {
        int seedA = MersenneRandom.nextInt();
        // The forms ~m & x | ~x & m and (x | m) & (~x | ~m) are both x ^ m, so each key here is
        // simply a seed XOR a constant.
        int maskA = ~290307637 & seedA | ~seedA & 0x114dbe35;
        int seedB = RandomSource2.nextInt2();
        CONST_A = KeyStream.decode("", (short) (~maskA & seedB | ~seedB & maskA));
        int seedC = SlotStore.loadSeed32();
        int constC = ~2023250770 & 0x424db7a9 | ~1112389545 & 0x78985b52;
        int maskC = (seedC | constC) & (~seedC | ~constC);
        int seedD = SplitMixGenerator.nextInt();
        CONST_B = StringUnmasker.unmask("", (short) (~maskC & seedD | ~seedD & maskC));
        int maskE = RandomSource3.nextInt3() ^ 0xde971cd7;
        short keyE = (short) (SlotStore.loadSeed32() ^ (0xeb2472 | 0xeb54a3) & (~15410290 | ~15422627));
        int seedF = SlotStore.loadSeed32();
        CONST_C = PairKeyDecoder.decode("", keyE, (short) ((seedF | maskE) & (~seedF | ~maskE)));
        int maskG = MersenneRandom.nextInt() ^ (~1580991939 & 0x4f71a0a4 | ~1332846756 & 0x5e3c05c3);
        short keyG = (short) (RuntimeState.initCachedValue() ^ maskG);
        int[] charsD = new int["".length()];
        CharIterator iteratorD = new CharIterator("");
        int lengthD = 0;
        while (iteratorD.hasNext()) {
            int ch = iteratorD.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // (doubled & keyG) + (doubled | keyG) equals doubled + keyG, so sum starts at three
            // times keyG; keyG = 2 gives 0 + 6 = 6.
            int doubled = keyG + keyG;
            int sum = (doubled & keyG) + (doubled | keyG);
            // carry-propagating addition of the index
            int carry = lengthD;
            // The XOR/AND-shift loop adds carry into sum: 5 + 3 runs through partial/carry pairs
            // 6/2, 4/4, 0/8, 8/0 and ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            charsD[lengthD] = codec.fromCode(sum + code);
            // carry-propagating increment
            int increment = 1;
            // The same technique with 1 increments lengthD, which is also the next write slot in
            // charsD.
            while (increment != 0) {
                int next = lengthD ^ increment;
                increment = (lengthD & increment) << 1;
                lengthD = next;
            }
        }
        CONST_D = new String(charsD, 0, lengthD);
        int maskH = SlotStore.loadSeed32() ^ (0x410f604a | 0x842573d3) & (~1091526730 | ~-2077920301);
        int seedH = SeedGenerator.nextInt();
        short keyH = (short) (~maskH & seedH | ~seedH & maskH);
        int[] charsE = new int["".length()];
        CharIterator iteratorE = new CharIterator("");
        int lengthE = 0;
        while (iteratorE.hasNext()) {
            int ch = iteratorE.next();
            CharCodec codec = CharCodec.of(ch);
            // Since + binds tighter than ^, the shift is KEY[i % KEY.length] ^ (keyH + i), and the
            // modulus wraps the key stream index.
            charsE[lengthE] = codec.fromCode(codec.codeOf(ch) - (KeyStream.KEY[lengthE % KeyStream.KEY.length] ^ keyH + lengthE));
            // (n & 1) + (n | 1) equals n + 1; for n = 2 it is 0 + 3 = 3.
            lengthE = (lengthE & 1) + (lengthE | 1);
        }
        CONST_E = new String(charsE, 0, lengthE);
        CONST_F = NotificationUtil.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ (~1118375716 & 0x42a92c95 | ~1118383253 & 0x42a90f24)));
        int maskI = (0x3d3376f9 | 0x6378ad7b) & (~1026782969 | ~1668853115) ^ 0x5e4bca52;
        int seedI = MersenneRandom.nextInt();
        short keyI = (short) (~maskI & seedI | ~seedI & maskI);
        int[] charsG = new int["".length()];
        CharIterator iteratorG = new CharIterator("");
        int lengthG = 0;
        while (iteratorG.hasNext()) {
            int ch = iteratorG.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // sum ends as keyI + lengthG + code, so each character is shifted up by the key plus
            // its index.
            int sum = keyI;
            // carry-propagating addition of the index, then of the code
            int carry = lengthG;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            charsG[lengthG] = codec.fromCode(sum);
            lengthG++;
        }
        CONST_G = new String(charsG, 0, lengthG);
        int seedJ = SeedGenerator.nextInt();
        int maskJ = ~759282912 & seedJ | ~seedJ & 0x2d41bce0;
        int seedK = SeedGenerator.nextInt();
        int maskK = ~759277245 & seedK | ~seedK & 0x2d41a6bd;
        int seedL = RandomSource.probeIntSize();
        int seedM = RandomSource.probeIntSize();
        // CONST_H takes two key shorts, each a probeIntSize value XORed with a seed-derived mask.
        CONST_H = AppSettings_4.decodeBigDecimal("", (short) (~maskJ & seedL | ~seedL & maskJ), (short) ((seedM | maskK) & (~seedM | ~maskK)));
    }
}
