/*
 * Contract for objects that take opcode-routed calls through dispatch and can be told to refresh.
 */
package app.ui;

public interface Dispatchable10 {
    Object dispatch(int opCode, Object... args);

    public void refresh();
}
