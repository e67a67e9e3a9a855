/*
 * Word-level helpers in the style of SHA-256 compression: the bit mixers choose and majority, four
 * sigma functions built from rotations and shifts, and a big-endian int-to-byte converter. Some
 * rotation distances in the sigma functions come from runtime key values instead of literals, so
 * their output depends on those values. Word size, block size and round count are kept as
 * constants next to the round constants.
 */
package app.ui;

public class Sha256Util {
    public static final int WORD_BYTES = 4;
    public static final int BLOCK_BITS = 512;
    public static final int ROUNDS = 64;
    /**
     * One entry per round, 64 in all, matching ROUNDS.
     */
    public static int[] roundConstants = {
            1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548,
            -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193,
            -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692,
            1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585,
            113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051,
            -2117940946, -1838011259, -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492,
            -200395387, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218,
            1537002063, 1747873779, 1955562222, 2024104815, -2067236844, -1933114872, -1866530822,
            -1538233109, -1090935817, -965641998
    };

    // Several rotation distances are derived from runtime key values.
    public static int smallSigma1(int value) {
        // Integer.rotateRight uses only the low five bits of the distance, so each key-derived
        // distance counts modulo 32.
        return Integer.rotateRight(value, ShiftValue.get() ^ 0xd2be7514)
                ^ Integer.rotateRight(value, MaskValue.get() ^ 0xc52a31f3) ^ (value >>> 10);
    }

    public static int choose(int e, int f, int g) {
        // For each bit, f is taken where e is 1 and g where e is 0. For example, e=1100, f=1010,
        // g=0110 gives 1000 ^ 0010 = 1010.
        return (e & f) ^ (~e & g);
    }

    public static int bigSigma0(int value) {
        return Integer.rotateRight(value, 2) ^ Integer.rotateRight(value, RotationValue.get() ^ 0xeeb260d8)
                ^ Integer.rotateRight(value, PivotValue.get() ^ 0xb4a7ec9e);
    }

    public static int smallSigma0(int value) {
        return Integer.rotateRight(value, RotationValue.get() ^ 0xeeb260d2)
                ^ Integer.rotateRight(value, 18) ^ (value >>> 3);
    }

    public static int bigSigma1(int value) {
        return Integer.rotateRight(value, SaltValue.get() ^ 0xb9e395ab)
                ^ Integer.rotateRight(value, SeedValue.get() ^ 0xde975a9a)
                ^ Integer.rotateRight(value, ShiftValue.get() ^ 0xd2be751c);
    }

    public static int majority(int a, int b, int c) {
        // A bit is 1 when at least two of the inputs have it set. For example, a=1100, b=1010,
        // c=0110 gives 1000 ^ 0100 ^ 0010 = 1110.
        return (a & b) ^ (a & c) ^ (b & c);
    }

    /** The words as bytes, most significant byte first. */
    public static byte[] intsToBytes(int[] words) {
        // Four bytes per word, so an empty array gives an empty result; 0x01020304 becomes 01 02
        // 03 04. The loop indexes with a literal 4, which must stay equal to WORD_BYTES.
        byte[] bytes = new byte[words.length * WORD_BYTES];
        for (int i = 0; i < words.length; i++) {
            bytes[i * 4] = (byte) (words[i] >>> 24);
            bytes[i * 4 + 1] = (byte) (words[i] >>> 16);
            bytes[i * 4 + 2] = (byte) (words[i] >>> 8);
            bytes[i * 4 + 3] = (byte) words[i];
        }
        return bytes;
    }
}
