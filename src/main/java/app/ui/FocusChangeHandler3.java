/*
 * Focus listener for LookupCardFragment2 that routes each focus change through requestFocus. In
 * the matching case it calls the fragment's dispatch with true.
 */
package app.ui;

import android.view.View;

public class FocusChangeHandler3 implements View.OnFocusChangeListener {
    public final LookupCardFragment2 fragment;

    public FocusChangeHandler3(LookupCardFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.requestFocus(261591, view, hasFocus);
    }

    public Object dispatch(int flag, Object... param) {
        return this.requestFocus(flag, param);
    }

    private Object requestFocus(int flag, Object... param) {
        switch (flag % (0x2d86ed1b ^ DispatchKey.get())) {
            default:
                return null;
            case 4071:
                View view = (View) param[0];
                boolean hasFocus = (boolean) param[1];
                // The fragment is called with true whatever hasFocus holds, so gaining and losing
                // focus lead to the same call.
                this.fragment.dispatch(232014, true);
                return null;
        }
    }
}
