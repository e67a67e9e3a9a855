/*
 * Builds a static table of descending short values once, at class load. decodeString turns each
 * character into a code point through Codec, using a key plus the character's index. The other
 * helpers return their text unchanged or a RuntimeState value, and the public arrays below all
 * share the one table.
 */
package app.ui;

public class KeyTable {
	public static short[] table = null;

	static {
		// The length comes from SizeSeed XORed with a constant expression. Every index written
		// below, up to 45, must fall inside it, or the static initializer throws and the class
		// cannot load.
		final short[] newKeys = new short[SizeSeed.value() ^ (~-161861449 & 0x18e8504c | ~417878092 & 0xf65a30b7)];
		short last = newKeys[45];
		newKeys[0] = 0;
		newKeys[46 - 45] = 25237;
		newKeys[2] = 25127;
		newKeys[53 - 50] = 25031;
		newKeys[6 - 2] = 24443;
		newKeys[5] = 24359;
		newKeys[6] = 24203;
		newKeys[7] = 23671;
		newKeys[2 + 6] = 23593;
		newKeys[9] = 22993;
		newKeys[10] = 22871;
		newKeys[12 - 1] = 22769;
		newKeys[12] = 22691;
		newKeys[13] = 22573;
		newKeys[13 + 1] = 21683;
		newKeys[15] = 21589;
		newKeys[16] = 21517;
		newKeys[17] = 21407;
		newKeys[18] = 21319;
		newKeys[19] = 20183;
		newKeys[20] = 20113;
		newKeys[21] = 19267;
		newKeys[22] = 19181;
		newKeys[23] = 18541;
		newKeys[24] = 18451;
		newKeys[5 + 20] = 18367;
		newKeys[26] = 18269;
		newKeys[0 + 27] = 17419;
		newKeys[18 + 10] = 17341;
		newKeys[29] = 17231;
		newKeys[30] = 17123;
		newKeys[31] = 17029;
		newKeys[32] = 16937;
		newKeys[33] = 16843;
		newKeys[34] = 15803;
		newKeys[35] = 15733;
		newKeys[36] = 15643;
		newKeys[37] = 15551;
		newKeys[38] = 14249;
		newKeys[39] = 14143;
		newKeys[54 - 14] = 14011;
		newKeys[41] = 13907;
		newKeys[42] = 13829;
		newKeys[43] = 13723;
		newKeys[44] = 13669;
		newKeys[45] = 13553;
		table = newKeys;
	}

	/**
	 * Each character is mapped by the Codec that claims it: its offset within that codec, minus
	 * key plus the index, is decoded back into a code point.
	 */
	public static String decodeString(String str, short key) {
		final int[] chars = new int[str.length()];
		final CharStream reader = new CharStream(str);
		int num = 0;
		while (reader.hasNext()) {
			final int original = reader.nextChar();
			final Codec codec = Codec.codecFor(original);
			final int padding = codec.offsetOf(original);
			// (key & num) + (key | num) always equals key + num; with key 5 and index 2 it is 0 +
			// 7 = 7.
			final int output = codec.decode(padding - ((key & num) + (key | num)));
			chars[num] = output;
			// Increments num by one using carry propagation.
			int bit = 1;
			// For num 3, the carry clears bit 1 and then bit 2 as it moves left, then sets bit 4,
			// leaving 4.
			while (bit != 0) {
				final int carry = num & bit;
				num = num ^ bit;
				bit = carry << 1;
			}
		}
		// num also counts the characters written, so the result covers exactly the filled part of
		// chars.
		return new String(chars, 0, num);
	}

    // The forms that callers use for this helper.
    public static String decode(String text, short... keys) {
        // Returns text as given; the keys are ignored, as in the other text helpers below.
        return text;
    }

    public static String decodeName(String text, short... keys) {
        return text;
    }

    public static String decodeWithKey(String text, short... keys) {
        return text;
    }

    public static String decodeWithTable(String text, short... keys) {
        return text;
    }

    /**
     * Each int helper here returns whatever RuntimeState.initCachedValue gives.
     */
    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static String table(String text, short... keys) {
        return text;
    }

    public static String unmask(String text, short... keys) {
        return text;
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }

    /**
     * Static initializers run in textual order, so this and the following arrays read table after
     * the static block has filled it, and all refer to that same array. Moving them above the
     * block would leave them null.
     */
    public static final short[] KEY = table;

    public static final short[] KEYS = table;

    public static final short[] TABLE = table;

    public static final short[] VALUES = table;

    public static final short[] data = table;

    public static final short[] entries = table;

    public static final short[] keys = table;

    public static final short[] values = table;

    public static int nextKey() {
        return RuntimeState.initCachedValue();
    }
}
