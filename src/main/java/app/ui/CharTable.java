package app.ui;

// Another name for the Codec, in the form its callers use: texts stay as given (not decoded).
public final class CharTable {
    private final Codec codec;

    private CharTable(Codec codec) {
        this.codec = codec;
    }

    public static final short[] KEYS = {0};

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static CharTable forChar(int c) {
        return new CharTable(Codec.codecFor(c));
    }

    public int fromOrdinal(int c) {
        return codec.decode(c);
    }

    public int toOrdinal(int c) {
        return codec.offsetOf(c);
    }
}
