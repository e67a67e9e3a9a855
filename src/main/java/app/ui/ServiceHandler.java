/*
 * Handler for MailPushService messages on a caller-supplied Looper. Message 101 prepares
 * CacheStore, waits for its client and schedules it, while 102 and 103 forward the owning service
 * to its static accessor with different codes; other what values do nothing.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;

public class ServiceHandler extends Handler {
    public final MailPushService owner;

    public Object dispatch(int op, Object... args) {
        return dispatchCommand(op, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchCommand(45068, msg);
    }

    public ServiceHandler(MailPushService owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    private Object dispatchCommand(int op, Object... args) {
        int dispatch = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (dispatch) {
            case 2:
                Message msg = (Message) args[0];
                switch (msg.what) {
                    case 101:
                        if (!CacheStore.getInstance().isInitialized()) {
                            CacheStore.getInstance().initialize(MDApp.getAppContext());
                        }
                        // The loop blocks this handler's thread: waited reaches 31 after at most
                        // 31 waits of about 100 ms (roughly 3.1 seconds), and then the method
                        // returns without scheduling.
                        int waited = 0;
                        while (CacheStore.getInstance().getClient() == null) {
                            if (waited > 30) {
                                return null;
                            }
                            waited++;
                            try {
                                // Object.wait must be called while holding this object's monitor,
                                // so the synchronized block is needed to avoid
                                // IllegalMonitorStateException.
                                synchronized (this) {
                                    wait(100);
                                }
                            } catch (InterruptedException e) {
                                // An interrupt is only printed; the loop keeps polling and
                                // counting.
                                e.printStackTrace();
                            }
                        }
                        // schedule is reached only once getClient has returned non-null.
                        CacheStore.getInstance().schedule(20, 0);
                        break;
                    case 102:
                        MailPushService.dispatchAccessor(96586, this.owner);
                        break;
                    case 103:
                        MailPushService.dispatchAccessor(611627, this.owner);
                        break;
                    default:
                        break;
                }
                return null;
            default:
                return null;
        }
    }
}
