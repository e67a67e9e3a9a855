package app.ui;

public interface StateListener {
    Object dispatch(int id, Object... args);

    void notifyState(int state);
}
