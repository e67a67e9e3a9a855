/*
 * Runs on a worker thread and passes a fixed code to handle, which reduces it by the runtime key.
 * In its one case, handle gathers the UAF helper, the app context, and the owner's response info
 * and handler, then calls hideProgress with the owner's pending request type. Any other code does
 * nothing and returns null.
 */
package app.ui;

import oi.DiscoveryHost;

import android.content.Context;
import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

// Deregisters the authenticator of the lock setting screen on a worker thread; the answer goes to its handler.
public class FidoDeregisterRunnable implements Runnable {

    public final DiscoveryHost owner;

    public FidoDeregisterRunnable(DiscoveryHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        handle(127577);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The helper, response info and handler all come from static dispatchers at the
                // moment run executes. Values the owner changes after this runnable is built are
                // therefore the ones used.
                UafHandler utils = (UafHandler) UafHandler.dispatchStatic(547251);
                Context context = MDAppEX.getAppContext();
                UafResponseInfo info = (UafResponseInfo) DiscoveryHost.dispatchStatic(77382, owner);
                Handler handler = (Handler) DiscoveryHost.dispatchStatic(540916, owner);
                utils.hideProgress(context, info, handler, owner.pendingRequestType);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
