/*
 * Callback for position changes, with the same dispatch-by-id entry point the other classes here
 * use.
 */
package app.ui;

public interface PositionCallback {
    Object dispatch(int methodId, Object... args);

    void onPositionChanged(int position);
}
