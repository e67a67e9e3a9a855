package app.ui;

// The shared entry the task-group answer handlers of the home screen reach their task store through,
// selected by a code reduced by the shared runtime key.
public final class StaticDispatcher {

    private StaticDispatcher() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 249: // the task store the reports of the home screen (args[0]) are kept in
                return new ResolverHelper();
            default:
                return null;
        }
    }
}
