package app.ui;

/** Listener of a department list: a row's state change and a row's message. */
public interface EventCallback3 {
    Object dispatch(int code, Object... args);

    void onStateChanged(int position);

    void onMessage(int position, String text);
}
