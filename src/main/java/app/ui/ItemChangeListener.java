/*
 * Result callback for a bookmarked-person row that keeps the adapter and the row position. One
 * handled case asks the adapter to rebind only that row; another does nothing.
 */
package app.ui;

public class ItemChangeListener implements ResultCallback {
    /**
     * The position is captured at creation, so if rows shift before the result arrives, the
     * refresh targets whatever row now holds this index.
     */
    public final int position;
    public final BookmarkPersonAdapter adapter;

    public ItemChangeListener(BookmarkPersonAdapter bookmarkPersonAdapter, int i) {
        this.adapter = bookmarkPersonAdapter;
        this.position = i;
    }

    @Override
    public void onSuccess() {
        dispatch(564558, new Object[0]);
    }

    @Override
    public void onFail() {
        dispatch(486904, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4054:
                return null;
            case 4452:
                this.adapter.notifyItemChanged(this.position);
                return null;
            default:
                return null;
        }
    }
}
