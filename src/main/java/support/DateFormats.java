package support;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class DateFormats {
    public static Object dispatch(int code, Object... args) {
        return args.length > 0 ? args[0] : null;
    }
}
