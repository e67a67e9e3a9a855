/*
 * Forwards a click to the comment-writing activity's static dispatch, passing the host and the
 * clicked view. Keys that match no case are ignored and return null.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener14 implements View.OnClickListener {
    public final CommentWriteActivity host;

    public ViewClickListener14(CommentWriteActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        dispatch(139089, view);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    CommentWriteActivity.dispatchStatic(199690, host, view);
                    return null;
                }
            default:
                return null;
        }
    }
}
