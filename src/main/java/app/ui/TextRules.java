package app.ui;

// Rule on attachment names the mail content view checks before opening or downloading one:
// true when the device's download policy does not allow the name.
public class TextRules {
    public static Object dispatchStatic(int code, Object... args) {
        String name = (String) args[0];
        return !DownloadController.getInstance().isAllowed(name);
    }
}
