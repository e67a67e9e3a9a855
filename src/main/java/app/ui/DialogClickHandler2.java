/*
 * Dialog button listener that resets the owning SsoLoginActivity's relogin state. onClick and the
 * public dispatch both go through handleDialogClick, which picks a branch by the event key modulo
 * a divisor computed on each call; keys that match no case return null.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dialog click listener that clears the relogin flag of SsoLoginActivity and hides its progress.
 */
public class DialogClickHandler2 implements DialogInterface.OnClickListener {

    public final SsoLoginActivity dialogOwner;

    public Object dispatch(int _evt, Object... _args) {
        return handleDialogClick(_evt, _args);
    }

    public DialogClickHandler2(SsoLoginActivity dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(409484, dialog, which);
    }

    private Object handleDialogClick(int _evt, Object... _args) {
        // The divisor is 0x2d86ed1b XOR RuntimeState.initCachedValue(), so which case a key
        // reaches depends on that runtime value.
        int _op = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (_evt % _op) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) _args[0];
                int which = (int) _args[1];

                // The flag is cleared first, so isRelogin is already false by the time
                // hideProgress runs.
                dialogOwner.isRelogin = false;
                dialogOwner.hideProgress();
                return null;
            }
            default:
                return null;
        }
    }
}
