/*
 * Handles a click on the dialog with any button by calling a static step on its DiscoveryHost
 * owner with true, then asking that same owner to deregister; dispatch reaches the same click
 * through a numeric code.
 */
package app.ui;

import oi.DiscoveryHost;

import android.content.DialogInterface;

// OK of the re-registration notice: marks the authenticator as registered before and deregisters it first.
public class ReRegisterConfirmListener implements DialogInterface.OnClickListener {
    public final DiscoveryHost owner;

    public ReRegisterConfirmListener(DiscoveryHost owner) {
        this.owner = owner;
    }

    /**
     * The case is chosen by the remainder of code against a divisor built from the RuntimeState
     * value. That case needs a DialogInterface and an Integer button index in that order; any
     * other code does nothing and returns null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DiscoveryHost.dispatchStatic(528044, owner, true);
        owner.requestFidoDeregister();
    }
}
