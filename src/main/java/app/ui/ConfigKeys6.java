/*
 * Computes three static string keys once, at class load, by handing each decoder an empty input
 * plus short arguments derived from random-source values; the owner passed to the constructor is
 * only stored.
 */
package app.ui;

public class ConfigKeys6 {
    public static final String KEY_A;
    public static final String KEY_B;
    public static final String KEY_C;
    public final StringTable2 owner;

    static {
        KEY_A = ObfuscatedStrings2.decodeInverse("", (short) (RandomSource3.nextInt3() ^ (0x46f3aa8a ^ 0x46f397d7)),
                (short) (RandomSource3.nextInt3() ^ (~1655671811 & 0x62afc897 | ~1655687319 & 0x62af8c03)));
        // The masks use (x | m) & (~x | ~m) and ~m & x | ~x & m, and both forms equal x ^ m; for
        // example, x = 6 and m = 3 give 5 either way.
        int seedA = RandomSource3.nextInt3();
        int maskA = (seedA | 0x2168cfe9) & (~seedA | ~560517097);
        int maskB = ~-1748366151 & 0x6835841c | ~1748337692 & 0x97ca0cb9;
        int seedB = RandomSource2.nextInt2();
        int seedC = RandomSource2.nextInt2();
        KEY_B = ObfuscatedStrings2.decodeSparse("", (short) (~maskA & seedB | ~seedB & maskA),
                (short) (~maskB & seedC | ~seedC & maskB));
        int seedD = RuntimeState.initCachedValue();
        int maskD = ~763804150 & seedD | ~seedD & 0x2d86b9f6;
        int seedE = RandomSource3.nextInt3();
        KEY_C = AppSettings_4.decodeCaesarPair("", (short) ((seedE | maskD) & (~seedE | ~maskD)),
                (short) (RandomSource3.nextInt3() ^ (0x5762713c | 0x57621669) & (~1466069308 | ~1466046057)));
    }

    public ConfigKeys6(StringTable2 owner) {
        this.owner = owner;
    }
}
