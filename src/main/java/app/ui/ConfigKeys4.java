/*
 * Holds one key string, decoded at class load by PairedStrings.decodeShifted with two 16-bit keys
 * mixed from KeySeed and NoiseSeed values, plus a resource id fixed at zero.
 */
package app.ui;

public class ConfigKeys4 {

    // Decodes the key when the class is loaded
    static {
        int keySeed = KeySeed.value();
        int keyMask = ~-290313124 & keySeed | ~keySeed & 0xeeb22c5c;
        int noiseMask = NoiseSeed.value() ^ (~-1483774164 & 0x62a56e7c | ~1655008892 & 0xa78f672c);
        int secondKeySeed = KeySeed.value();
        titleKey = PairedStrings.decodeShifted("", (short) ((secondKeySeed | keyMask) & (~secondKeySeed | ~keyMask)), (short) (KeySeed.value() ^ noiseMask));
    }

    public static final String titleKey;
    public static final int iconResId = 0;
}
