/*
 * Forwards each click on its view to ControllerHub.dispatchStatic with the owning controller, once
 * the fixed action code reduces modulo the RuntimeState-derived value to case 3891; any other key
 * does nothing.
 */
package app.ui;

import android.view.View;

public class LookupClickListener implements View.OnClickListener {
    public final ControllerHub controller;

    public Object dispatch(int action, Object... params) {
        return dispatchClick(action, params);
    }

    @Override
    public void onClick(View v) {
        dispatchClick(589749, v);
    }

    public LookupClickListener(ControllerHub parent) {
        this.controller = parent;
    }

    private Object dispatchClick(int action, Object... params) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) params[0];
                ControllerHub.dispatchStatic(90303, controller);
                return null;
            }
            default:
                return null;
        }
    }
}
