/*
 * Static helpers that pack integers into byte arrays and unpack them again, in either byte order.
 */
package app.ui;

public class ByteUtils {
    /**
     * Writes the low l bytes of i from offset, least significant first; for example, i=0x1234 and
     * l=2 give 0x34 then 0x12. Indices outside buf raise ArrayIndexOutOfBoundsException.
     */
    public static void writeLittleEndian(int i, byte[] buf, int offset, int l)
    {
        for (int r = l; r > 0; offset++) {
            buf[offset] = (byte) (i & 0xFF);
            i >>= 8;
            r--;
        }
    }

    /**
     * Accumulates len bytes with the first one most significant, so bytes 0x01 0x02 give 258. With
     * more than four bytes, the earliest are shifted out of the int.
     */
    public static int readBigEndian(byte[] buffer, int start, int len) {
        if (start + len > buffer.length) {
            throw new IllegalArgumentException();
        }
        int r = 0;
        for (int r2 = 0; r2 < len; r2++) {
            r = (r << 8) | (buffer[start + r2] & 0xFF);
        }
        return r;
    }

    /**
     * Always reads exactly eight bytes from offset, with the first one most significant.
     */
    public static long readBigEndianLong(byte[] b, int offset) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (b[offset + i] & 0xFFL);
        }
        return value;
    }

    // reads at most four bytes, the last one being the most significant
    public static int readLittleEndian(byte[] buffer, int start, int len) {
        if (start + len > buffer.length || len > 4) {
            throw new IllegalArgumentException();
        }
        int value = 0;
        for (int i = start + len - 1; i >= start; i--) {
            value = (value << 8) | (buffer[i] & 0xFF);
        }
        return value;
    }

    /** The four bytes of the value, most significant first. */
    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
