/*
 * Reads count consecutive chunk headers from one little-endian stream over the byte array, so each
 * header starts where the previous one stopped.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EntryList {
    public final List<ChunkHeader> entries = new ArrayList();

    /**
     * A count of zero leaves the list empty. A failed read ends the constructor with the
     * IOException.
     */
    public EntryList(byte[] data, int count, boolean param3, boolean param4) throws IOException {
        LittleEndianInputStream inStream = new LittleEndianInputStream(data, param3, param4);
        for (int index = 0; index < count; index++) {
            this.entries.add(new ChunkHeader(inStream));
        }
    }
}
