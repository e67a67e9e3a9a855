/*
 * Handler running on the Looper it is given, which updates an AiSummaryController when a message
 * arrives. It first dismisses the controller's LoadingPopup if one exists and is shown. Then,
 * unless the controller's viewState is CLOSED, it reads an int from the message Bundle. For
 * message code 378 it either runs a controller action or sets the filter position.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DismissHandler3 extends Handler {

    private Object processMessage(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                // The popup is fetched through the controller's static dispatcher on each use. The
                // null test must come first so isShown is never called on null.
                if ((LoadingPopup) AiSummaryController.dispatchStatic(257593, this.owner) != null && ((LoadingPopup) AiSummaryController.dispatchStatic(257593, this.owner)).isShown()) {
                    ((LoadingPopup) AiSummaryController.dispatchStatic(257593, this.owner)).dismiss();
                }
                // Once the controller is CLOSED, a late message still dismisses the popup but
                // changes nothing else.
                if (this.owner.viewState != EventNode.CLOSED) {
                    Bundle bundle = message.getData();
                    int n = bundle.getInt(OoxmlBuffer.decodeStr("", (short) (RandomSource3.nextInt3() ^ 0x2233)));
                    switch (message.what) {
                        case 378: {
                            // n of 0 with a non-null listAdapter runs a controller action instead.
                            // Example: n = 0 with no adapter yields setFilterPosition(0), and n =
                            // 3 always yields setFilterPosition(3). Other what codes are ignored.
                            if (n == 0 && this.owner.listAdapter != null) {
                                this.owner.dispatch(476440);
                                break;
                            }
                            this.owner.setFilterPosition(n);
                            break;
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message message) {
        this.processMessage(206018, message);
    }

    public Object dispatch(int sel, Object... args) {
        return this.processMessage(sel, args);
    }

    public final AiSummaryController owner;

    public DismissHandler3(AiSummaryController controller, Looper looper) {
        super(looper);
        this.owner = controller;
    }
}
