/*
 * Routes each click through a dispatch switch keyed by the code's remainder; every path returns
 * null, and the owning search fragment is kept for the listener.
 */
package app.ui;

import android.view.View;

public class ItemClickListener21 implements View.OnClickListener {
	public final HomeSearchFragment owner;

	private Object dispatch(int op, Object... params) {
		switch(op % (0x2d86ed1b ^ DispatchKey.value())) {
			case 3891:
				View v = (View) params[0];
		}

		return null;
	}

	public Object invoke(int key, Object... value) {
		return this.dispatch(key, value);
	}

	@Override
	public void onClick(View value) {
		this.dispatch(506055, value);
	}

	public ItemClickListener21(HomeSearchFragment owner) {
		this.owner = owner;
	}
}
