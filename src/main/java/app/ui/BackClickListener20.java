/*
 * Click listener for a lookup-card fragment: each click goes into one opcode dispatcher, and its
 * handled branch calls onBackPressed on the hosting activity.
 */
package app.ui;

import android.view.View;

public class BackClickListener20 implements View.OnClickListener {
    public final LookupCardFragment2 fragment;

    public BackClickListener20(LookupCardFragment2 lookupCardFragment2) {
        this.fragment = lookupCardFragment2;
    }

    @Override
    public void onClick(View view) {
        handleClick(544683, view);
    }

    private Object handleClick(int opcode, Object... args) {
        // The divisor is computed from RuntimeState on every call, so which case an opcode reaches
        // depends on that runtime value.
        switch (opcode % (763817243 ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                this.fragment.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }
}
