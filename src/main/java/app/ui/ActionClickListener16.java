/*
 * Click listener that hands a click to its owning edit fragment: onClick passes the view to a
 * private dispatcher, which on a matching action code tells the owner to run a fixed action and
 * ignores the view.
 */
package app.ui;

import android.view.View;

public class ActionClickListener16 implements View.OnClickListener {
    public final DelegateEditFragment owner;

    public Object dispatch(int actionCode, Object... args) {
        return this.dispatchClick(actionCode, (Object[]) args);
    }

    @Override
    public void onClick(View v) {
        this.dispatchClick(351543, v);
    }

    public ActionClickListener16(DelegateEditFragment owner) {
        this.owner = owner;
    }

    private Object dispatchClick(int actionCode, Object... args) {
        // The action code is reduced modulo a divisor derived from DispatchKey.value(); a
        // remainder of 3891 triggers the owner call, and every path returns null.
        switch(actionCode % (0x2d86ed1b ^ DispatchKey.value())) {
        case 3891:
            View v = (View)args[0];
            this.owner.dispatch(547237);
            return null;
        default:
            return null;
        }
    }
}
