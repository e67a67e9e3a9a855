/*
 * Holds fifteen int constants and nineteen String constants plus one Uri, all fixed once when the
 * class is initialised. Most strings come from a loop that walks the source text code point by
 * code point, asks GlyphMapper for a mapper suited to each code point, turns the code point into
 * an offset, shifts that offset by a key and maps it back. The keys are each source's nextValue()
 * XORed with a literal and cut to a short. The remaining strings and the Uri are produced by
 * separate decoder classes given the same kind of key.
 */
package app.ui;

import android.net.Uri;

public final class AppConstants19 {

    /**
     * Each VALUE_ constant equals the number in its name; one through fifteen each appear exactly
     * once, declared out of numeric order.
     */
    public static final int VALUE_ONE = 1;
    public static final int VALUE_FIFTEEN = 15;
    public static final int VALUE_FIVE = 5;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_SIX = 6;
    public static final int VALUE_SEVEN = 7;
    public static final int VALUE_TWELVE = 12;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_NINE = 9;
    public static final int VALUE_EIGHT = 8;
    public static final int VALUE_FOURTEEN = 14;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_ELEVEN = 11;
    public static final int VALUE_TEN = 10;
    public static final int VALUE_THIRTEEN = 13;
    /**
     * The TEXT_ fields are blank finals, so every one must be assigned exactly once in the static
     * block below or the class will not compile.
     */
    public static final String TEXT_FIRST;
    public static final String TEXT_SECOND;
    public static final String TEXT_THIRD;
    public static final String TEXT_FOURTH;
    public static final String TEXT_FIFTH;
    public static final String TEXT_SIXTH;
    public static final String TEXT_SEVENTH;
    public static final String TEXT_EIGHTH;
    public static final String TEXT_NINTH;
    public static final String TEXT_TENTH;
    public static final String TEXT_ELEVENTH;
    public static final String TEXT_TWELFTH;
    public static final String TEXT_THIRTEENTH;
    public static final String TEXT_FOURTEENTH;
    public static final String TEXT_FIFTEENTH;
    public static final String TEXT_SIXTEENTH;
    public static final String TEXT_SEVENTEENTH;
    public static final String TEXT_EIGHTEENTH;
    public static final String TEXT_NINETEENTH;
    /**
     * Assigned last in the static block, after every TEXT_ field.
     */
    public static final Uri BASE_URI;

    // Decodes the encoded string constants when the class is loaded.
    static {
        {
            // The (short) cast keeps only the low 16 bits of the XOR, so only the low half of the
            // literal affects the key.
            short key = (short) (KeySource.nextValue() ^ 0x35e6);
            // The array is sized by the char length of the source, which is never smaller than its
            // number of code points, so each code point has a slot.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                // Since + binds tighter than ^, the shift is KEYS[i] ^ (key + key + index); with
                // key 2 and index 3 that is KEYS[3] ^ 7. The index modulo the table length cycles
                // through KEYS for text longer than the table.
                codes[index] = mapper.fromOffset((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + offset);
                index++;
            }
            // Index counts code points, not chars, so only the filled part of the array becomes
            // the string.
            TEXT_FIRST = new String(codes, 0, index);
        }
        {
            short key = (short) (SeedSource.nextValue() ^ 0x614c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // The shift grows by one per position, so with key 10 the first code point moves
                // by 10 and the third by 12.
                codes[index] = mapper.fromOffset(key + index + mapper.toOffset(codePoint));
                index++;
            }
            TEXT_SECOND = new String(codes, 0, index);
        }
        {
            short key = (short) (KeySource.nextValue() ^ 0x5c9e);
            // A second nextValue() call supplies the mask; the key call comes first because
            // statements run in order.
            short mask = (short) (KeySource.nextValue() ^ 0x3aff);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Multiplication binds before ^, so the shift is (index * mask) ^ key; at index 0
                // it is just key.
                codes[index] = mapper.fromOffset((index * mask ^ key) + mapper.toOffset(codePoint));
                index++;
            }
            TEXT_THIRD = new String(codes, 0, index);
        }
        {
            short key = (short) (SaltSource.nextValue() ^ 0xffffefb2);
            short mask = (short) (SaltSource.nextValue() ^ 0xffff8471);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // This block subtracts: the offset is lowered by key + index and then by mask, the
                // reverse direction of the blocks that add.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) - mask);
                index++;
            }
            TEXT_FOURTH = new String(codes, 0, index);
        }
        {
            short key = (short) (SaltSource.nextValue() ^ 0xffffb033);
            short mask = (short) (SaltSource.nextValue() ^ 0xfffff3f9);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                // Evaluated as KEYS[i] ^ (key + key + index * mask); with key 1, mask 4 and index
                // 2 the table entry is XORed with 10.
                codes[index] = mapper.fromOffset((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * mask) + offset);
                index++;
            }
            TEXT_FIFTH = new String(codes, 0, index);
        }
        {
            short key = (short) (MaskSource.nextValue() ^ 0xffffea69);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // The key is added twice, so with key 5 and index 1 the offset rises by 11.
                codes[index] = mapper.fromOffset(key + key + index + mapper.toOffset(codePoint));
                index++;
            }
            TEXT_SIXTH = new String(codes, 0, index);
        }
        // Unlike the neighbouring blocks, this string comes from StringDecoder with a single key.
        TEXT_SEVENTH = StringDecoder.decode("", (short) (SeedSource.nextValue() ^ 0x5074));
        {
            short key = (short) (NonceSource.nextValue() ^ 0x6800);
            short mask = (short) (NonceSource.nextValue() ^ 0x5cc7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Here the table entry is XORed with index * mask + key and the result subtracted;
                // with mask 2, key 1 and index 3 the entry is XORed with 7.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * mask + key));
                index++;
            }
            TEXT_EIGHTH = new String(codes, 0, index);
        }
        {
            short key = (short) (NonceSource.nextValue() ^ 0x4ec4);
            short mask = (short) (NonceSource.nextValue() ^ 0x21f2);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Subtracts key + index then adds mask, so with key 4, mask 1 and index 0 the
                // offset drops by 3.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) + mask);
                index++;
            }
            TEXT_NINTH = new String(codes, 0, index);
        }
        {
            short key = (short) (SeedSource.nextValue() ^ 0x4593);
            short mask = (short) (SeedSource.nextValue() ^ 0x535e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Adds key + index and then takes away mask from the offset.
                codes[index] = mapper.fromOffset(key + index + mapper.toOffset(codePoint) - mask);
                index++;
            }
            TEXT_TENTH = new String(codes, 0, index);
        }
        // Java evaluates arguments left to right, so the first nextValue() call yields the first
        // key and the second yields the second.
        TEXT_ELEVENTH = MixedKeyDecoder.decode("", (short) (MaskSource.nextValue() ^ 0xffff921b), (short) (MaskSource.nextValue() ^ 0xffffeaab));
        {
            short key = (short) (OffsetSource.nextValue() ^ 0xfffffe13);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // The shift is key ^ index, so it changes bitwise per position rather than rising
                // by one; with key 8 and index 1 it is 9, with index 8 it is 0.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ index));
                index++;
            }
            TEXT_TWELFTH = new String(codes, 0, index);
        }
        {
            short key = (short) (SeedSource.nextValue() ^ 0x3078);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Same key ^ index shift as the previous block, but added instead of subtracted.
                codes[index] = mapper.fromOffset((key ^ index) + mapper.toOffset(codePoint));
                index++;
            }
            TEXT_THIRTEENTH = new String(codes, 0, index);
        }
        {
            short key = (short) (OffsetSource.nextValue() ^ 0xffffeb87);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Subtracts key + index, so each later code point moves down one step more than
                // the one before it.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index));
                index++;
            }
            TEXT_FOURTEENTH = new String(codes, 0, index);
        }
        {
            short key = (short) (SaltSource.nextValue() ^ 0xffffcd5d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // The key counts twice in the subtracted amount; with key 3 and index 2 the offset
                // drops by 8.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + index));
                index++;
            }
            TEXT_FIFTEENTH = new String(codes, 0, index);
        }
        // As with the other two-key decoder, the first nextValue() result becomes the first key
        // argument.
        TEXT_SIXTEENTH = SplitKeyDecoder.decode("", (short) (ShiftSource.nextValue() ^ 0x3f27), (short) (ShiftSource.nextValue() ^ 0x4d3b));
        {
            short key = (short) (SeedSource.nextValue() ^ 0x3c72);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // The key counts three times; with key 2 and index 1 the offset rises by 7.
                codes[index] = mapper.fromOffset(key + key + key + index + mapper.toOffset(codePoint));
                index++;
            }
            TEXT_SEVENTEENTH = new String(codes, 0, index);
        }
        // Only one key is passed here, taken from OffsetSource.
        TEXT_EIGHTEENTH = ShortKeyDecoder.decode("",
                (short) (OffsetSource.nextValue() ^ 0xffff9fe8));
        {
            short key = (short) (OffsetSource.nextValue() ^ 0xffffe98d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                // Same shape as the first block, KEYS[i] ^ (key + key + index) added to the
                // offset, with a key drawn from OffsetSource instead.
                codes[index] = mapper.fromOffset((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + offset);
                index++;
            }
            TEXT_NINETEENTH = new String(codes, 0, index);
        }
        // The text from decodeLink is handed straight to Uri.parse, so BASE_URI takes whatever
        // form that text has.
        BASE_URI = Uri.parse(StringDecoder.decodeLink("",
                (short) (KeySource.nextValue() ^ 0x38fa)));
    }
}
