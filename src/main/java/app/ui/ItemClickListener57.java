/*
 * Passes grid item clicks to a static handler on the thumbnail grid activity, together with the
 * owner, adapter view, view, position and id.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener57 implements AdapterView.OnItemClickListener {
    public final ThumbnailGridActivity owner;
    public Object dispatch(int selector, Object... args) { return dispatchItemClick(selector, args); }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Position and id are boxed into the argument array here and unboxed back to int and long
        // in the branch, so the argument order must match on both sides.
        dispatchItemClick(409708, parent, view, position, id);
    }

    public ItemClickListener57(ThumbnailGridActivity owner) { this.owner = owner; }

    private Object dispatchItemClick(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 4114: {
                AdapterView parent = (AdapterView) args[0];
                View view = (View) args[1];
                ThumbnailGridActivity.handleItemClick(302699, owner, parent, view, ((Integer) args[2]).intValue(), ((Long) args[3]).longValue());
                return null;
            }
            default:
                return null;
        }
    }
}
