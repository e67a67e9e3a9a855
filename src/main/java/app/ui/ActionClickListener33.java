/*
 * Routes both onClick and dispatch through one keyed switch, whose handled case passes the owning
 * HomeCoverSelectRecommendFragment to that fragment's static dispatcher.
 */
package app.ui;

import android.view.View;

public class ActionClickListener33 implements View.OnClickListener {
	public ActionClickListener33(HomeCoverSelectRecommendFragment owner) {
		this.owner = owner;
	}
	
	public final HomeCoverSelectRecommendFragment owner;
	
	@Override
	public void onClick(View v) {
		handleClick(641253, v);
	}
	
	public Object dispatch(int key, Object... args) {
		return handleClick(key, args);
	}
	
	private Object handleClick(int _action, Object... _parameters) {
		// The key is taken modulo a value mixed from RuntimeState.initCachedValue(). A key that
		// lands on no case returns null and does nothing.
		switch(_action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891:
				View view = (View) _parameters[0];
				HomeCoverSelectRecommendFragment.dispatchStatic(386287, owner);
				return(null);
		}
		return(null);
	}
}
