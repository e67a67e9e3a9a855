/*
 * Click listener that makes the owning fragment's activity handle a back press. Both onClick and
 * the public dispatch feed an op code into handleBackClick, which switches on that code modulo a
 * divisor mixed from a constant and RuntimeState.initCachedValue().
 */
package app.ui;

import android.view.View;

public class BackClickListener13 implements View.OnClickListener {
    public BackClickListener13(AttendeeFragment fragment) {
        owner = fragment;
    }

    public Object dispatch(int op, Object... params) {
        return handleBackClick(op, params);
    }

    private Object handleBackClick(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) params[0];
                // getActivity() returns null once the fragment is detached, so this call needs the
                // fragment to still be attached.
                owner.getActivity().onBackPressed();
                break;
        }
        return null;
    }

    public final AttendeeFragment owner;

    @Override
    public void onClick(View v) {
        handleBackClick(119775, v);
    }
}
