/*
 * Forwards view clicks to an ActionTarget. onClick sends a fixed code into invoke, and the
 * matching case hands the owner and the clicked view to ActionTarget's static dispatcher under its
 * own code.
 */
package app.ui;

import android.view.View;

/**
 * View.OnClickListener that forwards clicks to its ActionTarget.
 */
public final class ViewClickListener18 implements View.OnClickListener {

    public final ActionTarget owner;

    public ViewClickListener18(ActionTarget owner) {
        this.owner = owner;
    }

    /**
     * Exposes the same switch to other callers; unmatched codes do nothing and return null.
     */
    public Object dispatch(int type, Object... args) {
        return invoke(type, args);
    }

    @Override
    public final void onClick(View v) {
        invoke(293601, v);
    }

    private Object invoke(int type, Object... args) {
        switch (type % (0x2d86ed1b ^ DispatchKey.get())) {
        case 3891: {
            View v = (View) args[0];
            // The owner is passed before the view, the order the static dispatcher receives them
            // in.
            ActionTarget.dispatchStatic(553816, owner, v);
            return null;
        }
        default:
            return null;
        }
    }

}
