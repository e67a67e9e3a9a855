/*
 * Builds seven string keys, one Uri and seven fixed int codes once, when the class is first
 * loaded. Each string is decoded from a literal at load time with a short mask, which is a runtime
 * source XORed with a constant. Some are decoded inline through CodePointReader and CharCodec, the
 * rest through helper decoders. All fields are final and set only in the static block, so code
 * that reads them sees the decoded values.
 */
package app.ui;

import android.net.Uri;

public final class Keys3 {

    public static final String keyOne;
    public static final String keyTwo;
    public static final String keyThree;
    public static final String keyFour;
    public static final String keyFive;
    public static final String keySix;
    public static final String keySeven;

    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SIX = 6;

    public static final Uri defaultUri;

    static {
        short mask = (short) (RandomSource3.nextInt3() ^ 0xffff93bb);
        // The buffer is sized by char count, which is never less than the code-point count, so it
        // cannot overflow; n records the length actually used.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            // Each code point is shifted down by mask XOR its index, so the offset changes with
            // position; for example, index 3 uses mask ^ 3.
            codes[n] = codec.fromValue(codec.toValue(c) - (mask ^ n));
            n++;
        }
        keyOne = new String(codes, 0, n);

        short salt = (short) (SaltProvider.salt() ^ 0x74c4);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int n1 = 0;
        while (reader1.hasNext()) {
            int c = reader1.next();
            CharCodec codec = CharCodec.of(c);
            // Same scheme as keyOne, except the per-index offset is added instead of subtracted.
            codes1[n1] = codec.fromValue((salt ^ n1) + codec.toValue(c));
            n1++;
        }
        keyTwo = new String(codes1, 0, n1);

        keyThree = DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0x216c));
        keyFour = ObfuscatedStrings3.decodeWithAdjust("", (short) (MaskProvider.mask() ^ 0xffffac2c));

        short base = (short) (SaltProvider.salt() ^ 0x1329);
        short step = (short) (SaltProvider.salt() ^ 0x74e8);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int n2 = 0;
        while (reader2.hasNext()) {
            int c = reader2.next();
            CharCodec codec = CharCodec.of(c);
            // Multiplication binds before XOR, so the offset is (n2 * step) ^ base; at n2 = 2 it
            // is (2 * step) ^ base.
            codes2[n2] = codec.fromValue(codec.toValue(c) - (n2 * step ^ base));
            n2++;
        }
        keyFive = new String(codes2, 0, n2);

        keySix = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xf3f));
        keySeven = ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0xffffec8c));
        defaultUri = Uri.parse(DocFileUtils.decodeText("",
                (short) (RandomSource.probeIntSize() ^ 0x48d1)));
    }
}
