/*
 * Builds nineteen string constants once, in the static initializer, when the class loads. Each
 * block derives one or two 16-bit keys by mixing values from seed sources such as SeedGenerator,
 * SlotStore, MersenneRandom and RandomSource2 with fixed masks. Some blocks hand the encoded text
 * and keys to a helper decoder. The rest decode inline: they take each value from CodePointReader,
 * turn it into a number with its CharMapper, add or subtract a term built from the keys and
 * position, and map the result back.
 */
package app.ui;

public class StringConstants22 {
	public static final String constant1;
	public static final String constant2;
	public static final String constant3;
	public static final String constant4;
	public static final String constant5;
	public static final String constant6;
	public static final String constant7;
	public static final String constant8;
	public static final String constant9;
	public static final String constant10;
	public static final String constant11;
	public static final String constant12;
	public static final String constant13;
	public static final String constant14;
	public static final String constant15;
	public static final String constant16;
	public static final String constant17;
	public static final String constant18;
	public static final String constant19;

	// Each constant is decoded from its encoded form when the class loads.
	static {
		{
			int seed = SeedGenerator.nextInt();
			int mask = ~-1989883096 & 0x5bdaea3a | ~1541073466 & 0x8964cb28;
			// (a | b) & (~a | ~b) is a ^ b, so key is seed XOR mask. This pattern and the form ~a
			// & b | ~b & a recur below as plain XOR.
			int key = (seed | mask) & (~seed | ~mask);
			int mask2 = 0x6b3ddd1b ^ 0x3ba183c8;
			int seed2 = SeedGenerator.nextInt();
			// Casting to short keeps only the low 16 bits, so each key lies in -32768..32767
			// before the helper sees it.
			constant1 = ReflectionStrings.decodeXorSum("", (short) ((seed2 | key) & (~seed2 | ~key)),
					(short) (SeedGenerator.nextInt() ^ (~1352423554 & mask2 | ~mask2 & 0x509c5882)));
		}
		{
			int mask = 0x1de201d6 ^ 0x59531e25 ^ 0x44b16ce6;
			int mask2 = 0x3c15b9e3 ^ 0x69ac67c2;
			int seed = SlotStore.loadSeed32();
			short offset = (short) ((seed | mask) & (~seed | ~mask));
			short shift = (short) (SlotStore.loadSeed32() ^ (~1438235770 & mask2 | ~mask2 & 0x55b9bc7a));
			// The array has one slot per UTF-16 char of the text, and pos grows by one per value
			// the reader yields, filling codes in order. new String(codes, 0, pos) then takes just
			// the filled prefix.
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// Each output is value - (offset + pos) + shift. For example, value 100, offset 5
				// and shift 2 at pos 3 give 100 - 8 + 2 = 94.
				codes[pos] = mapper.fromValue(mapper.toValue(codePoint) - (offset + pos) + shift);
				int increment = 1;
				// This carry loop adds 1 to pos. XOR gives the sum without carries, AND shifted
				// left gives the carries, and the loop stops when no carry is left.
				while (increment != 0) {
					int next = pos ^ increment;
					increment = (pos & increment) << 1;
					pos = next;
				}
			}
			constant2 = new String(codes, 0, pos);
		}
		{
			int mask = ~1036958877 & 0x3dcea513 | ~1036952851 & 0x3dcebc9d;
			int shiftKey = SplitMixGenerator.nextInt() ^ (~-982842843 & 0x71ccc396 | ~1909244822 & 0xc56b0225);
			int seed = SeedGenerator.nextInt();
			short offset = (short) ((seed | mask) & (~seed | ~mask));
			short shift = (short) (SeedGenerator.nextInt() ^ shiftKey);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				int base = offset + pos;
				// (a & b) + (a | b) equals a + b, so the output is value + offset + pos - shift.
				codes[pos] = mapper.fromValue((base & value) + (base | value) - shift);
				// (pos & 1) + (pos | 1) is again pos + 1.
				pos = (pos & 1) + (pos | 1);
			}
			constant3 = new String(codes, 0, pos);
		}
		{
			int runtime = RuntimeState.initCachedValue();
			int mask = 0x8162019 ^ 0x259082b7;
			int key = ~mask & runtime | ~runtime & mask;
			int probe = RandomSource.probeIntSize();
			int mask2 = 0x18539044 ^ 0xa1b03212;
			int key2 = (probe | mask2) & (~probe | ~mask2);
			int seed = SeedGenerator.nextInt();
			short offset = (short) ((seed | key) & (~seed | ~key));
			int seed2 = SeedGenerator.nextInt();
			short shift = (short) ((seed2 | key2) & (~seed2 | ~key2));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// The output is offset + pos + value + shift.
				codes[pos] = mapper.fromValue((offset & pos) + (offset | pos) + mapper.toValue(codePoint) + shift);
				pos++;
			}
			constant4 = new String(codes, 0, pos);
		}
		{
			int seed = RandomSource3.nextInt3();
			int mask = 0x298517c6 ^ 0xf71228bf;
			int key = ~mask & seed | ~seed & mask;
			int seed2 = MersenneRandom.nextInt();
			// Only one short key is passed: the second seed XOR the first key.
			constant5 = IoUtils.unscrambleText("", (short) (~key & seed2 | ~seed2 & key));
		}
		{
			int seed = SeedGenerator.nextInt();
			int key = ~759278322 & seed | ~seed & 0x2d41aaf2;
			int seed2 = RandomSource2.nextInt2();
			short offset = (short) ((seed2 | key) & (~seed2 | ~key));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				// Starts from offset XOR pos, not offset plus pos, then the loop adds value. With
				// offset 6 and pos 3 that is 5 + value.
				int sum = offset ^ pos;
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				codes[pos] = mapper.fromValue(sum);
				pos++;
			}
			constant6 = new String(codes, 0, pos);
		}
		{
			int key = RandomSource2.nextInt2() ^ 0xbe87f5e0;
			int seed = MersenneRandom.nextInt();
			short offset = (short) (~key & seed | ~seed & key);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// The output is value minus (offset + pos), with no second key.
				codes[pos] = mapper.fromValue(mapper.toValue(codePoint) - (offset + pos));
				pos++;
			}
			constant7 = new String(codes, 0, pos);
		}
		{
			short offset = (short) (RuntimeState.initCachedValue() ^ (0x366cac8 ^ 0xfc995273));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// (offset & offset) + (offset | offset) is 2 * offset, so at pos 1 with offset 4
				// the output is value - 9.
				codes[pos] = mapper.fromValue(mapper.toValue(codePoint) - ((offset & offset) + (offset | offset) + pos));
				int increment = 1;
				while (increment != 0) {
					int next = pos ^ increment;
					increment = (pos & increment) << 1;
					pos = next;
				}
			}
			constant8 = new String(codes, 0, pos);
		}
		{
			int mask = 0x15b0ae92 ^ 0x6d6f6e2c;
			int key = (mask | 0x78dff35a) & (~mask | ~2027942746);
			int probe = RandomSource.probeIntSize();
			int mask2 = 0x63f124c4 ^ 0xda12f7ba;
			int key2 = ~mask2 & probe | ~probe & mask2;
			int seed = SeedGenerator.nextInt();
			int seed2 = SeedGenerator.nextInt();
			// Both keys are XORs of a fresh SeedGenerator value with a derived mask.
			constant9 = StringTransforms.manipulateString("", (short) ((seed | key) & (~seed | ~key)), (short) (~key2 & seed2 | ~seed2 & key2));
		}
		{
			int mask = (0x7e550577 | 0x6a6f386c) & (~2119501175 | ~1785673836);
			short offset = (short) (RuntimeState.initCachedValue() ^ (~-339352021 & mask | ~mask & 0xebc5e62b));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				// sum begins at 2 * offset and the loop adds offset again. So base is 3 * offset +
				// pos, and the output is value + base.
				int sum = offset + offset;
				int carry = offset;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				int base = (sum & pos) + (sum | pos);
				codes[pos] = mapper.fromValue((base & value) + (base | value));
				// pos advances by one for each value here too, so codes fills in order.
				pos = (pos & 1) + (pos | 1);
			}
			constant10 = new String(codes, 0, pos);
		}
		{
			int mask = 0x7522d3cd ^ 0xa0b02e5 ^ 0x7f29cf55;
			int seed = MersenneRandom.nextInt();
			// A single-key helper; the key is the MersenneRandom value XOR a fixed mask.
			constant11 = ReflectionStrings.decodeXor("", (short) (~mask & seed | ~seed & mask));
		}
		{
			int key = SeedGenerator.nextInt() ^ 0xd2be0c27;
			// key is itself a seed XOR a constant. The passed value is therefore the XOR of two
			// SeedGenerator draws and that constant.
			constant12 = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ key));
		}
		{
			// Operator precedence applies & before ^, so the seed is XORed with the result of the
			// whole bracketed AND.
			short offset = (short) (SlotStore.loadSeed32() ^ (0x3bc41287 | 0x3bc477e2) & (~1002705543 | ~1002731490));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				// The first loop adds pos to offset and the second adds value, so the output is
				// offset + pos + value.
				int sum = offset;
				int carry = pos;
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
				codes[pos] = mapper.fromValue(sum);
				pos++;
			}
			constant13 = new String(codes, 0, pos);
		}
		{
			int seed = SplitMixGenerator.nextInt();
			int key = (seed | 0xb4a7e0e5) & (~seed | ~-1264066331);
			int runtime = RuntimeState.initCachedValue();
			int seed2 = SlotStore.loadSeed32();
			short offset = (short) ((seed2 | key) & (~seed2 | ~key));
			short factor = (short) (SlotStore.loadSeed32() ^ (~763808946 & runtime | ~runtime & 0x2d86ccb2));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				// * binds tighter than ^, so base is (pos * factor) XOR offset. With factor 3,
				// offset 1 and pos 2 that is 6 ^ 1 = 7, which is then added to value.
				int base = pos * factor ^ offset;
				codes[pos] = mapper.fromValue((base & value) + (base | value));
				pos++;
			}
			constant14 = new String(codes, 0, pos);
		}
		{
			int key = MersenneRandom.nextInt() ^ (~1488568344 & 0x49f46ca5 | ~1240755365 & 0x58b9c018);
			int mask = (~359078495 & 0x6231bd34 | ~1647426868 & 0x15671a5f) ^ 0x88a9571f;
			short offset = (short) (RandomSource2.nextInt2() ^ key);
			int seed = RandomSource2.nextInt2();
			// The offset and the second key go to a helper that takes two shorts.
			constant15 = TextTransforms.transformText("", offset, (short) (~mask & seed | ~seed & mask));
		}
		{
			int key = SlotStore.loadSeed32() ^ 0xc52a0418;
			int mask = ~1876414985 & 0x201af50c | ~538637580 & 0x6fd7d209;
			int seed = SlotStore.loadSeed32();
			short offset = (short) ((seed | key) & (~seed | ~key));
			short factor = (short) (SlotStore.loadSeed32() ^ (mask | 0x4fcd0c04) & (~mask | ~1338838020));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				// DecodeTable.table is reused cyclically: pos % length wraps the index back to 0
				// past its end.
				short tableEntry = DecodeTable.table[pos % DecodeTable.table.length];
				int sum = offset;
				int carry = offset;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				int step = pos * factor;
				int base = (sum & step) + (sum | step);
				// base is 2 * offset + pos * factor. It is XORed with the table entry before value
				// is added.
				codes[pos] = mapper.fromValue((~base & tableEntry | ~tableEntry & base) + value);
				int increment = 1;
				while (increment != 0) {
					int next = pos ^ increment;
					increment = (pos & increment) << 1;
					pos = next;
				}
			}
			constant16 = new String(codes, 0, pos);
		}
		{
			int mask = (0x79e30585 | 0x59fca005) & (~2044921221 | ~1509728261);
			int key = ~-538949802 & mask | ~mask & 0xdfe04756;
			int probe = RandomSource.probeIntSize();
			short offset = (short) (~key & probe | ~probe & key);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				// The output is 2 * offset + pos + value, with the sum formed by the carry loop.
				int sum = offset + offset + pos;
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				codes[pos] = mapper.fromValue(sum);
				int increment = 1;
				while (increment != 0) {
					int next = pos ^ increment;
					increment = (pos & increment) << 1;
					pos = next;
				}
			}
			constant17 = new String(codes, 0, pos);
		}
		{
			int mask = (0x73c3ad2f | 0x8c3c79dc) & (~1942203695 | ~-1942193700);
			int runtime = RuntimeState.initCachedValue();
			short offset = (short) ((runtime | mask) & (~runtime | ~mask));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int pos = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				int value = mapper.toValue(codePoint);
				// base is 3 * offset, and the output subtracts base + pos from value.
				int base = (offset & offset) + (offset | offset) + offset;
				codes[pos] = mapper.fromValue(value - ((base & pos) + (base | pos)));
				pos = (pos & 1) + (pos | 1);
			}
			constant18 = new String(codes, 0, pos);
		}
		{
			int key = SlotStore.loadSeed32() ^ 0x3ad5f36b;
			int seed = MersenneRandom.nextInt();
			int key2 = (seed | 0x114dca69) & (~seed | ~290310761);
			short offset = (short) (SplitMixGenerator.nextInt() ^ key);
			int seed2 = SplitMixGenerator.nextInt();
			// Uses the same helper as the first constant, with both keys drawn from
			// SplitMixGenerator after XOR with derived keys.
			constant19 = ReflectionStrings.decodeXorSum("", offset, (short) ((seed2 | key2) & (~seed2 | ~key2)));
		}
	}
}
