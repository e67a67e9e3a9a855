/*
 * Forwards events to a LookupFragment2 through one coded handler: sendEvent boxes its integer and
 * passes it on, and dispatch forwards any code with its arguments. The handler's single case reads
 * the first argument as an Integer and sets the fragment's display state from it: zero gives state
 * 3 plus a static call on the fragment, and any other value gives state 1.
 */
package app.ui;

public class ModeController implements Dispatchable6 {
	public final LookupFragment2 fragment;

	@Override
	public void sendEvent(int i) {
		handle(122750, Integer.valueOf(i));
	}

	@Override
	public Object dispatch(int param, Object... args) {
		return handle(param, args);
	}

	public ModeController(LookupFragment2 lookupFragment2) {
		this.fragment = lookupFragment2;
	}

	/**
	 * The code is reduced modulo a runtime-derived value, and only remainder 428 acts; every path
	 * returns null.
	 */
	private Object handle(int i, Object... objArr) {
		switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 428:
				// Expects args[0] to be an Integer, such as the one boxed by sendEvent.
				if (((Integer) objArr[0]).intValue() == 0) {
					this.fragment.setDisplayState(3);
					// Only the zero branch makes this extra static call, after the state has been
					// set.
					LookupFragment2.dispatchStatic10(238487, this.fragment);
					return null;
				}
				this.fragment.setDisplayState(1);
				return null;
		}
		return null;
	}

}
