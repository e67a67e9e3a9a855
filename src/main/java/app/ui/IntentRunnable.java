/*
 * Hands an intent to a PushController from a Runnable. run sends a fixed id into handle. The
 * matching case fetches the controller, a Handler and a UafResponseInfo from the SessionPresenter,
 * then dispatches them with the stored intent.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;

public class IntentRunnable
		implements Runnable {

	public final SessionPresenter dispatcher;

	public final Intent intent;

	public Object dispatchStatic(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public void run() {
		handle(571799);
	}

	public IntentRunnable(final SessionPresenter dispatch, final Intent intentVar) {
		dispatcher = dispatch;
		this.intent = intentVar;
	}

	// The remainder of the id selects the handler to run.
	private Object handle(int id, Object... args) {
		// The divisor is a constant XORed with RandomSource3.nextInt3(), so the case reached
		// depends on that value.
		switch (id % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
		case 5255:
			{
				((PushController) SessionPresenter.staticDispatch(560117, dispatcher)).dispatch(141646,
						(Handler) SessionPresenter.staticDispatch(251090, dispatcher),
						(UafResponseInfo) SessionPresenter.staticDispatch(25754, dispatcher), intent);
				return null;
			}
		default:
			return null;
		}
	}
}
