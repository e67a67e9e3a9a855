/*
 * Forwards clicks on a view to a callback that the owning CalendarView supplies, sending each call
 * through the private selector dispatch.
 */
package app.ui;

import android.view.View;

public class ActionClickListener29 implements View.OnClickListener {

	public final CalendarView owner;

	public Object $m(int selector, Object... args) {
		return dispatch(selector, args);
	}

	public ActionClickListener29(CalendarView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		dispatch(164841, view);
	}

	private Object dispatch(int selector, Object... args) {
		// The selector is reduced modulo a value built from RuntimeState. Remainder 3891 fetches
		// the callback and forwards the click, and any other remainder returns null without
		// acting.
		switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
			case 3891: {
				View v = (View) args[0];
				ViewClickCallback activity = (ViewClickCallback) CalendarView.dispatchStatic(225363, owner);
				activity.onViewClicked(v);
				return null;
			}
			default:
				return null;
		}
	}

}
