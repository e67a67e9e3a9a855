package support;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class MailUserUtil {
    private static final MailUserUtil INSTANCE = new MailUserUtil();

    public static MailUserUtil getInstance() {
        return INSTANCE;
    }

    public Object invoke(int code, Object... args) {
        return args.length > 0 ? args[0] : null;
    }
}
