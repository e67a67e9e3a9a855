/*
 * Makes a click take the owning PinListFragment's activity back through onBackPressed. Both
 * onClick and the public dispatch send an int code to handle, which acts only when the code's
 * remainder selects case 3891 and otherwise returns null.
 */
package app.ui;

import android.view.View;

public class BackClickListener10 implements View.OnClickListener {
    public final PinListFragment owner;

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void onClick(final View v) {
        handle(119775, v);
    }

    public BackClickListener10(PinListFragment owner) {
        this.owner = owner;
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3891: {
            View v = (View) args[0];
            owner.getActivity().onBackPressed();
            return null;
        }
        default:
            return null;
        }
    }
}
