/*
 * Runnable that calls startCheckTimer on its SsoLoginActivity when handle maps its code to case
 * 5255; run and dispatch both go through handle, and any other case does nothing.
 */
package app.ui;

public class RefreshTask4 implements Runnable {
    public final SsoLoginActivity owner;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        handle(526733);
    }

    public RefreshTask4(SsoLoginActivity ssoLoginActivity) {
        this.owner = ssoLoginActivity;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                this.owner.startCheckTimer();
                return null;
            default:
                return null;
        }
    }
}
