/*
 * Routes each value change of a CustomNumberPicker through one coded dispatcher. Its only branch
 * fetches the schedule screen's end Calendar through the screen's static accessor and writes the
 * picked value into that Calendar's HOUR_OF_DAY field.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomNumberPicker;

import java.util.Calendar;

// The end hour picker's listener of the meeting room screen: sets the hour of the end time.
public class HourPickerListener2 implements CustomNumberPicker.OnValueChangeListener {
    /**
     * This is the screen whose Calendar is changed. It is fixed at construction and read on every
     * change.
     */
    public final ScheduleMeetingFragment host;

    public HourPickerListener2(ScheduleMeetingFragment host) {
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
        // The divisor depends on the shared runtime value, so a code reaches a branch only after
        // this reduction. Any code that lands on no case returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4534: {
                String newVal = (String) args[2];
                Calendar endCal = (Calendar) ScheduleMeetingFragment.dispatchStatic(302764, host);
                // Integer.parseInt throws NumberFormatException when the picker text is not a
                // plain decimal number. The Calendar is changed in place, so the branch returns
                // nothing.
                endCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(newVal));
                return null;
            }
            default:
                return null;
        }
    }
}
