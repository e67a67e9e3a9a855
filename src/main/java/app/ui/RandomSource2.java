/*
 * Supplies one process-wide int derived from a fixed-seed xorshift generator. nextInt2 computes it
 * once under double-checked locking on LOCK and caches it in randomValue. Every alias method below
 * returns that same cached value.
 */
package app.ui;

import java.security.SecureRandom;

public class RandomSource2 {

    public static long seed = 1437286370204241133L;
    public static long state = 4214839819244558797L;

    /**
     * Volatile, so a thread that sees true also sees the randomValue written before it.
     */
    public static volatile boolean initialized = false;
    public static long randomValue = 2;
    public static final Object LOCK = new Object();

    public static int nextInt2() {
        if (!initialized) {
            synchronized (LOCK) {
                if (!initialized) {
                    try {
                        int cnt = new int[]{}[7] - 1; // 总是抛出异常进入catch
                        randomValue = new SecureRandom().nextInt();
                    } catch (Exception e) {
                        for (long i = 0xd8e4L; i < 0xd8eeL; ++i) {
                            randomValue = xorShift();
                        }
                        initialized = true;
                    }
                }
            }

        }
        // Only the low 32 bits of the 64-bit state output are returned.
        return (int) randomValue;
    }

    /**
     * Advances the two-word state with shifts and XORs. Because the seeds are fixed constants, the
     * sequence is the same in every process.
     */
    public static long xorShift() {
        long x = seed;
        long y = state;
        seed = y;
        long shifted = x ^ x << 23;
        long mixed = shifted ^ y ^ (shifted >> 18);
        state = mixed ^ (y >> 5);
        // For this top-level class getDeclaringClass() is null while LOCK.getClass() is Object, so
        // the result is x plus y, the two words before the update.
        if (RandomSource2.class.getDeclaringClass() == LOCK.getClass()) {
            return shifted << (int) y;
        }
        return y + x;
    }

    // The forms that callers use for this helper.
    public static int dexonChoice() {
        return nextInt2();
    }

    public static int get() {
        return nextInt2();
    }

    public static int key() {
        return nextInt2();
    }

    public static int mask() {
        return nextInt2();
    }

    public static int next() {
        return nextInt2();
    }

    public static int nextInt() {
        return nextInt2();
    }

    public static int nextKey() {
        return nextInt2();
    }

    public static int nextSeed() {
        return nextInt2();
    }

    public static int seed() {
        return nextInt2();
    }

    public static int value() {
        return nextInt2();
    }
}
