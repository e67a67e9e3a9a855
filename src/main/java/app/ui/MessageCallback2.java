/*
 * Callback that receives a string message, plus the shared numbered-operation dispatcher.
 */
package app.ui;

public interface MessageCallback2 {
    void onMessage(String str);

    Object dispatch(int op, Object... args);
}
