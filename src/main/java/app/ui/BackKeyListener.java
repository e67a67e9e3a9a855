/*
 * Answers key events on a view by running a fixed-code handler that asks the fragment's activity
 * to go Back for one key code and reports whether the event was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class BackKeyListener implements View.OnKeyListener {

    public final Fragment fragment;

    public BackKeyListener(Fragment detailInfoFragment) {
        this.fragment = detailInfoFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The result is unboxed directly, so this relies on the handler returning a Boolean, which
        // only its matched case does.
        return ((Boolean) handle(10565, view, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    // Key code 4 is KEYCODE_BACK.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127:
                View view = (View) objArr[0];
                boolean z = ((Integer) objArr[1]).intValue() == 4;
                KeyEvent keyEvent = (KeyEvent) objArr[2];
                Fragment detailInfoFragment = this.fragment;
                // Any other key code returns false, so the view passes those events on to other
                // handlers.
                if (!z) {
                    return false;
                }
                // The event's action isn't checked, so both the press and the release of the key
                // reach this call.
                detailInfoFragment.getActivity().onBackPressed();
                return true;
            default:
                return null;
        }
    }
}
