/*
 * Closes the note detail screen on click. It hides the keyboard through the owner, calls
 * ActivityGuard.reviveStaleWorkers, then pops the fragment back stack. Any throwable is rethrown
 * unchanged through rethrow.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public class PopBackStackClickListener implements View.OnClickListener {
    public final NoteDetailFragment owner;
    public PopBackStackClickListener(NoteDetailFragment owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        try {
            // The keyboard is hidden before the pop, while the owner's views are still in place.
            owner.hideKeyboardFromDecor();
            FragmentManager fragmentManager = owner.getFragmentManager();
            ActivityGuard.reviveStaleWorkers();
            fragmentManager.popBackStack();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
		try {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 3891: View v = (View)args[0];owner.hideKeyboardFromDecor();
				FragmentManager fragmentManager = owner.getFragmentManager();
				ActivityGuard.reviveStaleWorkers();
				fragmentManager.popBackStack();break;}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
