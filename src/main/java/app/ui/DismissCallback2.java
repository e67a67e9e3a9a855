/*
 * Callback with one dismiss notification plus the shared dispatch entry point.
 */
package app.ui;

public interface DismissCallback2 {
    void onDismiss();

    Object dispatch(int op, Object... args);
}
