package app.ui;

/**
 * Sends the device registration and status requests of the sign-in screens. Plain stand-in: no registration agent
 * runs on this device, so the requests are not sent and nothing answers.
 */
public final class DeviceRegistrar {
    private static DeviceRegistrar instance;

    public static synchronized Object invoke(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 49:
                if (instance == null) {
                    instance = new DeviceRegistrar();
                }
                return instance;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 9:
            case 14:
            case 20:
            case 21:
            default:
                return null;
        }
    }
}
