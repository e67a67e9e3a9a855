/*
 * Declares a callback that exposes an opcode dispatch and start, stop and done notifications.
 */
package app.ui;

public interface Callback4 {
    Object dispatch(int opcode, Object... params);

    void onStart(int min);

    void onStop(int sec);

    void onDone();
}
