package app.ui;

/**
 * Callback contract for checked results and resets; notifyState defaults to doing nothing.
 */
public interface StateListener {
    void onCheckedChanged(boolean[] permissionResult);
    void onReset();

    Object dispatch(int code, Object... args);

    default void notifyState(int state) {
    }
}
