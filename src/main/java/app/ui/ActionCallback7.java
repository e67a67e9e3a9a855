/*
 * Declares a callback that dispatches numbered actions with arguments and signals when it is done.
 */
package app.ui;

public interface ActionCallback7 {
    Object dispatch(int i, Object... args);

    void notifyDone();
}
