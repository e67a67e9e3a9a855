/*
 * Click listener for the meeting list. It hides the soft keyboard when the fragment's view is
 * still in a window, then triggers the host activity's back navigation.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideKeyboardClickListener2 implements View.OnClickListener {

    public final MeetingListFragment owner;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(139089, v);
    }

    public HideKeyboardClickListener2(MeetingListFragment o) {
        owner = o;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                {
                    View v = (View) args[0];
                    // hideSoftInputFromWindow needs a live window token, and a detached view has
                    // none. Both the view and its token are therefore checked before the keyboard
                    // is hidden.
                    if (owner.getView() != null && owner.getView().getWindowToken() != null) {
                        ((InputMethodManager) MeetingListFragment.accessField(174051, owner)).hideSoftInputFromWindow(owner.getView().getWindowToken(), 0);
                    }
                    owner.getActivity().onBackPressed();
                    return null;
                }
            default:
                return null;
        }
    }
}
