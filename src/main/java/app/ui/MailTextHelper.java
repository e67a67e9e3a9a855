package app.ui;

// Text of the mail shown in a mail view (its body content), for the view's own text requests.
public class MailTextHelper {
    public static Object dispatchStatic(int code, Object... args) {
        MailViewFragment fragment = (MailViewFragment) args[0];
        return fragment.getBodyContent();
    }
}
