/*
 * Click listener that hands each clicked View, together with its BoardCommentFragment, to
 * BoardCommentFragment.dispatchStatic with a fixed code. onClick and dispatch share the private
 * switch, and a state code whose remainder is not 3891 does nothing and returns null.
 */
package app.ui;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public final BoardCommentFragment target;

    public Object dispatch(int state, Object... params) {
        return doClick(state, params);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        doClick(499617, v);
    }

    public ClickForwarder2(BoardCommentFragment target) {
        this.target = target;
    }

    private Object doClick(int state, Object... params) {
        switch (state % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) params[0];
                    BoardCommentFragment.dispatchStatic(283506, this.target, view);
                    return null;
                }
            default:
                return null;
        }
    }
}
