/*
 * Contract for objects that accept an event notification and an integer-coded dispatch call.
 */
package app.ui;

public interface TaskDispatcher {
    void notifyEvent(int i);

    Object dispatch(int msg, Object... args);
}
