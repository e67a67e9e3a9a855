package app.ui;

/**
 * Callback that receives message and notice strings and supports generic dispatch.
 */
public interface MessageSink {
    void showMessage(String msg);

    Object dispatch(int id, Object... args);

    void deliver(String notice);
}
