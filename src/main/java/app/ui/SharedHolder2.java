/*
 * Holds one SmartSwitchManager created at class load. getShared returns it when the selector's
 * remainder matches and null otherwise.
 */
package app.ui;

public class SharedHolder2 {
    public static final SmartSwitchManager shared = new SmartSwitchManager();

    public static Object getShared(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                break;
            default:
                return null;
        }
        return shared;
    }
}
