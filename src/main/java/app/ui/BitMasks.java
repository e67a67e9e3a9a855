package app.ui;

/**
 * Tests whether one bit of a long is set, but only for indexes from zero up to a bound computed at
 * run time. Any other index, including a negative one, builds a message from a character stream
 * with a per-position shifted key, appends the index, and throws IllegalArgumentException.
 */
public class BitMasks {
    public static boolean isBitSet(long bits, int bit) {
        if (bit >= 0) {
            int seed = RandomSource3.nextInt3();
            // The bound below is seed XOR mask, written as (~mask & seed) | (~seed & mask); a
            // negative bit skips this check and goes straight to the exception.
            int mask = ~-1312242292 & 0x6f5f9f5d | ~1868537693 & 0xb1c8c58c;
            // the upper bound of the bit index is derived from the runtime key
            if (bit < (~mask & seed | ~seed & mask)) {
                // Shifting 1L left by bit and masking with bits isolates that one bit, e.g. bits
                // 0b1010 and bit 1 give 2, which is non-zero, so the result is true.
                return (1L << bit & bits) != 0L;
            }
        }
        StringBuilder sb = new StringBuilder();
        int keyPart = (0x78bb6477 | 0x222de0d1) & (~2025546871 | ~573432017);
        int keyMask = (keyPart | 0x5a9696d8) & (~keyPart | ~1519818456);
        short base = (short) (CipherSeed.seed() ^ (0x4dc7ca88 ^ 0x4dc7b5b4));
        int seedValue = CipherSeed.seed();
        // step is keyMask XOR seedValue; position i then shifts its character by (i * step) XOR
        // base, so each position gets a different offset.
        short step = (short) (~keyMask & seedValue | ~seedValue & keyMask);
        int[] chars = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            int offset = codec.offsetOf(nextChar);
            int shift = i * step;
            chars[i] = codec.decode(offset - (~base & shift | ~shift & base));
            // adds one to the index
            int carry = 1;
            // Ripple-carry loop, e.g. for i = 3: sum 2, carry 2; then sum 0, carry 4; then sum 4,
            // carry 0; leaving i = 4.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String message = sb.append(new String(chars, 0, i)).append(bit).toString();
        throw new IllegalArgumentException(message);
    }
}
