/*
 * Wraps an AnimatedVectorDrawable in a Runnable so it can be posted. run sends a fixed id into
 * handle, which switches on the id's remainder by a seed-dependent divisor; the matching case
 * passes the stored drawable to DrawableAnimCallback.start.
 */
package app.ui;

import android.graphics.drawable.AnimatedVectorDrawable;

public final class AnimatedIconRunnable
		implements Runnable {

	public final AnimatedVectorDrawable drawable;

	public Object dispatchStatic(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public final void run() {
		handle(146891);
	}

	public AnimatedIconRunnable(AnimatedVectorDrawable draw) {
		drawable = draw;
	}

	// The remainder of the id selects the handler to run.
	private Object handle(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
		case 5255:
			DrawableAnimCallback.start(drawable);
			return null;
		default:
			return null;
		}
	}
}
