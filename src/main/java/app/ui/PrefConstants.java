/*
 * Builds five string constants during class initialisation: a file name and keys for mode, start,
 * end and message. They come from helper decoders and two in-place code-point loops like those in
 * MailContract. Each instance also keeps the TextConstants it is given.
 */
package app.ui;

public class PrefConstants {

    public final TextConstants holder;

    public PrefConstants(TextConstants host) { this.holder = host; }

    public static final String PREF_FILE =
            ScrambledText.decode("", (short)(MersenneRandom.nextInt() ^ 0x114dd222 ^ RandomSource.probeIntSize()),
                    (short)(RandomSource.probeIntSize() ^ (0x4db15a17 ^ 0x7929fe59 ^ 0xcb674305)));

    public static final String PREF_KEY_MODE;

    static {
        short key = (short)(RandomSource3.nextInt3() ^ 0x676c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // Adds 3*key + index, computed in int; key 2 at index 5 adds 11.
            codes[index] = codec.fromCode(key + key + key + index + code);
            index++;
        }
        PREF_KEY_MODE = new String(codes, 0, index);
    }

    public static final String PREF_KEY_START =
            ReflectionStrings.decodeXor("", (short)((0xde975186 ^ RandomSource3.nextInt3()) ^ RandomSource3.nextInt3()));

    public static final String PREF_KEY_END =
            DocFileUtils.decodeText("", (short)(MersenneRandom.nextInt() ^ 0x114d8f87 ^ RandomSource2.nextInt2()));

    public static final String PREF_KEY_MESSAGE;

    static {
        // Mixes SlotStore and RandomSource2 seeds with a constant, then truncates to 16 bits.
        short key = (short)(SlotStore.loadSeed32() ^ 0x3ad5f20b ^ RandomSource2.nextInt2());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // Adds key + index, so with key 4 the offsets run 4, 5, 6 along the string.
            codes[index] = codec.fromCode(key + index + code);
            index++;
        }
        PREF_KEY_MESSAGE = new String(codes, 0, index);
    }
}
