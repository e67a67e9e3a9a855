/*
 * Computes five string constants once, in the static initializer, when the class loads. valueA and
 * valueC come from library decoders, with short keys taken from generator outputs. valueB, valueD
 * and valueE are built by loops that map each source code point through Codec with a key that
 * depends on its position.
 */
package app.ui;

public class StringConstants9 {

	public static final String valueA;
	public static final String valueB;
	public static final String valueC;
	public static final String valueD;

	public static final String valueE;

	// Decode the constants when the class is loaded
	static {
		int seedA = SplitMixGenerator.nextInt() ^ 0xB4A7AA66;
		int maskA = ~462867752 & 0x1B968484 | ~462849156 & 0x1B96CD28;
		int randA = MersenneRandom.nextInt();
		int randB = MersenneRandom.nextInt();
		// Both key expressions are XOR in another form. For r 101 and m 011, (r | m) & (~r | ~m)
		// gives 110, which is 5 ^ 3 = 6.
		valueA = ReflectionStrings.decodeShiftSum("", (short) (~seedA & randA | ~randA & seedA), (short) ((randB | maskA) & (~randB | ~maskA)));

		int maskB = ~2007941929 & 0x556DC11F | ~1433256223 & 0x77AEC329;
		int randC = RandomSource.probeIntSize();
		int maskC = 0x4643C4E3 ^ 0x5F81C1;
		short keyB = (short) (SplitMixGenerator.nextInt() ^ (~-583219916 & maskB | ~maskB & 0xDD3CC534));
		short offsetB = (short) (SplitMixGenerator.nextInt() ^ (randC | maskC) & (~randC | ~maskC));
		int[] charsB = new int["".length()];
		CharStream streamB = new CharStream("");
		int lengthB = 0;
		while (streamB.hasNext()) {
			int nextChar = streamB.nextChar();
			Codec codec = Codec.codecFor(nextChar);
			// The offset is raised by the key and the position, then lowered by offsetB.
			charsB[lengthB] = codec.decode(keyB + lengthB + codec.offsetOf(nextChar) - offsetB);
			// (x & 1) + (x | 1) equals x + 1; for x = 2, that is 0 + 3 = 3.
			lengthB = (lengthB & 1) + (lengthB | 1);
		}
		valueB = new String(charsB, 0, lengthB);

		int randD = SlotStore.loadSeed32();
		int maskD = (randD | 0xC52A3A79) & (~randD | ~-987088263);
		short keyC = (short) (MersenneRandom.nextInt() ^ (0x25711EF6 | 0x25714D17) & (~628170486 | ~628182295));
		int randE = MersenneRandom.nextInt();
		valueC = HashUtil.decodeString("", keyC, (short) ((randE | maskD) & (~randE | ~maskD)));

		int maskE = (0x4C7DBD4 | 0x62C88249) & (~80206804 | ~1657307721) ^ 0x99F0E04A;
		int randF = RandomSource.probeIntSize();
		short keyD = (short) ((randF | maskE) & (~randF | ~maskE));
		int[] charsD = new int["".length()];
		CharStream streamD = new CharStream("");
		int lengthD = 0;
		while (streamD.hasNext()) {
			int nextChar = streamD.nextChar();
			Codec codec = Codec.codecFor(nextChar);
			// ~lengthD & keyD | ~keyD & lengthD is keyD XOR the position, which is subtracted from
			// the offset.
			charsD[lengthD] = codec.decode(codec.offsetOf(nextChar) - (~lengthD & keyD | ~keyD & lengthD));
			int carry = 1;
			while (carry != 0) {
				int sum = lengthD ^ carry;
				carry = (lengthD & carry) << 1;
				lengthD = sum;
			}
		}
		valueD = new String(charsD, 0, lengthD);

		int maskF = RandomSource.probeIntSize() ^ 0x461C4F13;
		short keyE = (short) (RandomSource2.nextInt2() ^ maskF);
		int[] charsE = new int["".length()];
		CharStream streamE = new CharStream("");
		int lengthE = 0;
		while (streamE.hasNext()) {
			int nextChar = streamE.nextChar();
			Codec codec = Codec.codecFor(nextChar);
			int offset = codec.offsetOf(nextChar);
			int shifted = (keyE | lengthE) & (~keyE | ~lengthE);
			// (a & b) + (a | b) equals a + b, so the decoded value is the offset plus keyE XOR the
			// position.
			charsE[lengthE] = codec.decode((shifted & offset) + (shifted | offset));
			lengthE = (lengthE & 1) + (lengthE | 1);
		}
		valueE = new String(charsE, 0, lengthE);
	}
}
