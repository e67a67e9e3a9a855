/*
 * Forwards a click on a home adapter view to an approval list fragment. onClick passes the view to
 * handle with a fixed code, and that case gets the fragment from the adapter and invokes its
 * static dispatch.
 */
package app.ui;

import android.view.View;

public
class ViewClickListener24 implements View.OnClickListener {

    public final HomeAdapter target;

    public ViewClickListener24(HomeAdapter target) {
        this.target = target;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(View view) {
        handle(151965, view);
    }

    // Runs the operation selected by the encoded code
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                // The clicked view is not used, so every click takes the same path.
                View view = (View) args[0];

                ApprovalListFragment fragment = (ApprovalListFragment) HomeAdapter.getHost(572987, target);
                ApprovalListFragment.dispatchStatic(122556, fragment);
                break;

            default:
                return null;
        }
        return null;
    }
}
