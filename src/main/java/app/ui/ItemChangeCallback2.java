/*
 * Refreshes one row of a BookmarkChatAdapter when an operation succeeds and does nothing when it
 * fails.
 */
package app.ui;

public class ItemChangeCallback2 implements ResultCallback {

    public final BookmarkChatAdapter adapter;

    /**
     * Fixed at construction, so onSuccess refreshes whichever item sits at this index when it
     * runs.
     */
    public final int position;

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchCommand(code, params);
    }

    @Override
    public void onSuccess() {
        dispatchCommand(467988);
    }

    @Override
    public void onFail() {
        dispatchCommand(42682);
    }

    public ItemChangeCallback2(BookmarkChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    private Object dispatchCommand(int code, Object... params) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
            case 4054:
                break;
            case 4452:
                // Rebinds only this row instead of the whole list.
                this.adapter.notifyItemChanged(this.position);

                break;
        }
        return null;
    }
}
