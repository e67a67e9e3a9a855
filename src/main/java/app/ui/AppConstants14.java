/*
 * Builds a set of string keys and a default Uri once, when the class is first initialised, and
 * exposes six fixed int type codes. Most keys come from walking the code points of a literal and
 * shifting each one by an amount that mixes a 16-bit key with the character's index. Each key
 * comes from a runtime generator XORed with a constant. Two keys and the Uri text go through
 * helper decoders instead. The generator calls run in the order written, so moving a block changes
 * which values the later blocks receive.
 */
package app.ui;

import android.net.Uri;

final public class AppConstants14 {
    public static final String KEY_QU;
    public static final String KEY_IU;
    public static final String KEY_JU;
    public static final String KEY_GU;
    public static final String KEY_VU;
    public static final String KEY_QU2;
    public static final String KEY_PU;
    public static final String KEY_XU;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    /**
     * Parsed from helper-decoded text at class initialisation, after every key above has been
     * built.
     */
    public static final Uri defaultUri;

    static {
        KEY_QU = BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x4d88),
                (short) (SlotStore.loadSeed32() ^ 0x76b5));
        {
            // Casting to short keeps only the low 16 bits as a signed value, so every key lies in
            // -32768..32767. This block adds base, offset and the index: base 10, offset 5 at
            // index 2 turns code 100 into 117.
            short base = (short) (RandomSource2.nextInt2() ^ 0xffff8f46);
            short offset = (short) (RandomSource2.nextInt2() ^ 0xffffe54e);
            // The array is sized by the literal's char count, which is never less than its
            // code-point count (a surrogate pair is two chars but one code point), so the loop
            // cannot overrun it. count records how many slots were filled.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                codes[count] = codec.fromCode(base + count + codec.toCode(c) + offset);
                count++;
            }
            KEY_IU = new String(codes, 0, count);
        }
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8c3e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Subtracts the key XORed with the index: key 6 at index 3 gives 6 ^ 3 = 5, so
                // code 100 becomes 95.
                codes[count] = codec.fromCode(codec.toCode(c) - (key ^ count));
                count++;
            }
            KEY_JU = new String(codes, 0, count);
        }
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffda29);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Same walk as the block above, but adds key ^ index instead of subtracting it.
                codes[count] = codec.fromCode((key ^ count) + codec.toCode(c));
                count++;
            }
            KEY_GU = new String(codes, 0, count);
        }
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0x1072);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Subtracts key plus index: key 6 at index 3 takes 9 off.
                codes[count] = codec.fromCode(codec.toCode(c) - (key + count));
                count++;
            }
            KEY_VU = new String(codes, 0, count);
        }
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff10f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Subtracts twice the key plus the index: key 6 at index 3 takes 15 off.
                codes[count] = codec.fromCode(codec.toCode(c) - (key + key + count));
                count++;
            }
            KEY_QU2 = new String(codes, 0, count);
        }
        KEY_PU = SystemCheckUtils.decodeString("",
                (short) (SeedGenerator.nextInt() ^ 0x7384), (short) (SeedGenerator.nextInt() ^ 0x161c));
        {
            short key = (short) (RandomSource2.nextInt2() ^ 0xffffbeb8);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Adds three times the key plus the index: key 6 at index 3 adds 21.
                codes[count] = codec.fromCode(key + key + key + count + codec.toCode(c));
                count++;
            }
            KEY_XU = new String(codes, 0, count);
        }
        defaultUri = Uri.parse(CompositePattern.decodeText("",
                (short) (RandomSource2.nextInt2() ^ 0xffffabc7)));
    }
}
