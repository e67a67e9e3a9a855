package app.ui;

/**
 * Stand-in for the device layer's feature flags (a vendor device layer this build can't have): it holds the
 * set of device features that are switched on, and this device reports none.
 */
public class FeatureFlags {

    private static final FeatureFlags instance = new FeatureFlags(0);

    /** Extra display languages that a device build may carry beside the app's own list. */
    public static final int LANGUAGE_PACK = 1;

    private final int flags;

    public FeatureFlags(int flags) {
        this.flags = flags;
    }

    public static FeatureFlags getInstance() {
        return instance;
    }

    public boolean isEnabled(int feature) {
        return (flags & feature) == feature;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % 6438) {
            case 52:
                return instance.isEnabled(LANGUAGE_PACK);
            default:
                return null;
        }
    }
}
