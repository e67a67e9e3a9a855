/*
 * Forwards clicks to the owning DocViewActivity through the activity's numbered action dispatcher.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener9 implements View.OnClickListener {
    public final DocViewActivity owner;

    public ViewClickListener9(DocViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        handleClick(16767, view);
    }

    public Object dispatch(int mode, Object... params) {
        return handleClick(mode, params);
    }

    /**
     * The clicked view is passed on with the owner. A remainder with no case returns null, so the
     * click is ignored.
     */
    private Object handleClick(int mode, Object... params) {
        switch (mode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) params[0];
                    DocViewActivity.dispatchAction(476532, owner, view);
                    return null;
                }
            default:
                return null;
        }
    }
}
