/*
 * Callback contract that receives the chosen date as a Calendar, with a generic dispatch entry
 * point.
 */
package app.ui;

import java.util.Calendar;

public interface DatePickerCallback {
    void onDateSelected(Calendar calendar);

    Object dispatch(int i, Object... objArr);
}
