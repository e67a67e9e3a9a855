package app.ui;

import android.view.View;
import android.widget.RadioButton;

import com.lansabex.common.data.schedule.JScheduleItem;

/**
 * Click listener that checks the first of three radio buttons, clears the other two, and then
 * tells the schedule fragment to use JScheduleItem.ALARM_OPTION; a click while the first button is
 * already checked changes nothing.
 */
public class RadioGroupClickListener implements View.OnClickListener {
    public final ScheduleDetailFragment owner;
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioButton thirdButton;

    public RadioGroupClickListener(ScheduleDetailFragment fragment, RadioButton rbAlarm, RadioButton snoozeTime, RadioButton rbNoNotice) {
        this.owner = fragment;
        this.firstButton = rbAlarm;
        this.secondButton = snoozeTime;
        this.thirdButton = rbNoNotice;
    }

    private Object onRadioClicked(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // firstButton is flipped to true first, and the next two calls read it afterwards,
                // so the second and third buttons both get false.
                if (!this.firstButton.isChecked()) {
                    this.firstButton.setChecked(!this.firstButton.isChecked());
                    this.secondButton.setChecked(!this.firstButton.isChecked());
                    this.thirdButton.setChecked(!this.firstButton.isChecked());
                    // The fragment is told about the alarm option only once firstButton reports
                    // checked, so the option and the buttons agree.
                    if (this.firstButton.isChecked()) {
                        ScheduleDetailFragment.dispatchStatic5(618223, this.owner, JScheduleItem.ALARM_OPTION);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return onRadioClicked(i, objArr);
    }

    @Override
    public void onClick(View view) {
        dispatch(119775, view);
    }
}
