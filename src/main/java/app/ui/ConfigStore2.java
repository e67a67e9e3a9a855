package app.ui;

/**
 * The service request of the screen-lock, push and sync screens; the answer's code is in resultCode.
 */
public class ConfigStore2 extends ServiceRequest {

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 30:
                return new ConfigStore2();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        if (code % (0x2d86ed1b ^ RuntimeState.initCachedValue()) == 15) {
            // whether the answer confirmed the request
            return resultCode == 0;
        }
        return super.dispatch(code, args);
    }
}
