/*
 * A Handler bound to a given Looper that passes each message to its RestoreTask owner through
 * numbered setField calls. It marks the owner with true, then copies one int from the message's
 * data Bundle into another of the owner's fields.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UpdateHandler2 extends Handler {
	public final RestoreTask owner;

	public UpdateHandler2(RestoreTask owner, Looper looper) {
		// Passing the looper to super makes handleMessage run on that looper's thread.
		super(looper);
		this.owner = owner;
	}

	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}
	
	@Override
	public void handleMessage(Message msg) {
		dispatch(141638, msg);
	}

	private Object dispatch(int code, Object... args) {
		// The case is chosen by the remainder of code over a key-derived divisor, and unmatched
		// codes return null.
		switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
		
		case 2: {
			Message msg = (Message) args[0];
			RestoreTask.setField(199581, owner, true);
			// Bundle.getInt returns 0 when the key is absent, so a message without it still sets
			// the field, to 0.
			RestoreTask.setField(148078, owner, msg.getData().getInt(
					KeyDecoder.decode("", (short) (EtaKey.value() ^ 0x56f), (short) (EtaKey.value() ^ 0x7969))));
			return null;
		}
		
		default:
			return null;
		}
	}
}
