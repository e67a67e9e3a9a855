/*
 * Makes a click select the first of three radio buttons and clear the other two, then tells the
 * ScheduleDetailFragment owner to use JScheduleItem.DEFAULT_OPTION; a click while the first button
 * is already checked changes nothing.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import com.lansabex.common.data.schedule.JScheduleItem;

public class RadioClickListener implements View.OnClickListener {

    public final ScheduleDetailFragment owner;
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioButton thirdButton;

    public Object dispatch(final int n, final Object... array) {
        return this.handleClick(n, array);
    }

    @Override
    public void onClick(final View view) {
        handleClick(248535, view);
    }

    public RadioClickListener(final ScheduleDetailFragment owner, final RadioButton firstButton, final RadioButton secondButton, final RadioButton thirdButton) {
        super();
        this.owner = owner;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * Only a remainder of 3891 under the DispatchSeed-derived divisor acts; the clicked view is
     * read from the first argument.
     */
    private Object handleClick(final int type, final Object... array) {
        switch(type % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891: {
                final View v = (View) array[1 - 1];
                // select the first button and clear the other two
                if(!this.firstButton.isChecked()) {
                    this.firstButton.setChecked(!this.firstButton.isChecked());
                    // These lines run after the first button has been set, so each of them
                    // receives the negation of its new state, which is unchecked.
                    this.secondButton.setChecked(!this.firstButton.isChecked());
                    this.thirdButton.setChecked(!this.firstButton.isChecked());

                    if (this.firstButton.isChecked())
                    {
                        // Key 618223 passes DEFAULT_OPTION to the owner through dispatchStatic5.
                        ScheduleDetailFragment.dispatchStatic5(618223, this.owner, JScheduleItem.DEFAULT_OPTION);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
