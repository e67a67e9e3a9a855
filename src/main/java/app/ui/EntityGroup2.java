package app.ui;

// Dispatcher of the app list entries under the name its callers use; the cases live in AppListBuilder.
public final class EntityGroup2 {
    public static Object dispatch(int code, Object... args) {
        return AppListBuilder.dispatch(code, args);
    }
}
