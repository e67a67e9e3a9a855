/*
 * Number picker listener for SnoozeTimeFragment that writes the picker's new value into the
 * fragment's Calendar as the minute. onValueChange passes the picker and its two strings to
 * dispatchValueChange, which parses the second string and then calls readField on the fragment
 * again.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomNumberPicker;

import java.util.Calendar;

public class TimePickerValueListener implements CustomNumberPicker.OnValueChangeListener {
    public final SnoozeTimeFragment owner;
    private Object dispatchValueChange(int request, Object... args) {
        switch (request % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 4534:
                CustomNumberPicker customNumberPicker = (CustomNumberPicker) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                // Field 12 is Calendar.MINUTE, so "45" sets the minute to 45. Text such as "5a"
                // makes Integer.parseInt throw NumberFormatException; the catch prints the trace
                // and leaves the Calendar unchanged.
                try {
                    ((Calendar) SnoozeTimeFragment.readField(347655, owner)).set(12, Integer.parseInt(str2));
                    // This call runs only after the minute has been set, so it is skipped when
                    // parsing fails.
                    SnoozeTimeFragment.readField(122328, owner);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            // A successful parse falls through into default, so both paths return null.
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchValueChange(i, objArr);
    }

    @Override
    public void onValueChange(CustomNumberPicker customNumberPicker, String str, String str2) {
        dispatchValueChange(197674, customNumberPicker, str, str2);
    }

    public TimePickerValueListener(SnoozeTimeFragment snoozeTimeFragment) {
        this.owner = snoozeTimeFragment;
    }
}
