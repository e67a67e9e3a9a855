/*
 * Callback contract with a code-selected dispatch, a keyed boolean flag setter, and a clear.
 */
package app.ui;

public interface ActionCallback3 {
    Object dispatch(int i, Object... args);

    void setFlag(String key, boolean flag);

    void clear();
}
