/*
 * Click handler for a comment list row that remembers the adapter and the row index it was built
 * for. On click it forwards both to CommentListAdapter's static dispatcher.
 */
package app.ui;

import android.view.View;

public class ActionClickListener8 implements View.OnClickListener {
    public final CommentListAdapter owner;
    /**
     * The index is captured when the listener is created, so a click reports the index the row had
     * at bind time.
     */
    public final int index;

    public ActionClickListener8(CommentListAdapter commentListAdapter, int i) {
        this.owner = commentListAdapter;
        this.index = i;
    }

    @ Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch(293601, new Object[]{view});
    }

    public Object dispatch(int fn, Object ... args) {
        // The incoming code is reduced modulo a value computed from
        // RuntimeState.initCachedValue(). Only a remainder of 3891 acts; every other remainder
        // returns null.
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                CommentListAdapter.dispatchStatic(167389, new Object[]{this.owner, Integer.valueOf(this.index)});
                return null;
            default:
                return null;
        }
    }
}
