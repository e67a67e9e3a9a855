package app.ui;

// Dispatcher of the app list entries under the name its callers use; the cases live in AppListBuilder.
public final class ContextStrings {
    public static Object dispatchStatic(int code, Object... args) {
        return AppListBuilder.dispatch(code, args);
    }
}
