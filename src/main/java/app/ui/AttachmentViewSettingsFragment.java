package app.ui;

/**
 * Setting list of how attachments are viewed: its rows are the menu nodes added by
 * {@link ActionCallback2}; the filter rows of {@link FilterAdapter3} call back into it.
 */
public class AttachmentViewSettingsFragment extends SettingListFragment implements ItemListView {

    @Override
    public void onResume() {
        super.onResume();
        if (items.isEmpty()) {
            new ActionCallback2(this).refresh();
        }
    }

    public static Object dispatchStatic20(int code, Object... args) {
        Object[] rest = new Object[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        return ((AttachmentViewSettingsFragment) args[0]).dispatch(code, rest);
    }
}
