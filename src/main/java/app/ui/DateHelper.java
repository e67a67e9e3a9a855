package app.ui;

import java.util.Calendar;
import java.util.Date;

// The date helpers of the mail store workers: the log stamps and formats of DateUtils2, and the date a given
// number of days before a date (the age limit of stored mails).
public class DateHelper {
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 24:
                return offsetDate((Integer) args[0], (Date) args[1]);
            default:
                return DateUtils2.dispatch(code, args);
        }
    }

    public static Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Date offsetDate(int days, Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, -days);
        return cal.getTime();
    }
}
