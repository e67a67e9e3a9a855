package app.ui;

/**
 * Push agent stand-in: a device without the push agent has no agent user id, so the id query
 * answers -1 and matches no push target.
 */
public class PushAgent {
    private static PushAgent instance;

    public static PushAgent getInstance() {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10:
                return -1;
            default:
                return null;
        }
    }
}
