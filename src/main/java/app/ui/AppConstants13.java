/*
 * Shared constants: seventeen strings and one Uri, all built once when the class initializes, plus
 * fifteen int codes. Nine strings come from helper decoders and eight from inline loops. Each loop
 * walks its source text, shifts each decoded value by an amount computed from a key and the
 * position, and re-encodes it. Keys are helper return values XOR-ed with a constant and narrowed
 * to short, so each result depends on what those helpers return at load time.
 */
package app.ui;

import android.net.Uri;

public class AppConstants13 {

    /**
     * Final but not compile-time constants: each gets its value in the static block, in
     * declaration order, when the class first initializes.
     */
    public static final String TEXT_A;
    public static final String TEXT_B;
    public static final String TEXT_C;
    public static final String TEXT_D;
    public static final String TEXT_E;
    public static final String TEXT_F;
    public static final String TEXT_G;
    public static final String TEXT_H;
    public static final String TEXT_I;
    public static final String TEXT_J;
    public static final String TEXT_K;
    public static final String TEXT_L;
    public static final String TEXT_M;
    public static final String TEXT_N;
    public static final String TEXT_O;
    public static final String TEXT_P;
    public static final String TEXT_Q;
    /**
     * The fifteen int codes cover 0 through 14, each named after its own value; as compile-time
     * constants they are inlined into the code that uses them.
     */
    public static final int CODE_5 = 5;
    public static final int CODE_13 = 13;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_0 = 0;
    public static final int CODE_2 = 2;
    /**
     * Parsed in the last step of the static block, so it is ready once class initialization
     * finishes.
     */
    public static final Uri DEFAULT_URI;
    public static final int CODE_1 = 1;
    public static final int CODE_3 = 3;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_14 = 14;
    public static final int CODE_10 = 10;
    public static final int CODE_4 = 4;

    static {
        // The cast to short keeps only the low 16 bits of the XOR, so the high bits of the
        // constant have no effect on the key.
        TEXT_A = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x3e22));
        TEXT_B = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x2240));
        {
            // Loop pattern shared by the inline blocks: CharStream yields the values, CharCodec.of
            // picks a codec for each one, and the shifted value is re-encoded. Here the shift
            // subtracts key plus position; with key 5, a decoded value of 100 at position 2
            // becomes 100 - 7 = 93.
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe469);
            // The array is sized by the source's char count; length counts only the entries
            // written, and new String uses just those, so unused slots are dropped.
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.encode(codec.decode(ch) - (key + length));
                length++;
            }
            TEXT_C = new String(codes, 0, length);
        }
        TEXT_D = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffd0d5));
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffed62);
            // The step scales with the position before the XOR, since * binds tighter than ^. With
            // step 2 and key 1, position 3 gives 6 ^ 1 = 7, which is subtracted.
            short step = (short) (RuntimeState.initCachedValue() ^ 0xffffa118);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.encode(codec.decode(ch) - (length * step ^ key));
                length++;
            }
            TEXT_E = new String(codes, 0, length);
        }
        {
            short key = (short) (SlotStore.loadSeed32() ^ 0x1ae);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                // Adds three times the key plus the position: with key 2, position 1 adds 7.
                codes[length] = codec.encode(key + key + key + length + codec.decode(ch));
                length++;
            }
            TEXT_F = new String(codes, 0, length);
        }
        {
            short key = (short) (RandomSource2.nextInt2() ^ 0xffff8997);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                // Because + binds tighter than ^, this computes SHIFTS[i % n] ^ (key + i). The
                // modulo wraps the position around the table, so with a four-entry table position
                // 5 reads SHIFTS[1].
                codes[length] = codec.encode(codec.decode(ch) - (ShiftTable.SHIFTS[length % ShiftTable.SHIFTS.length] ^ key + length));
                length++;
            }
            TEXT_G = new String(codes, 0, length);
        }
        TEXT_H = DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffd71b));
        TEXT_I = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x1433));
        {
            short key = (short) (SlotStore.loadSeed32() ^ 0x237);
            short step = (short) (SlotStore.loadSeed32() ^ 0x10a9);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                // Adds rather than subtracts the scaled-step XOR used for TEXT_E.
                codes[length] = codec.encode((length * step ^ key) + codec.decode(ch));
                length++;
            }
            TEXT_J = new String(codes, 0, length);
        }
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8fc7);
            short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffd2f3);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts both the key-plus-position shift and a fixed offset: key 4 and offset
                // 10 at position 1 take 15 off the decoded value.
                codes[length] = codec.encode(codec.decode(ch) - (key + length) - offset);
                length++;
            }
            TEXT_K = new String(codes, 0, length);
        }
        // This decoder takes two separately derived keys, both read from the same source.
        TEXT_L = CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffff9d99), (short) (RuntimeState.initCachedValue() ^ 0xffffe850));
        TEXT_M = DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x423b));
        TEXT_N = ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x67ca));
        TEXT_O = ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xfffff87d), (short) (RandomSource.probeIntSize() ^ 0xfffff86e));
        {
            short key = (short) (SeedGenerator.nextInt() ^ 0x3aae);
            short offset = (short) (SeedGenerator.nextInt() ^ 0x640b);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                // The offset is added back after the key-plus-position shift is subtracted.
                codes[length] = codec.encode(codec.decode(ch) - (key + length) + offset);
                length++;
            }
            TEXT_P = new String(codes, 0, length);
        }
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9719);
            short offset = (short) (SplitMixGenerator.nextInt() ^ 0xfffffcfa);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                CharCodec codec = CharCodec.of(ch);
                // The mirror of TEXT_P: the key-plus-position shift is added and the offset
                // subtracted.
                codes[length] = codec.encode(key + length + codec.decode(ch) - offset);
                length++;
            }
            TEXT_Q = new String(codes, 0, length);
        }
        // Uri.parse gets whatever text the decoder returns; the Uri is stored as it comes from
        // parse.
        DEFAULT_URI = Uri.parse(HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffc4d4), (short) (RandomSource2.nextInt2() ^ 0xffffd236)));
    }

}
