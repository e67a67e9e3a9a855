/*
 * Holds a push service and a message, and when run forwards both to FcmPushService.dispatchStatic.
 * run and dispatch share handle, where the selector modulo a RuntimeState value picks the case;
 * any selector reaching no case returns null.
 */
package app.ui;

public class DelayedStringTask implements Runnable {
    public final FcmPushService target;
    public final String message;

    public DelayedStringTask(FcmPushService target, String message) {
        this.target = target;
        // The message is fixed at construction and is read only when the task runs.
        this.message = message;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void run() {
        handle(237023);
    }

    // The selector is reduced by a runtime modulus before picking the handler.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                {
                    FcmPushService.dispatchStatic(231796, target, message);
                    return null;
                }
            default:
                return null;
        }
    }
}
