package app.ui;

import android.view.View;

/**
 * Click listener.
 */
public final class ClickListener implements View.OnClickListener {
    public final ViewerHost owner;
    public ClickListener(ViewerHost owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(final View view) {
        handleClick(94023, view);
    }
    public Object dispatch(int fn, Object... args) {
        return handleClick(fn, args);
    }
    private Object handleClick(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 3891: {
            View view = (View) args[0];
            ViewerHost.dispatchStatic(45206, owner, view);
            return null;
        }
        default:
            return null;
        }
    }
}
