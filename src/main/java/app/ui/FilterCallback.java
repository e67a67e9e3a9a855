/*
 * Selection listener that adds a message hook and turns dispatch into a no-op returning null.
 */
package app.ui;

public interface FilterCallback extends SelectionListener {
    @Override
    default Object dispatch(int what, Object... args) {
        return null;
    }

    void showMessage(String message);
}
