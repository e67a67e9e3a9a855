/*
 * When run, passes the bridge and the view held by a ReflectiveValueCallback to
 * MessageBodyController.dispatchAccessor. Both fields are read when the runnable executes, not
 * when it is built.
 */
package app.ui;

public class RefreshRunnable8 implements Runnable {
    public final ReflectiveValueCallback request;

    public Object dispatch(int msg, Object... args) {
        return handleRun(msg, args);
    }

    @Override
    public void run() {
        handleRun(82511);
    }

    public RefreshRunnable8(ReflectiveValueCallback request) {
        this.request = request;
    }

    private Object handleRun(int msg, Object... args) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                MessageBodyController.dispatchAccessor(309083, request.bridge, request.view);
                break;
            }
        }
        return null;
    }
}
