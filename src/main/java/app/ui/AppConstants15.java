/*
 * Holds string constants, a content Uri and three mode numbers, all built once when the class
 * initializes. Each string comes from a source string combined with one or two short seeds, each
 * seed being a runtime-supplied value XORed with a fixed number. Two strings are built inline by
 * static blocks. Fields and static blocks run in textual order, so the seed sources are called in
 * the order the fields appear.
 */
package app.ui;

import android.net.Uri;

public final class AppConstants15 {

    public static final String KEY_DEFAULT = ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 28251));
    public static final String KEY_HOST;

    static {
        // The seed is fixed for the whole loop, so only the position and the key table vary per
        // character.
        short seed = (short) (SlotStore.loadSeed32() ^ 0x636e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Java binds + tighter than ^, so the added term is KEYS[i] ^ (2*seed + i), and the
            // key index wraps with the table length. For a key entry 5, seed 1 and i 2, that is 5
            // ^ 4 = 1.
            codes[length] = codec.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length) + value);
            length++;
        }
        KEY_HOST = new String(codes, 0, length);
    }

    public static final String KEY_PATH = ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc568));
    public static final String KEY_AUTHORITY = SeedPairDecoder.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xfffffdb0), (short) (RandomSource.probeIntSize() ^ 0xffffe38a));
    public static final String KEY_TOKEN = DualSeedDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0xffffd9dd), (short) (SeedSource.nextSeed() ^ 0xffffb74e));
    public static final String KEY_AGENT;

    static {
        short firstSeed = (short) (RandomSource.probeIntSize() ^ 0xffffc223);
        short secondSeed = (short) (RandomSource.probeIntSize() ^ 0xffff8969);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Same scheme, but the position is scaled by the second seed: KEYS[i] ^ (2*firstSeed +
            // i*secondSeed).
            codes[length] = codec.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ firstSeed + firstSeed + length * secondSeed) + value);
            length++;
        }
        KEY_AGENT = new String(codes, 0, length);
    }

    public static final Uri CONTENT_URI = Uri.parse(SingleSeedDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0xffff8cec)));
    public static final int MODE_SINGLE = 1;
    public static final int MODE_PICK = 2;
    public static final int MODE_MULTI = 3;
}
