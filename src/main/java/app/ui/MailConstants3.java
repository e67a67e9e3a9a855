/*
 * Holds app-wide mail constants built once in the static initializer: a name, a tag, a content Uri
 * exposed under two names, and two subject strings. resolveSubjectText chooses the subject by the
 * MDApp reduced-subject flag. Its other case recomputes subjectText and rebuilds four
 * MediaEndpoints string tables, which lets the mutable fields change after class load.
 */
package app.ui;

import android.net.Uri;

import com.lansabex.common.app.MDApp;

public final class MailConstants3 implements MailSource {

    public static final String appName;
    public static final String appTag;
    public static final Uri contentUri;
    /**
     * CONTENT_URI is assigned the same Uri object as contentUri.
     */
    public static final Uri CONTENT_URI;
    public static String subjectText;
    public static String mailSubject;

    static {
        appName = NameCodec.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8c7b));

        short tagSeed = (short) (OffsetState.current() ^ 0xffff9060);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each tag code point is offset by tagSeed XOR its index before re-encoding.
            tagCodes[tagLength] = codec.encode((tagSeed ^ tagLength) + codec.decode(codePoint));
            tagLength++;
        }
        appTag = new String(tagCodes, 0, tagLength);

        contentUri = Uri.parse(KeyTable.decode("", (short) (CipherState.current() ^ 0x1b7d)));
        CONTENT_URI = contentUri;
        // Resolved during class initialization, so the reduced-subject flag is read when the class
        // first loads; a later change to it needs the refresh case below.
        subjectText = (String) resolveSubjectText(160953);

        short subjectSeed = (short) (ShiftState.current() ^ 0xffff8735);
        int[] subjectCodes = new int["".length()];
        CodePointReader subjectReader = new CodePointReader("");
        int subjectLength = 0;
        while (subjectReader.hasNext()) {
            int codePoint = subjectReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The subject offset is twice the seed plus the index, subtracted from each code
            // point.
            subjectCodes[subjectLength] = codec.encode(codec.decode(codePoint) - (subjectSeed + subjectSeed + subjectLength));
            subjectLength++;
        }
        mailSubject = new String(subjectCodes, 0, subjectLength);
    }

    public static Object resolveSubjectText(int what, Object... args) {
        String subject = null;
        // Only cases 3 and 4 act; case 4 leaves subject unset and so returns null, as do all other
        // codes.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                if (MDApp.isMailSubjectReduced()) {
                    subject = PairCodec.decode("", (short) (ShiftState.current() ^ 0xfffff045),
                            (short) (ShiftState.current() ^ 0xffffe348));
                } else {
                    subject = StringCodec.decode("", (short) (SaltState.current() ^ 0x3a02));
                }
                break;
            }
            case 4: {
                // Re-resolves the subject with the same code the initializer uses, then reassigns
                // the four tables.
                subjectText = (String) resolveSubjectText(160953);

                MediaEndpoints.stringArray07 = (String[]) MediaEndpoints.buildStringTable(283275);
                MediaEndpoints.stringArray02 = (String[]) MediaEndpoints.buildStringTable(4);

                MediaEndpoints.stringArray01 = (String[]) MediaEndpoints.buildStringTable(90137);
                MediaEndpoints.stringArray09 = (String[]) MediaEndpoints.buildStringTable(379848);
                break;
            }
            default:
                return null;
        }
        return subject;
    }
}
