/*
 * Handles a view click by passing the view to handle. Handle reduces the operation code modulo a
 * divisor derived from RuntimeState.initCachedValue() and, in its single case, asks the owning
 * ScheduleOptionAdapter's host to dispatch code 19324.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener10 implements View.OnClickListener {
    // Routes an operation code to its handler.
    private Object handle(int method, Object... params) {
        // Any other remainder does nothing, and both paths return null, so dispatch callers never
        // get a value back.
        switch ((method % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 3891: {
                View sentView = (View) params[0];
                owner.host.dispatch(19324);
                break;
            }

            default:
                break;
        }
        return null;
    }

    public final ScheduleOptionAdapter owner;

    public ButtonClickListener10(ScheduleOptionAdapter owner) {
        this.owner = owner;
    }

    public Object dispatch(int method, Object... params) {
        return handle(method, params);
    }

    @Override
    public void onClick(View v) {
        handle(609063, new Object[]{v});
    }
}
