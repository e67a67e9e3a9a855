/*
 * Holds three string keys built once when the class loads, plus a lazily created process-wide
 * instance that exposes refreshMode.
 */
package app.ui;

public class SyncSettings {

	public final TextConstants host;
	public static final String primaryKey;

	public static final String secondaryKey;

	public static final String tertiaryKey;

	static {
		int primarySeed = ShiftSeed.value();
		// (a|b)&(~a|~b) equals a^b, and -290309828 is 0xeeb2393c as an int, so primaryMask is the
		// seed XOR 0xeeb2393c. The shift is then the second seed value XOR that mask.
		int primaryMask = (primarySeed | 0xeeb2393c) & (~primarySeed | ~-290309828);
		int primarySalt = ShiftSeed.value();
		short primaryShift = (short) ((primarySalt | primaryMask) & (~primarySalt | ~primaryMask));
		int[] primaryChars = new int["".length()];
		CodePointReader primaryReader = new CodePointReader("");
		int primaryLength = 0;
		while (primaryReader.hasNext()) {
			int codePoint = primaryReader.next();
			CharTransform transform = CharTransform.forCodePoint(codePoint);
			primaryChars[primaryLength] = transform.fromOffset(transform.toOffset(codePoint) - ((primaryShift | primaryLength) & (~primaryShift | ~primaryLength)));
			// (n&1)+(n|1) equals n+1 for every n, so the index moves forward by one per character:
			// 0 becomes 1, 1 becomes 2, 2 becomes 3.
			primaryLength = (primaryLength & 1) + (primaryLength | 1);
		}
		primaryKey = new String(primaryChars, 0, primaryLength);
		int secondaryMask = 0x12780939 ^ 0x55dae0ad ^ 0xb85d1e78;
		int secondarySeed = SaltSeed.value();
		short secondaryShift = (short) ((secondarySeed | secondaryMask) & (~secondarySeed | ~secondaryMask));
		int[] secondaryChars = new int["".length()];
		CodePointReader secondaryReader = new CodePointReader("");
		int secondaryLength = 0;
		while (secondaryReader.hasNext()) {
			int codePoint = secondaryReader.next();
			CharTransform transform = CharTransform.forCodePoint(codePoint);
			int offset = transform.toOffset(codePoint);
			int step = (secondaryShift | secondaryLength) & (~secondaryShift | ~secondaryLength);
			// (a&b)+(a|b) equals a+b, so each offset is raised by the index XOR secondaryShift.
			secondaryChars[secondaryLength] = transform.fromOffset((step & offset) + (step | offset));
			secondaryLength++;
		}
		secondaryKey = new String(secondaryChars, 0, secondaryLength);
		// 0x2fc913 ^ 0x2fc322 is 0xa31, which is then XORed with the seed.
		short tertiaryShift = (short) (MixSeed.value() ^ (0x2fc913 ^ 0x2fc322));
		int[] tertiaryChars = new int["".length()];
		CodePointReader tertiaryReader = new CodePointReader("");
		int tertiaryLength = 0;
		while (tertiaryReader.hasNext()) {
			int codePoint = tertiaryReader.next();
			CharTransform transform = CharTransform.forCodePoint(codePoint);
			tertiaryChars[tertiaryLength] = transform.fromOffset(transform.toOffset(codePoint) - (tertiaryShift + tertiaryLength));
			tertiaryLength = (tertiaryLength & 1) + (tertiaryLength | 1);
		}
		tertiaryKey = new String(tertiaryChars, 0, tertiaryLength);
	}

	public SyncSettings(TextConstants host) {
		this.host = host;
	}

	// the process-wide settings; refreshMode 1 asks detail screens to reload their secondary data as well
	private static SyncSettings instance;
	public int refreshMode;

	/**
	 * Synchronized, so concurrent first calls create only one instance. That instance is built
	 * with a null host, so code that reads host from it must handle null.
	 */
	public static synchronized SyncSettings getInstance() {
		if (instance == null) {
			instance = new SyncSettings(null);
		}
		return instance;
	}

	public int getRefreshMode() {
		return this.refreshMode;
	}


}
