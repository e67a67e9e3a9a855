/*
 * Holds six string constants computed once, during class initialisation. Each constant comes from
 * its own block, which derives short integer keys from the seed providers. Most blocks then turn a
 * source string into code points one at a time through Codec; two hand the work to MaskedStrings
 * or ShiftedStrings instead. The instance part only stores the StringTable2 reference given to the
 * constructor.
 */
package app.ui;

public class ConfigHolder3 {

	public static final String DECODED_FIRST;
	public static final String DECODED_SECOND;
	public static final String DECODED_THIRD;
	public static final String DECODED_FOURTH;
	public static final String DECODED_FIFTH;
	public static final String DECODED_SIXTH;

	// Decodes the obfuscated constants once, when the class is loaded.
	static {
		{
			// The first block builds two keys: offset is seedC XOR maskA, and step is seedD XOR
			// maskB. Both (x|y)&(~x|~y) and ~y&x|~x&y are equal to x^y.
			final int seedA = DispatchSeed.get();
			final int maskA = (seedA | 0xd27921cd) & (~seedA | ~-763813427);
			final int seedB = RandomSource2.nextInt2();
			final int mixB = ~1371242731 & 0x10c3e78c | ~281274252 & 0x51bb80eb;
			final int maskB = (seedB | mixB) & (~seedB | ~mixB);
			final int seedC = OffsetSeed.get();
			final short offset = (short) ((seedC | maskA) & (~seedC | ~maskA));
			final int seedD = OffsetSeed.get();
			final short step = (short) (~maskB & seedD | ~seedD & maskB);
			final int[] protoBufA = new int["".length()];
			final CharStream protoStreamA = new CharStream("");
			int protoIdx = 0;
			while(protoStreamA.hasNext()) {
				final int wantCodePoint = protoStreamA.nextChar();
				final Codec codec = Codec.codecFor(wantCodePoint);
				final int translatedCodePoint = codec.offsetOf(wantCodePoint);
				final int scaled = protoIdx * step;
				// Each code point is lowered by (index*step) XOR offset before Codec maps it back.
				// For index 2, step 3 and offset 1, that is 6 XOR 1 = 7.
				protoBufA[protoIdx] = codec.decode(translatedCodePoint - ((scaled | offset) & (~scaled | ~offset)));
				// This carry loop adds 1 to protoIdx bitwise. XOR gives the sum without carries,
				// and AND shifted left gives the carries, until no carry remains.
				int carry = 1;
				while(carry != 0) {
					final int sum = protoIdx ^ carry;
					carry = (protoIdx & carry) << 1;
					protoIdx = sum;
				}
			}
			// protoIdx counts the code points written, so the String takes exactly that many
			// entries from the buffer.
			DECODED_FIRST = new String(protoBufA, 0, protoIdx);
		}
		{
			final int seed = CipherSeed.get();
			final int mask = ~290320629 & seed | ~seed & 0x114df0f5;
			final int seed2 = MaskSeed.get();
			final short offset = (short) ((seed2 | mask) & (~seed2 | ~mask));
			final int[] buf = new int["".length()];
			final CharStream stream = new CharStream("");
			int idx = 0;
			while(stream.hasNext()) {
				final int ch = stream.nextChar();
				final Codec codec = Codec.codecFor(ch);
				final int value = codec.offsetOf(ch);
				// This loop sets doubled to offset+offset, so each point is decoded from doubled +
				// offset + idx + value. With offset 4 at idx 1, that adds 13 to the value.
				int doubled = offset;
				int carry = offset;
				while(carry != 0) {
					final int sum = doubled ^ carry;
					carry = (doubled & carry) << 1;
					doubled = sum;
				}
				buf[idx] = codec.decode(doubled + offset + idx + value);
				idx++;
			}
			DECODED_SECOND = new String(buf, 0, idx);
		}
		{
			final int mask = 0x54c75446 ^ 0x54c72664;
			final int seed = ShiftSeed.get();
			final short offset = (short) ((seed | mask) & (~seed | ~mask));
			final int[] buf = new int["".length()];
			final CharStream stream = new CharStream("");
			int idx = 0;
			while(stream.hasNext()) {
				final int ch = stream.nextChar();
				final Codec codec = Codec.codecFor(ch);
				final int value = codec.offsetOf(ch);
				// DecodeTable is indexed modulo its length, so the key sequence repeats once idx
				// passes the table size.
				final short tableKey = DecodeTable.table[idx % DecodeTable.table.length];
				// (offset & idx) + (offset | idx) equals offset + idx. That sum is XORed with the
				// table key and then subtracted from the code point.
				final int shifted = (offset & idx) + (offset | idx);
				buf[idx] = codec.decode(value - ((tableKey | shifted) & (~tableKey | ~shifted)));
				// This is the same sum identity with 1, so idx advances by exactly one each pass.
				idx = (idx & 1) + (idx | 1);
			}
			DECODED_THIRD = new String(buf, 0, idx);
		}
		{
			final int seed = ShiftSeed.get();
			final int mask = (seed | 0xde9768af) & (~seed | ~-560502609);
			final int seed2 = CipherSeed.get();
			// This constant comes from MaskedStrings with a single short key, seed2 XOR mask.
			DECODED_FOURTH = MaskedStrings.decode("", (short) ((seed2 | mask) & (~seed2 | ~mask)));
		}
		{
			final int mixA = (0x6a13b0b | 0x5305f8be) & (~111229707 | ~1392900286);
			final int mask = ~1436864576 & mixA | ~mixA & 0x55a4d040;
			final int seed = CipherSeed.get();
			final short offset = (short) ((seed | mask) & (~seed | ~mask));
			final int[] buf = new int["".length()];
			final CharStream stream = new CharStream("");
			int idx = 0;
			while(stream.hasNext()) {
				final int ch = stream.nextChar();
				final Codec codec = Codec.codecFor(ch);
				final int value = codec.offsetOf(ch);
				// The loop adds idx to offset, so this block adds offset + idx to each value
				// instead of subtracting a key.
				int shifted = offset;
				int carry = idx;
				while(carry != 0) {
					final int sum = shifted ^ carry;
					carry = (shifted & carry) << 1;
					shifted = sum;
				}
				buf[idx] = codec.decode(shifted + value);
				int one = 1;
				while(one != 0) {
					final int sum = idx ^ one;
					one = (idx & one) << 1;
					idx = sum;
				}
			}
			DECODED_FIFTH = new String(buf, 0, idx);
		}
		{
			final int mixA = ~1991647140 & 0xa8bb028 | ~176926760 & 0x76b61fa4;
			final int mask = ~2084421941 & mixA | ~mixA & 0x7c3dc135;
			// ShiftedStrings receives two keys. Each is a CipherSeed reading XORed with its own
			// constant mask.
			final short first = (short) (CipherSeed.get() ^ (0x60523a79 ^ 0x605222a5));
			final int seed = CipherSeed.get();
			DECODED_SIXTH = ShiftedStrings.decode("", first, (short) (~mask & seed | ~seed & mask));
		}
	}

	public final StringTable2 owner;

	public ConfigHolder3(final StringTable2 owner) {

		this.owner = owner;
	}
}
