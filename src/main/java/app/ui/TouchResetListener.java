/*
 * Sets the owning LookupFragment2's idleCount to 0 on every touch of the view it is attached to.
 * It returns false so the touch still reaches the view's normal handling, both directly and
 * through dispatch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchResetListener implements View.OnTouchListener {
    public final LookupFragment2 owner;
    public TouchResetListener(LookupFragment2 owner){
        this.owner = owner;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.idleCount = 0;
        return false;
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 4487: View v = (View)args[0];android.view.MotionEvent event = (android.view.MotionEvent)args[1];owner.idleCount = 0;return false;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
