package app.ui;

import java.io.IOException;

// Looks for any of the given byte patterns in a section of a file, reading the section once from the reader's
// position; each pattern advances with its prefix table (CryptoUtils.buildPrefixTable).
public final class PatternSearch {

    private PatternSearch() {
    }

    // The index of the first pattern found within the next size bytes, or -1.
    public static int searchFile(BufferedRandomAccessFile reader, DigestKey[] targets, int[][] prefixTables, long size) throws IOException {
        int[] matched = new int[targets.length];
        for (long pos = 0; pos < size; pos++) {
            int value = reader.read();
            if (value < 0) {
                return -1;
            }
            byte b = (byte) value;
            for (int t = 0; t < targets.length; t++) {
                byte[] pattern = targets[t].bytes;
                int j = matched[t];
                while (j > 0 && pattern[j] != b) {
                    j = prefixTables[t][j - 1];
                }
                if (pattern[j] == b) {
                    j++;
                }
                if (j == pattern.length) {
                    return t;
                }
                matched[t] = j;
            }
        }
        return -1;
    }
}
