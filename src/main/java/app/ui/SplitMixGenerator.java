/*
 * Holds one process-wide pseudo-random value built from a fixed seed with a SplitMix64-style mix
 * of add, xor-shift and multiply steps. The first call to nextInt or nextLong2 advances the shared
 * seed ten times under a lock and caches the last output. Later calls return that cache, so every
 * int accessor here gives the same number for the life of the process.
 */
package app.ui;

public class SplitMixGenerator {
    public static long seed = 7367634469646173691L;
    public static volatile boolean initialized = false;
    public static long cachedValue = 1;
    public static final Object lock = new Object();

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // The parse always fails, so the value is generated in the catch block.
                    try {
                        Integer.parseInt("nonint");
                        cachedValue = 1L;
                    } catch (Exception e) {
                        // The step (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a |
                        // b), so the loop runs ten times, from 862 through 871.
                        for (long i = 862L; i < 872L; i = (i & 1L) + (i | 1L)) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // Only the low 32 bits of the cached long are returned.
        return (int) cachedValue;
    }

    public static long nextLong() {
        long z = seed;
        // (z & c) + (z | c) equals z + c, so the seed advances by the fixed constant on every
        // call.
        seed = (z & -7046029254386353131L) + (z | -7046029254386353131L);
        long z2 = seed;
        // The masked terms reduce to z2 ^ (z2 >> 30), because an arithmetic shift of ~z2 equals
        // ~(z2 >> 30). The (z2 & 0) term is always zero.
        long z3 = (-4658895280553007687L * (((z2 >> 30) & (~z2)) | (((~z2) >> 30) & z2))) | (z2 & 0);
        long z4 = ((z3 >> 27) ^ z3) * -7723592293110705685L;
        // The class is top-level, so isAnonymousClass is false and the 31-bit branch runs. Both
        // branches compute z4 ^ (z4 >> n) through the same or/and identity.
        if (SplitMixGenerator.class.isAnonymousClass()) {
            long j = z4 >> 25;
            return (j | z4) & (~j | ~z4);
        }
        long j2 = z4 >> 31;
        return (j2 | z4) & (~j2 | ~z4);
    }

    public static long nextLong2() {
        long cachedValue2;
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Integer.parseInt("nonint");
                        cachedValue = 1L;
                    } catch (Exception e) {
                        // This also runs ten steps, from 864 through 873, and shares the flag and
                        // cache with nextInt, so whichever of the two runs first fixes the value.
                        for (long i = 864L; i < 874L; i++) {
                            cachedValue = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        cachedValue2 = cachedValue;
        return cachedValue2;
    }

    // The forms that callers use for this helper.
    public static String callWithObjectArgs(String text, short... keys) {
        // Returns the text unchanged and ignores the keys.
        return text;
    }

    public static int cryptoNextInt() {
        return nextInt();
    }

    public static String decodeWithSeed(String text, short... keys) {
        return text;
    }

    public static int dexonIndex() {
        return nextInt();
    }

    public static int getIntSeed() {
        return nextInt();
    }

    public static int key() {
        return nextInt();
    }

    public static int mask() {
        return nextInt();
    }

    public static int next() {
        return nextInt();
    }

    public static int nextKey() {
        return nextInt();
    }

    public static int nextSeed() {
        return nextInt();
    }

    public static int nextValue() {
        return nextInt();
    }

    public static int readInt() {
        return nextInt();
    }

    public static int seed() {
        return nextInt();
    }

    public static int value() {
        return nextInt();
    }

    /**
     * Reads the cache without running initialization, so it returns 1 until nextInt or nextLong2
     * has run once.
     */
    public static long getCachedLong() {
        return cachedValue;
    }
}
