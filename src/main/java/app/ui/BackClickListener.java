/*
 * Makes a button act like the system Back key by calling the host activity's onBackPressed.
 * getActivity is checked first because a fragment with no attached activity returns null there,
 * and the click then does nothing.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BackClickListener implements View.OnClickListener {
    public final Fragment owner;
    public BackClickListener(Fragment owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        if (owner.getActivity() != null) {
            owner.getActivity().onBackPressed();
        }
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 3891: View v = (View) args[0];if (owner.getActivity() != null) {
            owner.getActivity().onBackPressed();
        }break;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
