/*
 * Callback with separate failure and success hooks, plus a generic dispatch entry point.
 */
package app.ui;

public interface ResultCallback {
    void onFail();

    void onSuccess();

    Object dispatch(int funcId, Object... arguments);
}
