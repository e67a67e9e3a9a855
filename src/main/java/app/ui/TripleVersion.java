/*
 * Three-part numeric version, built either from three longs or by splitting a string on a
 * separator decoded at run time. toString joins the parts with a separator from a different
 * decoder. Parsing is lenient: a part that is missing or not a number becomes 0.
 */
package app.ui;

import java.util.regex.Pattern;

public class TripleVersion {
    public final long major;
    public final long minor;
    public final long patch;

    public TripleVersion(long major, long minor, long patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public TripleVersion(String text) {
        // The seed and bias come from outside state, so the decoded separator depends on what
        // those sources return.
        int seed = CryptoBookmarkRobust.getStateFromSystemBackuper() ^ 0x21689d0d;
        int bias = BiasSource.value();
        short first = (short) (SaltSource.value() ^ seed);
        short step = (short) (SaltSource.value() ^ (bias ^ 0x461c572c));
        // decode the part separator
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Glyph glyph = Glyph.of(codePoint);
            // Each code point moves back by (count*step + first) XORed with a key-table entry, and
            // the table index wraps by modulo.
            codes[count] = glyph.fromIndex(glyph.toIndex(codePoint) - ((count * step + first) ^ KeyTable.KEYS[count % KeyTable.KEYS.length]));
            count++;
        }
        String delimiter = new String(codes, 0, count);
        // Pattern.quote makes the separator match as literal text, so any regex characters in it
        // lose their special meaning.
        String[] parts = text.split(Pattern.quote(delimiter));

        long maj = 0;
        long min = 0;
        long pat = 0;

        // Each part is parsed on its own. For example, parts "2" and "x" give 2, 0, 0, because the
        // bad minor stays 0 and the patch is absent.
        if (parts.length >= 1) {
            try {
                // Long.parseLong rejects whitespace and values outside the long range, and either
                // case leaves the field at 0.
                maj = Long.parseLong(parts[0]);
            } catch (NumberFormatException ignored) {
            }
        }

        if (parts.length >= 2) {
            try {
                min = Long.parseLong(parts[1]);
            } catch (NumberFormatException ignored) {
            }
        }

        if (parts.length >= 3) {
            try {
                pat = Long.parseLong(parts[2]);
            } catch (NumberFormatException ignored) {
            }
        }

        this.major = maj;
        this.minor = min;
        this.patch = pat;
    }

    @Override
    public String toString() {
        int shift = OffsetSource.value() ^ 0xd2be611d;
        // This separator comes from a different decoder than the one used for parsing, so a round
        // trip through toString and the string constructor works only if both give the same text.
        String delimiter = ReflectionStrings.decodeShiftSum("", (short) (0x6a34 ^ CryptoBookmarkRobust.getStateFromSystemBackuper()), (short) (shift ^ CryptoBookmarkRobust.getStateFromSystemBackuper()));
        return major + delimiter + minor + delimiter + patch;
    }
}
