/*
 * Forwards each click to ActionTarget's static handleClick, passing a fixed code, the owner and
 * the clicked view.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener21 implements View.OnClickListener {
    public final ActionTarget owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public final void onClick(View view) {
        handle(325791, view);
    }

    public ViewClickListener21(ActionTarget actionTarget) {
        this.owner = actionTarget;
    }

    private Object handle(int i, Object... objArr) {
        // Only a remainder of 3891 from the RuntimeState-derived divisor forwards the click;
        // others return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                ActionTarget.handleClick(264072, this.owner, view);
                return null;
            default:
                return null;
        }
    }
}
