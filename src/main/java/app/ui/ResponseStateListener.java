package app.ui;

public interface ResponseStateListener {
    void SSOResponseState(int code);

    public abstract Object dispatch(int flag, Object... params);
}
