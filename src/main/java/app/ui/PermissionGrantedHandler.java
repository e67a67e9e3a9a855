/*
 * Permission-success callback tied to a SplashActivity. onGranted sends a fixed code through
 * handle, and its branch passes the owner activity to CallbackRegistry.dispatchStatic with another
 * code; every path returns null.
 */
package app.ui;

import com.lansabex.mms.ui.component.ActivityPermissionUtil;

public class PermissionGrantedHandler implements ActivityPermissionUtil.PermissionSuccessCallback {
    /**
     * The activity handed back to CallbackRegistry when the granted branch runs.
     */
    public final SplashActivity owner;

    public PermissionGrantedHandler(SplashActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    @Override
    public void onGranted() {
        this.handle(608631);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.nextInt())) {
            case 3459:
                CallbackRegistry.dispatchStatic(193152, this.owner);
                return null;
            default:
                return null;
        }
    }
}
