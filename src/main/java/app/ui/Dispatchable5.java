/*
 * Contract for objects that take an integer operation code with variable arguments and can be
 * reset.
 */
package app.ui;

public interface Dispatchable5 {
    Object dispatch(int op, Object... param);

    void reset();
}
