/*
 * Dialog click listener that forwards the dialog and the pressed button index to handle. The
 * matched case only unpacks those two arguments. The DiscoveryHost given to the constructor is
 * stored but not read by this class.
 */
package app.ui;

import oi.DiscoveryHost;
import android.content.DialogInterface;

public class ClickDispatcher2 implements DialogInterface.OnClickListener {

    // Routes an operation code to its handler; the click needs no further work.
    private Object handle(int mode, Object... args) {
        // The matched case and the default both end in null, so dispatch callers always receive
        // null.
        switch ((mode % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                break;
            }
            default:
                return null;
        }

        return null;
    }

    public final DiscoveryHost host;

    public ClickDispatcher2(DiscoveryHost host) {
        this.host = host;
    }

    public Object dispatch(int mode, Object... args) {
        return handle(mode, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(23204, new Object[]{dialog, which});
    }

}
