/*
 * Callback contract with a back action and a generic integer-coded dispatch entry.
 */
package app.ui;

public interface BackCallback2 {
    Object dispatch(int what, Object... args);

    void onBack();
}
