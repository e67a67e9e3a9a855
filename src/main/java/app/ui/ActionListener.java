/*
 * Declares a callback with an opcode dispatch entry and a coded value notification.
 */
package app.ui;

public interface ActionListener {
    Object dispatch(int opcode, Object... args);

    void onValue(int code, String value);
}
