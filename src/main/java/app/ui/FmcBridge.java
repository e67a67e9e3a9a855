package app.ui;

/**
 * Bridge to the fixed-mobile calling app that the contact screen hands a call over to. This build carries no such
 * bridge: it answers as a device without it, and the payload for the calling app (code 10: payload, the calling app's
 * package, this phone's number) goes on unchanged.
 */
public class FmcBridge {

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10:
                return args[0];
            default:
                return null;
        }
    }
}
