package app.ui;

public abstract class MailPushService {
    public Object invoke(int code, Object... args) {
        return null;
    }
}
