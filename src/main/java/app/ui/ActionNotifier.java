package app.ui;

import java.util.TimeZone;

/**
 * Told by ScheduleTimeReceiver that the device's time or time zone changed: the zone the process cached is
 * dropped so that the schedule screens read the new one.
 */
public final class ActionNotifier {

    private ActionNotifier() {
    }

    public static Object dispatch(int code, Object... args) {
        TimeZone.setDefault(null);
        return null;
    }
}
