/*
 * Loads and applies a cursor for one row of an IndividualHomeFragment list. getCursor,
 * doInBackground and onResult each call dispatch with a fixed code, and dispatch reduces that code
 * modulo a value built from RuntimeState to pick a branch. One branch queries a CacheStore found
 * through UiActionDispatcher. Another takes a freshly loaded cursor and either rebinds the whole
 * row with notifyItemChanged or refreshes only the counts in place. Reduced codes with no case go
 * to CursorController.dispatch.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

/**
 * Loads a cursor for one item of the home list and updates that item when the cursor arrives.
 */
public class CursorBinder extends CursorController {
    public final IndividualHomeFragment holder;
    /**
     * Adapter position of the row this binder refreshes; every notifyItemChanged below targets it.
     */
    public final int position;

    public CursorBinder(IndividualHomeFragment holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public Cursor getCursor() {
        return (Cursor) dispatch(296155);
    }

    @Override
    public Object doInBackground() {
        return dispatch(225332);
    }

    @Override
    public void onResult(Object data) {
        this.dispatch(122328, data);
    }

    @Override
    public Object dispatch(int type, Object... args) {
        // Only cases 2 and 7 assign this, so only they return a cursor; the others return null.
        Cursor cursor = null;
        int reduced = type % (0x2D86ED1B ^ RuntimeState.initCachedValue());
        switch (reduced) {
            case 2:
                cursor = getCursor();
                break;
            // Re-dispatches the cursor argument under another code; nothing is returned for this
            // case.
            case 6: {
                dispatch(186712, (Cursor) args[0]);
                break;
            }
            case 7: {
                CacheStore provider = (CacheStore) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(115889);
                UiActionDispatcher bus = (UiActionDispatcher) UiActionDispatcher.resolveHost(547261);
                // The Context, the query id and the provider all come from UiActionDispatcher
                // hosts, and the resulting cursor is this branch's return value.
                cursor = provider.query((Context) UiActionDispatcher.resolveHost(405626), (Integer) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(77262), null, null, 1);
                break;
            }
            case 10: {
                final Cursor newCursor = (Cursor) args[0];
                boolean cond = (Boolean) dispatch(489292);
                // If the dispatch check is true, the fragment is no longer added, or the list is
                // gone, the cursor cannot be shown, so it is closed here to avoid leaking it and
                // nothing is updated.
                if (cond || !holder.isAdded() || holder.recyclerView == null) {
                    if (newCursor != null) newCursor.close();
                    break;
                }
                View chatView = (View) holder.recyclerView.findViewWithTag(
                        ReflectionStrings.decodeXorSum("", (short)(RandomSource.probeIntSize() ^ 0xCD58), (short)(RandomSource.probeIntSize() ^ 0xF7BA)));
                // A missing chat view counts as GONE, so with the setting off and no view the
                // match below holds.
                int visibility;
                if (chatView != null) {
                    visibility = chatView.getVisibility();
                } else {
                    visibility = View.GONE;
                }
                boolean settingsEnabled = ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(32199))
                        .getBoolean(ReflectionStrings.decodeShiftSum("", (short)(RandomSource.probeIntSize() ^ 0xFEF8), (short)(RandomSource.probeIntSize() ^ 0xC09A)));
                // When the visibility already matches the setting (enabled and VISIBLE, or
                // disabled and GONE), the adapter takes the cursor and the whole row is rebound;
                // any other combination takes the finer update below.
                if (settingsEnabled && visibility == View.VISIBLE || !settingsEnabled && visibility == View.GONE) {
                    holder.chatAdapter.dispatch(598779, newCursor);
                    holder.homeAdapter.notifyItemChanged(position);
                    break;
                }
                // update logic
                int oldCount = holder.chatAdapter.getCount();
                boolean oldEmpty = (boolean) holder.chatAdapter.dispatch(289714);
                holder.chatAdapter.dispatch(270441, newCursor);
                int newCount = holder.chatAdapter.getCount();
                boolean newEmpty = (boolean) holder.chatAdapter.dispatch(109450);
                // Both counts zero but the empty flag flipped, e.g. oldEmpty false and newEmpty
                // true, means the row must switch its empty layout, so it is rebound.
                if (oldCount == 0 && newCount == 0 && oldEmpty != newEmpty) {
                    holder.homeAdapter.notifyItemChanged(position);
                    break;
                }
                // A list of at most 4 rows that changed size, e.g. 3 to 5, is rebound whole; 4
                // staying 4, or any list that had more than 4, takes the in-place path.
                if (oldCount <= 4 && oldCount != newCount) {
                    holder.homeAdapter.notifyItemChanged(position);
                    break;
                }
                RecyclerTitleView scrollView = (RecyclerTitleView) holder.recyclerView.findViewWithTag(
                        BundleParser.decodeText("", (short)(RandomSource.probeIntSize() ^ 0xB83D), (short)(RandomSource.probeIntSize() ^ 0xAC4E)));
                // The title view may be missing; then only the chat view refresh below runs.
                if (scrollView != null) {
                    scrollView.setCount(holder.chatAdapter.getCursorCount());
                }
                // Passes the chat view, which may be null, with the adapter's item count for the
                // in-place refresh.
                dispatch(122331, chatView, holder.chatAdapter.getItemCount());
                break;
            }
            default:
                // The superclass gets the reduced code, not the original one.
                return super.dispatch(reduced, args);
        }
        return cursor;
    }
}
