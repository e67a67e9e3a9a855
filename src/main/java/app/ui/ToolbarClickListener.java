/*
 * Makes a click ask TaskCommentFragment's static dispatcher to act on the owning fragment with
 * code 560119. Both onClick and dispatch pass through handle, which acts only when the code's
 * remainder selects case 3891 and otherwise returns null.
 */
package app.ui;

import android.view.View;

public class ToolbarClickListener implements View.OnClickListener {
    public final TaskCommentFragment owner;

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void onClick(final View v) {
        handle(370857, v);
    }

    public ToolbarClickListener(TaskCommentFragment owner) {
        this.owner = owner;
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3891: {
            View v = (View) args[0];
            TaskCommentFragment.dispatchStatic(560119, owner);
            return null;
        }
        default:
            return null;
        }
    }
}
