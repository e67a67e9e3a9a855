package app.ui;

public interface EventDispatcher {
    Object dispatch(int code, Object... args);

    void notifyEvent(int event, String message);
}
