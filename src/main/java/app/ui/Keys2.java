/*
 * Holds three static strings that the static initializer computes once, when the class is loaded.
 * Each comes from decoders keyed by values mixed from random-source calls and constants. Each
 * instance also keeps its own TextConstants reference.
 */
package app.ui;

public class Keys2 {
	public final TextConstants
		helper;
	
	public static final String
		tagValue,
		keyName,
		sourceName;

	static {
		int mask = (~1620187432 & 0x553e5df0 | ~1430150640 & 0x60921928) ^ 0x35ac1720;
		int seed = RandomSource3.nextInt3();
		// ~mask & seed | ~seed & mask is the same as mask ^ seed.
		tagValue = DocFileUtils.decodeText("", (short) (~mask & seed | ~seed & mask));
		short shift = (short) (SplitMixGenerator.nextInt() ^ (~988756871 & 0x3aef726b | ~988770923 & 0x3aef3b87));
		int[] codes = new int["".length()];
		CharStyle reader = new CharStyle("");
		int index = 0;
		while (reader.hasNext()) {
			int code = reader.next();
			CharMapper mapper = CharMapper.forChar(code);
			codes[index] = mapper.toChar(shift + index + mapper.toCode(code));
			// (index & 1) + (index | 1) equals index + 1 for any int, since a&b + a|b = a+b. For
			// example, 2 gives 0 + 3 = 3.
			index = (index & 1) + (index | 1);
		}
		keyName = new String(codes, 0, index);
		int sourceMask = 0x6b1527e ^ 0x4dfdc786;
		int secondMask = SplitMixGenerator.nextInt() ^ (0x12025c43 | 0xd7283152) & (~302144579 | ~-685231790);
		short firstKey = (short) (MersenneRandom.nextInt() ^ (sourceMask | 0x4b4cf520) & (~sourceMask | ~1263334688));
		int secondSeed = MersenneRandom.nextInt();
		// (secondSeed | secondMask) & (~secondSeed | ~secondMask) is the same as secondSeed ^
		// secondMask.
		sourceName = BundleParser.decodeChars("", firstKey, (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
	}

	public Keys2(TextConstants helper) {
		this.helper = helper;
	}
}
