/*
 * Callback that can reset, show a message string, and take code-based dispatch calls.
 */
package app.ui;

public interface StatusCallback2 {
    void reset();
    void showMessage(String msg);
    Object dispatch(int code, Object ... args);
}
