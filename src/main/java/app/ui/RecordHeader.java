/*
 * Reads a fixed-layout record header from a little-endian stream, one field per read.
 */
package app.ui;

import java.io.IOException;

public class RecordHeader {
    public final int checksum;
    public final long createTime;
    public final int entryCount;
    public final int flags;
    public final long modifyTime;
    public final long accessTime;
    public final long changeTime;
    public final int magic;
    public final long offset;
    public final long size;

    /**
     * Fields are read in stream order, which differs from their declaration order: magic, flags,
     * four time values, entry count, checksum, size, offset. Reordering these calls would misalign
     * every later field. An IOException from any read aborts construction.
     */
    public RecordHeader(LittleEndianReader littleEndianReader) throws IOException {
        this.magic = littleEndianReader.readIntLE();
        this.flags = littleEndianReader.readIntLE();
        this.createTime = littleEndianReader.readAuto();
        this.modifyTime = littleEndianReader.readAuto();
        this.accessTime = littleEndianReader.readAuto();
        this.changeTime = littleEndianReader.readAuto();
        this.entryCount = littleEndianReader.readIntLE();
        this.checksum = littleEndianReader.readIntLE();
        this.size = littleEndianReader.readAuto();
        this.offset = littleEndianReader.readAuto();
    }
}
