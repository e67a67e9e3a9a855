/*
 * Callback for status messages and cancellation, plus a generic dispatch entry.
 */
package app.ui;

public interface StatusCallback {
    Object dispatch(int id, Object... args);

    void onMessage(String message);

    void onCancel();
}
