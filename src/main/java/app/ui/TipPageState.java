package app.ui;

/** The page of the home tip pager that was last snapped to (1-based), kept for the tip cards. */
public class TipPageState {
    public static int currentPage = 1;

    public static Object dispatchAccessor(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 54:
                currentPage = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }
}
