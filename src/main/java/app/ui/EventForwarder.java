/*
 * TaskListener that passes each SettingsData2 result to the CommentActivity it was built with. It
 * does this through the activity's static forwardInstance method, using a fixed id.
 */
package app.ui;

public final class EventForwarder implements TaskListener {

	public final CommentActivity dispatchInstance;

	private Object handleEvent(final int methodId, final Object... _args) {

		switch(methodId % (0x2d86ed1b ^ DispatchSeed.get())) {

			case 492: {
				final SettingsData2 settings = (SettingsData2) _args[0];
				// The settings object is handed over unchanged. Whatever forwardInstance returns
				// is dropped, and this case returns null.
				CommentActivity.forwardInstance(113, dispatchInstance, settings);
				break;
			}
			default:
				return null;
		}

		return null;
	}

	public EventForwarder(final CommentActivity dispatchInstance) {

		this.dispatchInstance = dispatchInstance;
	}

	@Override
	public Object dispatch(final int methodId, final Object... _args) {

		return handleEvent(methodId, _args);
	}

	@Override
	public final void onResult(final SettingsData2 settings) {

		handleEvent(492, settings);
	}
}
