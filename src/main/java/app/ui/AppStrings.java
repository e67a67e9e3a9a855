/*
 * Holds three constant strings that a static initializer builds once when the class loads, plus an
 * instance field wrapping a StringTable2. FIRST comes from an inline loop that shifts each code
 * point of a source string by an offset that grows with its position. SECOND and THIRD come from
 * helper decoders, each given a short key mixed from a seed generator and constants.
 */
package app.ui;

public class AppStrings {

    public static final String FIRST;
    public static final String SECOND;
    public static final String THIRD;

    // The three strings are decoded once, when the class is loaded.
    static {
        int seed = RandomSource3.nextInt3();
        int mask = (0x66994375 | 0xb80e31ba) & (~1721320309 | ~-1207029318);
        // The pattern ~mask & seed | ~seed & mask is a bitwise XOR written with and, or and not.
        // The key below uses the same pattern and keeps only the low 16 bits as a short.
        int mixed = ~mask & seed | ~seed & mask;
        int seed2 = RandomSource3.nextInt3();
        short key = (short) (~mixed & seed2 | ~seed2 & mixed);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int pos = 0;
        while (iterator.hasNext()) {
            int cp = iterator.nextChar();
            Mapper mapper = Mapper.getMapper(cp);
            int mapped = mapper.mapChar(cp);
            // offset = key + key + pos, added bit by bit with carry loops
            int offset = key;
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carryPos = pos;
            while (carryPos != 0) {
                int sum = offset ^ carryPos;
                carryPos = (offset & carryPos) << 1;
                offset = sum;
            }
            // Each code point is mapped into the mapper's own space, has the offset subtracted
            // there, and is mapped back. For example, with key 3 at pos 2 the offset is 3 + 3 + 2
            // = 8.
            codes[pos] = mapper.unmapChar(mapped - offset);
            // (pos & 1) + (pos | 1) equals pos + 1 for any int, so pos ends as the count of code
            // points written.
            pos = (pos & 1) + (pos | 1);
        }
        // Only the first pos entries are used, so unused array slots never reach the string.
        FIRST = new String(codes, 0, pos);
        int secondBase = 0x39b8ee4e ^ 0x704c3c28;
        int secondMask = ~1240777039 & secondBase | ~secondBase & 0x49f4c14f;
        int secondSeed = SeedGenerator.nextInt();
        SECOND = ObfuscatedStrings.decryptForRevC("", (short) (~secondMask & secondSeed | ~secondSeed & secondMask),
                (short) (SeedGenerator.nextInt() ^ (0x46b1a400 ^ 0x46b1c2f9)));
        int thirdBase = (0x6e84634b | 0x2ec55cb1) & (~1854169931 | ~784686257);
        int thirdMask = ~1078014295 & thirdBase | ~thirdBase & 0x40413157;
        int thirdSeed = MersenneRandom.nextInt();
        THIRD = DataFormatUtils.decodeString("", (short) ((thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask)));
    }

    public final StringTable2 table;

    public AppStrings(StringTable2 table) {
        this.table = table;
    }
}
