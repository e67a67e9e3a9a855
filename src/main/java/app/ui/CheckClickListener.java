/*
 * Click listener that sends each tap through an action-code switch to
 * LoginOtpFragment.accessState, passing the host fragment and false; any other reduced code does
 * nothing and returns null.
 */
package app.ui;

import android.view.View;

public class CheckClickListener implements View.OnClickListener {
    public final LoginOtpFragment host;

    public Object dispatch(int action, Object... args) {
        return dispatchClick(action, args);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(0x8cf1, view);
    }

    public CheckClickListener(LoginOtpFragment fragment) {
        this.host = fragment;
    }

    /**
     * The action is reduced modulo 0x2d86ed1b XOR RuntimeState.initCachedValue(), and only the
     * reduced code 0xf33 has an effect.
     */
    private Object dispatchClick(int action, Object... args) {
        int code = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 0xf33:
                View vu = (View) args[0];
                LoginOtpFragment.accessState(64396, host, false);
                break;
        }
        return null;
    }
}
