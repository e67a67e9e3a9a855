/*
 * Builds three static strings, iv, key and regex, once at class load from seed values and
 * per-code-point label transforms; instances only hold a StringTable reference.
 */
package app.ui;

public class StringTable3
{
	public static final String iv;
	public static final String key;
	public static final String regex;
	public final StringTable factory;

	static
	{
		int seed = RandomSource2.nextInt2();
		// The decimal literals equal the two hex ones, so (a | b) & (~a | ~b) reduces to a ^ b;
		// the same identity gives XOR on the next line and for keyShift.
		int mask = (0x7d5d2a6 | 0xe967b188) & (~131453606 | ~-379080312);
		int mixed = (seed | mask) & (~seed | ~mask);
		int token = SeedGenerator.nextInt();
		iv = TextDecoder.decode("", (short) ((token | mixed) & (~token | ~mixed)));

		int keySeed = RandomSource3.nextInt3();
		int keyMask = 0x1f366374 ^ 0xc1a12212;
		int keyMixed = (keySeed | keyMask) & (~keySeed | ~keyMask);
		int keyToken = RandomSource2.nextInt2();
		short keyShift = (short) (~keyMixed & keyToken | ~keyToken & keyMixed);
		int[] keyCodes = new int["".length()];
		CodePointIterator keyIterator = new CodePointIterator("");
		int keyLength = 0;
		while (keyIterator.hasNext())
		{
			int codePoint = keyIterator.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.decode(codePoint);
			// The sum starts at keyLength ^ keyShift, and the loop adds value through carries: sum
			// 3 and value 5 step through 6/2, 4/4, 0/8 and 8/0, ending at 8.
			int sum = ~keyLength & keyShift | ~keyShift & keyLength;
			// 비트 연산으로 덧셈
			while (value != 0)
			{
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			keyCodes[keyLength] = codec.encode(sum);
			// This carry loop adds 1 to keyLength.
			int carry = 1;
			while (carry != 0)
			{
				int partial = keyLength ^ carry;
				carry = (keyLength & carry) << 1;
				keyLength = partial;
			}
		}
		key = new String(keyCodes, 0, keyLength);

		int regexMask = TokenSource.nextToken() ^ 0xb9e3c501;
		short regexShift = (short) (RandomSource3.nextInt3() ^ regexMask);
		int[] regexCodes = new int["".length()];
		CodePointIterator regexIterator = new CodePointIterator("");
		int regexLength = 0;
		while (regexIterator.hasNext())
		{
			int codePoint = regexIterator.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			// (s & i) + (s | i) equals s + i, and on the next line (i & 1) + (i | 1) equals i + 1.
			regexCodes[regexLength] = codec.encode(codec.decode(codePoint) - ((regexShift & regexLength) + (regexShift | regexLength)));
			regexLength = (regexLength & 1) + (regexLength | 1);
		}
		regex = new String(regexCodes, 0, regexLength);
	}

	public StringTable3(StringTable table)
	{
		factory = table;
	}

}
