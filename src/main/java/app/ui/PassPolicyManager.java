package app.ui;

/**
 * Passes the passkey and lock policy to the device-management agent. Plain stand-in: no agent runs on this
 * device, so the calls answer as a device without one (no policy applied, no managed profile).
 */
public final class PassPolicyManager {
    private PassPolicyManager() {
    }

    /** Drops the policy state kept for the current screen. */
    public static void clearState() {
    }

    /** The feedback the agent plays when a lock screen opens: nothing without an agent. */
    public static void playTappedSound(android.content.Context context) {
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
            case 39:
                return Boolean.FALSE;
            case 21:
            case 22:
            case 23:
            default:
                return null;
        }
    }
}
