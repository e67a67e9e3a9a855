/*
 * Holds column-name constants and a content URI, all decoded once when the class is initialized.
 * Each value comes either from a helper in KeyedStrings, SingleKeyDecoder, TwinKeyDecoder or
 * PairedKeyDecoder, or from an inline loop that shifts every code point of a literal by an amount
 * derived from a salt. The static block runs before the first use of any constant, and an
 * exception there leaves the class unusable. BaseColumns contributes the standard _ID and _COUNT
 * names.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public class UriContract implements BaseColumns {
    public static final String ADDRESS_COLUMN;
    public static final String BODY_COLUMN;
    public static final String NAME_COLUMN;
    public static final String DATE_COLUMN;
    public static final String READ_COLUMN;
    public static final String STATUS_COLUMN;
    public static final String TYPE_COLUMN;
    public static final String PERSON_COLUMN;
    public static final String SUBJECT_COLUMN;
    public static final String THREAD_ID_COLUMN;
	// Table contents
    public static final Uri CONTENT_URI;

    static {
        ADDRESS_COLUMN = TwinKeyDecoder.decode("", (short) (SecondarySalt.get() ^ 0xffffdf8e), (short) (SecondarySalt.get() ^ 0xffff8f0a));
        BODY_COLUMN = SingleKeyDecoder.decode("", (short) (TertiarySalt.get() ^ 0x5173));
        NAME_COLUMN = KeyedStrings.unpack("", (short) (PrimarySalt.get() ^ 0xffffda0d));
        {
            // Each code point is lowered by key plus its index, so the shift grows by one per
            // character.
            short key = (short) (PrimarySalt.get() ^ 0xffffe089);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.of(codePoint);
                decoded[length] = transform.write(transform.read(codePoint) - (key + length));
                length++;
            }
            DATE_COLUMN = new String(decoded, 0, length);
        }
        READ_COLUMN = KeyedStrings.unmask("", (short) (TertiarySalt.get() ^ 0x67ac));
        {
            // The shift is the index times step, XORed with key; since * binds tighter than ^,
            // index 2 gives (2 * step) ^ key.
            short key = (short) (SecondarySalt.get() ^ 0xffff825a);
            short step = (short) (SecondarySalt.get() ^ 0xffff9fdc);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.of(codePoint);
                decoded[length] = transform.write(transform.read(codePoint) - (length * step ^ key));
                length++;
            }
            STATUS_COLUMN = new String(decoded, 0, length);
        }
        {
            // Adds three times the key plus the index to each code point.
            short key = (short) (SecondarySalt.get() ^ 0xffff8b6c);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.of(codePoint);
                decoded[length] = transform.write(key + key + key + length + transform.read(codePoint));
                length++;
            }
            TYPE_COLUMN = new String(decoded, 0, length);
        }
        {
            // The shift cycles through KeyTable.VALUES by index. Since + binds tighter than ^, it
            // is VALUES[i] ^ (key + i), subtracted from the code point.
            short key = (short) (QuaternarySalt.get() ^ 0x32f3);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.of(codePoint);
                decoded[length] = transform.write(transform.read(codePoint) - (KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + length));
                length++;
            }
            PERSON_COLUMN = new String(decoded, 0, length);
        }
        {
            // Uses the same table cycle, XORed with key + key + index, but adds the result to the
            // code point instead of subtracting it.
            short key = (short) (PrimarySalt.get() ^ 0xffffa3f4);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.of(codePoint);
                int value = transform.read(codePoint);
                decoded[length] = transform.write((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + key + length) + value);
                length++;
            }
            SUBJECT_COLUMN = new String(decoded, 0, length);
        }
        {
            // Adds key plus the index to each code point.
            short key = (short) (QuinarySalt.get() ^ 0xffffd342);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.of(codePoint);
                decoded[length] = transform.write(key + length + transform.read(codePoint));
                length++;
            }
            THREAD_ID_COLUMN = new String(decoded, 0, length);
        }
        // The URI is parsed from a decoded string after every column constant has been assigned.
        CONTENT_URI = Uri.parse(PairedKeyDecoder.decode("", (short) (SecondarySalt.get() ^ 0xffffe9c4), (short) (SecondarySalt.get() ^ 0xffffb3b8)));
    }
}
