/*
 * Redraws one row of a FavoriteMemberAdapter when a load result arrives. Success and failure each
 * call dispatch with a fixed code. dispatch calls notifyItemChanged for the stored position only
 * when that code's remainder, divided by a value built from the runtime key, is 4452; any other
 * remainder does nothing.
 */
package app.ui;

/** The photo of one favorite member row has loaded: the row is drawn again. */
public class ItemChangedCallback implements ResultCallback {
    public final FavoriteMemberAdapter adapter;
    public final int position;

    public ItemChangedCallback(FavoriteMemberAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object dispatch(int code, Object... params) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4452:
                adapter.notifyItemChanged(position);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onSuccess() {
        dispatch(467988);
    }

    @Override
    public void onFail() {
        dispatch(42682);
    }
}
