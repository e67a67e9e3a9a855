/*
 * Handler that forwards messages to a QuickResponseFragment. A message whose what is 40 triggers
 * one static dispatch on the fragment, and every other message is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class MessageRouteHandler extends Handler {
    public final QuickResponseFragment owner;

    public Object dispatch(int fid, Object... args) {
        return routeMessage(fid, args);
    }

    @Override
    public void handleMessage(Message msg) {
        routeMessage(128762, msg);
    }

    public MessageRouteHandler(QuickResponseFragment quickResponseFragment) {
        this.owner = quickResponseFragment;
    }

    private Object routeMessage(int fid, Object... args) {
        switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // The fragment call runs on the Looper this Handler is bound to, since
                // handleMessage is delivered there.
                if (((Message) args[0]).what == 40) {
                    QuickResponseFragment.dispatchStatic(32200, this.owner);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
