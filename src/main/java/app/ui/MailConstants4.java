/*
 * Builds six string constants once, in a static initializer that runs when the class is first
 * used. Each constant gets a key mixed from seed classes. Three are built inline by shifting code
 * points through GlyphCodec, and three come from decoder classes. Instances only hold the
 * TextConstants passed to the constructor.
 */
package app.ui;

public class MailConstants4 {

    public static final String VALUE_ONE;

    public static final String VALUE_TWO;

    public static final String VALUE_THREE;

    public static final String VALUE_FOUR;

    public static final String VALUE_FIVE;

    public static final String VALUE_SIX;

    static {
        int mask = BaseSeed.value() ^ 0xbe87c113;
        int seed = ShiftSeed.value();
        // (a|b)&(~a|~b) equals a^b, so the key is seed XOR mask cut to 16 bits; for example, 6 and
        // 3 give 7&~2 = 5 = 6^3.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = key + key;
            int carry = length;
            // Adds carry into sum without using +: XOR gives the sum bits and AND shifted left
            // gives the carries, repeated until no carry is left. For example, 5 and 3 step
            // through (6,2), (4,4), (0,8), (8,0), which gives 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.encode(decoded - sum);
            // (x&1)+(x|1) equals x+1, so this is an increment: 4 gives 0+5 = 5, and 5 gives 1+5 =
            // 6.
            length = (length & 1) + (length | 1);
        }
        VALUE_ONE = new String(codes, 0, length);

        // Both values are fixed at class load, folded from literals with the same XOR identity.
        int base = (0x8d01f68 | 0x48ceb221) & (~147857256 | ~1221505569);
        int keyTwo = (base | 0x401ecc04) & (~base | ~1075760132);
        int mixMask = MixSeed.value() ^ 0xd2be2222;
        int mixSeed = MixSeed.value();
        VALUE_TWO = TextDecoder.decode("", (short) ((mixSeed | keyTwo) & (~mixSeed | ~keyTwo)),
                (short) (MixSeed.value() ^ mixMask));

        int maskThree = (0x5acb0c43 | 0x5acb6d90) & (~1523256387 | ~1523281296);
        int seedThree = MaskSeed.value();
        short keyThree = (short) ((seedThree | maskThree) & (~seedThree | ~maskThree));
        int[] codesThree = new int["".length()];
        CodePointReader readerThree = new CodePointReader("");
        int lengthThree = 0;
        while (readerThree.hasNext()) {
            int codePoint = readerThree.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int doubled = keyThree + keyThree;
            // (a&b)+(a|b) equals a+b, so offset is three times keyThree plus the index, and the
            // next line adds it to the code point.
            int offset = (doubled & keyThree) + (doubled | keyThree) + lengthThree;
            codesThree[lengthThree] = codec.encode((offset & decoded) + (offset | decoded));
            lengthThree = (lengthThree & 1) + (lengthThree | 1);
        }
        VALUE_THREE = new String(codesThree, 0, lengthThree);

        int maskFour = PadSeed.value() ^ 0x461c1465;
        VALUE_FOUR = LabelDecoder.decode("", (short) (BaseSeed.value() ^ maskFour));

        int maskFive = 0x475d7c36 ^ 0xb8a28e4d;
        int seedFive = TweakSeed.value();
        VALUE_FIVE = NameDecoder.decode("", (short) ((seedFive | maskFive) & (~seedFive | ~maskFive)));

        int saltSeed = SaltSeed.value();
        // The first literal complements to 0x114d8be8, the complement of 0xeeb27417, so this
        // bitwise form reduces to SaltSeed XOR 0xeeb27417.
        int maskSix = ~-290294761 & saltSeed | ~saltSeed & 0xeeb27417;
        int seedSix = MixSeed.value();
        short keySix = (short) ((seedSix | maskSix) & (~seedSix | ~maskSix));
        int[] codesSix = new int["".length()];
        CodePointReader readerSix = new CodePointReader("");
        int lengthSix = 0;
        while (readerSix.hasNext()) {
            int codePoint = readerSix.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // sum starts as keySix plus the index, then the carry loop adds the decoded code point
            // into it.
            int sum = (keySix & lengthSix) + (keySix | lengthSix);
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            codesSix[lengthSix] = codec.encode(sum);
            lengthSix++;
        }
        VALUE_SIX = new String(codesSix, 0, lengthSix);
    }

    public final TextConstants store;

    public MailConstants4(TextConstants store) {
        this.store = store;
    }

}
