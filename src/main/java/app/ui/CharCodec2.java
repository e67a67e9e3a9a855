package app.ui;

/**
 * Codec for code points 1 through 127: accepts checks that range, offsetOf shifts it down to
 * 0..126, and decode folds any int back into 1..127.
 */
public final class CharCodec2 extends Codec {
    public static final int MODULUS = 127;
    public static final int LIMIT_CODE = 128;
    public static final int MIN_CODE = 1;

    @Override
    public boolean accepts(int codePoint) {
        return codePoint >= 1 && codePoint < 128; // 0xE82EE5 XOR 0xE82E65
    }

    @Override
    public int offsetOf(int codePoint) {
        return codePoint - 1;
    }

    @Override
    public int span() {
        int rand = RandomSource2.nextInt2();
        int mask1 = ~-1584347628 & 0x1F1736DC;
        int mask2 = ~521615068 & 0xA190C614;
        int combined = ~(mask1 | mask2);
        // This equals nextInt2() XOR (mask1 | mask2), because combined is the complement of that
        // mask.
        return (combined & rand) | (~rand & (mask1 | mask2));
    }

    @Override
    public int decode(int value) {
        int remainder = value % MODULUS;
        if (remainder < 0) {
            remainder += MODULUS;
        }
        // For an even r, r|1 is r+1 and r&1 is 0; for an odd r they are r and 1, so the result is
        // r+1 either way. For example, value -1 normalizes to remainder 126 and returns 127.
        return (remainder | 1) + (remainder & 1);
    }
}
