/*
 * Contract for objects driven through an integer selector, plus a callback that receives an
 * integer state value.
 */
package app.ui;

public interface Dispatchable8 {
    Object dispatch(int i, Object... objArr);

    void onStateChanged(int i);
}
