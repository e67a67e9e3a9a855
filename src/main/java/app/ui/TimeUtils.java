package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time helpers of the session screens: the log time stamp of a date and the seconds between two instants. */
public class TimeUtils {

    public static double secondsBetween(long startMillis, long endMillis) {
        return (endMillis - startMillis) / 1000.0;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 20:
                return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format((Date) args[0]);
            default:
                return null;
        }
    }
}
