/*
 * Receives a status message text and exposes the shared id-keyed dispatch entry.
 */
package app.ui;

public interface StatusSink {
    void showStatus(String message);
    Object dispatch(int id, Object... args);
}
