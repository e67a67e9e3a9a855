/*
 * Turns a view click into a call to ActionTarget.dispatchStatic, passing the stored owner and the
 * clicked view; dispatch lets other code reach the same switch with its own code.
 */
package app.ui;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener
{
    public final ActionTarget owner;

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    public DelegatingClickListener(ActionTarget owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        handleClick(216345, v);
    }

    private Object handleClick(int code, Object... args) {
        // the action is chosen by the code reduced modulo a runtime key
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // The owner fixed at construction is passed along with the view, so the listener
                // keeps no state of its own.
                ActionTarget.dispatchStatic(257642, this.owner, view);
                return null;
            }
            default:
                return null;
        }
    }
}
