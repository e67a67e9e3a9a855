/*
 * Click handler that selects the second of two radio buttons by hand, clearing the first, and sets
 * reflectProgress to false on the ScheduleDetailFragment's schedule item.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

public class RadioSelectListener implements View.OnClickListener {
    public final ScheduleDetailFragment panel;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;

    public Object dispatch(int signal, Object... args) {
        return handleRadioClick(signal, args);
    }

    @Override
    public void onClick(View v) {
        handleRadioClick(68271, v);
    }

    public RadioSelectListener(ScheduleDetailFragment panel, RadioButton firstRadio, RadioButton secondRadio) {
        this.panel = panel;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    private Object handleRadioClick(int signal, Object... args) {
        switch (signal % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                // Exclusivity is kept here in code: the first button is cleared, then the second
                // is checked.
                this.firstRadio.setChecked(false);
                this.secondRadio.setChecked(true);
                // Selecting this button sets reflectProgress to false on the panel's schedule
                // item.
                this.panel.scheduleItem.reflectProgress = false;
                return null;
            default:
                return null;
        }
    }
}
