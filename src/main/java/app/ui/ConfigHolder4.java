/*
 * Builds three string constants once, when the class is first loaded, by passing 16-bit keys to
 * separate decoding helpers. Instances only hold the StringConstants4 reference the caller
 * supplies.
 */
package app.ui;

public class ConfigHolder4 {

    public static final String constantA;
    public static final String constantB;
    public static final String constantC;

    static {
        int key1 = ~-326607274 & 0x1377958f | ~326604175 & 0xec885e56;
        int key2 = (0x5cf04ed3 | 0xa30ffd48) & (~1559252691 | ~-1559233208);
        int key3 = RandomSource.probeIntSize();
        int key4 = RandomSource.probeIntSize();
        // The form (x | y) & (~x | ~y) equals x ^ y, so each key here is a runtime random or seed
        // value XORed with a fixed mask, then cut to 16 bits by the short cast.
        constantA = HashUtil.decodeString("", (short) ((key3 | key1) & (~key3 | ~key1)), (short) ((key4 | key2) & (~key4 | ~key2)));
        int key5 = SeedGenerator.nextInt() ^ (0x1da5e954 | 0xf3178f32) & (~497412436 | ~-216559822);
        constantB = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ key5));
        int key6 = MersenneRandom.nextInt();
        int key7 = 0x1b4a57ea ^ 0x360bab62;
        int key8 = (key6 | key7) & (~key6 | ~key7);
        int key9 = RuntimeState.initCachedValue();
        constantC = ObfuscatedStrings3.decodeWithMask("", (short) (~key8 & key9 | ~key9 & key8));
    }


    public final StringConstants4 strings;

    public ConfigHolder4(StringConstants4 strings) {
        this.strings = strings;
    }
}
