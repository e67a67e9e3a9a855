package app.ui;

public abstract class Codec {
    public static final Codec paddedCodec = new ModularCodec();
    public static final Codec defaultCodec = new CharCodec();
    public static final Codec maskedCodec = new CharCodec2();

    public abstract boolean accepts(int i);

    public abstract int decode(int i);

    public abstract int span();

    public abstract int offsetOf(int i);

    // Picks the codec for a code point by its bits.
    public static Codec codecFor(int i) {
        if (i == 0) {
            return defaultCodec;
        }
        if (((MersenneRandom.nextInt() ^ 0xeeb298d5) & i) != 0) {
            return maskedCodec;
        }
        if (i + 1920 - (i | 1920) != 0) {
            return defaultCodec;
        }
        return paddedCodec;
    }
}
