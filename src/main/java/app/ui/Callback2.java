/*
 * Callback contract with separate int and double handlers, a code-keyed varargs dispatch and a
 * reset hook.
 */
package app.ui;

public interface Callback2 {
    void handleInt(int value);
    void handleDouble(double value);
    Object dispatch(int code, Object... args);
    void reset();
}
