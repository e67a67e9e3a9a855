/*
 * Callback for a changed Calendar date, plus the shared dispatch entry point.
 */
package app.ui;

import java.util.Calendar;

public interface CalendarListener {
    void onDateChanged(Calendar c);
    Object dispatch(int i, Object... args);
}
