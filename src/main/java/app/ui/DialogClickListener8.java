/*
 * Receives dialog button clicks for a DiscoveryHost. onClick passes the dialog and the button
 * index to dispatchClick, which chooses its case from the code's remainder against a divisor read
 * from RuntimeState.
 */
package app.ui;

import oi.DiscoveryHost;
import android.content.DialogInterface;

public class DialogClickListener8 implements DialogInterface.OnClickListener {
    public final DiscoveryHost owner;

    public DialogClickListener8(DiscoveryHost owner) {
        this.owner = owner;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchClick(what, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchClick(570434, dialog, which);
    }

    private Object dispatchClick(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            default:
                break;
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                // The button index arrives boxed as an Integer inside the varargs array; the (int)
                // cast unboxes it.
                int id = (int) args[1];

                break;

        }
        return null;

    }

}
