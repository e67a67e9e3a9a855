/*
 * Load-completion callback. When a load finishes, it asks the IndividualHomeFragment held by its
 * ListUpdateHandler4 to request the next inbox step, but only while a count from inboxRequest
 * stays below 5.
 */
package app.ui;

public class RefreshCounter implements LoadCompletionCallback {
	public final ListUpdateHandler4
		host;
	public RefreshCounter(ListUpdateHandler4 host) {
		this.host = host;
	}
	@Override
	public void notifyDone() {
		handleAction(444908);
	}

	private Object handleAction(int methodId, Object... args) {
		switch (switcher(methodId)) {
			case 686:
				// The limit uses inboxRequest.dispatch(637381). If that returns 4 the request goes
				// ahead, and at 5 or more it stops. The value from dispatch(199597) plus one is
				// then sent with inboxIndex, so a value of 2 is sent as 3.
				if (((Integer) ((IndividualHomeFragment) ListUpdateHandler4.getState(360531, host)).inboxRequest
						.dispatch(637381)).intValue() < 5) {
					((IndividualHomeFragment) ListUpdateHandler4.getState(360531, host)).dispatch(392891, ((IndividualHomeFragment) ListUpdateHandler4
						.getState(360531, host)).inboxIndex, ((Integer) ((IndividualHomeFragment) ListUpdateHandler4.getState(360531, host)).inboxRequest
						.dispatch(199597)).intValue() + 1);
				}
				return null;
		}
		return null;
	}
	@Override
	public Object dispatch(int methodId, Object... args) {
		return handleAction(methodId, args);
	}
	private static int switcher(final int methodId) {
		return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
	}
}
