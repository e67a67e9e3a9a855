/*
 * Click listener for a route-permission edit fragment: a click goes through a coded dispatcher
 * that, on a matching code, calls the owner's goBack and ignores the clicked view.
 */
package app.ui;

import android.view.View;

public class ClickHandler4 implements View.OnClickListener {
    public final EditRoutePermissionFragment owner;

    public Object dispatch(int actionCode, Object... args) {
        return this.dispatchClick(actionCode, (Object[]) args);
    }

    @Override
    public void onClick(View v) {
        this.dispatchClick(164841, v);
    }

    public ClickHandler4(EditRoutePermissionFragment owner) {
        this.owner = owner;
    }

    private Object dispatchClick(int actionCode, Object... args) {
        // The code is taken modulo a divisor built from DispatchKey.value(); only a remainder of
        // 3891 acts, and both paths return null.
        switch(actionCode % (0x2d86ed1b ^ DispatchKey.value())) {
        case 3891:
            View v = (View)args[0];
            this.owner.goBack();
            return null;
        default:
            return null;
        }
    }
}
