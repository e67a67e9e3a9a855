/*
 * Sends a CheckBox's new checked state to the owning AddressBookFragment whenever it is clicked.
 * onClick passes a fixed code into handleEvent, and the remainder picks the handling case.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener implements View.OnClickListener {
    public final AddressBookFragment owner;

    @Override
    public void onClick(View view) {
        this.handleEvent(473865, view);
    }

    public CheckBoxClickListener(AddressBookFragment owner) {
        this.owner = owner;
    }

    private Object handleEvent(int event, Object ... params) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View)params[0];
                // The clicked view must be a CheckBox, or this cast throws ClassCastException.
                boolean checked = ((CheckBox)view).isChecked();
                // Passes the state after the click, not before it.
                this.owner.dispatch(392897, checked);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int event, Object ... params) {
        return this.handleEvent(event, params);
    }
}
