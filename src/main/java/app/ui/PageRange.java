/*
 * Reads two longs, a start offset and an end offset, from a byte array and works out how many
 * fixed-size entries fit between them.
 */
package app.ui;

import java.io.IOException;

public class PageRange {
    public final int entrySize;
    public final long startOffset;
    public final long endOffset;
    public final int entryCount;

    public PageRange(byte[] x, int entrySize, boolean y, boolean z) throws IOException {
        LittleEndianInputStream littleEndianInputStream = new LittleEndianInputStream(x, y, z);
        this.entrySize = entrySize;
        this.startOffset = littleEndianInputStream.readLong();
        this.endOffset = littleEndianInputStream.readLong();
        // Integer division drops any remainder. For example, start 0, end 100 and entrySize 16
        // give 6. An entrySize of 0 throws ArithmeticException, and an end below the start gives a
        // negative count.
        this.entryCount = (int) ((this.endOffset - this.startOffset) / entrySize);
    }
}
