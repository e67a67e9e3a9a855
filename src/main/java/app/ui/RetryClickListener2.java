/*
 * Handles a retry click on the SSO login screen. When the network is connected, it clears
 * externalLoginMode, logs a decoded message at level 3, then starts the check timer or shows login
 * success, based on an integer read through SettingsHelper. When offline, it shows the network
 * error string. onClick sends a fixed code through dispatch, which acts only for remainder 3891.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class RetryClickListener2 implements View.OnClickListener {
    public final SsoLoginActivity host;

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void onClick(View v) {
        dispatch(126213, v);
    }

    public RetryClickListener2(SsoLoginActivity loginActivity) {
        this.host = loginActivity;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) args[0];
                    // The offline branch leaves externalLoginMode unchanged.
                    if (host.isNetworkConnected()) {
                        host.externalLoginMode = false;
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                TextRestorer.unshift("", (short) (RuntimeSeed.value() ^ 0xffffbb2c)), 3);
                        // The test is inclusive: 5 starts the timer and 4 shows success at once. A
                        // non-Integer result fails the cast, and a null one throws on unboxing.
                        if (((Integer) SettingsHelper.invoke(180273)).intValue() >= 5) {
                            host.startCheckTimer();
                        } else {
                            host.showLoginSuccess();
                        }
                    } else {
                        host.showLongMessage(host.getResources().getString(R.string.network_error_message));
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
