/*
 * Click listener for a CommentAdapter row that hands the adapter and the clicked view to
 * CommentAdapter's static dispatch.
 */
package app.ui;

import android.view.View;

public final class ClickListener8 implements View.OnClickListener {
    public final CommentAdapter host;
    public ClickListener8(CommentAdapter adapter) { host = adapter; }
    @Override
    public final void onClick(View view) {
        dispatch(0x4c653, view);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The case has no break, but it is the last one, so control leaves the switch and
            // returns null.
            case 3891 /* u0f33 */: {
                final View view = (View) args[0];

                CommentAdapter.dispatchStatic(0x74525, host, view);
            }
        }
        return null;
    }

}
