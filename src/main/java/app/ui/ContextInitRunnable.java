/*
 * Starts UAF authentication for a DiscoveryHost. It passes the app context, a response info and a
 * Handler read from the host, plus the host's pendingRequestType, to UafHandler.onAuthStarted. It
 * then sets a host flag to true through dispatchStatic(528044).
 */
package app.ui;
import oi.DiscoveryHost;

import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class ContextInitRunnable implements Runnable {
    public final DiscoveryHost owner;

    public ContextInitRunnable(DiscoveryHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        handle(211271);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                UafHandler.getInstance().onAuthStarted(MDAppEX.getAppContext(), (UafResponseInfo) DiscoveryHost.dispatchStatic(77382, this.owner), (Handler) DiscoveryHost.dispatchStatic(540916, this.owner), this.owner.pendingRequestType);
                // The flag is set only after onAuthStarted returns, so an exception there leaves
                // it unset.
                DiscoveryHost.dispatchStatic(528044, this.owner, Boolean.valueOf(true));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
