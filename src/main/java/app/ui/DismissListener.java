/*
 * Receives dialog dismiss events and sends them to handleDismiss, which reduces the code modulo a
 * RuntimeState-derived value; both the 3980 branch and the default return null without touching
 * the dialog host.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final MailSignatureView dialogHost;

    /**
     * Lets other code reach the same switch with its own code and arguments.
     */
    public Object dispatch(int m, Object... objs) {
        return handleDismiss(m, objs);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        handleDismiss(55484, dialogInterface);
    }

    public DismissListener(MailSignatureView dialogHost) {
        this.dialogHost = dialogHost;
    }

    private Object handleDismiss(int m, Object... objs) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980:
                // The cast needs objs[0] to be a DialogInterface, or a ClassCastException is
                // thrown.
                DialogInterface dialog = (DialogInterface) objs[0];
                return null;
            default:
                return null;
        }
    }
}
