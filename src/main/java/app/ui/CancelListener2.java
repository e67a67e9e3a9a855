/*
 * Receives dialog cancel events for a DiscoveryHost. The cancelled dialog is passed as the first
 * argument through the same op-code switch that the public dispatch method reaches.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.DialogInterface;

public class CancelListener2 implements DialogInterface.OnCancelListener {

    public final DiscoveryHost host;

    public CancelListener2(DiscoveryHost host) {
        this.host = host;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.onCancelEvent(370829, dialogInterface);
    }


    // Routes each operation code to its handler
    private Object onCancelEvent(int op, Object... args) {
        // The op code is reduced modulo a value derived from RuntimeState.initCachedValue(), so
        // the chosen case depends on that value as well as on the constant passed in.
        switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                break;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return this.onCancelEvent(op, args);
    }
}
