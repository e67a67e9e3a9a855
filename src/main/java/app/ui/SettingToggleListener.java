/*
 * Click listener for a DateTimeSelectView that flips a boolean held by the view, reading and
 * writing it through the view's dispatchAccessor, and then applies the new value.
 */
package app.ui;

import android.view.View;

public class SettingToggleListener implements View.OnClickListener {

    public final DateTimeSelectView owner;

    public SettingToggleListener(DateTimeSelectView owner) {
        this.owner = owner;
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void onClick(View v) {
        dispatch(216345, v);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchRandom.get())) {
            case 3891:
                // Flip the toggle state, then pass the new state on to the calendar and the callback.
                DateTimeSelectView view = owner;
                // The new value is written before it is read back, so showCalendar and the
                // callback see the flipped value. For example, false becomes true and both receive
                // true.
                DateTimeSelectView.dispatchAccessor(34, view, !(Boolean) DateTimeSelectView.dispatchAccessor(373427, view));
                DateTimeSelectView target = owner;
                target.showCalendar((Boolean) DateTimeSelectView.dispatchAccessor(373427, target));
                // The callback is optional; without one, only the calendar is updated.
                if (owner.callback != null) {
                    owner.callback.onStateChanged((Boolean) DateTimeSelectView.dispatchAccessor(373427, owner));
                }
                return null;
            default:
                return null;
        }
    }

}
