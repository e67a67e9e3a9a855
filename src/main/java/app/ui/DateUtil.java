package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of the configuration and the logs, in the form yyyy-MM-dd HH:mm. */
public final class DateUtil {
    public static final String PATTERN = "yyyy-MM-dd HH:mm";

    private DateUtil() {
    }

    /** Parses the text and sets the given date to it. */
    public static void parseInto(Date target, String value) throws ParseException {
        target.setTime(new SimpleDateFormat(PATTERN, Locale.US).parse(value).getTime());
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 20:
                return new SimpleDateFormat(PATTERN, Locale.US).format((Date) args[0]);
            default:
                return null;
        }
    }
}
