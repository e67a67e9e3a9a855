/*
 * Acts when a dialog button is pressed. It passes true to the SsoLoginActivity through
 * dispatchStatic13 and then calls requestLogoutAll on that activity's SSO agent, in that order.
 * The dialog and which arguments are unpacked but not consulted, so any button wired to this
 * listener triggers the same steps.
 */
package app.ui;

import android.content.DialogInterface;

public class LogoutDialogListener implements DialogInterface.OnClickListener {

    public final LogoutClickListener host;

    public LogoutDialogListener(LogoutClickListener clickListener) { host = clickListener; }

    private Object handleLogoutClick(int opId, Object... operands) {
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Only this remainder of the reduced id acts. Any other id returns null without side
            // effects.
            case 3890:
                DialogInterface dialog = (DialogInterface) operands[0];
                int which = (int) operands[1];
                SsoLoginActivity.dispatchStatic13(
                        631113,
                        host.owner, true);
                host.owner.getSsoAgent().requestLogoutAll();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleLogoutClick(
                357980,
                dialog, which);
    }

    public Object dispatch(int opId, Object... operands) {
        return handleLogoutClick(opId, operands);
    }
}
