/*
 * Enumerates the entries of a path list split on the platform path separator; the no-argument
 * constructor reads that list from a system property. setPath replaces the tokenizer wholesale, so
 * each call restarts iteration on the new path.
 */
package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class PathEnumeration implements Enumeration {
    public StringTokenizer st;

    public PathEnumeration(String path) throws IllegalArgumentException {
        setPath(path);
    }

    public PathEnumeration() throws IllegalArgumentException {
        setPath(System.getProperty(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ (0x565694b6 | 0x5656b3c7) & (~1448514742 | ~1448522695)))));
    }

    public void setPath(String path) throws IllegalArgumentException {
        // A null path throws IllegalArgumentException and leaves any earlier tokenizer in place.
        if (path != null) {
            // StringTokenizer skips empty entries, so consecutive separators never yield a blank
            // element.
            this.st = new StringTokenizer(path, File.pathSeparator);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public boolean hasMoreElements() {
        return this.st.hasMoreElements();
    }

    @Override
    public String nextElement() {
        return this.st.nextToken();
    }
}
