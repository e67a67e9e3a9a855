/*
 * Handler bound to a given Looper that keeps a once-a-second poll running for a SelectionEditText.
 * handleMessage passes each message to handleMessage6. For message code 0, it asks the owner
 * through a static dispatch whether to continue. If the owner also still has an active selection,
 * it replaces any queued code-0 message with one delayed by 1000 ms.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class PollingHandler extends Handler {
    public final SelectionEditText owner;

    public Object dispatch(int opcode, Object... args) {
		return handleMessage6(opcode, args);
	}

    // Re-post the polling message every second while the owner stays active.
    @Override
    public void handleMessage(Message message) {
        handleMessage6(437786, message);
    }

    public PollingHandler(SelectionEditText owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    private Object handleMessage6(int opcode, Object... args) {
		switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
	        case 2: {
	            Message msg = (Message) args[0];
	            // If either check fails, no new message is posted, so the polling cycle stops
	            // until something sends code 0 again.
	            if (msg.what == 0
	                  && (boolean)(Boolean) SelectionEditText.dispatchStatic(103021, owner)) {
	                if (owner.hasActiveSelection()) {
	                    // Removing pending code-0 messages first leaves just this one queued, so
	                    // repeated messages do not stack up extra timers.
	                    removeMessages(0);
	                    sendEmptyMessageDelayed(0, 1000);
	                }
	            }
	            return null;
	        }
		default:
			return null;
		}
	}
}
