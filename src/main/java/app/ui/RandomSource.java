/*
 * Produces pseudo-random ints in the manner of a permuted congruential generator. nextInt advances
 * a 64-bit static state by a multiply and an odd increment, then builds 32 output bits from the
 * old state by an xor-shift and a rotation chosen by its top five bits. nextLong joins two
 * outputs. probeIntSize and probeLongSize share one value filled once under a lock with
 * double-checked locking. Every other static method returns nextInt. State updates in nextInt take
 * no lock.
 */
package app.ui;

public class RandomSource {
    public static final Object initLock = new Object();
    /**
     * Volatile so that a thread seeing true also sees the cachedIntBits written before it.
     */
    public static volatile boolean isValueInitialized = false;
    /**
     * Shared by both probe methods; whichever runs first fills it for both.
     */
    public static long cachedIntBits = 2L;

    public static long state = 199103895191682844L;
    public static long increment = 6232990208343571052L;

    public static int nextInt() {
        long l = state;
        // state = l * multiplier + (increment | 1), with the addition carried out bit by bit
        long sum = 6364136223846793005L * l;
        // ORing in 1 keeps the increment odd, whatever value increment holds.
        long carry = increment | 1L;
        while (carry != 0L) {
            long partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
        }
        state = sum;
        long shifted = l >>> 18;
        // This expression is l XOR (l >>> 18), taken from the old state, and then its bits 27 to
        // 58 are kept.
        int i = (int) ((~l & shifted | ~shifted & l) >>> 27);
        // The top five bits of the old state give a rotation from 0 to 31.
        int j = (int) (l >>> 59);
        if (RandomSource.class.getMethods().length < 4) {
            j = (int) (j | 0x1514970416de362L);
        }
        if (j == 0) {
            return i;
        }
        // Rotates right by j bits; with j = 4 the low four bits move to the top.
        return i >>> j | i << (-j & 0x1f);
    }

    public static long nextLong() {
        // The second term reduces to nextInt() AND 0xFFFFFFFF, so the high word is the first
        // output and the low word is the second output zero-extended.
        return (long) nextInt() << 32 | -1L - (-1L - nextInt() | -1L - 4294967295L);
    }

    public static int probeIntSize() {
        if (!isValueInitialized) {
            synchronized (RandomSource.initLock) {
                if (!isValueInitialized) {
                    // Parsing an empty string always throws, so the value is filled in the catch block
                    try {
                        Integer.valueOf("").intValue();
                        cachedIntBits = 1L;
                    } catch (Exception e) {
                        // The step (l & 1) + (l | 1) equals l + 1 for both even and odd l, so this
                        // runs ten times (311 to 320), and only the last nextLong is kept.
                        for (long l = 311L; l < 321L; l = (l & 1L) + (l | 1L)) {
                            cachedIntBits = nextLong();
                        }
                        isValueInitialized = true;
                    }
                }
            }
        }
        // Only the low 32 bits of the shared value are returned.
        return (int) cachedIntBits;
    }

    public static long probeLongSize() {
        if (!isValueInitialized) {
            synchronized (RandomSource.initLock) {
                if (!isValueInitialized) {
                    try {
                        Integer.valueOf("").intValue();
                        cachedIntBits = 1L;
                    } catch (Exception e) {
                        // Ten iterations again (112 to 121); this fills the same shared value, so
                        // only whichever probe method runs first decides it.
                        for (long l = 112L; l < 122L; l = (l & 1L) + (l | 1L)) {
                            cachedIntBits = nextLong();
                        }
                        isValueInitialized = true;
                    }
                }
            }
        }
        return cachedIntBits;
    }

    // The forms that callers use for this helper.
    public static int dexonFetch() {
        return nextInt();
    }

    public static int getIntBanner() {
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

    public static int nextInt2() {
        return nextInt();
    }

    public static int nextKey() {
        return nextInt();
    }

    public static int nextSeed() {
        return nextInt();
    }

    public static int probeLongRange() {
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

    public static int compute() {
        return nextInt();
    }
}
