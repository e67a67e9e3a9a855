/*
 * Turns a text made of a count and a unit suffix into a number of minutes. The static block and
 * the start of parseMinutes build label strings and unit suffixes one character at a time, using
 * keyed tables. parse stores the text, and dispatch with the matching id runs the conversion,
 * whose result also depends on startTime. Callers therefore set input through parse, and
 * optionally set startTime, before dispatching.
 */
package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converts a duration text into a number of minutes.
 */
public class DurationParser {

    public String label = "";
    /**
     * When this is null or empty, the unit alone decides the minutes. Otherwise day and week
     * durations count the first day only from this time to a computed end time, both read with the
     * same date pattern.
     */
    public String startTime = "";
    /**
     * Duration text read by parseMinutes. It must end with one of the unit suffixes, or the result
     * stays -1.
     */
    public String input = "";

    public static String primaryLabel = "";
    public static String secondaryLabel = "";
    public static String tertiaryLabel = "";

    static {
        // Decrypt encrypted strings
        short offset = (short) (RandomSource2.nextInt2() ^ 0xffffdc67);
        short step = (short) (RandomSource2.nextInt2() ^ 0xffffe72a);
        // Each character code has a key subtracted, taken from XorTable.keys by position and mixed
        // with the step times the position plus the offset. The array is sized to the source, so
        // it can hold every output character.
        int[] primaryChars = new int["".length()];
        CharCursor primaryCursor = new CharCursor("");
        int primaryLength = 0;
        while (primaryCursor.hasNext()) {
            int raw = primaryCursor.next();
            CharCodec codec = CharCodec.of(raw);
            primaryChars[primaryLength] = codec.fromCode(codec.toCode(raw) - (XorTable.keys[primaryLength % XorTable.keys.length] ^ primaryLength * step + offset));
            primaryLength++;
        }
        primaryLabel = new String(primaryChars, 0, primaryLength);
        // The tertiary label uses a simpler key: three times the shift plus the character's
        // position.
        short shift = (short) (SlotStore.loadSeed32() ^ 0x6283);
        int[] tertiaryChars = new int["".length()];
        CharCursor tertiaryCursor = new CharCursor("");
        int tertiaryLength = 0;
        while (tertiaryCursor.hasNext()) {
            int raw = tertiaryCursor.next();
            CharCodec codec = CharCodec.of(raw);
            tertiaryChars[tertiaryLength] = codec.fromCode(codec.toCode(raw) - (shift + shift + shift + tertiaryLength));
            tertiaryLength++;
        }
        tertiaryLabel = new String(tertiaryChars, 0, tertiaryLength);
        secondaryLabel = DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0xd04));
    }

    /**
     * Returns an Integer count of minutes for the matching case and null for any other id. It
     * builds the four unit suffixes first, then tests them in a fixed order, so when one suffix
     * ends with another, the earlier test wins.
     */
    private Object parseMinutes(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // Initialize the variables
                short weekShift = (short) (SlotStore.loadSeed32() ^ 0x6455);
                int[] weekChars = new int["".length()];
                CharCursor weekCursor = new CharCursor("");
                int weekLength = 0;
                while (weekCursor.hasNext()) {
                    int raw = weekCursor.next();
                    CharCodec codec = CharCodec.of(raw);
                    weekChars[weekLength] = codec.fromCode(codec.toCode(raw) - (XorTable.keys[weekLength % XorTable.keys.length] ^ weekShift + weekLength));
                    weekLength++;
                }
                String weekSuffix = new String(weekChars, 0, weekLength);
                // Unlike the other loops, this one adds the position-based key to the character
                // code instead of subtracting it.
                short dayShift = (short) (RuntimeState.initCachedValue() ^ 0xffffcd62);
                int[] dayChars = new int["".length()];
                CharCursor dayCursor = new CharCursor("");
                int dayLength = 0;
                while (dayCursor.hasNext()) {
                    int raw = dayCursor.next();
                    CharCodec codec = CharCodec.of(raw);
                    int value = codec.toCode(raw);
                    dayChars[dayLength] = codec.fromCode((XorTable.keys[dayLength % XorTable.keys.length] ^ dayShift + dayShift + dayLength) + value);
                    dayLength++;
                }
                String daySuffix = new String(dayChars, 0, dayLength);
                String hourSuffix = TextDecoder.decodeMasked("", (short) (CipherSeed.current() ^ 0x5ac8));
                String minuteSuffix = BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x33f7), (short) (SlotStore.loadSeed32() ^ 0x5875));
                // Stays -1 when the input ends with none of the suffixes. Integer.parseInt throws
                // NumberFormatException if the text before the suffix is not a plain integer, and
                // String.split treats the suffix as a regular expression. Without a start time, 2
                // hours gives 120, 2 days gives 2880 and 1 week gives 10080.
                int minutes = -1;

                // Check whether a start time is set.
                if (startTime == null || startTime.equals("")) {
                    // Without a start time the unit alone gives the minutes
                    if (input.endsWith(minuteSuffix))
                        minutes = Integer.parseInt(input.split(minuteSuffix)[0]);
                    else if (input.endsWith(hourSuffix))
                        minutes = Integer.parseInt(input.split(hourSuffix)[0]) * 60;
                    else if (input.endsWith(daySuffix))
                        minutes = Integer.parseInt(input.split(daySuffix)[0]) * 1440;
                    else if (input.endsWith(weekSuffix))
                        minutes = Integer.parseInt(input.split(weekSuffix)[0]) * 10080;
                } else {
                    // With a start time the first day only counts from the start time to the end time
                    // Determine the duration unit
                    boolean inDays = input.endsWith(daySuffix);
                    // Builds the end time against which the first day's minutes are measured,
                    // subtracting a key of base plus position, and then the shift, from each
                    // character.
                    short endBase = (short) (MaskSeed.current() ^ 0xffff8faa);
                    short endShift = (short) (MaskSeed.current() ^ 0xffffb5ae);
                    int[] endChars = new int["".length()];
                    CharCursor endCursor = new CharCursor("");
                    int endLength = 0;
                    while (endCursor.hasNext()) {
                        int raw = endCursor.next();
                        CharCodec codec = CharCodec.of(raw);
                        endChars[endLength] = codec.fromCode(codec.toCode(raw) - (endBase + endLength) - endShift);
                        endLength++;
                    }
                    String endTime = new String(endChars, 0, endLength);
                    // Date pattern used to parse both startTime and the end time.
                    String PATTERN = StringDecoder.decodePair("", (short) (CipherSeed.current() ^ 0x110d), (short) (CipherSeed.current() ^ 0x127e));
                    if (inDays) {
                        final int MINUTES_PER_DAY = 1440;
                        int days = Integer.parseInt(input.split(daySuffix)[0]);
                        int remainingMinutes = 0;

                        SimpleDateFormat format = new SimpleDateFormat(PATTERN);
                        try {
                            Date first = format.parse(startTime);
                            Date second = format.parse(endTime);
                            // The difference in milliseconds, divided by 60000, gives whole
                            // minutes truncated toward zero. An end before the start gives a
                            // negative value.
                            Date difference = new Date(second.getTime() - first.getTime());
                            remainingMinutes = (int) (difference.getTime() / (1000 * 60));
                        } catch (ParseException e) {
                            // remainingMinutes stays 0
                        }
                        // The first day counts only remainingMinutes, and every other day counts
                        // in full. 3 days with 480 remaining minutes gives 2 * 1440 + 480 = 3360.
                        // A failed parse leaves remainingMinutes at 0, so the same input then
                        // gives 2880.
                        minutes = (days - 1) * MINUTES_PER_DAY + remainingMinutes;
                    } else if (input.endsWith(weekSuffix)) {
                        final int FIRST_DAY_MINUTES = 1440;
                        final int DAYS_PER_WEEK = 7;
                        int weeks = Integer.parseInt(input.split(weekSuffix)[0]);
                        int remainingMinutes = 0;

                        SimpleDateFormat format = new SimpleDateFormat(PATTERN);
                        try {
                            Date first = format.parse(startTime);
                            Date second = format.parse(endTime);
                            Date difference = new Date(second.getTime() - first.getTime());
                            remainingMinutes = (int) (difference.getTime() / (1000 * 60));
                        } catch (ParseException e) {
                            // remainingMinutes stays 0
                        }
                        // Weeks are converted to days, and the first day is replaced by
                        // remainingMinutes. 2 weeks with 480 remaining minutes gives (14 - 1) *
                        // 1440 + 480 = 19200.
                        minutes = (weeks * DAYS_PER_WEEK - 1) * FIRST_DAY_MINUTES + remainingMinutes;
                    } else if (input.endsWith(minuteSuffix))
                        minutes = Integer.parseInt(input.split(minuteSuffix)[0]);
                    else if (input.endsWith(hourSuffix))
                        minutes = Integer.parseInt(input.split(hourSuffix)[0]) * 60;
                }
                // Autoboxed to Integer, which callers of dispatch must cast back.
                return minutes;
            }
            default:
                return null;
        }
    }

    /** Takes the duration text (a number and its unit suffix) to be measured. */
    public void parse(String duration) {
        // Only replaces input. startTime and label keep their values, so a reused parser keeps the
        // previous start time.
        input = duration;
    }

    /**
     * Entry point for the conversion. It passes the id straight to parseMinutes, which returns
     * null unless the id selects the conversion case.
     */
    public Object dispatch(int id, Object... args) {
		return parseMinutes(id, args);
	}
}
