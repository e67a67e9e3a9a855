/*
 * Relays a click to CommentWriteActivity.newIntent, passing the hosting activity and the clicked
 * view. onClick and the public dispatch share one selector-based method, which returns null on
 * every path.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {


    public final CommentWriteActivity host;






    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }



    @Override
    public final void onClick(View view) {
        this.dispatchInternal(641253, view);
    }



    public ButtonClickListener(CommentWriteActivity commentWriteActivity) {
        this.host = commentWriteActivity;
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        // The selector is taken modulo a value derived from RuntimeState.initCachedValue(); an
        // unmatched remainder skips the work and returns null.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objectArray[0];
                CommentWriteActivity.newIntent(6549, this.host, view);
            }
        }
        return null;
    }
}
