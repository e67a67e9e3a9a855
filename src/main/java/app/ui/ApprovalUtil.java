package app.ui;

// Approval helpers reached by a code reduced by the shared runtime key.
public final class ApprovalUtil {

    private ApprovalUtil() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 28: // the route label handed to the route type screen
                return (String) args[0];
            default:
                return null;
        }
    }
}
