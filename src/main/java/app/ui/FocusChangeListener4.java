/*
 * Sends every focus change on a view to the presenter as numbered call 573228 with a true
 * argument, whether focus was gained or lost.
 */
package app.ui;

import android.view.View;

public class FocusChangeListener4 implements View.OnFocusChangeListener {
    public final LookupCardFragment2 presenter;

    public FocusChangeListener4(LookupCardFragment2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Remainder 4071 unboxes the second argument into onFocusChange's boolean, so a null there
     * throws; other ids return null.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 4071:
                onFocusChange((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        presenter.dispatch(573228, true);
    }
}
