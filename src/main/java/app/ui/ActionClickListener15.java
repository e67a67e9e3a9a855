/*
 * Click handler for WholeSheetActivity. onClick boxes the clicked View and sends it through
 * dispatchClick, whose matching case calls owner.dispatchStatic with the owner and that view.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener15 implements View.OnClickListener {
    public final WholeSheetActivity owner;
    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(448113, view);
    }

    public ActionClickListener15(WholeSheetActivity wholeSheetActivity) {
        this.owner = wholeSheetActivity;
    }

    /**
     * The selector is reduced modulo RuntimeState.initCachedValue() XOR a constant, so the case it
     * reaches is settled at runtime; a remainder with no case does nothing and returns null.
     */
    private Object dispatchClick(int request, Object... args) {
        switch (request % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891:
                View view = (View) args[0];
                owner.dispatchStatic(115996, owner, view);
                return null;
            default:
                return null;
        }
    }
}
