/*
 * Each click calls the owning OrganizationFragment's onStateChanged with false, whichever view was
 * clicked. dispatch reaches the same call by id.
 */
package app.ui;

import android.view.View;

public class ToggleClickListener3 implements View.OnClickListener {
    public final OrganizationFragment owner;
    public ToggleClickListener3(OrganizationFragment owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.onStateChanged(false);
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 3891: View v = (View)args[0];owner.onStateChanged(false);break;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
