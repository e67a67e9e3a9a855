/*
 * Lets a MailListView cancel one touch event on request. When the flag read through call id 115915
 * is true, the event's action becomes ACTION_CANCEL and the flag is cleared through 289742. Only
 * the first event after the flag is set is cancelled.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchCancelListener implements View.OnTouchListener {
    public final MailListView owner;
    public TouchCancelListener(MailListView owner){
        this.owner = owner;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
    if ((Boolean) MailListView.dispatchStatic(115915, owner)){
        event.setAction(MotionEvent.ACTION_CANCEL);
        MailListView.dispatchStatic(289742, owner, false);
    }
    // Returning false leaves the event unconsumed, so the view still handles it, as a cancel when
    // it was rewritten.
    return false;}

	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 4487: View v = (View)args[0];android.view.MotionEvent event = (android.view.MotionEvent)args[1];if ((Boolean) MailListView.dispatchStatic(115915, owner)){
                event.setAction(MotionEvent.ACTION_CANCEL);
                MailListView.dispatchStatic(289742, owner, false);
            }return false;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
