/*
 * A Runnable whose run forwards to a static routine of the host SplashActivity, chosen by a fixed
 * id. dispatch offers the same entry point with any id, and ids that match no case do nothing.
 */
package app.ui;

public class RefreshRunnable3 implements Runnable {

    public final SplashActivity host;

    public RefreshRunnable3(SplashActivity host) {
        this.host = host;
    }

    public Object dispatch(int id, Object... args) {
        return handleRun(id, args);
    }

    @Override
    public void run() {
        handleRun(385097);
    }

    private Object handleRun(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 5255:
                {
                    SplashActivity.dispatchStatic(302606, host);
                    return null;
                }
            default:
                return null;
        }
    }

}
