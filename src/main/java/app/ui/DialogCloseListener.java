/*
 * Click listener for a dialog button that keeps a DiscoveryHost reference and forwards each click,
 * with its dialog and button index, into dispatch.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.DialogInterface;

public class DialogCloseListener implements DialogInterface.OnClickListener {
    public final DiscoveryHost owner;

    public DialogCloseListener(DiscoveryHost screenLockTypeActivity) {
        this.owner = screenLockTypeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(74708, dialog, which);
    }
    public Object dispatch(int code, Object... args) {
        // The case is picked by the code's remainder against a divisor mixed from RuntimeState at
        // run time; the matching case unpacks the dialog and button and returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = (Integer) args[1];
                break;
        }

        return null;
    }
}
