/*
 * Reacts to a NumberPicker value change by storing the new value in the KpTimePicker and adjusting
 * it by 12 according to a second picker's value. It then notifies the picker's TimeChangeCallback
 * with two of its values. All access to the picker's state goes through KpTimePicker.accessField
 * with numeric codes.
 */
package app.ui;

import android.widget.NumberPicker;

public class TimePickerListener implements NumberPicker.OnValueChangeListener {
    public final KpTimePicker owner;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        handle(313557, numberPicker, oldVal, newVal);
    }

    public TimePickerListener(KpTimePicker picker) {
        this.owner = picker;
    }

    // The operation code is reduced by a runtime key before it selects a branch.
    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 4533:
                {
                    NumberPicker numberPicker = (NumberPicker) args[0];
                    ((Integer) args[1]).intValue();
                    int newVal = (Integer) args[2];
                    // The raw new value is stored first and corrected below, and the callback runs
                    // only after that, so it sees the corrected value.
                    KpTimePicker.accessField(309036, owner, newVal);
                    // When the picker read through code 6 shows 0, a stored 12 becomes 0.
                    // Otherwise a value other than 12 is raised by 12, so a read-back 3 becomes 15
                    // while 12 stays 12.
                    if (((NumberPicker) KpTimePicker.accessField(6, owner)).getValue() == 0) {
                        if (((Integer) KpTimePicker.accessField(70825, owner)).intValue() == 12) {
                            KpTimePicker.accessField(309036, owner, 0);
                        }
                    } else if (((Integer) KpTimePicker.accessField(70825, owner)).intValue() != 12) {
                        KpTimePicker picker = owner;
                        KpTimePicker.accessField(309036, picker, ((Integer) KpTimePicker.accessField(70825, picker)).intValue() + 12);
                    }
                    ((TimeChangeCallback) KpTimePicker.accessField(341225, owner))
                            .onTimeChangeListener((Integer) KpTimePicker.accessField(70825, owner), (Integer) KpTimePicker.accessField(276843, owner));
                    return null;
                }
            default:
                return null;
        }
    }
}
