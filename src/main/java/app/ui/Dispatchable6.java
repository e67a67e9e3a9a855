/*
 * Contract for code-driven objects: sendEvent returns nothing, while dispatch takes arguments and
 * returns a result.
 */
package app.ui;

public interface Dispatchable6 {
    void sendEvent(int code);
    Object dispatch(int code, Object... args);
}
