package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Shared date formats and date helpers used by the schedule, board, log and mail screens. */
public class DateUtils2 {
    public static final int MODE_DAY = 0;
    public static final int MODE_DATE_TIME = 1;
    public static int formatStyle = MODE_DAY;

    public static final SimpleDateFormat koreanLongFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
    public static final SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final SimpleDateFormat dateOnlyFormatAlt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyy.MM.dd (E)", Locale.getDefault());
    public static final SimpleDateFormat plainDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("MM.dd ", Locale.getDefault());
    public static final SimpleDateFormat rangeDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat legacyDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final SimpleDateFormat legacyTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private static final String SCHEDULE_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String LOG_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6: // now in the given pattern
                return new SimpleDateFormat((String) args[0], Locale.getDefault()).format(new Date());
            case 10: // parse text in a pattern and zone -> millis, -1 when unparsable
                return DateUtils3.dispatchDate(218895, args[0], args[1], args[2]);
            case 11: { // whole days from the second calendar to the first
                Calendar a = (Calendar) args[0];
                Calendar b = (Calendar) args[1];
                long dayA = dayNumber(a);
                long dayB = dayNumber(b);
                return Integer.valueOf((int) (dayA - dayB));
            }
            case 13: // a format of the given pattern
                return new SimpleDateFormat((String) args[0], Locale.getDefault());
            case 14: // today's date with the given separator in GMT+offset
                return zoned("yyyy" + args[0] + "MM" + args[0] + "dd", (Integer) args[1]).format(new Date());
            case 16: // the time now with the given separator in GMT+offset
                return zoned("HH" + args[0] + "mm" + args[0] + "ss", (Integer) args[1]).format(new Date());
            case 17: { // offset text of a zone, such as +09:00
                int offset = ((TimeZone) args[0]).getOffset(System.currentTimeMillis()) / 60000;
                char sign = offset < 0 ? '-' : '+';
                offset = Math.abs(offset);
                return String.format(Locale.US, "%c%02d:%02d", sign, offset / 60, offset % 60);
            }
            case 18: // a date for a list row
                return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format((Date) args[0]);
            case 19: // the time now as a request stamp
                return koreanLongFormat.format(new Date());
            case 20: // log stamp
                return new SimpleDateFormat(LOG_PATTERN, Locale.getDefault()).format((Date) args[0]);
            case 21: // the format of schedule date texts
                return new SimpleDateFormat(SCHEDULE_DATE_PATTERN, Locale.getDefault());
            case 22: { // zone id of a stored zone, the device's when none
                String zone = (String) args[0];
                return zone == null || zone.trim().length() == 0 ? TimeZone.getDefault().getID() : zone.trim();
            }
            case 23: { // the next day (0) or the previous day (1) of a date
                Calendar cal = Calendar.getInstance();
                cal.setTime((Date) args[1]);
                cal.add(Calendar.DATE, ((Integer) args[0]).intValue() == 0 ? 1 : -1);
                return cal.getTime();
            }
            case 26: // a value for the log
                return String.valueOf(args[0]);
            case 28: { // time text of millis in a zone
                int mode = ((Integer) args[0]).intValue();
                long millis = ((Long) args[1]).longValue();
                Object zone = args[2];
                return formatOffsetDate(mode, millis, zone instanceof TimeZone ? (TimeZone) zone
                        : TimeZone.getTimeZone((String) dispatch(109468, zone)));
            }
            case 30: { // same day of two millis in a zone
                Calendar a = Calendar.getInstance((TimeZone) args[2]);
                Calendar b = Calendar.getInstance((TimeZone) args[2]);
                a.setTimeInMillis(((Long) args[0]).longValue());
                b.setTimeInMillis(((Long) args[1]).longValue());
                return dispatch(321931, a, b);
            }
            case 31: { // same day
                Calendar a = (Calendar) args[0];
                Calendar b = (Calendar) args[1];
                return Boolean.valueOf(a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                        && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR));
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatchDate(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    private static long dayNumber(Calendar cal) {
        return (cal.getTimeInMillis() + cal.getTimeZone().getOffset(cal.getTimeInMillis())) / 86400000L;
    }

    private static SimpleDateFormat zoned(String pattern, int offsetHours) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offsetHours)));
        return format;
    }

    public static String formatOffsetDate(int mode, long millis, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(mode == MODE_DAY ? "HH:mm" : "yyyy.MM.dd HH:mm", Locale.getDefault());
        format.setTimeZone(zone);
        return format.format(new Date(millis));
    }

    public static Calendar toCalendar(long millis, String zoneId) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(zoneId));
        cal.setTimeInMillis(millis);
        return cal;
    }

    public static void setDateFromText(Date target, String text) throws ParseException {
        target.setTime(koreanLongFormat.parse(text).getTime());
    }

    public static String formatDefault(Date date) {
        return rangeDateFormat.format(date);
    }

    public static String formatTime(Date date) {
        return new SimpleDateFormat(LOG_PATTERN, Locale.getDefault()).format(date);
    }

    public static SimpleDateFormat createFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** Today's date with the given separator between year, month and day. */
    public static String localize(String separator) {
        return new SimpleDateFormat("yyyy" + separator + "MM" + separator + "dd", Locale.getDefault()).format(new Date());
    }
}
