/*
 * When run, fetches the EditText held by the host listener's ChatOptionFragment through
 * ChatOptionFragment.staticDispatch and requests focus on it. run() reaches this through the
 * code-keyed runFocus.
 */
package app.ui;

import android.widget.EditText;

public class FocusRequestRunnable2 implements Runnable {
    public final ModeSwitchListener host;

    private Object runFocus(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ((EditText) ChatOptionFragment.staticDispatch(502337, this.host.owner)).requestFocus();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // A code whose remainder misses the focus case does nothing.
        runFocus(359345);
    }

    public FocusRequestRunnable2(ModeSwitchListener modeSwitchListener) {
        this.host = modeSwitchListener;
    }

    public Object dispatch(int i, Object... objArr) {
        return runFocus(i, objArr);
    }
}
