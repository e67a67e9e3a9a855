package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Where the start goes once the splash screen has its permissions: a registered account (level 3 or 5)
 * opens the main screen, any other state the sign-in screen; the splash screen then closes.
 * Operation code of {@link #dispatchStatic(int, Object...)}: 12 starts the next screen from the given activity.
 */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 12: {
                Activity activity = (Activity) args[0];
                int level = IntentHelper.getCount(activity);
                Class<?> next = level == 3 || level == 5 ? MainActivity.class : SsoLoginActivity.class;
                Intent intent = new Intent(activity, next);
                activity.startActivity(intent);
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }
}
