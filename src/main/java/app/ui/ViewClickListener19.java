/*
 * Click listener that passes its `ResourceHost` owner and the clicked view to
 * `ResourceHost.dispatchStatic` under code 206022. `onClick` reaches it through `dispatch` and
 * `handleClick`.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener19 implements View.OnClickListener {
    public final ResourceHost owner;

    public ViewClickListener19(ResourceHost resourceHost) {
        owner = resourceHost;
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    @Override
    public final void onClick(View view) {
        dispatch(403047, view);
    }

    // The operation code is reduced by a runtime key to select the handler.
    private Object handleClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                // The clicked view is forwarded unchanged as the second argument after the owner.
                View filterForm = (View) args[0];
                ResourceHost.dispatchStatic(206022, owner, filterForm);
                return null;
            default:
                return null;
        }
    }
}
