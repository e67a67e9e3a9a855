package app.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date formats of the snooze screens. */
public final class DateUtils {

    /** A formatter for the given pattern in the device's locale. */
    public static SimpleDateFormat createFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
