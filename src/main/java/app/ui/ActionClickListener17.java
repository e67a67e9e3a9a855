/*
 * Forwards a view click to DocViewActivity. onClick sends the clicked view through dispatch into
 * handleClick. When the operation id selects its single case, handleClick passes the owning
 * activity and the view to DocViewActivity.dispatchAction2.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener17 implements View.OnClickListener {

    public final DocViewActivity owner;

    public ActionClickListener17(DocViewActivity activity) {
        owner = activity;
    }

    private Object handleClick(int opId, Object... operands) {
        // The id is reduced modulo a value built from RuntimeState.initCachedValue(). Any other
        // remainder does nothing, and every path returns null.
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) operands[0];
                DocViewActivity.dispatchAction2(
                        180380,
                        owner, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(
                641253,
                view);
    }

    public Object dispatch(int opId, Object... operands) {
        return handleClick(opId, operands);
    }
}
