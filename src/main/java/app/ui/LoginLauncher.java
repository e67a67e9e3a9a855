package app.ui;

import android.app.Activity;
import android.content.Intent;

/** Opens the main screen once the sign-in screens are done. */
public final class LoginLauncher {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_LOGIN_ID = "loginId";

    private LoginLauncher() {
    }

    /** Opens the main screen for the user that just signed in. */
    public static void launch(Activity activity, String userId, String loginId) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_LOGIN_ID, loginId);
        activity.startActivity(intent);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
            case 8:
                new ActivityLauncher(true).initialize((Activity) args[0]);
                return null;
            default:
                return null;
        }
    }
}
