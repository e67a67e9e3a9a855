package common;

import android.app.Activity;
import android.os.Build;

// Shared state of the compose screens: the view mode a compose screen is shown in
// (VIEW_MODE_FULL on its own, VIEW_MODE_SPLIT beside another app).
public class ComposeContext {
    public static final int VIEW_MODE_FULL = 0;
    public static final int VIEW_MODE_SPLIT = 1;

    private static ComposeContext instance;

    public static synchronized ComposeContext getInstance() {
        if (instance == null) {
            instance = new ComposeContext();
        }
        return instance;
    }

    public int getViewMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            return VIEW_MODE_SPLIT;
        }
        return VIEW_MODE_FULL;
    }
}
