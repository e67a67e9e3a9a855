/*
 * Holds string constants and one Uri, all computed once in the static initializer when the class
 * is first used. Some values come from helper methods called with a literal and one or two 16-bit
 * keys. The rest are built inline: the loop walks a literal's code points, shifts each through
 * CharCodec by an amount made from a key, an optional offset and the position, and collects the
 * results into a new String.
 */
package app.ui;

import android.net.Uri;

/**
 * Every field is final and set exactly once, in the order written. If any step throws, class
 * initialization fails and later uses of the class raise NoClassDefFoundError.
 */
public class UriConstants7 {
    public static final String textQr;
    public static final String textLr;
    public static final String textKr;
    public static final String textKrLower;
    public static final String textLrUpper;
    public static final String textGU;
    public static final String textJU2;
    public static final String textVU;
    public static final String textBU;
    public static final String textPU;
    public static final String textXU;
    public static final String textXUSmall;
    public static final String textUU;
    public static final String textPU2;
    public static final String textQU;
    public static final String textIU;
    public static final String textJU;
    public static final String textGUCaps;
    public static final String textVU2;
    public static final String textQU2;
    public static final String textBUCaps;
    public static final String textKUCaps;
    public static final String textIUCaps;
    public static final String textKU;
    public static final String textUUSmall;
    public static final String textVr;
    public static final String textZr;
    public static final Uri defaultUri;

    static {
        // 문자열 / URI 관련
        // Each value is decoded from an obfuscated literal when the class loads
        textQr = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffa870));
        {
            // Each key is a runtime value XOR a constant, cut to 16 bits by the short cast; the
            // shift arithmetic below still runs in int.
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa27f);
            short offset = (short) (RuntimeState.initCachedValue() ^ 0xfffff79f);
            // codes is sized by the literal's char count. Only the first index entries, one per
            // item the reader yields, become the string, so a shorter result is still cut
            // correctly.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Precedence makes this value - (KEY[index mod length] ^ (index*offset + key)).
                // The table is reused cyclically, e.g. with a 4-entry table index 5 reads entry 1.
                codes[index] = codec.charOf(codec.valueOf(c) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * offset + key));
                index++;
            }
            textLr = new String(codes, 0, index);
        }
        // Helper calls like this take the literal and keys; here each key draws its own value from
        // RandomSource2.
        textKr = ReflectionStrings.decodeShiftSum("",
                (short) (RandomSource2.nextInt2() ^ 0xffffda15), (short) (RandomSource2.nextInt2() ^ 0xffff8f5c));
        textKrLower = BundleParser.decodeText("",
                (short) (RuntimeState.initCachedValue() ^ 0xffffea3c),
                (short) (RuntimeState.initCachedValue() ^ 0xfffffc7f));
        {
            short key = (short) (RandomSource2.nextInt2() ^ 0xfffffbb1);
            short offset = (short) (RandomSource2.nextInt2() ^ 0xffffe1d3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Each code point is raised by key + index + offset; with key 10 and offset 2, the
                // item at index 3 moves up by 15.
                codes[index] = codec.charOf(key + index + codec.valueOf(c) + offset);
                index++;
            }
            textLrUpper = new String(codes, 0, index);
        }
        {
            short key = (short) (SlotStore.loadSeed32() ^ 0x14f3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Subtracts key XOR index, so the per-position shift is uneven: key 8 gives 8, 9,
                // 10, 11 for indexes 0 to 3, but key 9 gives 9, 8, 11, 10.
                codes[index] = codec.charOf(codec.valueOf(c) - (key ^ index));
                index++;
            }
            textGU = new String(codes, 0, index);
        }
        textJU2 = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x36f3));
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe8bf);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Running shift: the item at index i is lowered by key + i, e.g. key 5 lowers
                // index 2 by 7.
                codes[index] = codec.charOf(codec.valueOf(c) - (key + index));
                index++;
            }
            textVU = new String(codes, 0, index);
        }
        textBU = ObfuscatedStrings3.decodeWithAdjust("",
                (short) (SplitMixGenerator.nextInt() ^ 0xffff8899));
        {
            short key = (short) (RandomSource3.nextInt3() ^ 0x27ae);
            short offset = (short) (RandomSource3.nextInt3() ^ 0x32bc);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // XOR binds looser than *, so the shift is (index*offset) ^ key; with offset 3 and
                // key 1, index 2 gives 6 ^ 1 = 7.
                codes[index] = codec.charOf(codec.valueOf(c) - (index * offset ^ key));
                index++;
            }
            textPU = new String(codes, 0, index);
        }
        textXU = StringDecoder.decodeStringA("",
                (short) (SplitMixGenerator.nextInt() ^ 0xffffa8d6));
        textXUSmall = ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x7566));
        textUU = TextDecoder.decodeText("", (short) (RandomSource3.nextInt3() ^ 27419));
        {
            short key = (short) (RandomSource3.nextInt3() ^ 0x1cf3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Opposite direction to the running shift: each item is raised by key + index.
                codes[index] = codec.charOf(key + index + codec.valueOf(c));
                index++;
            }
            textPU2 = new String(codes, 0, index);
        }
        textQU = BundleParser.decodeChars("",
                (short) (RandomSource3.nextInt3() ^ 0x5f6),
                (short) (RandomSource3.nextInt3() ^ 0x759c));
        {
            short key = (short) (RandomSource3.nextInt3() ^ 0x1127);
            short offset = (short) (RandomSource3.nextInt3() ^ 0x3a38);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Lowered by key + index and then by offset, key + index + offset in total.
                codes[index] = codec.charOf(codec.valueOf(c) - (key + index) - offset);
                index++;
            }
            textIU = new String(codes, 0, index);
        }
        textJU = StringDecoder.decodeStringB("",
                (short) (RuntimeState.initCachedValue() ^ 0xffffba1a),
                (short) (RuntimeState.initCachedValue() ^ 0xfffff7d8));
        textGUCaps = TextDecoder.decodeLabel("",
                (short) (SeedGenerator.nextInt() ^ 0x1123));
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff25c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // The shift is three times key plus index; key 4 at index 1 lowers by 13.
                codes[index] = codec.charOf(codec.valueOf(c) - (key + key + key + index));
                index++;
            }
            textVU2 = new String(codes, 0, index);
        }
        {
            short key = (short) (RandomSource2.nextInt2() ^ 0xffffeffd);
            short offset = (short) (RandomSource2.nextInt2() ^ 0xffffd727);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Same table-driven formula as the textLr block, with its own key and offset.
                codes[index] = codec.charOf(codec.valueOf(c) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * offset + key));
                index++;
            }
            textQU2 = new String(codes, 0, index);
        }
        {
            short key = (short) (SlotStore.loadSeed32() ^ 0x2080);
            short offset = (short) (SlotStore.loadSeed32() ^ 0x7102);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Lowered by key + index but raised by offset, so the net drop is key + index -
                // offset; key 10, offset 4, index 1 gives 7.
                codes[index] = codec.charOf(codec.valueOf(c) - (key + index) + offset);
                index++;
            }
            textBUCaps = new String(codes, 0, index);
        }
        {
            short key = (short) (RandomSource3.nextInt3() ^ 0x260a);
            short offset = (short) (RandomSource3.nextInt3() ^ 0x4e42);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Net raise of key + index - offset; key 10, offset 4, index 1 gives 7.
                codes[index] = codec.charOf(key + index + codec.valueOf(c) - offset);
                index++;
            }
            textKUCaps = new String(codes, 0, index);
        }
        {
            short key = (short) (RandomSource2.nextInt2() ^ 0xffffd47c);
            short offset = (short) (RandomSource2.nextInt2() ^ 0xffffa13c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Raised by key + index + offset.
                codes[index] = codec.charOf(key + index + codec.valueOf(c) + offset);
                index++;
            }
            textIUCaps = new String(codes, 0, index);
        }
        {
            short key = (short) (SeedGenerator.nextInt() ^ 0x1520);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Same key-XOR-index shift as the textGU block.
                codes[index] = codec.charOf(codec.valueOf(c) - (key ^ index));
                index++;
            }
            textKU = new String(codes, 0, index);
        }
        textUUSmall = ObfuscatedStrings3.decodeWithMask("",
                (short) (RuntimeState.initCachedValue() ^ 0xffffb529));
        {
            short key = (short) (RandomSource3.nextInt3() ^ 0x2c9);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // Same running shift as textVU, with a different key source.
                codes[index] = codec.charOf(codec.valueOf(c) - (key + index));
                index++;
            }
            textVr = new String(codes, 0, index);
        }
        {
            short key = (short) (RandomSource.probeIntSize() ^ 0xffff8d32);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                // The shift is twice key plus index; key 6 at index 2 lowers by 14.
                codes[index] = codec.charOf(codec.valueOf(c) - (key + key + index));
                index++;
            }
            textZr = new String(codes, 0, index);
        }
        // The final helper result goes through Uri.parse, which does no validation, so even a
        // malformed text still yields a Uri object.
        defaultUri = Uri.parse(SystemCheckUtils.decodeString("",
                (short) (SplitMixGenerator.nextInt() ^ 38799),
                (short) (SplitMixGenerator.nextInt() ^ 45593)));
    }
}
