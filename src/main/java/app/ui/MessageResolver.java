package app.ui;

// Dispatcher of the app list entries under the name its callers use; the cases live in AppListBuilder.
public final class MessageResolver {
    public static Object staticDispatch(int code, Object... args) {
        return AppListBuilder.dispatch(code, args);
    }
}
