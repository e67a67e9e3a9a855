package app.ui;

public interface MailErrorListener {
    public void onSendMailError(int errorCode);

    public Object dispatch(int selector, Object ... args);
}
