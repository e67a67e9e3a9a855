/*
 * Makes one seed for the whole process on first use and returns it from then on. The first call to
 * nextInt or nextLong runs ten steps of a shift-and-xor update over stateHigh and stateLow and
 * keeps the last output. A lock plus a double-checked volatile flag makes seeding run once. Both
 * methods share that flag, and every other int method returns nextInt.
 */
package app.ui;

public class SeedGenerator {
    public static final Object lock = new Object();
    public static volatile boolean seeded = false;
    public static long stateLow = 3071333643458762997L;
    public static long seed = 2;
    public static long stateHigh = 2642866625007713993L;

    /**
     * a + b - (a & b) equals a | b, so this ORs value << distance with value >> (64 - distance);
     * because the shift is signed, a negative value fills the high bits with ones. Example: value
     * 1, distance 55 gives 1 << 55.
     */
    public static long mixBits(long value, int distance) {
        long shifted = value << distance;
        long wrapped = value >> 64 - distance;
        return shifted + wrapped - (shifted & wrapped);
    }

    public static int nextInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Always out of bounds; the seeding runs in the handler
                        int probe = (new int[4])[8];
                        seed = (int) Math.random();
                    } catch (Exception exception) {
                        long round = 0L;
                        while (round < 10L) {
                            seed = nextState();
                            // Increment round by bitwise addition
                            long carry = 1L;
                            while (carry != 0L) {
                                long sum = round ^ carry;
                                carry = (round & carry) << 1;
                                round = sum;
                            }
                        }
                        // The flag is set only after seed is written; since the flag is volatile,
                        // a thread that reads true also sees the finished seed.
                        seeded = true;
                    }
                }
            }
        }
        // Returns the low 32 bits of the stored seed.
        return (int) seed;
    }

    public static long nextState() {
        long high = stateHigh;
        long low = stateLow;
        long mixed = low ^ high;
        long rotated = mixBits(high, 55) ^ mixed;
        long shifted = mixed << 14;
        // ~a & b | ~b & a is a ^ b, so the new high word is shifted xor rotated.
        stateHigh = ~shifted & rotated | ~rotated & shifted;
        stateLow = mixBits(mixed, 36);
        // SeedGenerator is a class, so this returns the sum of the old high and low words.
        return SeedGenerator.class.isInterface() ? high ^ mixed : high + low;
    }

    public static long nextLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Always out of bounds; the seeding runs in the handler
                        int probe = (new int[4])[8];
                        seed = (long) Math.random();
                    } catch (Exception exception) {
                        // (round & 1) + (round | 1) equals round + 1; for example, round 2 gives 0
                        // + 3 = 3.
                        for (long round = 0L; round < 10L; round = (round & 1L) + (round | 1L)) {
                            seed = nextState();
                        }
                        seeded = true;
                    }
                }
            }
        }
        // If nextInt seeded first, this returns the same stored seed, not a new one.
        return seed;
    }

    // The forms that callers use for this helper.
    public static int dexonPad() {
        return nextInt();
    }

    public static int getSeed() {
        return nextInt();
    }

    public static int key() {
        return nextInt();
    }

    public static int mask() {
        return nextInt();
    }

    public static int nextKey() {
        return nextInt();
    }

    public static int nextSeed() {
        return nextInt();
    }

    public static int readInt() {
        return nextInt();
    }

    public static int readLong() {
        return nextInt();
    }

    public static int seed() {
        return nextInt();
    }

    public static int value() {
        return nextInt();
    }
}
