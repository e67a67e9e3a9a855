/*
 * Keeps a raw date string and derives a formatted dateText from it on top of RepeatRule.
 * handleDate serves invoke, access and parseMessage. One case returns date and one sets dateText
 * directly. One parses date with a decoded pattern, sets it to midnight or to the time parsed from
 * a DateRecord's name, and formats it with a suffix. One converts an input through DateUtils2 and
 * reformats it into date. Anything else goes to RepeatRule.invoke.
 */
package app.ui;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateValue extends RepeatRule implements Serializable {
    /**
     * Raw date text, set by the parse case before parsing and by the conversion case after
     * formatting.
     */
    public String date;
    // The mail header fields read with the date (MailRecordMapper).
    public String subject = "", from = "", to = "", cc = "", bcc = "", messageId = "", folder = "";

    /**
     * Sets the inherited string fields and date to empty strings, so none of them starts out null.
     */
    public DateValue() {
        pushId = "";
        content = "";
        validDays = "";
        pushKey = "";
        serverTime = "";
        imageUrl = "";
        linkUrl = "";
        dateText = "";
        date = "";
    }

    @Override
    public Object invoke(int command, Object... args) {
        return handleDate(command, args);
    }

    /**
     * Goes through invoke, so a subclass that overrides invoke also sees these calls.
     */
    public Object access(int command, Object... args) {
        return invoke(command, args);
    }

    private Object handleDate(int command, Object... args) {
        // The default branch passes this reduced action to RepeatRule.invoke, not the original
        // command.
        int action = command % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 21:
                return date;
            // Expects a date String, a DateRecord whose name holds a time, and a non-null Boolean
            // all-day flag; unboxing a null flag throws.
            case 22: {
                String date = (String) args[0];
                DateRecord info = (DateRecord) args[1];
                boolean allDay = (Boolean) args[2];
                short suffixKey = (short) (MersenneRandom.nextInt() ^ 0x3e87);
                int[] suffixChars = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixLength = 0;
                while (suffixStream.hasNext()) {
                    int c = suffixStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    suffixChars[suffixLength] = codec.decode(codec.offsetOf(c) - (suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixChars, 0, suffixLength);
                short outputKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb43c);
                short outputStep = (short) (RuntimeState.initCachedValue() ^ 0xfffff782);
                int[] outputChars = new int["".length()];
                CharStream outputStream = new CharStream("");
                int outputLength = 0;
                while (outputStream.hasNext()) {
                    int c = outputStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    outputChars[outputLength] = codec.decode(codec.offsetOf(c) - (outputLength * outputStep ^ outputKey));
                    outputLength++;
                }
                String outputPattern = new String(outputChars, 0, outputLength);
                short dateKey = (short) (RandomSource2.nextInt2() ^ 0xffff99a6);
                int[] dateChars = new int["".length()];
                CharStream dateStream = new CharStream("");
                int dateLength = 0;
                while (dateStream.hasNext()) {
                    int c = dateStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    dateChars[dateLength] = codec.decode(dateKey + dateKey + dateKey + dateLength + codec.offsetOf(c));
                    dateLength++;
                }
                String datePattern = new String(dateChars, 0, dateLength);
                String timePattern;
                // The time pattern depends on whether the record's name ends with the suffix, and
                // the same suffix is later appended to dateText.
                if (info.name.endsWith(suffix)) {
                    short timeKey = (short) (RandomSource.probeIntSize() ^ 0xffff8a08);
                    int[] timeChars = new int["".length()];
                    CharStream timeStream = new CharStream("");
                    int timeLength = 0;
                    while (timeStream.hasNext()) {
                        int c = timeStream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        timeChars[timeLength] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[timeLength % DecodeTable.table.length] ^ timeKey + timeLength));
                        timeLength++;
                    }
                    timePattern = new String(timeChars, 0, timeLength);
                } else {
                    timePattern = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3f4b));
                }
                try {
                    // date is replaced before parsing, so after a ParseException date holds the
                    // new text while dateText keeps its old value.
                    this.date = date;
                    // Only ParseException is caught, so a pattern that SimpleDateFormat rejects
                    // throws IllegalArgumentException out of this method.
                    SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
                    SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateFormat.parse(this.date));
                    // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                    // All-day values are cut to midnight, so a date parsed as 14:30:05 becomes
                    // 00:00:00.000 on the same day.
                    if (allDay) {
                        calendar.set(11, 0);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        calendar.set(14, 0);
                        this.dateText = outputFormat.format(calendar.getTime()) + suffix;
                    } else {
                        // Takes the day from date and the clock time from the record's name, so
                        // day D with a name parsed as 09:15 gives D at 09:15:00.
                        Calendar timeCalendar = Calendar.getInstance();
                        timeCalendar.setTime(timeFormat.parse(info.name));
                        calendar.set(11, timeCalendar.get(11));
                        calendar.set(12, timeCalendar.get(12));
                        calendar.set(13, timeCalendar.get(13));
                        calendar.set(14, timeCalendar.get(14));
                        String timeZoneId = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x74e));
                        // Only this branch sets an output time zone, so all-day values are
                        // formatted in the default zone.
                        outputFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                        this.dateText = outputFormat.format(calendar.getTime()) + suffix;
                    }
                    return null;
                } catch (ParseException e) {
                    return null;
                }
            }
            case 19:
                // Stores the given text as dateText without parsing it.
                this.dateText = (String) args[0];
                break;
            case 23: {
                String input = (String) args[0];
                String inputPattern = PairDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbe92), (short) (SplitMixGenerator.nextInt() ^ 0xffffa297));
                // DateUtils2 returns epoch milliseconds as a Long, and a null result would throw
                // when unboxed.
                long timeValue = (Long) DateUtils2.dispatch(180274, BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xfffffd8c), (short) (RandomSource2.nextInt2() ^ 0xffffd5cb)), input, inputPattern);
                short patternKey = (short) (SeedGenerator.nextInt() ^ 0x57a);
                short patternStep = (short) (SeedGenerator.nextInt() ^ 0x4559);
                int[] patternChars = new int["".length()];
                CharStream patternStream = new CharStream("");
                int patternLength = 0;
                while (patternStream.hasNext()) {
                    int c = patternStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    int offset = codec.offsetOf(c);
                    patternChars[patternLength] = codec.decode((DecodeTable.table[patternLength % DecodeTable.table.length] ^ patternKey + patternKey + patternLength * patternStep) + offset);
                    patternLength++;
                }
                String pattern = new String(patternChars, 0, patternLength);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                // Only date is rewritten here; dateText keeps its previous value.
                this.date = simpleDateFormat.format(new Date(timeValue));
                break;
            }
            default:
                return super.invoke(action, args);
        }
        return null;
    }

    @Override
    public void parseMessage(String text) {
        // Routes the text through handleDate with a fixed command.
        handleDate(199597, text);
    }

}
