/*
 * Holds two mutable strings, set from a key and a value, and returns one of them from dispatch
 * according to a selector.
 */
package app.ui;

public class LabelPair {


    public String first, second;

    public LabelPair(String key, String value) {
        this.first = key;
        this.second = value;
    }

    /**
     * After the runtime-computed modulo, remainder 1 yields first, remainder 2 yields second, and
     * any other remainder yields null.
     */
    public java.lang.Object dispatch(int action, java.lang.Object... data) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return first;
            case 2:
                return second;
            default:
                return null;
        }
    }
}
