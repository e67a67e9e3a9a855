/*
 * Contract pairing a numbered-operation dispatcher with a two-integer flag check.
 */
package app.ui;

public interface Dispatchable7 {
    Object dispatch(int op, Object... args);

    boolean checkFlag(int first, int second);
}
