package app.ui;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final ActionTarget owner;

    private Object dispatchClick(int event, Object... args) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Only the remainder 3891 forwards. The view reaches the static call as its own
            // argument, next to the owner.
            case 3891:
                View view = (View) args[0];
                ActionTarget.dispatchStatic(367103, this.owner, view);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(409485, view);
    }

    public OwnerClickListener(ActionTarget actionTarget) {
        this.owner = actionTarget;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchClick(event, args);
    }
}
