/*
 * Forwards a click to CommentActivity.forwardInstance with code 540917, passing the owning
 * activity and the clicked view, after going through the same key-dependent code switch used by
 * the other listeners.
 */
package app.ui;

import android.view.View;

public final class FilterClickListener2 implements View.OnClickListener {
    public final CommentActivity owner;

    public FilterClickListener2(CommentActivity owner) {
        this.owner = owner;
    }

    // Dispatcher for click handling
    private Object dispatchPrivate(int hashParam, Object...args) {
        int hash = 0x2d86ed1b;
        // Any code whose remainder is not 3891 falls through and does nothing.
        switch (hashParam % (hash ^ KeyProvider.getKey())) {
            case 3891:
                View view = (View) args[0];
                CommentActivity.forwardInstance(540917, owner, view);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatchPrivate(36081, v);
    }

    // Public dispatcher
    public Object dispatch(int p1, Object...args) {
        return dispatchPrivate(p1, args);
    }
}
