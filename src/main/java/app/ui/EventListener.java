/*
 * Listener for a picked calendar date with its action id, plus a numbered dispatch entry.
 */
package app.ui;

import java.util.Calendar;

public interface EventListener {
    void onDateSelected(Calendar date, int actionId);
    public Object dispatch(int opId, Object... args);
}
