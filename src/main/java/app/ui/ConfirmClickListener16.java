/*
 * Click listener with no logic of its own. Each click passes the owning Controller and the clicked
 * view to Controller.forwardInstance under one fixed request id, so the real behaviour is decided
 * by the Controller.
 */
package app.ui;

import android.view.View;

public final class ConfirmClickListener16 implements View.OnClickListener {

    public final Controller owner;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public ConfirmClickListener16(Controller owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Controller.forwardInstance(399282, owner, v);
    }

    // Routes a numeric request id to the matching member.
    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeKey.value())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
