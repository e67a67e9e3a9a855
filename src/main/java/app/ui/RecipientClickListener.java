/*
 * Forwards clicks to the owning BoardCommentFragment. onClick passes the clicked view to
 * handleClick, which chooses a branch from the remainder of the given number modulo a value
 * computed at run time, then calls BoardCommentFragment.dispatchLayout with the owner and the
 * view.
 */
package app.ui;

import android.view.View;

/**
 * 클릭 이벤트를 화면으로 전달하는 리스너
 */
public final class RecipientClickListener implements View.OnClickListener {

    public final BoardCommentFragment owner;

    /**
     * Every branch returns null, so an unmatched number does nothing and reports nothing.
     */
    private Object handleClick(int functionNumber, Object... parameters) {
        switch (functionNumber % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) parameters[0];
                BoardCommentFragment.dispatchLayout(605547, owner, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(113337, view);
    }

    public Object invoke(int functionNumber, Object... parameters) {
        return handleClick(functionNumber, parameters);

    }

    public RecipientClickListener(BoardCommentFragment owner) {
        this.owner = owner;
    }

}
