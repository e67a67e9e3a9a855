package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class AddressFormatter {
    private static final AddressFormatter INSTANCE = new AddressFormatter();

    public static AddressFormatter getInstance() {
        return INSTANCE;
    }

    public Object dispatch(int code, Object... args) {
        return args.length > 0 ? args[0] : null;
    }
}
