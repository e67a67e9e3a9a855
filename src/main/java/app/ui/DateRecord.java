/*
 * Transaction record carrying a date text, a name and a path. Its dispatch method exposes copying,
 * field comparison, date parsing, a name-dependent date lookup and path splitting, each chosen by
 * call code. Every code is first reduced modulo a divisor derived at runtime, and remainders this
 * class does not handle go to the parent record.
 */
package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateRecord extends TransactionRecord {
    /**
     * All three fields start as empty strings rather than null, so the equals and endsWith calls
     * below work on a fresh record.
     */
    public String dateText = "";
    public String name = "";
    public String path = "";

    @Override
    public Object dispatch(int code, Object... args) {
        int reduced = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (reduced) {
            // The parent's state is copied first through CopyToMe, then the three fields of this
            // class. args[0] must be a DateRecord.
            case 2: { DateRecord other = (DateRecord)args[0]; super.CopyToMe(other); dateText = other.dateText; name = other.name; path = other.path; return null; }
            // args[0] picks the field, true comparing dateText and false comparing name, and
            // args[1] is the other record.
            case 3: { boolean first = (boolean)args[0]; DateRecord other = (DateRecord)args[1]; return first ? dateText.equals(other.dateText) : name.equals(other.name); }
            case 4: {
                // the format text is decoded from its scrambled form
                short formatKey = (short) (XorSeed.value() ^ 0x67c6);
                int[] formatChars = new int["".length()];
                CodePointReader formatReader = new CodePointReader("");
                int formatLength = 0;
                while (formatReader.hasNext()) {
                    int codePoint = formatReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    formatChars[formatLength] = codec.encode(codec.decode(codePoint) - (CipherTable.KEY[formatLength % CipherTable.KEY.length] ^ formatKey + formatLength));
                    formatLength++;
                }
                // The pattern text is built one character at a time from a key table, a runtime
                // seed and the character index, and only then handed to SimpleDateFormat.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(new String(formatChars, 0, formatLength));
                long lTestDateTime;
                try
                {
                    // The result is milliseconds since the epoch. Text that does not fit the
                    // pattern is logged and reported as -1.
                    lTestDateTime = simpleDateFormat.parse(dateText).getTime();
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                    lTestDateTime = -1;
                }
                return lTestDateTime; }
            case 5: {
                // the suffix and both format texts are decoded from their scrambled form
                short suffixKey = (short) (PadSeed.value() ^ 0x220d);
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    suffixChars[suffixLength] = codec.encode((CipherTable.KEY[suffixLength % CipherTable.KEY.length] ^ suffixKey + suffixKey + suffixLength) + value);
                    suffixLength++;
                }
                String formatText;
                // The suffix test picks which of two pattern texts goes to the date helper,
                // together with name and path.
                if (name.endsWith(new String(suffixChars, 0, suffixLength))) {
                    short formatKey = (short) (ShiftSeed.value() ^ 0xffffd417);
                    int[] formatChars = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        formatChars[formatLength] = codec.encode(formatKey + formatLength + codec.decode(codePoint));
                        formatLength++;
                    }
                    formatText = new String(formatChars, 0, formatLength);
                } else {
                    formatText = WordDecoder.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffffb52f),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffb193));
                }
                // The helper's Object result is cast to long, so it must be a non-null Long.
                return (long)DateUtils2.dispatchStatic(180274, formatText, name, path);
            }
            // path is split on a separator pattern built at runtime. With at least two pieces the
            // second is returned; otherwise the whole path comes back unchanged, as for a path
            // that contains no separator.
            case 6: { String[] strSplit = path.split(StringDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffb888), (short) (MaskSeed.value() ^ 0xffff8295)));
                return strSplit.length > 1 ? strSplit[1] : path; }
            // This passes the already reduced code on. Reducing it again in the parent leaves it
            // unchanged, because its magnitude is already below the divisor.
            default: return super.dispatch(reduced, args);
        }
    }
}
