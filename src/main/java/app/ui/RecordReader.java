/*
 * Splits line-based text, from a string or from a file, into records and returns each as a
 * ParsedVersion through Enumeration. A record starts at a line that has the separator character
 * early, after accepted characters, and that also contains the marker. Later lines are kept only
 * if isMarkerLine accepts them, and the record ends at the next separator line. pendingLine holds
 * one line of lookahead that nextLine returns before reading, so a record's closing line starts
 * the next search. hasMore becomes false at end of input or on close.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class RecordReader implements Enumeration, AutoCloseable {
    public final BufferedReader reader;
    public final String marker;
    public String pendingLine = null;
    public boolean hasMore = true;

    /**
     * str becomes the marker; the file path is decoded from a literal and runtime keys. A missing
     * or unreadable file raises IOException before any reader is opened.
     */
    public RecordReader(String str) throws IOException {
        int baseKey = RuntimeState.initCachedValue() ^ 0xd27913ab;
        int mixKey = RandomSource.probeIntSize() ^ 0x461c52ba;
        int first = RuntimeState.initCachedValue();
        int second = RuntimeState.initCachedValue();
        String path = BundleParser.decodeText("", (short) (baseKey ^ first), (short) (second ^ mixKey));

        File f = new File(path);
        if (!f.exists() || !f.canRead()) throw new IOException();
        this.marker = str;
        FileReader fr = new FileReader(f);
        this.reader = new BufferedReader(fr);
    }

    /**
     * Reads records from str itself and uses separator as the marker.
     */
    public RecordReader(String str, String separator) {
        this.marker = separator;
        this.reader = new BufferedReader(new StringReader(str));
    }

    // Every character must fall into one of the three accepted ranges.
    private boolean isValidChars(String str, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = str.charAt(i);
            // The lower bounds are '0', 'a' and 'A'; the first two upper bounds come from runtime
            // keys, and the third is 'F'.
            boolean ok = (c >= 48 && c <= (SplitMixGenerator.nextInt() ^ 0xc52a31d9)) ||
                    (c >= 97 && c <= (HttpResponseWrapper.get8BitAddress() ^ 0xde975af7)) ||
                    (c >= 65 && c <= 70);
            if (!ok) return false;
        }
        return true;
    }

    private boolean isMarkerLine(String str) {
        // A line needs at least four chars and an uppercase ASCII first letter before the
        // substring test runs.
        if (str.length() < 4) return false;
        char c = str.charAt(0);
        if (c < 65 || c > 90) return false;
        int mask = SplitMixGenerator.nextInt() ^ 0x3ad59c63;
        short key = (short) (SecureRandomBits.resetLocalObj() ^ 0xffff924c);
        return str.contains(IoUtils.scrambleC("", key, (short) (SecureRandomBits.resetLocalObj() ^ mask)));
    }

    private boolean hasSeparator(String str) {
        int sep = str.indexOf(HttpResponseWrapper.get8BitAddress() ^ 0xde975abc);
        // The separator must be at index 1 to 24 and not be the last char, and every char before
        // it must pass isValidChars. For example, with the separator at index 3 in a 10-char line,
        // chars 0 to 2 are checked.
        return sep > 0 && sep < 25 && sep < str.length() - 1 && isValidChars(str, 0, sep);
    }

    private String nextLine() throws IOException {
        // A pushed-back line is consumed before anything new is read.
        if (pendingLine != null) {
            String line = pendingLine;
            pendingLine = null;
            return line;
        }
        return reader.readLine();
    }

    /**
     * Skips to the next separator line and parks it in pendingLine for the next read. If none is
     * found, enumeration ends.
     */
    private void advance() throws IOException {
        String line;
        while ((line = nextLine()) != null) {
            if (hasSeparator(line)) {
                pendingLine = line;
                return;
            }
        }
        hasMore = false;
    }

    private String readRecord() throws IOException {
        StringBuilder header = new StringBuilder();
        String line;

        while (true) {
            if ((line = nextLine()) != null) {
                if (!hasSeparator(line)) continue;
                // A separator line without the marker is not a record start; advance finds the
                // next separator line, which this loop then reads back from pendingLine.
                if (!line.contains(this.marker)) {
                    advance();
                    continue;
                }
            } else {
                hasMore = false;
                return null;
            }

            header.append(line);
            int key = SecureRandomBits.resetLocalObj() ^ 0x4178131f;
            String lineSeparator = StringDecoder.decode("", (short) (key ^ RandomSource.probeIntSize()));
            header.append(lineSeparator);

            // Continuation lines that fail isMarkerLine are dropped, not appended.
            while ((line = nextLine()) != null) {
                if (hasSeparator(line)) {
                    // The line that closes this record is pushed back, so the next call starts
                    // from it.
                    pendingLine = line;
                    return header.toString();
                }
                if (isMarkerLine(line)) {
                    header.append(line).append(lineSeparator);
                }
            }

            // End of input closes the last record and stops the enumeration.
            hasMore = false;
            return header.toString();
        }
    }

    @Override
    public void close() throws IOException {
        hasMore = false;
        // Setting hasMore first makes hasMoreElements report false even if closing the reader
        // throws.
        if (reader != null) reader.close();
    }

    @Override
    public boolean hasMoreElements() {
        return hasMore;
    }

    @Override
    public ParsedVersion nextElement() {
        if (!hasMoreElements()) throw new NoSuchElementException();

        String str = "";
        // A null record raises NoSuchElementException, but an IOException is caught, so a
        // ParsedVersion is still built from the initial empty str.
        try {
            str = readRecord();
            if (str == null) throw new NoSuchElementException();
        } catch (IOException ignored) {
        }

        return new ParsedVersion(str);
    }
}
