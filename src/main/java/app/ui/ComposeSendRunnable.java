package app.ui;

import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.component.MDAppEX;

/**
 * Runnable that checks a status value read from the host through dispatchStatic and, when it
 * equals 100, asks the UafHandler instance to start an auth flow. The flow receives the app
 * context, the stored intent, and response info, a string, an activity, a handler and an integer,
 * each read from the host.
 */
public class ComposeSendRunnable implements Runnable {
    public final Intent intent;
    public final AuthViewBase host;

    public ComposeSendRunnable(AuthViewBase host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    private Object runSend(int step, Object... args) {
        switch (step % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // Any other status makes the run a no-op; the host values below are fetched only
                // after this check passes, each by its own command code.
                if (((Integer) AuthViewBase.dispatchStatic(25763, this.host)).intValue() == 100) {
                    ((UafHandler) UafHandler.dispatchStatic(547251))
                            .startAuthFlow(MDAppEX.getAppContext(), (UafResponseInfo) AuthViewBase.dispatchStatic(160963, this.host), (String) AuthViewBase.dispatchStatic(495740, this.host), (FragmentActivity) AuthViewBase.dispatchStatic(469991, this.host), this.intent, (Handler) AuthViewBase.dispatchStatic(251090, this.host), (Integer) AuthViewBase.dispatchStatic(495735, this.host));
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runSend(i, objArr);
    }

    @Override
    public void run() {
        dispatch(307841, new Object[0]);
    }
}
