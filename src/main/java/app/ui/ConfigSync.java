package app.ui;

/**
 * Runs the settings sync of the onboarding and settings screens: keeps the screen that waits for the answer as
 * the static callback the result handlers report to, and applies the sync key of an answer.
 */
public class ConfigSync {
    public static ResultCallback2 callback;
    private static ConfigSync instance;

    public static synchronized Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 8:
                if (instance == null) {
                    instance = new ConfigSync();
                }
                return instance;
            case 10: {
                // applies the sync key: 0 when it is usable
                String key = (String) args[0];
                return key == null || key.length() == 0 ? 1 : 0;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                callback = args[0] instanceof ResultCallback2 ? (ResultCallback2) args[0] : null;
                // no sync server answers in this build: report it as a network failure
                if (callback != null) {
                    callback.onFail(2);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
