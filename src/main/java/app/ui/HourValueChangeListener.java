/*
 * Writes the hour chosen on a CustomNumberPicker into the Calendar held by SnoozeTimeFragment.
 * onValueChange and dispatch share one switch that reduces the code by a runtime-derived divisor.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomNumberPicker;

import java.util.Calendar;

public class HourValueChangeListener implements CustomNumberPicker.OnValueChangeListener {
    public final SnoozeTimeFragment fragment;

    public HourValueChangeListener(SnoozeTimeFragment snoozeTimeFragment) {
        this.fragment = snoozeTimeFragment;
    }

    public Object dispatch(int opcode, Object... args) {
        return onHourChanged(opcode, args);
    }

    @Override
    public void onValueChange(CustomNumberPicker customNumberPicker, String str, String str2) {
        onHourChanged(165484, customNumberPicker, str, str2);
    }

    private Object onHourChanged(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 4534:
                CustomNumberPicker customNumberPicker = (CustomNumberPicker) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                try {
                    ((Calendar) SnoozeTimeFragment.readField(347655, this.fragment)).set(Calendar.HOUR_OF_DAY, Integer.parseInt(str2));
                    SnoozeTimeFragment.readField(122328, this.fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            default:
                return null;
        }
    }
}
