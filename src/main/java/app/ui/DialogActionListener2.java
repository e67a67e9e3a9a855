/*
 * When a dialog button is clicked, asks the DiscoveryHost to show its fingerprint prompt with
 * argument 3. onClick passes the dialog and the button index, under a fixed code, to the private
 * handler. The handler picks its case by the code modulo a value derived at runtime, and dispatch
 * exposes that same handler.
 */
package app.ui;

import oi.DiscoveryHost;
import android.content.DialogInterface;

public class DialogActionListener2 implements DialogInterface.OnClickListener {
    public final DiscoveryHost host;

    public Object dispatch(int code, Object... args) {
        return handleDialogClick(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(184154, dialog, which);
    }

    public DialogActionListener2(DiscoveryHost discoveryHost) {
        this.host = discoveryHost;
    }

    private Object handleDialogClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                this.host.showFingerprintPrompt(3);
                return null;
            default:
                return null;
        }
    }
}
