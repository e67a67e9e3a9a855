package app.ui;

/**
 * Setting list of notifications: its filter rows ({@link FilterListAdapter5}) add their menu nodes to it
 * and call back through {@link #dispatchStatic}.
 */
public class NotificationSettingsFragment extends SettingListFragment implements ItemListView {

    public static Object dispatchStatic(int code, Object... args) {
        Object[] rest = new Object[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        return ((NotificationSettingsFragment) args[0]).dispatch(code, rest);
    }
}
