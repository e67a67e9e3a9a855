/*
 * Dialog button listener. Each click routes a fixed id through handleCall, and on the handled
 * branch it calls startCheckTimer on the held SsoLoginActivity.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener7 implements DialogInterface.OnClickListener {
    public final AccountDialogController controller;
    public final SsoLoginActivity activity;

    public DialogClickListener7(AccountDialogController controller, SsoLoginActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button index are passed along but not read by the handled
        // branch. Because of that, every button starts the same timer.
        handleCall(351542, dialog, which);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3890: {
                activity.startCheckTimer();
                return null;
            }
            default:
                return null;
        }
    }
}
