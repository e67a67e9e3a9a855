/*
 * Holds fourteen String constants, set in a static initializer, and six int bit constants. Each
 * string gets its own block. Some blocks hand encoded text and one or two short keys to a decoder
 * class: StringCipher, TextDecoder, ShortKeyDecoder, PairKeyDecoder or DualKeyDecoder. Others walk
 * the code points inline, shifting each GlyphMap index by key, position and offset terms and
 * mapping it back. Keys are XORs of constant masks with values from RuntimeState, the seed,
 * random, salt, shift and mix sources, or AsymmetricTrustScanner. The blocks run in textual order
 * at class initialization, so those calls happen in that sequence.
 */
package app.ui;

public class Constants9 {
    public static final String textOne;
	
    public static final String textTwo;
	
    public static final String textThree;
	
    public static final String textFour;
	
	/**
	 * bitOne and bitTwo are 1 and 2, the single bits 0 and 1.
	 */
	public static final int bitOne = 1;

	public static final int bitTwo = 2;

    public static final String textFive;
	
	public static final String textSix;
	
    public static final String textSeven;
	
    public static final String textEight;

	public static final String textNine;
    
	/**
	 * Each bitMask constant has exactly one bit set. bitMask8 is 0x100 = 256 and bitMask4 is 0x10
	 * = 16.
	 */
	public static final int bitMask24 = 0b1000000000000000000000000;
    
	public static final int bitMask12 = 0b1000000000000;

    public static final int bitMask8 = 0x100;
    
	public static final int bitMask4 = 0x10;
	
    public static final String textTen;

    public static final String textEleven;

    public static final String textTwelve;
    
	public static final String textThirteen;
    
	public static final String textFourteen;

	// Every string is decoded from its encoded form when the class is loaded.
	static {
		{
			// The first key is seed ^ mask cut to a short. The second key is another RuntimeState
			// value XOR a constant.
			int mask = RandomSource2.nextInt2() ^ 0x417835e9;
			int seed = RuntimeState.initCachedValue();
			textOne = StringCipher.decode("", (short) ((seed | mask) & (~seed | ~mask)),
					(short) (RuntimeState.initCachedValue() ^ (0x3bcf9120 ^ 0xc4303c1c)));
		}
		{
			int mask = AsymmetricTrustScanner.scanStream() ^ 0xc52a3cb3;
			int seed = AsymmetricTrustScanner.scanStream();
			short key = (short) ((seed | mask) & (~seed | ~mask));
			// The array has one slot per char of the encoded text. index ends as the count of code
			// points actually written, which is lower when a surrogate pair reads as one code
			// point, so new String takes only that prefix.
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				// (a & a) + (a | a) is a + a, so doubled is 2 * key and sum becomes 3 * key. The
				// carry loop then adds index, so each output is value + 3 * key + index.
				int doubled = (key & key) + (key | key);
				int sum = (doubled & key) + (doubled | key);
				int carry = index;
				// Worked example of the carry loop for 5 + 3: it passes through (6, 2), (4, 4) and
				// (0, 8) and ends at 8.
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				codePoints[index] = glyph.fromIndex(sum + value);
				index = (index & 1) + (index | 1);
			}
			textTwo = new String(codePoints, 0, index);
		}
		{
			int mask = (0x32cb8ff4 | 0xcd346c50) & (~852201460 | ~-852202416);
			int seed = RandomSource.probeIntSize();
			// ~mask & seed | ~seed & mask is seed ^ mask, passed to TextDecoder as its only key.
			textThree = TextDecoder.decode("", (short) (~mask & seed | ~seed & mask));
		}
		{
			int mask = 0x793553b4 ^ 0x86cac3d6;
			int seed = RuntimeState.initCachedValue();
			// ShortKeyDecoder gets one short key, a RuntimeState value XOR a constant mask.
			textFour = ShortKeyDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
		}
		{
			int mask = 0x6c75e974 ^ 0x6c75e875;
			int seed = SeedGenerator.nextInt();
			short key = (short) ((seed | mask) & (~seed | ~mask));
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				// Two carry loops add index and then the GlyphMap value to key, so each output
				// index is key + index + value.
				int sum = key;
				int carry = index;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				codePoints[index] = glyph.fromIndex(sum);
				int step = 1;
				while (step != 0) {
					int next = index ^ step;
					step = (index & step) << 1;
					index = next;
				}
			}
			textFive = new String(codePoints, 0, index);
		}
		{
			int mask = (0x29739362 | 0x2927dca2) & (~695440226 | ~690478242) ^ 0xffabb3b7;
			int factorSeed = SaltSource.next();
			int seed = RandomSource2.nextInt2();
			short key = (short) (~mask & seed | ~seed & mask);
			short factor = (short) (RandomSource2.nextInt2() ^ (factorSeed | 0x2168a91c) & (~factorSeed | ~560507164));
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				// * binds tighter than ^, so shift is (index * factor) ^ key. The output is shift
				// + value, written through the (a & b) + (a | b) identity. factor XORs a second
				// nextInt2 call with a salt-derived mask.
				int shift = index * factor ^ key;
				codePoints[index] = glyph.fromIndex((shift & value) + (shift | value));
				index++;
			}
			textSix = new String(codePoints, 0, index);
		}
		{
			int mask = 0x650378ca ^ 0x16b09eac ^ 0x8c4c739b;
			int offsetSeed = RandomSource.probeIntSize();
			int offsetMask = 0x44e70533 ^ 0x2fb47b8;
			int seed = RandomSource.probeIntSize();
			short key = (short) ((seed | mask) & (~seed | ~mask));
			short offset = (short) (RandomSource.probeIntSize() ^ (~offsetMask & offsetSeed | ~offsetSeed & offsetMask));
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				// (key & index) + (key | index) is key + index, so each output is value - (key +
				// index) - offset. With value 100, key 7, index 2 and offset 1 that is 90.
				codePoints[index] = glyph.fromIndex(glyph.toIndex(codePoint) - ((key & index) + (key | index)) - offset);
				index++;
			}
			textSeven = new String(codePoints, 0, index);
		}
		{
			int seed = RandomSource2.nextInt2();
			int mask = (0x730410da | 0x327c497d) & (~1929646298 | ~847006077);
			int keyMask = ~mask & seed | ~seed & mask;
			int offsetMask = 0x586dd88a ^ 0x2db39802;
			int runtimeSeed = RuntimeState.initCachedValue();
			// PairKeyDecoder's first key is a RuntimeState value XOR keyMask, which is itself
			// nextInt2 XOR a constant. Its second key is another RuntimeState value XOR a
			// constant.
			textEight = PairKeyDecoder.decode("", (short) ((runtimeSeed | keyMask) & (~runtimeSeed | ~keyMask)),
					(short) (RuntimeState.initCachedValue() ^ (~-1977509754 & offsetMask | ~offsetMask & 0x8a219886)));
		}
		{
			int seed = RandomSource.probeIntSize();
			int mask = ~1176267619 & seed | ~seed & 0x461c6b63;
			int mixSeed = RandomSource2.nextInt2();
			// decodeAlternate takes one short key: a nextInt2 value XOR a mask built from a
			// random-source probe.
			textNine = ShortKeyDecoder.decodeAlternate("", (short) (~mask & mixSeed | ~mixSeed & mask));
		}
		{
			int mask = SeedGenerator.nextInt() ^ (0x7d9bbb8e ^ 0x50da5c89);
			int seed = RandomSource.probeIntSize();
			short key = (short) (~mask & seed | ~seed & mask);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				// sum starts as 2 * key and the carry loop adds key again, so each output index is
				// value - (3 * key + index).
				int sum = (key & key) + (key | key);
				int carry = key;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				codePoints[index] = glyph.fromIndex(value - ((sum & index) + (sum | index)));
				index = (index & 1) + (index | 1);
			}
			textTen = new String(codePoints, 0, index);
		}
		{
			int seed = RandomSource.probeIntSize();
			int mask = ~1176255249 & seed | ~seed & 0x461c3b11;
			int mixSeed = RandomSource2.nextInt2();
			short key = (short) ((mixSeed | mask) & (~mixSeed | ~mask));
			short factor = (short) (RandomSource2.nextInt2() ^ (~-31112816 & 0x1daa9bf | ~31107519 & 0xfe254190));
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				// KEYS is cycled by index % KEYS.length. Each output index is value minus ((index
				// * factor + key) ^ the table entry).
				short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
				int scaled = index * factor;
				int mixed = (scaled & key) + (scaled | key);
				codePoints[index] = glyph.fromIndex(value - (~mixed & tableKey | ~tableKey & mixed));
				index++;
			}
			textEleven = new String(codePoints, 0, index);
		}
		{
			int mixSeed = MixSource.next();
			int mask = ~1739392907 & 0x76e0889e | ~1994426526 & 0x67ad078b;
			int keyMask = ~mask & mixSeed | ~mixSeed & mask;
			int seed = SeedGenerator.nextInt();
			int offsetMask = 0x5057653e ^ 0x7d16aca5;
			int offsetKeyMask = ~offsetMask & seed | ~seed & offsetMask;
			int shiftSeed = ShiftSource.next();
			short key = (short) (~keyMask & shiftSeed | ~shiftSeed & keyMask);
			int offsetShiftSeed = ShiftSource.next();
			short offset = (short) (~offsetKeyMask & offsetShiftSeed | ~offsetShiftSeed & offsetKeyMask);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				int sum = key;
				int carry = index;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// Each output index is value - (key + index) + offset. key and offset each XOR a
				// ShiftSource value with masks drawn from MixSource or SeedGenerator and
				// constants.
				codePoints[index] = glyph.fromIndex(value - sum + offset);
				int step = 1;
				while (step != 0) {
					int next = index ^ step;
					step = (index & step) << 1;
					index = next;
				}
			}
			textTwelve = new String(codePoints, 0, index);
		}
		{
			int mask = 0x26b3f18c ^ 0xd94c2f09;
			int seed = RuntimeState.initCachedValue();
			int secondMask = (0x180bf094 | 0xca728076) & (~403435668 | ~-898465674);
			int offsetMask = (seed | secondMask) & (~seed | ~secondMask);
			int keySeed = ShiftSource.next();
			int offsetSeed = ShiftSource.next();
			// DualKeyDecoder's keys are two successive ShiftSource values. The first is XORed with
			// a constant, and the second with a RuntimeState value mixed with a constant.
			textThirteen = DualKeyDecoder.decode("", (short) ((keySeed | mask) & (~keySeed | ~mask)),
					(short) ((offsetSeed | offsetMask) & (~offsetSeed | ~offsetMask)));
		}
		{
			int shiftSeed = ShiftSource.next();
			int mask = ~-738135528 & 0x60a75abe | ~1621580478 & 0xd400f218;
			int keyMask = ~mask & shiftSeed | ~shiftSeed & mask;
			int offsetMask = 0x189bc0e8 ^ 0x189bd4a9;
			int mixSeed = MixSource.next();
			short key = (short) (~keyMask & mixSeed | ~mixSeed & keyMask);
			int offsetSeed = MixSource.next();
			short offset = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toIndex(codePoint);
				int sum = key;
				int carry = index;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				// Each output index is key + index + value + offset. The last addition is written
				// as (total & offset) + (total | offset).
				int total = sum + value;
				codePoints[index] = glyph.fromIndex((total & offset) + (total | offset));
				int step = 1;
				while (step != 0) {
					int next = index ^ step;
					step = (index & step) << 1;
					index = next;
				}
			}
			textFourteen = new String(codePoints, 0, index);
		}
	}
}
