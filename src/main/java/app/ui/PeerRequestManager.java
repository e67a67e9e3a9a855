package app.ui;

/**
 * Sends peer registrations to the peer service. This build has no peer service: every registration is answered
 * as not registered, as on a device without it.
 */
public class PeerRequestManager {
    private static final PeerRequestManager INSTANCE = new PeerRequestManager();

    public static Object callStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    public void submit(PeerDevice peer, PeerRegistrationCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
