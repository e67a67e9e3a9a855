/*
 * Parses a name entry from raw bytes. Bit 0 of the first byte marks whether the name is stored
 * elsewhere, and three longs are read from the start of the same buffer. getName returns either
 * the bytes loaded from the stored offset and length, or the inline bytes up to the first zero.
 */
package app.ui;

import java.io.IOException;

public class NameBlock {

    public static final byte EXTERNAL_FLAG = 1;

    public static final int ENTRY_SIZE_32 = 12;

    public static final int ENTRY_SIZE_64 = 24;

    public final boolean external;

    public final byte[] data;

    public final long value;

    public final long length;

    public final long offset;

    public NameBlock(byte[] bytes, boolean bigEndian, boolean be31) throws IOException {
        this.external = (bytes[0] & 1) != 0;
        // The copy keeps getName independent of later changes to the caller's array.
        this.data = (byte[]) bytes.clone();
        LittleEndianInputStream dataInputStream = new LittleEndianInputStream(bytes, bigEndian, be31);
        this.value = dataInputStream.readLong();
        this.length = dataInputStream.readLong();
        this.offset = dataInputStream.readLong();
    }

    public String getName() throws IOException {
        if (this.external) {
            // length is cast to int, so values above Integer.MAX_VALUE do not survive intact.
            return new String(ResourceLoader.loadBytes(this.offset, (int) this.length));
        }
        // inline name: bytes after the flag byte up to the first zero
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 1; i < this.data.length && this.data[i] != (byte) 0; i++) {
            stringBuilder.append((char) this.data[i]);
        }
        return stringBuilder.toString();
    }

    public boolean isExternal() {
        return this.external;
    }
}
