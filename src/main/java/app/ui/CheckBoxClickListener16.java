/*
 * A click listener for an AddressRowAdapter row that holds the adapter, the row's checkbox and its
 * position. A click posts a CheckedToggleRunnable to the checkbox rather than acting right away.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener16 implements View.OnClickListener {
    public final AddressRowAdapter owner;
    public final CheckBox checkBox;
    public final int position;

	public CheckBoxClickListener16(AddressRowAdapter owner, CheckBox checkBox, int position) {
		this.owner = owner;
		this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
		this.dispatch(628377, v);
    }

	private Object handle(int action, Object... args) {
		switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891: {
				View view = (View) args[0];
				// post puts the runnable on the checkbox's message queue, so it runs after the
				// current click handling has finished.
				checkBox.post(new CheckedToggleRunnable(this));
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
