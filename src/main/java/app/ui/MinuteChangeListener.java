/*
 * Copies the value chosen on a CustomNumberPicker into the MINUTE field of the Calendar that
 * ScheduleMeetingFragment.dispatchStatic returns for the owner fragment.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomNumberPicker;

import java.util.Calendar;

public class MinuteChangeListener implements CustomNumberPicker.OnValueChangeListener {
    @Override
    public void onValueChange(CustomNumberPicker picker, String oldVal, String newVal) {
        handle(197674, picker, oldVal, newVal);
    }

    public MinuteChangeListener(ScheduleMeetingFragment owner) {
        this.owner = owner;
    }

    /**
     * The only case runs when the code's remainder modulo a value mixed with
     * RuntimeState.initCachedValue() lands on it; otherwise nothing changes.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4534:
                CustomNumberPicker picker = (CustomNumberPicker) args[0];
                String oldVal = (String) args[1];
                String newVal = (String) args[2];
                Calendar calendar = (Calendar)ScheduleMeetingFragment.dispatchStatic(109625, owner);
                // newVal must be a decimal integer string, or parseInt throws
                // NumberFormatException; oldVal is not used.
                calendar.set(Calendar.MINUTE, Integer.parseInt(newVal));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public final ScheduleMeetingFragment owner;
}
