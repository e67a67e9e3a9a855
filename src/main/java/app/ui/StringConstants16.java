/*
 * Holds six string constants, built once in the static initializer from run-time seeds and fixed
 * masks. STRING_A and STRING_F come from helper decoders that are given a short key. STRING_B
 * through STRING_E walk their input one code point at a time with CharStream. Each shifts the
 * codec offset by an amount built from a short key and the character index, then converts the
 * result back through the same Codec. The instance constructor only stores an owner reference, and
 * the constants do not depend on it.
 */
package app.ui;

public class StringConstants16 {
	public final StringConstants owner;
	public StringConstants16(StringConstants owner)
	{
		this.owner = owner;
	}

	public static final String STRING_A;
	public static final String STRING_B;
	public static final String STRING_C;
	public static final String STRING_D;
	public static final String STRING_E;
	public static final String STRING_F;

	// Each constant is decoded from its encoded form when the class loads.
	static {
		STRING_A = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ (0x24f21f21 | 0x24f222c4) & (~619847457 | ~619848388)));

		int seedB = SeedGenerator.nextInt();
		int maskB = (0x529ce313 | 0x7fdd00b1) & (~1386013459 | ~2145190065);
		// (a | b) & (~a | ~b) is a ^ b: with 6 and 3, 7 & ~2 gives 5, which is 6 ^ 3; the same
		// pattern builds most keys below.
		int mixedB = (seedB | maskB) & (~seedB | ~maskB);
		int saltB = RandomSource2.nextInt2();
		short keyB = (short) ((saltB | mixedB) & (~saltB | ~mixedB));
		// The array is sized to the input length, and only the first count entries are turned into
		// the string.
		int[] codePointsB = new int["".length()];
		CharStream streamB = new CharStream("");
		int countB = 0;
		while (streamB.hasNext()) {
			int codePoint = streamB.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			// (k & i) + (k | i) equals k + i, for example 5 and 3 give 1 + 7 = 8, so each offset
			// is lowered by the key plus the index.
			codePointsB[countB] = codec.decode(codec.offsetOf(codePoint) - ((keyB & countB) + (keyB | countB)));
			int carry = 1;
			// Carry-propagating addition of 1: each pass XORs the partial sum and shifts the
			// carries left until none remain, leaving countB one higher.
			while (carry != 0) {
				int sum = countB ^ carry;
				carry = (countB & carry) << 1;
				countB = sum;
			}
		}
		STRING_B = new String(codePointsB, 0, countB);

		int maskC = RandomSource.probeIntSize() ^ 0xb9e39e73;
		int seedC = SeedGenerator.nextInt();
		short keyC = (short) (~maskC & seedC | ~seedC & maskC);
		int[] codePointsC = new int["".length()];
		CharStream streamC = new CharStream("");
		int countC = 0;
		while (streamC.hasNext()) {
			int codePoint = streamC.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			int offset = codec.offsetOf(codePoint);
			int doubledKey = keyC + keyC;
			// Here the offset is lowered by twice the key plus the index.
			codePointsC[countC] = codec.decode(offset - ((doubledKey & countC) + (doubledKey | countC)));
			countC++;
		}
		STRING_C = new String(codePointsC, 0, countC);

		int firstSeedD = SlotStore.loadSeed32();
		int maskD = (firstSeedD | 0xc52a0c0b) & (~firstSeedD | ~-987100149);
		int secondSeedD = MersenneRandom.nextInt();
		int constD = (0x5847b659 | 0xb6f5c344) & (~1481094745 | ~-1225407676);
		int thirdSeedD = MersenneRandom.nextInt();
		short keyD = (short) ((thirdSeedD | maskD) & (~thirdSeedD | ~maskD));
		short stepD = (short) (MersenneRandom.nextInt() ^ (~constD & secondSeedD | ~secondSeedD & constD));
		int[] codePointsD = new int["".length()];
		CharStream streamD = new CharStream("");
		int countD = 0;
		while (streamD.hasNext()) {
			int codePoint = streamD.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			int offset = codec.offsetOf(codePoint);
			int scaled = countD * stepD;
			// The subtracted amount is the key XORed with the index times stepD, so it changes at
			// every position.
			codePointsD[countD] = codec.decode(offset - (~keyD & scaled | ~scaled & keyD));
			// The same sum identity applied with 1, so this is countD + 1.
			countD = (countD & 1) + (countD | 1);
		}
		STRING_D = new String(codePointsD, 0, countD);

		int constE = 0x6d73e260 ^ 0x6d73a6e9;
		int seedE = SplitMixGenerator.nextInt();
		short keyE = (short) ((seedE | constE) & (~seedE | ~constE));
		int[] codePointsE = new int["".length()];
		CharStream streamE = new CharStream("");
		int countE = 0;
		while (streamE.hasNext()) {
			int codePoint = streamE.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			int offset = codec.offsetOf(codePoint);
			int doubledKey = keyE + keyE;
			// sum starts at doubledKey + keyE, three times the key; the two carry loops then add
			// the index and the offset, so the value decoded is offset + 3 * keyE + countE.
			int sum = (doubledKey & keyE) + (doubledKey | keyE);
			int carry = countE;
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			while (offset != 0) {
				int next = sum ^ offset;
				offset = (sum & offset) << 1;
				sum = next;
			}
			codePointsE[countE] = codec.decode(sum);
			countE++;
		}
		STRING_E = new String(codePointsE, 0, countE);

		int maskF = SeedSource.nextInt() ^ (~-196967494 & 0x40e56b8c | ~1088777100 & 0xf44283ba);
		int seedF = SlotStore.loadSeed32();
		STRING_F = ReflectionStrings.decodeXor("", (short) (~maskF & seedF | ~seedF & maskF));
	}
}
