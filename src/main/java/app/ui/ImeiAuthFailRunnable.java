/*
 * Runnable that shows the login activity's internal auth-fail string as a long message and then
 * calls its license check, in that order.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class ImeiAuthFailRunnable implements Runnable {
    public final SsoLoginActivity m_act;

    public ImeiAuthFailRunnable (SsoLoginActivity act) {
        m_act = act;
    }
    @Override
    public void run() {
        String authFailMessage = m_act.getResources().getString(R.string.imei_auth_fail_internal);
        m_act.showLongMessage(authFailMessage);
        m_act.verifyLicense();
    }
    /**
     * The code is reduced modulo a key-derived divisor; only remainder 5255 runs the task.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }
}
