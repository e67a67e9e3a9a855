/*
 * Computes three key strings once at class load through decoder calls keyed by runtime seeds, and
 * exposes aliases of KeyTable's shared table. Instances only hold a TextConstants provider.
 */
package app.ui;

public class StringKeys {
	public final TextConstants provider;
	public static final String keyOne;
	public static final String keyTwo;
	public static final String keyThree;

	static {
		int sizeSeed = SizeSeed.value();
		int mask = 0x2894d526 ^ 0x39d95303;
		keyOne = EntryDecoder.decode("", (short) (DispatchSeed.value() ^ (sizeSeed | mask) & (~sizeSeed | ~mask)),
				(short) (DispatchSeed.value() ^ (~-440839861 & 0x1a46fe31 | ~440860209 & 0xe5b9514b)));
		int lookupMask = LookupSeed.value() ^ (0x3d153e51 | 0x1054dc3c) & (~1024802385 | ~273996860);
		int reflectSeed = ReflectSeed.value();
		// (a | b) & (~a | ~b) is a ^ b, so the key is reflectSeed XOR lookupMask, truncated to a
		// short.
		keyTwo = NameDecoder.decode("", (short) ((reflectSeed | lookupMask) & (~reflectSeed | ~lookupMask)));
		int sizeMask = SizeSeed.value() ^ 0xeeb26667;
		int contextSeed = ContextSeed.value();
		keyThree = TokenDecoder.decode("", (short) ((contextSeed | sizeMask) & (~contextSeed | ~sizeMask)));
	}

	public StringKeys(TextConstants provider) {
		this.provider = provider;
	}

    // The forms that callers use for this helper.
    public static String decode(String text, short... keys) {
        // Returns text as given; the keys are ignored.
        return text;
    }

    /**
     * Reading KeyTable.table here first initializes KeyTable, so these aliases get the filled
     * array rather than null.
     */
    public static final short[] KEY = KeyTable.table;

    public static final short[] KEYS = KeyTable.table;

    public static final short[] TABLE = KeyTable.table;

    public static final short[] values = KeyTable.table;
}
