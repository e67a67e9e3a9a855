/*
 * Receives a boolean change with both values; the three coded defaults always return null.
 */
package app.ui;

public interface ViewActionListener6 {
    void onToggle(boolean from, boolean to);

    default Object dispatchCall(int id, Object... args) {
        return null;
    }

    default Object dispatch2(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
