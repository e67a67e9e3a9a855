package app.ui;

/**
 * Contract for objects that route an integer key and arguments to an action.
 */
public interface Dispatcher4 {
    Object dispatch(int dispatchKey, Object... args);
    boolean matches(int key, int mask);
}
