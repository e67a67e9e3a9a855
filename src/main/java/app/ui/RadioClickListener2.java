/*
 * A click handler that makes two radio buttons act as one group: a click checks firstButton,
 * unchecks secondButton and marks the owning fragment's schedule item as approved.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

public class RadioClickListener2 implements View.OnClickListener {
    public final ScheduleDetailFragment owner;
    public final RadioButton firstButton;
    public final RadioButton secondButton;

	public RadioClickListener2(ScheduleDetailFragment owner, RadioButton firstButton, RadioButton secondButton) {
		this.owner = owner;
		this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public void onClick(View v) {
		this.dispatch(409485, v);
    }

	private Object handle(int action, Object... args) {
		switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891: {
				View view = (View) args[0];
				firstButton.setChecked(true);
				secondButton.setChecked(false);
				// The flag is written straight to the fragment's scheduleItem, which must be
				// non-null when the click arrives.
				owner.scheduleItem.approved = true;
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int action, Object... args) {
		return handle(action, args);
	}
}
