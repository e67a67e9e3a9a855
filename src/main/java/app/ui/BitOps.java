/*
 * Three equal bitwise forms of exclusive-or; for example, 12 and 10 give 6 from each.
 */
package app.ui;

public class BitOps {
    public static int xor(int a, int b) {
        return a ^ b;
    }

    public static int xorBits(int a, int b) {
        return (~b & a) | (b & (~a));
    }

    public static int xorMask(int a, int b) {
        return (a | b) & ((~a) | (~b));
    }
}
