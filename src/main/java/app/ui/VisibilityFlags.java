package app.ui;

// Dispatcher of the app list entries under the name its callers use; the cases live in AppListBuilder.
public final class VisibilityFlags {
    public static Object dispatchStatic(int code, Object... args) {
        return AppListBuilder.dispatch(code, args);
    }
}
