/*
 * Forwards view clicks to the owning comment fragment. Both onClick and dispatch go through
 * handle. handle reduces the selector by a modulus read from RuntimeState at run time. In the
 * matching case, it passes the owner and the clicked view to BoardCommentFragment.staticDispatch.
 */
package app.ui;

import android.view.View;

public final class ClickHandler9 implements View.OnClickListener {

    public final BoardCommentFragment owner;

    public ClickHandler9(BoardCommentFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public final void onClick(View view) {
        handle(74709, view);
    }

    // The selector is reduced by a runtime modulus before picking the handler.
    private Object handle(int selector, Object... args) {
        // Selectors whose remainder matches no case fall to default and return null, so such a
        // call does nothing.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    BoardCommentFragment.staticDispatch(425279, owner, view);
                    return null;
                }
            default:
                return null;
        }
    }
}
