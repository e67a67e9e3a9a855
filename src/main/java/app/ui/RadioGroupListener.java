/*
 * Click listener that makes the first of three radio buttons the checked one and clears the other
 * two. It then sends JScheduleItem.KEY_PRIMARY to ScheduleDetailFragment's static dispatcher.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import com.lansabex.common.data.schedule.JScheduleItem;

/**
 * Selects the first radio button and clears the other two when clicked,
 * then reports the selection to ScheduleDetailFragment.
 */
public class RadioGroupListener implements View.OnClickListener {

    public final ScheduleDetailFragment owner;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;

    public RadioGroupListener(ScheduleDetailFragment owner, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird) {
        this.owner = owner;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
    }

    @Override
    public void onClick(View view) {
        dispatch(300039, view);
    }

    public Object dispatch(int jobKey, Object... args) {
        switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // Nothing to do if the first button is already checked
                if (!radioFirst.isChecked()) {
                    // The first button is unchecked here, so this sets it to true. The next two
                    // lines then set the other buttons to its negation, which is false.
                    radioFirst.setChecked(!radioFirst.isChecked());
                    radioSecond.setChecked(!radioFirst.isChecked());
                    radioThird.setChecked(!radioFirst.isChecked());
                    // The report is sent only after the selection actually changes. Clicking while
                    // the first button is already checked sends nothing.
                    if (radioFirst.isChecked()) {
                        ScheduleDetailFragment.dispatchStatic5(618223, owner, JScheduleItem.KEY_PRIMARY);
                    }
                }
                break;
            }
        }
        return null;
    }
}
