package app.ui;

// Another name for the Codec, in the form its callers use: texts stay as given (not decoded).
public final class CodeTable {
    private final Codec codec;

    private CodeTable(Codec codec) {
        this.codec = codec;
    }

    public static final short[] TABLE = {0};

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static CodeTable forId(int c) {
        return new CodeTable(Codec.codecFor(c));
    }

    public int getSymbol(int c) {
        return codec.offsetOf(c);
    }

    public int indexOfSymbol(int c) {
        return codec.offsetOf(c);
    }
}
