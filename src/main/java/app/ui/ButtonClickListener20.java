/*
 * Click listener that forwards each click to its owning ThumbnailGridActivity, passing that
 * activity and the clicked view to the activity's static dispatcher.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener20 implements View.OnClickListener {

	public final ThumbnailGridActivity owner;

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }

    @Override
    public final void onClick(View view) {
        // Uses the same remainder switch as dispatch; the fixed code must leave the remainder of
        // the forwarding case, or the click is ignored and null is returned.
        handleClick(0x3FD23, view);
    }

    public ButtonClickListener20(ThumbnailGridActivity gridActivity) {
        super();
        this.owner = gridActivity;
    }

    private Object handleClick(int action, Object... args) {
        // select the action by its code
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                ThumbnailGridActivity.dispatchStatic(0x3EE65, owner, view);
                return null;
            }
        }
        return null;
    }
}
