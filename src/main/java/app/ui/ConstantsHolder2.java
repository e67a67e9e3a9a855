/*
 * Holds two strings that the static initializer decodes once, plus a LookupConstants reference for
 * each instance. Each key is a runtime value combined with a mask, and every (a | b) & (~a | ~b)
 * expression here equals a ^ b.
 */
package app.ui;

public final class ConstantsHolder2 {
    public static final String prefixString;
    public static final String suffixString;
    public final LookupConstants config;

    // Both strings are decoded at class load with keys derived at runtime.
    static {
        int probe = RandomSource.probeIntSize();
        int probeMask = (0x63a34875 | 0x25bf538c) & (~1671645301 | ~633295756);
        int firstKey = (probe | probeMask) & (~probe | ~probeMask);
        int secondKey = ~-518330235 & 0x1ee55db5 | ~518348213 & 0xe11ae885;
        int firstState = RuntimeState.initCachedValue();
        int secondState = RuntimeState.initCachedValue();
        // Both short keys for prefixString keep only the low 16 bits of a runtime value XORed with
        // its mask.
        prefixString = StringCodec.decodeString("", (short) ((firstState | firstKey) & (~firstState | ~firstKey)), (short) ((secondState | secondKey) & (~secondState | ~secondKey)));
        int suffixMask = 0x12269c20 ^ 0x12268ba7;
        int seed = SeedGenerator.nextInt();
        // suffixString uses a single short key: a seeded value XORed with suffixMask, cut to 16
        // bits.
        suffixString = StringCipher.decodeStringA("", (short) ((seed | suffixMask) & (~seed | ~suffixMask)));
    }

    public ConstantsHolder2(LookupConstants config) {
        this.config = config;
    }
}
