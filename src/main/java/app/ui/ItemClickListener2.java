/*
 * Binds one list position to a click handler. The adapter and position are fixed at construction,
 * so the listener always reports the position it was created with. Each click sends the adapter,
 * the clicked view and that position to FilterListAdapter3.dispatchStatic under a single call id.
 */
package app.ui;

import android.view.View;

public class ItemClickListener2 implements View.OnClickListener {
    public final FilterListAdapter3 owner;
    public final int position;
    public ItemClickListener2(FilterListAdapter3 owner, int position){
        this.owner = owner;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        FilterListAdapter3.dispatchStatic(553671, owner, view, position);
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 3891: View view = (View) args[0];FilterListAdapter3.dispatchStatic(553671, owner, view, position);break;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
