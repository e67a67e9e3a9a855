package app.ui;

/**
 * Callback contract that pairs the shared key-based dispatch entry with a refresh hook.
 */
public interface EventCallback2 {
    Object dispatch(int key, Object... args);
    void refresh();
}
