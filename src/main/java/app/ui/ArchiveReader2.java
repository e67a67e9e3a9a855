/*
 * Looks up entry sizes in a zip archive, opening the file afresh on each call.
 */
package app.ui;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Reads the entries of the archive at a path.
public class ArchiveReader2 {
    public final String path;

    public ArchiveReader2(String path) throws IOException {
        this.path = path;
    }

    public long getEntrySize(String name) throws IOException {
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry entry = zip.getEntry(name);
            // A missing entry yields 0; an entry of unknown size yields getSize's -1.
            return entry == null ? 0L : entry.getSize();
        }
    }
}
