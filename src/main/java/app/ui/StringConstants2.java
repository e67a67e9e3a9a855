/*
 * Holds three string constants that the static initializer computes once, using character decoders
 * keyed by values from KeySeed, SaltSeed and MaskSeed. Instances only keep the StringConstants
 * reference given at construction.
 */
package app.ui;

public class StringConstants2 {
    public final StringConstants client;
    public static final String FIRST_VALUE;
    public static final String SECOND_VALUE;
    public static final String THIRD_VALUE;

    static {
        // The pattern (a | b) & (~a | ~b) used throughout is XOR written longhand: it equals a ^
        // b.
        int firstMask = (0x76672ca4 | 0x310b321e) & (~1986473124 | ~822817310);
        FIRST_VALUE = TableDecoder.decode("", (short) (KeySeed.get() ^ (firstMask | 0x476c6631) & (~firstMask | ~1198286385)));

        // decode the masked characters one by one with a position-dependent shift
        int saltMask = SaltSeed.get() ^ (~-1742581145 & 0x76901e04 | ~1989156356 & 0x98225267);
        int salt = SaltSeed.get();
        short key = (short) ((salt | saltMask) & (~salt | ~saltMask));
        int[] codes = new int["coajGc".length()];
        StringCursor cursor = new StringCursor("coajGc");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key & key) + (key | key) equals 2 * key, so each character code is lowered by twice
            // the key plus its position.
            codes[length] = codec.fromCode(codec.toCode(ch) - ((key & key) + (key | key) + length));
            // (n & 1) + (n | 1) equals n + 1 for every n, so length grows by one per character and
            // serves as the write index.
            length = (length & 1) + (length | 1);
        }
        SECOND_VALUE = new String(codes, 0, length);

        int keyMask = KeySeed.get() ^ 0x2d41b9df;
        int secondMask = (0x13fac770 | 0xec0578b1) & (~335202160 | ~-335185743);
        short firstKey = (short) (MaskSeed.get() ^ keyMask);
        int mask = MaskSeed.get();
        THIRD_VALUE = DualKeyDecoder.decode("", firstKey, (short) ((mask | secondMask) & (~mask | ~secondMask)));
    }

    public StringConstants2(StringConstants client) {
        this.client = client;
    }
}
