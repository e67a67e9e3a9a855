/*
 * A number-picker listener that writes the chosen value into the hour-of-day field of a Calendar
 * returned by the host ScheduleMeetingFragment's static dispatcher. It changes the calendar in
 * place and updates nothing else.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomNumberPicker;

import java.util.Calendar;

public class HourPickerListener implements CustomNumberPicker.OnValueChangeListener {
    public final ScheduleMeetingFragment host;

    public HourPickerListener(ScheduleMeetingFragment host) {
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }

    @Override
    public void onValueChange(CustomNumberPicker picker, String oldVal, String newVal) {
        dispatchEvent(410128, picker, oldVal, newVal);
    }

    private Object dispatchEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4534: { // onValueChange(CustomNumberPicker, String, String)
                CustomNumberPicker picker = (CustomNumberPicker) args[0];
                String oldVal = (String) args[1];
                String newVal = (String) args[2];
                Calendar startCal = (Calendar) ScheduleMeetingFragment.dispatchStatic(
                        109625, host);
                // newVal must be decimal text: "09" sets hour 9, while non-numeric text throws
                // NumberFormatException.
                startCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(newVal));
                return null;
            }
            default:
                return null;
        }
    }
}
