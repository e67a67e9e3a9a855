/*
 * Reacts to a NumberPicker change by updating the host KpTimePicker and notifying its callback.
 * onValueChange hands its arguments to handleAction, which reads host values and passes new ones
 * through KpTimePicker.accessField opcodes.
 */
package app.ui;

import android.widget.NumberPicker;

public class TimeValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final KpTimePicker host;

    public Object dispatch(int a, Object...b){
        // call proxy
        return handleAction(a, b);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        handleAction(113979, numberPicker, oldVal, newVal);
    }

    public TimeValueChangeListener(KpTimePicker host2) {
        host = host2;
    }

    private Object handleAction(int opcode, Object... operands) {
        switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
            case 4533: {
                // Only newVal is used. The value read with opcode 373414 is multiplied by it and
                // passed to accessField with 463549, so 15 and 2 give 30. The callback read via
                // 341225 then receives the values read via 70825 and 276843.
                int newVal = (Integer) operands[2];
                KpTimePicker picker = host;
                KpTimePicker.accessField(463549, picker, ((Integer) KpTimePicker.accessField(373414, picker)).intValue() * newVal);
                ((TimeChangeCallback) KpTimePicker.accessField(341225, host))
                        .onTimeChangeListener((Integer) KpTimePicker.accessField(70825, host), (Integer) KpTimePicker.accessField(276843, host));
                return null;
            }
            default:
                return null;
        }
    }
}
