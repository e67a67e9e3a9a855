/*
 * Forwards toolbar clicks on a LoginOtpFragment to LoginOtpFragment.accessState with a fixed
 * command and the host, through a selector switch.
 */
package app.ui;

import android.view.View;

public class ToolbarClickListener2 implements View.OnClickListener {

    public final LoginOtpFragment host;

    public ToolbarClickListener2(LoginOtpFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Object[] componentArgs = new Object[]{view};
        handleEvent(396609, componentArgs);
    }

    private Object handleEvent(int cmd, Object... args) {
        // Uses the same runtime-dependent modulo as the other listeners. Any other selector does
        // nothing, and the method returns null.
        int selector = cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (selector) {
            case 3891:
                View view = (View) args[0];
                LoginOtpFragment.accessState(109461, host);
                break;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int code, Object... params) {
        return handleEvent(code, params);
    }
}
