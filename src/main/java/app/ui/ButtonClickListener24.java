/*
 * Forwards button clicks to CommentActivity. onClick and dispatch both route through handleAction,
 * whose matching case passes the stored activity and the clicked view to
 * CommentActivity.forwardInstance.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener24 implements  View.OnClickListener {
    public final CommentActivity handler;

    public ButtonClickListener24(CommentActivity handler) {
        this.handler = handler;
    }

    public final Object dispatch(int flag, Object... args) {
        return handleAction(flag, args);
    }

    @Override
    public final void onClick(View view) {
        handleAction(184155, view);
    }

    /**
     * Always returns null; a flag that matches no case does nothing.
     */
    private Object handleAction(final int flag, final Object... args) {
        switch (flag % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                CommentActivity.forwardInstance(450775, handler,
                        view);
                break;
            }
        }
        return null;
    }
}
