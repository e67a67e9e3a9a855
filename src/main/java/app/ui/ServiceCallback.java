/*
 * A Handler bound to a given Looper. It forwards every message, on that looper's thread, to
 * LookupFragment2's static dispatch together with the owning fragment. handleMessage always passes
 * one fixed code to handle, and handle selects a case from the remainder of that code.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ServiceCallback extends Handler {

	public final LookupFragment2 owner;

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	@Override
	public void handleMessage(Message msg) {
		handle(585860, msg);
	}

	public ServiceCallback(LookupFragment2 owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	private Object handle(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ RouteKey.value())) {
		case 2: {
			Message msg = (Message) args[0];
			// The owner is passed along with the message because the target is static and has no
			// instance of its own.
			LookupFragment2.dispatchStatic(367244, owner, msg);
			return null;
		}
		default:
			return null;
		}
	}
}
