/*
 * Parses a delimited text into five long values. The constructor splits the text with a separator,
 * hands the first piece to ParsedRecord, and routes each piece by its prefix to one of five slots.
 * parseValue turns a piece into a number scaled by a unit multiplier. Slots with no matching piece
 * stay 0, and when several pieces match one slot the last one wins.
 */
package app.ui;

public class ParsedVersion extends ParsedRecord {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long quaternary;
    public final long quinary;

    public ParsedVersion(String text) {
        // Computing the separator once lets the same value feed both the super call and the split
        // below.
        this(text, separator());
    }

    private ParsedVersion(String text, String separator) {
        // String.split reads the separator as a regular expression. When it never occurs, the
        // whole text becomes the record's base text.
        super(text.split(separator)[0]);
        long primaryValue = 0L;
        long secondaryValue = 0L;
        long tertiaryValue = 0L;
        long quaternaryValue = 0L;
        long quinaryValue = 0L;

        // split drops trailing empty strings, so trailing separators add no parts.
        String[] parts = text.split(separator);

        int count = parts.length;

        // Prefixes are tested in a fixed order and the first match picks the slot. A part matching
        // two prefixes fills only the earlier slot, and a part matching none is ignored.
        for (int index = 0; index < count; index++) {

            String part = parts[index];

            // Decode the prefix of the first value
            int baseMask = SlotStore.loadSeed32() ^ (~229261050 & 0x1ce792c5 | ~484938437 & 0xdaa3efa);
            int stepMask = ~-253334499 & 0xf19e761 | ~253355873 & 0xf0e66c1d;
            short base = (short) (SplitMixGenerator.readInt() ^ baseMask);
            int stepSeed = SplitMixGenerator.readInt();
            // (s | m) & (~s | ~m) equals s ^ m; the same XOR form recurs through this class.
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each code point's ordinal is lowered by position times step, XORed with base,
                // then mapped back.
                codePoints[length] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (length * step ^ base));
                length++;
            }

            if (part.startsWith(new String(codePoints, 0, length))) {
                primaryValue = parseValue(part);
            } else if (part.startsWith(CryptoUtils.decodeStringA("",
                    (short) (RandomSource.readInt() ^ (~-1865923385 & 0x6f37e50b | ~1865934091 & 0x90c844c7))))) {
                secondaryValue = parseValue(part);
            } else {
                int tertiaryMask = 0x5906e65b ^ 0xa6f92c97;
                int tertiarySeed = RandomSource.readInt();
                if (part.startsWith(ReflectionStrings.decodeXor("", (short) ((tertiarySeed | tertiaryMask) & (~tertiarySeed | ~tertiaryMask))))) {
                    tertiaryValue = parseValue(part);
                } else {
                    int quaternarySeed = RandomSource.readInt();
                    int quaternaryMask = ~538919468 & 0x66032e33 | ~1711484467 & 0x201f422c;
                    int quaternaryKey = (quaternarySeed | quaternaryMask) & (~quaternarySeed | ~quaternaryMask);
                    int keySeed = MersenneRandom.readInt();
                    if (part.startsWith(DocFileUtils.decodeText("", (short) ((keySeed | quaternaryKey) & (~keySeed | ~quaternaryKey))))) {
                        quaternaryValue = parseValue(part);
                    } else {
                        // Decode the prefix of the last value
                        int quinaryMask = 0x6538a744 ^ 0xe56fc80 ^ 0x94919b1f;
                        int quinarySeed = MersenneRandom.readInt();
                        short shift = (short) (~quinaryMask & quinarySeed | ~quinarySeed & quinaryMask);
                        int[] prefixCodePoints = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int codePoint = prefixCursor.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int ordinal = mapper.toOrdinal(codePoint);
                            // Here the ordinal is raised by shift plus the position instead.
                            prefixCodePoints[prefixLength] = mapper.fromOrdinal(shift + prefixLength + ordinal);
                            prefixLength++;
                        }
                        // A part with none of the five prefixes leaves every value unchanged.
                        if (part.startsWith(new String(prefixCodePoints, 0, prefixLength))) {
                            quinaryValue = parseValue(part);
                        }
                    }
                }
            }
        }
        // The final fields are set once, after the loop, from the locals that later parts may have
        // overwritten.
        primary = primaryValue;
        secondary = secondaryValue;
        tertiary = tertiaryValue;
        quaternary = quaternaryValue;
        quinary = quinaryValue;
    }

    /**
     * Builds the separator from runtime values on every call; nothing is cached.
     */
    private static String separator() {
        int seed = RandomSource.readInt();
        int mask = ~-1176262417 & seed | ~seed & 0xb9e3a8ef;
        int salt = SeedGenerator.readInt();
        return ObfuscatedStrings3.decodeWithAdjust("", (short) ((salt | mask) & (~salt | ~mask)));
    }

    /**
     * Splits a part into fields, takes the unit from a field whose index is mixed from
     * RuntimeState, and returns the second field times a unit multiplier. Fewer than two fields
     * throws ArrayIndexOutOfBoundsException, and a non-numeric second field throws
     * NumberFormatException.
     */
    private long parseValue(String text) {
        int splitMask = 0x33ac1cd7 ^ 0x625a26fc;
        int firstMask = ~1375086256 & splitMask | ~splitMask & 0x51f626b0;
        int secondMask = RandomWrapper.readInt() ^ 0xc52a13df;
        int firstSeed = KeyCache.readInt();
        int secondSeed = KeyCache.readInt();
        String[] fields = text.split(BundleParser.decodeChars("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)), (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask))));

        String unit = fields[RuntimeState.initCachedValue() ^ (0x61426fe3 | 0x4cc49bdc) & (~1631743971 | ~1287953372)];

        // When the unit matches none of the three checks the multiplier stays 1, so a second field
        // of "12" yields 12.
        long multiplier = 1L;

        int firstKey = RuntimeState.initCachedValue() ^ (0x474ed0a4 ^ 0x9537d79a);
        int secondKey = RandomSource.readInt() ^ (0xf9f1b4f | 0x498322db) & (~262085455 | ~1233330907);
        short first = (short) (SplitMixGenerator.readInt() ^ firstKey);
        int unitSeed = SplitMixGenerator.readInt();
        if (unit.equals(BufferAndMathUtils.transformText("", first, (short) (~secondKey & unitSeed | ~unitSeed & secondKey)))) {
            long seed = SeedGenerator.readLong();
            long mask = ~-7497552804787394719L & 0x48b08c47f7eb9f0L | ~327365037960116720L & 0x97f35772a1e9e761L;
            // The multiplier is a runtime long XORed with a fixed mask, in the same XOR form.
            multiplier = (seed | mask) & (~seed | ~mask);
        } else {
            int cacheSeed = KeyCache.readInt();
            int cacheMask = 0x1a166617 ^ 0xc8a83999;
            int thirdKey = (cacheSeed | cacheMask) & (~cacheSeed | ~cacheMask);
            int fourthKey = 0x4f8c39a4 ^ 0x4f8c20b7;
            int thirdSeed = RandomWrapper.readInt();
            int fourthSeed = RandomWrapper.readInt();
            if (unit.equals(CryptoUtils.decodeStringB("", (short) (~thirdKey & thirdSeed | ~thirdSeed & thirdKey), (short) (~fourthKey & fourthSeed | ~fourthSeed & fourthKey)))) {
                long seed = RandomWrapper.readLong();
                long mask = (0x18ba4aaa58d399c9L | 0x215281089de9a829L) & (~1781818698073610697L | ~2401123425350953001L);
                multiplier = (seed | mask) & (~seed | ~mask);
            } else {
                int labelKey = ~-1871519842 & 0x6f8d49de | ~1871530462 & 0x9072df9e;
                int labelSeed = RuntimeState.initCachedValue();
                if (unit.equals(DocFileUtils.decodeLabel("", (short) (~labelKey & labelSeed | ~labelSeed & labelKey)))) {
                    multiplier = ~4302987166698886562L & 0x3bb74807e826d5a2L | ~4302987167772628386L & 0x3bb74807a826d5a2L;
                }
            }
        }

        // Long.parseLong accepts a leading sign, and the long product wraps silently on overflow.
        return Long.parseLong(fields[1]) * multiplier;
    }
}
