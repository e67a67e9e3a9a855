/*
 * Runs a fixed id through a modulus switch. On the matching case it collects the app context, plus
 * values the activity's static calls read from the stored activity, and passes them with the
 * stored intent to the manager's resumeAuthFlow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

// Hands the stored activity state and intent to the launch manager when run.
public class LaunchTask implements Runnable {
    public final Intent intent;
    public final FidoScreenLockActivity mSelf;

    /**
     * Exposes the same switch that run() uses. Any id whose modulus is not 5255 returns null
     * without side effects.
     */
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    public LaunchTask(FidoScreenLockActivity self, Intent i) {
        mSelf = self;
        intent = i;
    }

    @Override
        public void run() { handleCall(37445); }

    private Object handleCall(int id, Object... args) {
        // The divisor is mixed from BetaKey, so run() reaches the resume step only when 37445
        // modulo it equals 5255. A zero divisor would throw ArithmeticException.
        switch (id % (0x2d86ed1b ^ BetaKey.value())) {
            case 5255:
                {
                    UafHandler manager = (UafHandler) UafHandler.dispatchStatic(547251);
                    Context appContext = MDAppEX.getAppContext();
                    UafResponseInfo params = (UafResponseInfo) FidoScreenLockActivity.callStatic(96685, this.mSelf);
                    String text = (String) FidoScreenLockActivity.callStatic(457214, this.mSelf);
                    FidoScreenLockActivity self = this.mSelf;
                    manager.resumeAuthFlow(appContext, params, text, self, intent, (Handler) FidoScreenLockActivity.callStatic(96683, self), (Integer) FidoScreenLockActivity.callStatic(502276, this.mSelf));
                    return null;
                }
            default:
                return null;
        }
    }
}
