package app.ui;

public interface MessageListener {
    public void onResult(String subject, int count);

    Object dispatch(int messageType, Object... args);
}
