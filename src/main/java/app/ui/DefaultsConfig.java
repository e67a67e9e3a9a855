/*
 * Holds app-wide default strings in static fields and per-row text, code, label, value and
 * category fields on top of TransactionRecord. The static block replaces five of the six static
 * defaults once, when the class is first initialised; defaultVersion keeps its initial value.
 */
package app.ui;

public class DefaultsConfig extends TransactionRecord {
	public static String defaultHint = "";
	public static String defaultLabel = "";
	public static String defaultPrefix = "";
	public static String defaultSuffix = "";
	public static String defaultTag = "";
	public static String defaultVersion = "";

	public String subtitleText = "";
	public String summaryText = "";
	public String titleText = "";
	public String valueText = "";
	public String footerText = "";
	public String iconName = "";
	/**
	 * Unlike the text fields above, which start as "", these fields start as null.
	 */
	public String code;
	public String label;
	public String value;
	// The schedule category a mail turned into a schedule is filed under.
	public String categoryId;
	public String categoryName;

	static {
		// Each default is produced by a string helper or an inline loop, and each is seeded with a
		// random-source call XORed with a constant.
		String string = defaultTag;
		defaultTag = StringTable.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x43b));
		String string2 = defaultLabel;
		short labelSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffe0b2);
		int[] labelCodes = new int["".length()];
		CharStream labelStream = new CharStream("");
		int labelLength = 0;
		// The label is built character by character. Codec.codecFor picks a codec for each
		// character, and decode receives three times the seed plus the index plus that character's
		// offset.
		while (labelStream.hasNext()) {
			int ch = labelStream.nextChar();
			Codec codec = Codec.codecFor(ch);
			labelCodes[labelLength] = codec.decode(labelSeed + labelSeed + labelSeed + labelLength + codec.offsetOf(ch));
			labelLength++;
		}
		defaultLabel = new String(labelCodes, 0, labelLength);
		String string3 = defaultHint;
		defaultHint = ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0xa7e), (short) (RandomSource3.nextInt3() ^ 0x787));
		String string4 = defaultPrefix;
		defaultPrefix = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffd041));
		String string5 = defaultSuffix;
		short suffixSeed = (short) (RandomSource3.nextInt3() ^ 0x4ac3);
		int[] suffixCodes = new int["".length()];
		CharStream suffixStream = new CharStream("");
		int suffixLength = 0;
		while (suffixStream.hasNext()) {
			int ch = suffixStream.nextChar();
			Codec codec = Codec.codecFor(ch);
			// Unlike the label loop, the suffix loop subtracts the seed plus the index from the
			// character's offset instead of adding them.
			suffixCodes[suffixLength] = codec.decode(codec.offsetOf(ch) - (suffixSeed + suffixLength));
			suffixLength++;
		}
		defaultSuffix = new String(suffixCodes, 0, suffixLength);
	}
}
