package app.ui;

// Reads the numeric result code of a server response; a text that is no number gives -1.
public class ResultCodeParser {
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                String value = (String) args[0];
                try {
                    return Integer.parseInt(value == null ? "" : value.trim());
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
            default:
                return null;
        }
    }
}
