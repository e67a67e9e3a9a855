/*
 * Forwards a click to CommentAdapter.onReplyClick along with the listener, flag and settings
 * object captured at construction. onClick sends a fixed code through dispatch, which acts only
 * when that code's remainder under a divisor computed at runtime is 3891. Any other remainder does
 * nothing.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener36 implements View.OnClickListener {
    public final boolean enabled;
    public final SettingsData2 action;
    public final TaskListener target;

    /**
     * Public entry into the same code-keyed switch. It returns null in both branches shown, so
     * callers get no result back.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public ActionClickListener36(TaskListener target, boolean enabled, SettingsData2 action) {
        this.target = target;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        dispatch(544683, view);
    }

    private Object dispatch(int code, Object... args) {
        // The divisor XORs a constant with RuntimeState.initCachedValue(), so which case a code
        // reaches depends on that value at call time.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                TaskListener target = this.target;
                boolean enabled = this.enabled;
                SettingsData2 action = this.action;
                CommentAdapter.onReplyClick(target, enabled, action, view);
                return null;
            }
            default:
                return null;
        }
    }
}
