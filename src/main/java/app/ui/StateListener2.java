/*
 * Callback for a boolean state change, whose default dispatch ignores its arguments and returns
 * null.
 */
package app.ui;

public interface StateListener2 {
    void onStateChanged(boolean value);

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
