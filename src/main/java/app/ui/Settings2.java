/*
 * Holds three string keys that a static initializer builds once from seeds and XorTable, plus a
 * StringTable6 supplied for each instance. The first two keys come from loops that rebuild each
 * character from its codec value and a seed-derived key, and the third comes from BundleParser.
 */
package app.ui;

public class Settings2 {
    public static final String keyFirst;
    public static final String keySecond;
    public static final String keyThird;
    public final StringTable6 settings;

    static {
        int seedMask = 0x446a41e8 ^ 0xbfdc4cb;
        int seedKey = ~-1335340618 & seedMask | ~seedMask & 0xb06851b6;
        int seed = MessageSeed.value();
        // (a | b) & (~a | ~b) equals a ^ b, so key is the low 16 bits of seed XOR seedKey.
        short key = (short) ((seed | seedKey) & (~seed | ~seedKey));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = XorTable.keys[index % XorTable.keys.length];
            int sum = key + key;
            int carry = index;
            // The carry loop adds index to twice key, using XOR for the sum bits and a
            // left-shifted AND for the carry, which gives the same result as ordinary int
            // addition.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // mixed is tableKey XOR sum, and the next loop adds value to it in the same
            // carry-based way.
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            chars[index] = codec.fromValue(mixed);
            // (index & 1) + (index | 1) equals index + 1 for even and odd index alike; for
            // example, 4 gives 0 + 5 and 5 gives 1 + 5.
            index = (index & 1) + (index | 1);
        }
        keyFirst = new String(chars, 0, index);
        int secondMask = (0x7e688586 | 0x74c7203e) & (~2120779142 | ~1959206974);
        int secondKey = (secondMask | 0xf5503d2d) & (~secondMask | ~-179290835);
        int secondSeed = StatusSeed.value();
        // keyShort is the low 16 bits of secondSeed XOR secondKey.
        short keyShort = (short) (~secondKey & secondSeed | ~secondSeed & secondKey);
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The second key's characters use keyShort plus the position plus the codec value,
            // with no table lookup.
            int sum = keyShort + secondIndex;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            secondChars[secondIndex] = codec.fromValue(sum);
            secondIndex = (secondIndex & 1) + (secondIndex | 1);
        }
        keySecond = new String(secondChars, 0, secondIndex);
        keyThird = BundleParser.decodeChars("", (short) (ColumnSeed.value() ^ (0x566ee2ae ^ 0x566eacb5)),
                (short) (ColumnSeed.value() ^ (0x75603deb ^ 0x75603e60)));
    }

    public Settings2(final StringTable6 paramBettingSettings) {
        this.settings = paramBettingSettings;
    }
}
