/*
 * Runnable that captures an FcmPushService and a string at construction and, when run, passes both
 * to FcmPushService.dispatchStatic, so the call can be deferred with the same arguments.
 */
package app.ui;

public class TaskRunnable2 implements Runnable {
    public final String value;
    public final FcmPushService service;

    public TaskRunnable2(FcmPushService fcmPushService, String str) {
        this.service = fcmPushService;
        this.value = str;
    }

    @Override
    public void run() {
        dispatch(282089);
    }

    public Object dispatch(int n, Object... arr) {
        Object res = null;
        int opcode = n % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (opcode) {
            case 5255:
                FcmPushService.dispatchStatic(199605, service, value);
                break;
        }
        return res;
    }
}
