/*
 * Closes a message bottom sheet after reporting a positive result. The click reaches the presenter
 * through the owner of the owning ProfileChangeClickListener, calls onResult with true and an
 * empty message, then dismisses the dialog.
 */
package app.ui;

import android.view.View;

public class DismissClickListener3 implements View.OnClickListener {
    public final ProfileChangeClickListener owner;
    public final MessageBottomSheetFragment dialog;

    public DismissClickListener3(ProfileChangeClickListener o, MessageBottomSheetFragment d) {
        this.owner = o;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        dispatch2253(609063, v);
    }

    private Object dispatch2253(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) args[0];
                    owner.owner.presenter.onResult(true, "");
                    // Dismiss runs only after onResult returns, so if onResult throws, the sheet
                    // stays open.
                    dialog.dismiss();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatchCommand(int opcode, Object... args) {
        return dispatch2253(opcode, args);
    }
}
