/*
 * Reads a fixed-layout header from a LittleEndianInputStream and keeps only the leading int as
 * version and one long as offset. The stream's getWideLongs flag chooses between two field orders,
 * and the other fields are read only to advance the stream.
 */
package app.ui;

import java.io.IOException;

public class ChunkHeader {
    public final int version;
    public final long offset;

    public ChunkHeader(LittleEndianInputStream littleEndianInputStream) throws IOException {
        this.version = littleEndianInputStream.readInt();
        // Both branches read similar fields in a different order, so the flag must match the
        // writer's layout or offset is read from the wrong place.
        if (littleEndianInputStream.getWideLongs()) {
            littleEndianInputStream.readByte();
            littleEndianInputStream.readByte();
            littleEndianInputStream.readShort();
            this.offset = littleEndianInputStream.readLong();
            littleEndianInputStream.readLong64();
        } else {
            this.offset = littleEndianInputStream.readLong();
            littleEndianInputStream.readInt();
            littleEndianInputStream.readByte();
            littleEndianInputStream.readByte();
            littleEndianInputStream.readShort();
        }
    }
}
