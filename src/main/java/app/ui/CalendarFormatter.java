/*
 * Keeps its own copy of a calendar moment plus a time zone. It answers three requests through one
 * action switch: the Calendar itself, the day of month as text, or the moment formatted with a
 * decoded pattern. For formatting, the system locale chooses between the default locale and
 * Locale.US.
 */
package app.ui;

import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarFormatter {
    public static final int ACTION_GET_CALENDAR = 1;
    public static final int ACTION_GET_DAY = 2;
    public static final int ACTION_FORMAT_DATE = 3;
    public static final int ACTION_UNUSED_4 = 4;
    public static final int ACTION_UNUSED_5 = 5;
    public Calendar calendar;
    public boolean useSystemZone = false;
    public boolean localeOverride = false;
    public int mode;
    public TimeZone timeZone;

    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }

    public CalendarFormatter(TimeZone tz, int mode, Calendar cal) {
        // The default zone object is taken and given tz's ID. setID changes only the ID, not the
        // offset rules.
        this.timeZone = TimeZone.getDefault();
        this.timeZone.setID(tz.getID());
        this.calendar = Calendar.getInstance();
        // The calendar gets tz itself, so its fields follow tz while the formatter below uses
        // this.timeZone.
        this.calendar.setTimeZone(tz);
        this.mode = mode;
        // Only the instant is copied from cal, so later changes to cal do not reach this object.
        this.calendar.setTime(cal.getTime());
    }

    private Object handleAction(int action, Object... args) {
        Locale systemLocale;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.calendar;
            case 2:
                // Field 5 is Calendar.DAY_OF_MONTH, so the 7th yields "7" with no zero padding.
                return Integer.toString(this.calendar.get(5));
            case 3:
                String pattern = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ -15987), (short) (RuntimeState.initCachedValue() ^ -29908));
                systemLocale = Resources.getSystem().getConfiguration().locale;
                boolean isKorean = Locale.KOREA.equals(systemLocale);
                // A Korean system locale, or one for which lookupLanguage returns true, formats
                // with the default locale. Any other locale formats with Locale.US.
                boolean simpleFormat = isKorean || ((Boolean) LocaleLanguages.lookupLanguage(360544, systemLocale)).booleanValue();
                SimpleDateFormat format = simpleFormat ? new SimpleDateFormat(pattern) : new SimpleDateFormat(pattern, Locale.US);
                // Formatting uses this.timeZone, not the zone set on the calendar.
                format.setTimeZone(this.timeZone);
                return format.format(this.calendar.getTime());
            default:
                return null;
        }
    }
}
