/*
 * Click listener that passes the clicked view and its ActionTarget owner to ActionTarget's static
 * dispatcher.
 */
package app.ui;

import android.view.View;

/**
 * Forwards clicks to ActionTarget.
 */
public final class ViewClickListener12 implements View.OnClickListener {
    public final ActionTarget owner;

    public ViewClickListener12(ActionTarget owner) {
        this.owner = owner;
    }

    public Object dispatch(int jobKey, Object... args) {
        // Remainders other than 3891 return null and leave the target untouched.
        switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                ActionTarget.dispatchStatic(418597, owner, view);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatch(74709, view);
    }
}
