/*
 * Broadcast receiver that sends onReceive through a private switch keyed by an integer id. Its
 * only listed case reads the context and intent from the argument array and does nothing more with
 * them, so every path returns null.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {

	public final InsertLockFidoActivity dispatchInstance;

	private Object handleEvent(final int methodId, final Object... _args) {

		// The remainder of methodId divided by a divisor derived from DispatchSeed chooses the
		// case. Any remainder that is not listed returns null at once, with no effect.
		switch(methodId % (0x2d86ed1b ^ DispatchSeed.get())) {

			case 2: {
				final Context context = (Context) _args[0];
				final Intent intent = (Intent) _args[1];
				break;
			}
			default:
				return null;
		}

		return null;
	}

	public ActionReceiver(final InsertLockFidoActivity dispatchInstance) {

		super();
		this.dispatchInstance = dispatchInstance;
	}

	public Object dispatch(final int methodId, final Object... _args) {

		return handleEvent(methodId, _args);
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {

		handleEvent(379844, context, intent);
	}
}
