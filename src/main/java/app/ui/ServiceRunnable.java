/*
 * Runs a task that hands its CommentActivity and id to CommentActivity.forwardInstance. run and
 * dispatch both reach runAction, which acts only on the matching case.
 */
package app.ui;

public final class ServiceRunnable implements Runnable {
	public final CommentActivity activity;

	public final String id;

	public ServiceRunnable( CommentActivity commentActivity, String str) {
		this.activity = commentActivity;
		this.id = str;
	}

	public Object dispatch(int actionCode, Object... params) {
		return runAction(actionCode, params);
	}

	@Override
	public final void run() {
		// Any code that reduces to another case does nothing and returns null.
		this.runAction(140453);
	}

	private Object runAction(int actionCode, Object... params ) {
		switch (actionCode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
		case 5255:
			CommentActivity.forwardInstance(560222, this.activity, this.id);
			break;
		}
		return null;
	}
}
