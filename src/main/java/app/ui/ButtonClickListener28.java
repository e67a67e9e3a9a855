/*
 * Forwards a click to the owning BatchApprovalFragment's dispatch with a fixed command. The call
 * goes through handle, which acts only when the command's remainder against a runtime-derived
 * divisor is 3891.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener28 implements View.OnClickListener {
    public final BatchApprovalFragment owner;

    public ButtonClickListener28(BatchApprovalFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        handle(319353, new Object[]{v});
    }

    private Object handle(int i, Object[] args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                this.owner.dispatch(405596);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }
}
