/*
 * Forwards a click on a row's action view to the listener held by the owning
 * ServiceDeskListAdapter. Both onClick and dispatch enter handleAction.
 */
package app.ui;

import android.view.View;

public class ActionClickListener26 implements View.OnClickListener {
    public final ServiceDeskListAdapter owner;

    public ActionClickListener26(ServiceDeskListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        handleAction(74709, view);
    }

    public Object dispatch(int command, Object... args) {
        return handleAction(command, args);
    }

    private Object handleAction(int command, Object... args) {
        // The case is chosen by the command's remainder modulo a divisor built from
        // RuntimeState.initCachedValue(). Only the matching case calls onActionClick, and the view
        // is not used.
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                ServiceDeskListAdapter.getListener(this.owner).onActionClick();
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
