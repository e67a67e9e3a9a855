/*
 * Routes clicks on a view to WholeSheetActivity's static dispatcher, passing the owning activity
 * and the clicked view.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener23 implements View.OnClickListener {

	public final WholeSheetActivity owner;

	public Object $m(int selector, Object... args) {
		return $(selector, args);
	}

	public ButtonClickListener23(WholeSheetActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) { $(589749, view); }

	private Object $(int selector, Object... args) {
		// Remainder 3891 of the RuntimeState-derived modulus makes the call, and every path
		// returns null.
		switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
			case 3891: {
				View view = (View) args[0];
				WholeSheetActivity.dispatchStatic(437900, owner, view);
				return null;
			}
			default:
				return null;
		} // switch
	} // $

} // end ButtonClickListener23
