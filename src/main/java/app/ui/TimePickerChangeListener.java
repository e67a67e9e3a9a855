/*
 * Responds to a change on a NumberPicker that belongs to a KpTimePicker: it recomputes a stored
 * hour from another of the picker's fields and then reports the new time to the registered
 * callback. All field reads and writes go through KpTimePicker.accessField codes.
 */
package app.ui;

import android.widget.NumberPicker;

public class TimePickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final KpTimePicker owner;
    public Object dispatch(int v, Object... g){
        return handle(v, g);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i2) {
        handle(294243, numberPicker, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public TimePickerChangeListener(KpTimePicker kpTimePicker) {
        this.owner = kpTimePicker;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4533:
                NumberPicker numberPicker = (NumberPicker) objArr[0];
                // The old value is unpacked but not used; only the new value chooses the branch.
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();

                // With a new value of 0, a read value of 12 is stored as 0 and others are kept, so
                // 3 stays 3. With any other new value, 12 stays 12 and others gain 12, so 3
                // becomes 15.
                if (intValue2 == 0) {
                    if (((NumberPicker) KpTimePicker.accessField(444230, owner)).getValue() == 12) {
                        KpTimePicker.accessField(309036, owner, 0);
                    } else {
                        KpTimePicker.accessField(309036, owner, ((NumberPicker) KpTimePicker.accessField(444230, owner)).getValue());
                    }
                } else if (((NumberPicker) KpTimePicker.accessField(444230, owner)).getValue() == 12) {
                    KpTimePicker.accessField(309036, owner, 12);
                } else {
                    KpTimePicker.accessField(309036, owner, ((NumberPicker) KpTimePicker.accessField(444230, owner)).getValue() + 12);
                }

                ((TimeChangeCallback) KpTimePicker.accessField(341225, owner)).onTimeChangeListener((Integer) KpTimePicker.accessField(70825, owner), (Integer) KpTimePicker.accessField(276843, owner));
                return null;
            default:
                return null;
        }
    }
}
