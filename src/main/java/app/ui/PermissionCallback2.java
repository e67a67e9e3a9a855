/*
 * Runs once a permission is granted. If the activity saved a pending action, it is replayed
 * through onMessageReceived and then cleared, so a later grant does not replay it again.
 */
package app.ui;

import com.lansabex.mms.ui.component.ActivityPermissionUtil;

public class PermissionCallback2 implements ActivityPermissionUtil.PermissionSuccessCallback {
    public final HomeActivityBase activity;

    @Override
    public void onGranted() {
        route(563565, new Object[0]);
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3459:
                if (this.activity.lastAction != null) {
                    this.activity.onMessageReceived(this.activity.lastAction);
                    // Cleared only after the call returns, so if onMessageReceived throws,
                    // lastAction stays set.
                    this.activity.lastAction = null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public PermissionCallback2(HomeActivityBase activity) {
        this.activity = activity;
    }
}
