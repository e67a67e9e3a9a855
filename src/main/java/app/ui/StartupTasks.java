package app.ui;

/**
 * The first-start steps of the device identity store (SettingsStore3). The plain store keeps its values in a
 * preference file that needs no preparing, so the steps have nothing to do.
 */
public final class StartupTasks {
    private StartupTasks() {
    }

    public static Object dispatch(int code, Object... args) {
        return null;
    }
}
