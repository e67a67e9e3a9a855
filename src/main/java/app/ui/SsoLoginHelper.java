package app.ui;

import com.lansabex.mms.ui.component.MDAppEX;

/** The steps of the single-sign-on screen that SsoLoginActivity hands out by operation code. */
public final class SsoLoginHelper {
    private SsoLoginHelper() {
    }

    public static Object dispatch(int code, Object... args) {
        SsoLoginActivity activity = (SsoLoginActivity) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // enables or disables the sign-in button
                boolean enabled = (Boolean) args[1];
                if (activity.loginButton != null) {
                    activity.loginButton.setEnabled(enabled);
                }
                return null;
            }
            case 4:
                // the signed-in user's id
                return IntentHelper.getUserId(activity);
            case 5:
                // reports a failed sign-in
                MDAppEX.handleError(11, (Integer) args[1], 0);
                return null;
            case 6:
                // sign-in done: open the main screen
                LoginLauncher.dispatch(5, activity);
                activity.finish();
                return null;
            case 9:
                if (activity.loginButton != null) {
                    activity.loginButton.setClickable(true);
                }
                return null;
            case 3:
            case 7:
            case 8:
            case 10:
            default:
                return null;
        }
    }
}
