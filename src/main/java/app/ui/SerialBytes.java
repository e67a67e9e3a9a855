package app.ui;

// A value of the string-hiding helpers' runtime, in the form ObfuscatedStrings3 reads it: the eight bytes its
// serial offset is built from (kept as their plain value).
public final class SerialBytes {
    private static final byte[] BYTES = new byte[8];

    private SerialBytes() {
    }

    public static byte[] get() {
        return BYTES;
    }
}
