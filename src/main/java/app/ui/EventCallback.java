package app.ui;

/**
 * Takes one string of input and offers a numbered generic call entry.
 */
public interface EventCallback {
    void onInput(String element);

    Object dispatchCall(int id, Object... args);
}
