/*
 * Click listener that, on any click, passes its TaskDetailFragment2 to that class's
 * dispatchStatic19; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public class ViewClickListener10 implements View.OnClickListener {
    public final TaskDetailFragment2 holder;

    public ViewClickListener10(TaskDetailFragment2 tabHolder) {
        this.holder = tabHolder;
    }

    @Override
    public void onClick(final View view) {
        dispatch(480303, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    private Object handleClick(int code, Object... args) {
        // The click code modulo a runtime-derived divisor selects the case; only remainder 3891
        // acts, and other remainders return null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                final View view = (View) args[0];
                TaskDetailFragment2.dispatchStatic19(51738, this.holder);
                return null;
            }
            default:
                return null;
        }
    }
}
