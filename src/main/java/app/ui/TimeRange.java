/*
 * Holds a start and end Calendar for a ScheduleView and works on them through numbered commands.
 * These read the hour or minute of either end, or set either end to an hour and minute with
 * seconds and milliseconds cleared. Others copy another range, test whether a span lies inside, or
 * format the range as text, which toString uses. Both ends begin as separate copies of the given
 * date's instant and time zone.
 */
package app.ui;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeRange {
    public Calendar startTime;
    public Calendar endTime;

    /**
     * The ScheduleView this range belongs to, set once at construction.
     */
    public final ScheduleView owner;

    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    public TimeRange(ScheduleView scheduleView, Calendar date) {
        owner = scheduleView;
        startTime = Calendar.getInstance();
        // New instances with copied millis and zone keep later set calls from touching the
        // caller's Calendar or each other.
        startTime.setTimeInMillis(date.getTimeInMillis());
        startTime.setTimeZone(date.getTimeZone());
        endTime = Calendar.getInstance();
        endTime.setTimeInMillis(date.getTimeInMillis());
        endTime.setTimeZone(date.getTimeZone());
    }

    @Override
    public String toString() {
        return (String) handleCommand(205600);
    }

    private Object handleCommand(int command, Object...args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                TimeRange other = (TimeRange) args[0];
                // This shares the other range's Calendar objects rather than copying, so later
                // setters on either range change both.
                startTime = other.startTime;
                endTime = other.endTime;
                return null;
            }
            case 2: {
                int hour = endTime.get(Calendar.HOUR_OF_DAY);
                return hour;
            }
            case 3: {
                int minute = endTime.get(Calendar.MINUTE);
                return minute;
            }
            case 4: {
                int hour = startTime.get(Calendar.HOUR_OF_DAY);
                return hour;
            }
            case 5: {
                int minute = startTime.get(Calendar.MINUTE);
                return minute;
            }
            case 6: {
                long start = (long) args[0];
                long end = (long) args[1];
                // Inclusive at both ends: a 9:00 to 10:00 span inside a 9:00 to 10:00 range is
                // true. Arguments must be Long values, since an Integer fails the cast.
                return start >= startTime.getTimeInMillis() && end <= endTime.getTimeInMillis();
            }
            case 7: {
                int hour = (int) args[0];
                int minute = (int) args[1];
                // Only hour and minute change, so the date part stays; 14 and 30 give 14:30:00.000
                // on the same day.
                endTime.set(Calendar.HOUR_OF_DAY, hour);
                endTime.set(Calendar.MINUTE, minute);
                endTime.set(Calendar.SECOND, 0);
                endTime.set(Calendar.MILLISECOND, 0);
                return null;
            }
            case 8: {
                int hour = (int) args[0];
                int minute = (int) args[1];
                startTime.set(Calendar.HOUR_OF_DAY, hour);
                startTime.set(Calendar.MINUTE, minute);
                startTime.set(Calendar.SECOND, 0);
                startTime.set(Calendar.MILLISECOND, 0);
                return null;
            }
            case 6022: {
                // Formats start and end through DateUtils2 with formatStyle, each in its own time
                // zone, joined by a separator built at run time.
                StringBuilder sb = new StringBuilder();
                int startStyle = DateUtils2.formatStyle;
                long startMillis = startTime.getTimeInMillis();
                TimeZone startZone = startTime.getTimeZone();
                sb.append((String) DateUtils2.dispatch(598762, Integer.valueOf(startStyle),
                        Long.valueOf(startMillis), startZone));

                // Decode the separator between both times
                short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff52d);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffeebe);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    // n * step is computed first, then XORed with key, and that value is
                    // subtracted from the code.
                    codes[n] = codec.fromCode(codec.toCode(cp) - (n * step ^ key));
                    n++;
                }
                sb.append(new String(codes, 0, n));

                // formatStyle is read again for the end, so each half uses the style set at the
                // moment it is read.
                int endStyle = DateUtils2.formatStyle;
                long endMillis = endTime.getTimeInMillis();
                TimeZone endZone = endTime.getTimeZone();
                sb.append((String) DateUtils2.dispatch(598762, Integer.valueOf(endStyle),
                        Long.valueOf(endMillis), endZone));

                String result = sb.toString();

                return result;
            }
            default:
                return null;
        }
    }
}
