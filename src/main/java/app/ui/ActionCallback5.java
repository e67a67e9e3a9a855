/*
 * Declares a screen callback with a refresh hook and a code-based dispatch entry.
 */
package app.ui;

public interface ActionCallback5 {
    void refresh();

    Object dispatch(int code, Object... args);
}
