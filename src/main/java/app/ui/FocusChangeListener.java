package app.ui;

import android.view.View;

/**
 * Forwards focus changes to the view as window focus changes.
 */
public class FocusChangeListener implements View.OnFocusChangeListener {
    public final DelegateAdapter owner;
    public FocusChangeListener(DelegateAdapter owner) {
        this.owner = owner;
    }
    public Object dispatch(int fn, Object... args) {
        return handleFocusChange(fn, args);
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        handleFocusChange(268029, v, hasFocus);
    }
    private Object handleFocusChange(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 4071: {
            View v = (View) args[0];
            boolean hasFocus = (boolean) args[1];
            v.dispatchWindowFocusChanged(hasFocus);
            return null;
        }
        default:
            return null;
        }
    }
}
