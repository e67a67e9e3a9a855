/*
 * Accumulates text from successive appends and keeps a per-append record. The append case stores
 * the latest source, concatenates the segment plus a generated string onto text, and adds one
 * entry to each of three parallel lists. Another case returns the accumulated text. The static
 * getSource reads the source the same way through its own switch. The static getters hand out the
 * lists themselves.
 */
package app.ui;

import java.util.ArrayList;

public class EditLog {
    /**
     * Only the most recent append's source is kept; each append overwrites the previous value.
     */
    public String source;
    public String text;
    /**
     * segments, offsets and lengths grow together, one element per append, so index i in all three
     * describes the same append.
     */
    public ArrayList<String> segments;
    public ArrayList<Integer> offsets;
    public ArrayList<Integer> lengths;

    public EditLog() {
        // text starts as an empty string rather than null, so the first append can concatenate
        // onto it directly.
        text = "";
        segments = new ArrayList<>();
        offsets = new ArrayList<>();
        lengths = new ArrayList<>();
    }

    private Object append2(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchKey.value())) {
            case 2:
                return text;
            case 1:
                String source = (String) args[0];
                String segment = (String) args[1];
                int offset = (Integer) args[2];
                this.source = source;
                // The builder already holds the old text plus the new segment; the generated
                // string is appended after both.
                StringBuilder builder = new StringBuilder().append(text).append(segment);
                short key = (short) (SeedGenerator.nextInt() ^ 0x7ca8);
                short step = (short) (SeedGenerator.nextInt() ^ 0x7e7d);
                // Builds an extra string one code point at a time, shifting each value by its
                // index times step XOR key through the CharCodec for that code point.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromValue((count * step ^ key) + codec.toValue(codePoint));
                    count++;
                }
                text = builder.append(new String(codes, 0, count)).toString();
                segments.add(segment);
                // The stored offset is one more than the value passed in, e.g. an offset of 4 is
                // recorded as 5.
                offsets.add(offset + 1);
                // Length counts UTF-16 chars, so a character outside the Basic Multilingual Plane
                // adds 2.
                lengths.add(segment.length());
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return append2(op, args);
    }

    public static Object getSource(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchKey.value())) {
            case 4:
                EditLog editLog = (EditLog) args[0];
                return editLog.source;
        }
        return null;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this log's record.
     */
    public static ArrayList getOffsets(EditLog editLog) {
        return editLog.offsets;
    }

    public static ArrayList getLengths(EditLog editLog) {
        return editLog.lengths;
    }

    public static ArrayList getSegments(EditLog editLog) {
        return editLog.segments;
    }
}
