/*
 * Holds one WifiP2pController built at class load with a null argument. dispatchStatic returns it
 * only for a call-code remainder of 1, and null otherwise.
 */
package app.ui;

public class WifiP2pControllerHolder {
    public static final WifiP2pController instance = new WifiP2pController(null);

    public static Object dispatchStatic(int code, Object... args) {
        if (code % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 1) {
            return null;
        }
        return instance;
    }
}
