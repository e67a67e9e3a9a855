/*
 * Holds a single RecipientList created at class load with a null argument. dispatchStatic returns
 * it when the call code leaves a remainder of 3, and null otherwise.
 */
package app.ui;

public class RecipientListHolder {
    public static final RecipientList instance = new RecipientList(null);

    public static Object dispatchStatic(int code, Object... args) {
        if (code % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 3) {
            return null;
        }
        return instance;
    }
}
