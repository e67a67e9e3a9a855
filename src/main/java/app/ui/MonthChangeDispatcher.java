/*
 * Contract for a month-change callback that also exposes the shared integer-flag dispatch entry
 * point.
 */
package app.ui;

import java.util.Calendar;

public interface MonthChangeDispatcher {
    Object dispatch(int flag, Object... args);

    void onMonthChange(Calendar currYear);
}
