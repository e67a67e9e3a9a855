/*
 * Handles a click by hiding the soft keyboard and then asking the hosting activity to go back.
 * Both onClick and the public dispatch pass an integer code to performAction, which picks a branch
 * by the code's remainder against a value computed at run time from DispatchSeed.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class BackButtonListener3 implements View.OnClickListener {

    public final MeetingRoomProfileFragment fragment;

    public Object dispatch(int i, Object... os) {
        return performAction(i, os);
    }

    @Override
    public void onClick(View v) {
        performAction(570435, v);
    }

    public BackButtonListener3(MeetingRoomProfileFragment _fragment) {
        fragment = _fragment;
    }

    private Object performAction(int t, Object... T) {
        switch (t % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891:
                {
                    // The keyboard is hidden only while the fragment has a view attached to a
                    // window; the back press below runs in either case.
                    if (fragment.getView() != null && fragment.getView().getWindowToken() != null) {
                        InputMethodManager imm = (InputMethodManager) MeetingRoomProfileFragment.staticDispatch(161127, fragment);
                        imm.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
                    }
                    fragment.getActivity().onBackPressed();
                    return null;
                }
            default:
                return null;
        }
    }
}
