/*
 * Receives a dialog cancel and forwards it, with the dialog, into a numeric dispatch that picks
 * its branch by the remainder of the action code modulo a value mixed from
 * RuntimeState.initCachedValue().
 */
package app.ui;

import oi.DiscoveryHost;
import android.content.DialogInterface;

public class CancelListener6 implements DialogInterface.OnCancelListener {

    public final DiscoveryHost owner;

    public CancelListener6(DiscoveryHost owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatch(525341, dialog);
    }

    /**
     * Public entry to the same routing, so other code can raise an action code directly; every
     * branch ends by returning null.
     */
    public Object dispatch(int action, Object... values) {
        return process(action, values);
    }

    private Object process(int action, Object... values) {
        switch (action % (0x2d86ed1b
                ^ RuntimeState
                .initCachedValue())) {
            case 3863:
                DialogInterface dialog = (DialogInterface) values[0];

                break;
            default:
                break;
        }
        return null;
    }
}
