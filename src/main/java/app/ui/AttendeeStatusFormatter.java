package app.ui;

import android.text.TextUtils;

/**
 * The text of the signed-in user's own line among a schedule's attendees (ScheduleActionHelper): the attendee
 * type the server gave and the name under which the user takes part.
 */
public final class AttendeeStatusFormatter {

    private AttendeeStatusFormatter() {
    }

    public static Object dispatch(int code, Object... args) {
        return format((String) args[0], (String) args[1]);
    }

    public static CharSequence format(String type, String name) {
        if (TextUtils.isEmpty(name)) {
            return type == null ? "" : type;
        }
        if (TextUtils.isEmpty(type)) {
            return name;
        }
        return name + " " + type;
    }
}
