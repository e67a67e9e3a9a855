/*
 * Holds a view, a Callback3 and a SettingsData2, all captured at construction. On a click it
 * passes all three, plus the clicked view, to CommentAdapter.dispatchStatic. Control goes from
 * onClick to dispatch to handleClick, which acts only in its one matching case and returns null
 * either way.
 */
package app.ui;

import android.view.View;

public final class BoundClickListener implements View.OnClickListener {

    public final View anchor;
    public final Callback3 model;
    public final SettingsData2 presenter;

    private Object handleClick(int opId, Object... operands) {
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) operands[0];
                // Argument order is anchor, model, presenter and then the clicked view, which may
                // differ from anchor.
                CommentAdapter.dispatchStatic(
                        502227,
                        anchor, model, presenter, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(
                370857,
                view);
    }

    public Object dispatch(int opId, Object... operands) {
        return handleClick(opId, operands);
    }

    public BoundClickListener(View view, Callback3 callback3, SettingsData2 clickAction) {
        anchor = view;
        model = callback3;
        presenter = clickAction;
    }

}
