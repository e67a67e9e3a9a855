/*
 * Callback contract with a keyed dispatch entry and an onMaxLength notification for implementers
 * to provide.
 */
package app.ui;

public interface MaxLengthListener {
    Object dispatch(int i, Object... args);

    public void onMaxLength();
}
