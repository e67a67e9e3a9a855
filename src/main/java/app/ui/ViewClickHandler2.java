/*
 * Click listener whose onClick passes the clicked view, along with the PackViewerActivity given at
 * construction, to PackViewerActivity.dispatchStatic. onClick and the public dispatch share
 * handleEvent, which picks a branch by key modulo a RuntimeState-derived divisor and returns null
 * otherwise.
 */
package app.ui;

import android.view.View;

/**
 * Click listener that forwards clicks to PackViewerActivity.
 */
public final class ViewClickHandler2 implements View.OnClickListener {

    public final PackViewerActivity target;

    public Object dispatch(int _evt, Object... _args) {
        return handleEvent(_evt, _args);
    }

    public ViewClickHandler2(PackViewerActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        handleEvent(164841, view);
    }

    private Object handleEvent(int _evt, Object... _args) {
        int _op = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (_evt % _op) {
            case 3891: {
                View view = (View) _args[0];
                // The activity is passed explicitly because dispatchStatic is static and has no
                // instance of its own.
                PackViewerActivity.dispatchStatic(25867, target, view);
                return null;
            }
            default:
                return null;
        }
    }
}
