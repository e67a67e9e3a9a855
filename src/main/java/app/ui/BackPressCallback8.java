/*
 * Passes system back presses on to the AutoReplyFragment that owns this callback.
 * handleOnBackPressed sends a fixed opcode through handle, which reduces it modulo a RuntimeState
 * value and, on remainder 2, calls AutoReplyFragment.dispatchStatic with the fragment.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback8 extends OnBackPressedCallback {

	public Object dispatch(int o, Object... args) {
        return handle(o, args);
    }

    @Override	
	public void handleOnBackPressed() {
		handle(334778);
	}

	public final AutoReplyFragment parent;

	/**
	 * enabled goes to OnBackPressedCallback, which sends back presses here only while the callback
	 * is enabled.
	 */
	public BackPressCallback8(AutoReplyFragment fragment, boolean enabled) {
		super(enabled);
		this.parent = fragment;
	}

    private Object handle(int o, Object... args) {
        switch (o % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: { 
            	AutoReplyFragment fragment = parent;
				AutoReplyFragment.dispatchStatic(540802, fragment);
				return null;
            }
        }
        return null;
    }
}
