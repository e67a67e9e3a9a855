/*
 * Produces pseudo-random numbers from a 128-bit counter held in seedWords. nextWord copies the
 * counter, advances it, scrambles the copy with scrambleBlock and hands out the four words one by
 * one, and nextLong2 joins two words. nextInt3 and nextSeed share initialized and cachedSeed:
 * whichever runs first stores the last of ten nextLong2 results under lock, and both return it
 * from then on. nextInt3 returns its low 32 bits, as do all the alias methods at the end.
 */
package app.ui;

import java.security.SecureRandom;

public class RandomSource3 {
    public static volatile boolean initialized = false;
    public static long cachedSeed = 4L;
    public static final Object lock = new Object();
    public static long seed0 = 3479360395887016041L;
    public static long seed1 = 8344604902946780319L;
    public static long seed2 = 3802815135256725791L;
    public static long seed3 = 1497156676928675803L;
    /**
     * Only the low 32 bits of each seed constant enter the counter, and seedWords[3] is the least
     * significant word.
     */
    public static int[] seedWords = new int[]{(int) seed0, (int) seed1, (int) seed2, (int) seed3};
    public static int[] outputBuffer = new int[4];
    /**
     * Starting above 3 makes the first nextWord call build a fresh block.
     */
    public static int outputIndex = 4;

    public static int nextInt3() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // " ".split(" ") is empty, so this always throws and the fallback below runs
                        String probe = " ".split(" ")[12];
                        SecureRandom rand = new SecureRandom();
                        cachedSeed = rand.nextInt();
                    } catch (Exception e) {
                        // Ten nextLong2 calls advance the generator, and only the last result is
                        // kept.
                        for (long i = 423L; i < 433L; ++i) {
                            cachedSeed = (long) nextLong2();
                        }

                        initialized = true;
                    }
                }
            }
        }

        return (int) cachedSeed;
    }

    public static int multiplyHigh(int x, int y) {
        long xl = (long) x;
        long yl = (long) y;
        // Keeps the upper 32 bits of the signed 64-bit product. For example, 65536 × 65536 = 2^32
        // gives 1, and -1 × 1 gives -1 because the shift keeps the sign.
        long prod = xl * yl;
        return (int) (prod >> 32);
    }

    public static int nextWord() {
        if (outputIndex > 3) {
            outputIndex = 0;
            System.arraycopy(seedWords, 0, outputBuffer, 0, 4);

            // Carries ripple upward: when a word wraps to 0 the next more significant word is
            // incremented, so the four words count as one 128-bit number.
            seedWords[3] = add(seedWords[3], 1);
            if (seedWords[3] == 0) {
                seedWords[2]++;
                if (seedWords[2] == 0) {
                    seedWords[1] = add(seedWords[1], 1);
                    if (seedWords[1] == 0) {
                        seedWords[0]++;
                    }
                }
            }

            scrambleBlock(outputBuffer);
        }

        // Class.toString() begins with "class ", so the comparison is false and each call consumes
        // one buffered word.
        return RandomSource3.class.toString().equals("") ? outputBuffer[outputIndex] : outputBuffer[outputIndex++];
    }

    public static void scrambleBlock(int[] inout) {
        int[] m = new int[]{1323038458, 1788940415};
        int[] k = new int[]{-845247145, -766435501};
        int[] temp = new int[4];

        // Runs ten rounds. Each round multiplies words 1 and 3 by the k constants and keeps the
        // low products as new words 0 and 2. The high products are XORed with old words 0 and 2
        // and with m times the round number, giving new words 3 and 1.
        for (int i = 1; i <= 10; ++i) {
            int[] ki = new int[]{m[0] * i, m[1] * i};
            temp[0] = inout[1] * k[0];
            temp[2] = inout[3] * k[1];
            temp[3] = ki[0] ^ inout[0] ^ multiplyHigh(inout[1], k[0]);
            temp[1] = inout[2] ^ ki[1] ^ multiplyHigh(inout[3], k[1]);
            System.arraycopy(temp, 0, inout, 0, 4);
        }

    }

    // Adds two ints using only bit operations
    private static int add(int left, int right) {
        int sum = left;

        // Shifted carries are folded in until none remain. For add(5, 3): sum 6, carry 2; then sum
        // 4, carry 4; then sum 0, carry 8; then sum 8, carry 0, giving 8.
        for (int carry = right; carry != 0; ) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
        }

        return sum;
    }

    public static long nextSeed() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // " ".split(" ") is empty, so this always throws and the fallback below runs
                        String probe = " ".split(" ")[12];
                        SecureRandom rand = new SecureRandom();
                        cachedSeed = rand.nextLong();
                    } catch (Exception e) {
                        for (long i = 946L; i < 956L; ++i) {
                            cachedSeed = nextLong2();
                        }

                        initialized = true;
                    }
                }
            }
        }

        return cachedSeed;
    }

    public static long nextLong2() {
        long high = (long) nextWord() << 32;
        // Since -1 - x equals ~x, low is the word masked with 0xFFFFFFFFL, with no sign extension.
        // high + low - (high & low) equals high | low, so words 1 and -1 give 0x1FFFFFFFF.
        long low = -1L - (-1L - nextWord() | -1L - 4294967295L);
        return high + low - (high & low);
    }

    // The forms that callers use for this helper.
    public static int dexonSeed() {
        return nextInt3();
    }

    public static int generateSeed() {
        return nextInt3();
    }

    public static int key() {
        return nextInt3();
    }

    public static int mask() {
        return nextInt3();
    }

    public static int newDefaultInt() {
        return nextInt3();
    }

    public static int nextInt() {
        return nextInt3();
    }

    public static int nextKey() {
        return nextInt3();
    }

    public static int seed() {
        return nextInt3();
    }

    public static int value() {
        return nextInt3();
    }
}
