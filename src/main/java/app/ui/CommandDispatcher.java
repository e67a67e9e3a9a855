/*
 * Contract for objects that route integer command ids with arguments.
 */
package app.ui;

public interface CommandDispatcher {
    Object dispatch(int commandId, Object... args);

    void release();

}
