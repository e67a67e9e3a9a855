/*
 * Maps integers into a fixed symbol range and back, acting as one CodeTable when strings are
 * assembled from code point ids.
 */
package app.ui;

public final class ModularCodec extends CodeTable
{
    public static final int offset = 127;
    public static final int limit = 2048;
    public static final int modulus = 1921;

    @Override
    public int tableKey() {
        final int i = RandomSource3.nextInt3();
        return ~-560505584 & i | ~i & 0xde975d10;
    }

    @Override
    public boolean accepts(final int i) {
        // Zero passes the middle test, positive values must also reach a lower bound computed from
        // constants, and every value must stay below a bound derived from
        // RandomSource.probeIntSize().
        return i >= 0 && (i <= 0 || i >= ((0x61b0e975 | 0x7a76d0c7) & (~1638984053 | ~2054607047) ^ 0x1bc63932))
                && i < (RandomSource.probeIntSize() ^ (0x586e00b9 | 0xe18d9d14) & (~1483604153 | ~-510812908));
    }

    @Override
    public int getSymbol(final int n) {
        // Example: n = 2000 gives 79 and then 206, while n = -1 gives -1, is folded to 1920 and
        // then becomes 2047. Nonzero remainders therefore land in 128..2047, just below limit.
        int i = n % ModularCodec.modulus;
        if (i == 0) {
            i = "".length();
        }
        else {
            if (i < 0) {
                i += ModularCodec.modulus;
            }
            i += ModularCodec.offset;
        }
        return i;
    }

    @Override
    public int indexOfSymbol(final int n) {
        if (n == 0) {
            return 0;
        }
        // 0xffffff81 equals ~0x7e, and (n & m) + (n | m) equals n + m, so this is n - 127, which
        // undoes the offset. Example: 206 gives 128 + (-49) = 79.
        return (n & ~0x7e) + (n | 0xffffff81);
    }
}
