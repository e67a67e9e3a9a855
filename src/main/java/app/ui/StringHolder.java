package app.ui;

/**
 * Mutable string cell read and written through a keyed dispatch, with the remainder of the key
 * against a runtime divisor choosing get or set.
 */
public class StringHolder {
    /**
     * Starts as an empty string, not null, so a read before any set gives "".
     */
    public String value = "";

    public Object dispatch(int action, Object... args) {
        return accessValue(action, args);
    }

    private Object accessValue(int key, Object... args) {
        // Remainder 1 reads the value and 2 replaces it with args[0]; any other remainder changes
        // nothing, and both the set and unknown keys return null.
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1:
                return value;
            case 2:
                value = (String) args[0];
                break;
        }
        return null;
    }
}
