/*
 * Resets a DateTimeSelectView to the current date when the view is clicked. onViewClicked passes
 * the view to handle, which acts only for a call-code remainder of 1192 and then calls updateDate
 * with a new Calendar and true.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

public class DatePickerClickListener2 implements ViewClickCallback {

    // Runs the action selected by the call code.
    private Object handle(int code, Object... args) {
        if (code % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 1192) {
            return null;
        }
        View view = (View) args[0];
        // Calendar.getInstance() is read at click time, so each click uses the moment of that
        // click.
        this.host.updateDate(Calendar.getInstance(), true);
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public final DateTimeSelectView host;

    public DatePickerClickListener2(DateTimeSelectView dateTimeSelectView) {
        this.host = dateTimeSelectView;
    }

    @Override
    public void onViewClicked(View view) {
        handle(593488, view);
    }
}
