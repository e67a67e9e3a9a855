/*
 * Policy service callback: on connection it runs a PassPolicyManager call with true, then posts
 * empty message 13 to the handler given at construction. onServiceConnected and dispatch both
 * enter handle, which picks a case from the id's remainder against a runtime divisor.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.emm.client.core.support.IPolicyServiceCallback;

public class PolicyServiceCallback implements IPolicyServiceCallback {

    public final Handler handler;

    public PolicyServiceCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onServiceConnected() {
        handle(281225);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Unboxing the Boolean result throws if the call returns null; the value itself is
            // discarded.
            case 4391:
                ((Boolean) PassPolicyManager.dispatchStatic(334779, true)).booleanValue();
                Handler handler2 = this.handler;
                // The handler may be null, and then no message is sent.
                if (handler2 == null) {
                    return null;
                }
                handler2.sendEmptyMessage(13);
                return null;
            default:
                return null;
        }
    }
}
