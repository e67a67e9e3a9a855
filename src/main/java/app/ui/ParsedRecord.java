/*
 * Parses one delimited text record into immutable fields: a start and end time, four flags from a
 * flag string, a serial, a name, a timeout and a trailing text. The constructor splits the input
 * on a rebuilt delimiter, drops empty pieces and reads fields by position. A record with too few
 * fields therefore throws IndexOutOfBoundsException. Field 0 splits again into the two times, and
 * field 1 supplies the flag characters.
 */
package app.ui;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ParsedRecord {
    public final long startTime;
    public final long endTime;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final long serial;
    public final String name;
    public final long timeout;
    public final String text;

    public ParsedRecord(String input) {
        int delimiterKey = SeedSource.seed() ^ 0x2d86cd08;
        short base = (short) (PadSource.pad() ^ 0x86f);
        short offset = (short) (PadSource.pad() ^ delimiterKey);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
            codes[count] = codec.fromOffset(codec.toOffset(cp) - (base + count) - offset);
            count++;
        }
        String delimiter = new String(codes, 0, count);
        // String.split treats the delimiter as a regular expression, not as literal text.
        List<String> items = Arrays.asList(input.split(delimiter));
        ArrayList<String> fields = new ArrayList<>(items);
        // Removing empty strings means leading or doubled delimiters do not shift the positions
        // read below. The cost is that runs of delimiters inside the text collapse.
        fields.removeAll(Collections.singleton(""));
        String timeRange = fields.get(0);
        int maskKey = MaskSource.mask() ^ 0xb4a7b3c2;
        short rangeBase = (short) (OffsetSource.offset() ^ 0x3455);
        short rangeStep = (short) (OffsetSource.offset() ^ maskKey);
        int[] rangeCodes = new int["".length()];
        CodePointReader rangeReader = new CodePointReader("");
        int rangeCount = 0;
        while (rangeReader.hasNext()) {
            int cp = rangeReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
            rangeCodes[rangeCount] = codec.fromOffset((KeyTable.KEYS[rangeCount % KeyTable.KEYS.length]
                    ^ (rangeBase + rangeBase + rangeCount * rangeStep)) + codec.toOffset(cp));
            rangeCount++;
        }
        String[] timeParts = timeRange.split(new String(rangeCodes, 0, rangeCount));
        // The start time is read in base 16 through BigInteger, and longValue keeps only the low
        // 64 bits, so an oversized value wraps instead of failing.
        startTime = new BigInteger(timeParts[0], 16).longValue();
        endTime = new BigInteger(timeParts[1], ShiftSource.shift() ^ 0xb9e395bd).longValue();
        String flagStr = fields.get(1);
        // Each flag is one character compared with a fixed code. charAt throws if the flag string
        // is too short.
        flagA = flagStr.charAt(0) == 0x72;
        flagB = flagStr.charAt(1) == (SaltSource.salt() ^ 0xd2be7572);
        int n = 2;
        flagC = flagStr.charAt(n) == 0x78;
        int n1 = SeedSource.seed() ^ 0x2d86f43e;
        // flagD is true when the character differs from its code, which is the reverse sense of
        // the other flags.
        flagD = flagStr.charAt(n1) != 0x70;
        serial = new BigInteger(fields.get(n), PadSource.pad() ^ 0xeeb260c5).longValue();
        name = fields.get(n1);
        // timeout comes from field 4 as a decimal number. A non-numeric value throws
        // NumberFormatException.
        timeout = Long.parseLong(fields.get(4));
        int textIndex = BiasSource.bias() ^ 0xbe87f0b2;
        // A missing text field gives an empty text instead of an error. Any later pieces are
        // appended after a delimiter, which rebuilds text that itself contained the delimiter.
        StringBuilder sb = new StringBuilder(fields.size() > textIndex ? fields.get(textIndex) : "");
        if (fields.size() > (OffsetSource.offset() ^ 0xde975a97)) {
            for (int i = BiasSource.bias() ^ 0xbe87f0b1; i < fields.size(); i++) {
                sb.append(delimiter).append(fields.get(i));
            }
        }
        text = sb.toString();
    }
}
