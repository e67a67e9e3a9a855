/*
 * Holds integer constants and fifteen strings that are assigned once, in the static initializer.
 * Each string block derives a short key by combining values from runtime sources such as
 * SeedSource, KeySource, RuntimeState and MaskSource with literal masks. The block then either
 * hands the key to a cipher helper or runs an inline loop that shifts each code point of an
 * encoded string. Blocks run top to bottom on class load, and a failure in any of them leaves the
 * class unusable.
 */
package app.ui;

public class StringConstants5 {

	public static final int MAX_SLOTS = 3;
	public static final int PAGE_SIZE = 5;
	public static final int BATCH_COUNT = 2;
	public static final int TIMEOUT_SECONDS = 5;
	public static final int QUEUE_DEPTH = 3;
	public static final int CACHE_TTL_MINUTES = 60;
	public static final int MAX_ENTRIES = 10;
	public static final int INDEX_WIDTH = 8;
	public static final int BUFFER_LENGTH = 6;
	public static final int DEFAULT_PRIORITY = 0x01;
	public static final int RETRY_DELAY = 9;
	public static final int COLUMN_COUNT = 8;
	public static final int LINE_LIMIT = 9;
	public static final int HEADER_HEIGHT = 10;
	public static final int TAB_COUNT = 6;
	public static final int POLL_INTERVAL = 10;
	public static final int LEVEL_CODE = 2;
	public static final int MENU_ITEM_ID = 14;
	public static final int LIST_OFFSET = 7;
	public static final int SAMPLE_RATE = 4;
	public static final int STEP_SIZE = 1;
	public static final int COLOR_INDEX = 4;
	public static final int FRAME_RATE = 7;

	public static final String TITLE_TEXT;
	public static final String BODY_TEXT;
	public static final String HINT_TEXT;
	public static final String LABEL_TEXT;
	public static final String SUMMARY_TEXT;
	public static final String ERROR_TEXT;
	public static final String FOOTER_TEXT;
	public static final String DIALOG_TITLE;
	public static final String DIALOG_MESSAGE;
	public static final String BUTTON_LABEL;
	public static final String TAG_TEXT;
	public static final String SUBTITLE_TEXT;
	public static final String PREFIX_TEXT;
	public static final String SUFFIX_TEXT;
	public static final String CAPTION_TEXT;

	// Each string is decoded from its encoded form when the class is loaded.
	static {
		{
			// The form (a | b) & (~a | ~b) equals a ^ b. For example, with a = 1100 and b = 1010,
			// a | b is 1110, ~(a & b) ends in 0111, and their AND is 0110, which is a ^ b. The
			// second pair of literals is the first pair written in decimal, so mask is simply
			// their XOR.
			int mask = (0x2d59bc5d | 0xd2a62e9b) & (~760855645 | ~-760861029);
			int seed = SeedSource.current();
			TITLE_TEXT = TextCipher.decode("",
					(short) ((seed | mask) & (~seed | ~mask)));
		}
		{
			int seed = SeedSource.current();
			int mixed = (seed | 0x4b582383) & (~seed | ~1264067459);
			int keyValue = KeySource.nextInt2();
			// ~mixed & keyValue | ~keyValue & mixed is another spelling of mixed ^ keyValue.
			short key = (short) (~mixed & keyValue | ~keyValue & mixed);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				// The starting sum is the key XORed with the position, so each code point gets a
				// different shift.
				int sum = key ^ index;
				// adds value to sum through carries
				while (value != 0) {
					// Traced with sum 5 and value 3: partial 6, carry 2; then partial 4, carry 4;
					// then partial 0, carry 8; then sum 8 with no carry, which is 5 + 3.
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				codes[index] = codec.fromValue(sum);
				// (index & 1) + (index | 1) equals index + 1, since (a & b) + (a | b) = a + b; for
				// example, 2 gives 0 + 3 = 3, and 3 gives 1 + 3 = 4.
				index = (index & 1) + (index | 1);
			}
			// Only the first index entries of codes are used, so the string length equals the
			// number of values the reader yielded, even if that is fewer than the array size.
			BODY_TEXT = new String(codes, 0, index);
		}
		{
			int mask = ~1758336880 & 0x6e72980 | ~115812736 & 0x68ce1770;
			short key = (short) (SeedSource.current() ^ (mask | 0x91d6f4ba) & (~mask | ~-1848183622));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Subtracts key plus the position, so consecutive code points are shifted by
				// consecutive amounts.
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
				index++;
			}
			HINT_TEXT = new String(codes, 0, index);
		}
		{
			int keyValue = KeySource6.nextInt4();
			int mask = 0x2d64bee0 ^ 0x6b78f52c;
			int mixed = ~mask & keyValue | ~keyValue & mask;
			int stateValue = RuntimeState.initCachedValue();
			LABEL_TEXT = ShiftCipher.decodeForward("", (short) ((stateValue | mixed) & (~stateValue | ~mixed)));
		}
		{
			int maskValue = MaskSource.current() ^ 0x2d41aef0;
			int stateValue = RuntimeState.initCachedValue();
			short base = (short) (~maskValue & stateValue | ~stateValue & maskValue);
			short step = (short) (RuntimeState.initCachedValue() ^ (~-818163144 & 0x30c442a8 | ~818168488 & 0xcf3bd238));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Multiplication binds tighter than ^, so the shift is (index * step) ^ base; for
				// example, index 2 with step 3 gives 6 ^ base.
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ base));
				index++;
			}
			SUMMARY_TEXT = new String(codes, 0, index);
		}
		{
			int seedValue = SeedSource.current() ^ (~-618287434 & 0x6f824f5a | ~1870810970 & 0xdb25aeb6);
			int randomValue = RandomSource3.nextInt3();
			// The key is randomValue ^ seedValue, written with the OR-AND identity.
			ERROR_TEXT = NameCipher.decode("", (short) ((randomValue | seedValue) & (~randomValue | ~seedValue)));
		}
		{
			int mask = (0x5064963b | 0xaf9b249d) & (~1348769339 | ~-1348787043);
			int keyValue = KeySource.nextInt2();
			FOOTER_TEXT = PairCipher.decodeSingle("", (short) ((keyValue | mask) & (~keyValue | ~mask)));
		}
		{
			int stateValue = RuntimeState.initCachedValue() ^ 0xd2796b82;
			DIALOG_TITLE = SparseCipher.decodeSparse("",
					(short) (SeedSource.current() ^ stateValue));
		}
		DIALOG_MESSAGE = ShiftCipher.decodeBackward("",
				(short) (RandomSource3.nextInt3() ^ (~1765623147 & 0x693d62ad | ~1765630637 & 0x693d456b)));
		{
			int mask = (~1498482985 & 0x2e19b72d | ~773437229 & 0x59510929) ^ 0x88b74a50;
			int offsetValue = OffsetSource.current();
			int mixed = (offsetValue | 0x114d9115) & (~offsetValue | ~290296085);
			int stateValue = RuntimeState.initCachedValue();
			short base = (short) ((stateValue | mask) & (~stateValue | ~mask));
			int stepValue = RuntimeState.initCachedValue();
			short step = (short) (~mixed & stepValue | ~stepValue & mixed);
			int[] codes = new int[""
					.length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				int sum = index * step ^ base;
				// adds value to sum through carries
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				codes[index] = codec.fromValue(sum);
				index++;
			}
			BUTTON_LABEL = new String(codes, 0, index);
		}
		{
			int randomValue = RandomSource3.nextInt3();
			int keyValue = KeySource.nextInt2();
			int mask = ~915162622 & 0x77f4688c | ~2012506252 & 0x368c45fe;
			TAG_TEXT = DualCipher.decode("",
					(short) (KeySource.nextInt2() ^ (~560525500 & randomValue | ~randomValue & 0x2168f0bc)),
					(short) (KeySource.nextInt2() ^ (~mask & keyValue | ~keyValue & mask)));
		}
		{
			int firstKey = KeySource6.nextInt4() ^ 0x461c6025;
			int secondValue = KeySource6.nextInt4();
			int mask = (0x2de3eb99 | 0x6bffba28) & (~769911705 | ~1811921448);
			int secondKey = ~mask & secondValue | ~secondValue & mask;
			int keyValue = KeySource.nextInt2();
			short base = (short) (~firstKey & keyValue | ~keyValue & firstKey);
			int stepValue = KeySource.nextInt2();
			short step = (short) ((stepValue | secondKey) & (~stepValue | ~secondKey));
			int[] codes = new int[""
					.length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				// + binds tighter than ^, so this is the table entry XOR (2 * base + index *
				// step); the table repeats every KeyTable.VALUES.length positions, and an empty
				// table would make % throw ArithmeticException.
				int sum = KeyTable.VALUES[index % KeyTable.VALUES.length] ^ base + base + index * step;
				// adds value to sum through carries
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				codes[index] = codec.fromValue(sum);
				// increments index through carries
				int carry = 1;
				while (carry != 0) {
					int partial = index ^ carry;
					carry = (index & carry) << 1;
					index = partial;
				}
			}
			SUBTITLE_TEXT = new String(codes, 0, index);
		}
		{
			int mask = 0x5570baea ^ 0x5570bfee;
			int maskValue = MaskSource.current();
			PREFIX_TEXT = SparseCipher.decodeDense("",
					(short) (~mask & maskValue | ~maskValue & mask));
		}
		{
			int keyValue = KeySource.nextInt2();
			SUFFIX_TEXT = ShiftCipher.decodeRolling("",
					(short) (OffsetSource.current() ^ (keyValue | 0xbe87fefc) & (~keyValue | ~-1098383620)));
		}
		{
			int firstValue = RuntimeState.initCachedValue();
			int mask = ~-1550593573 & 0x71ea829a | ~1911194266 & 0xa393d1db;
			int stepKey = (firstValue | mask) & (~firstValue | ~mask);
			short base = (short) (RuntimeState.initCachedValue() ^ ((0x24820f01 | 0x45c74a38) & (~612503297 | ~1170688568) ^ 0x9ebad001));
			int stepValue = RuntimeState.initCachedValue();
			short step = (short) ((stepValue | stepKey) & (~stepValue | ~stepKey));
			int[] codes = new int[""
					.length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				// The table value cycles by position exactly as in the block above.
				short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
				int sum = index * step;
				int addend = base;
				// adds addend to sum through carries
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				// Here the mixed amount is subtracted rather than added: value minus (index * step
				// + base) XOR the table value.
				codes[index] = codec.fromValue(value - (~sum & tableValue | ~tableValue & sum));
				// increments index through carries
				int carry = 1;
				while (carry != 0) {
					int partial = index ^ carry;
					carry = (index & carry) << 1;
					index = partial;
				}
			}
			CAPTION_TEXT = new String(codes, 0, index);
		}
	}
}
