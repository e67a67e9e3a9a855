/*
 * Click listener for a schedule list row. It reports the click, with the row's adapter position,
 * to the adapter's item event listener, but only when the adapter's context is a MainActivity.
 */
package app.ui;

import android.view.View;

public class ItemClickListener26 implements View.OnClickListener {
    public final ScheduleItemViewHolder2 IndexItemHolder12;
    public final ScheduleListAdapter holder;

    public ItemClickListener26(ScheduleItemViewHolder2 holder12, ScheduleListAdapter adapter) {
        this.IndexItemHolder12 = holder12;
        this.holder = adapter;
    }

    @Override
    public void onClick(View v) {
        dispatch(435237, v);
    }

    public Object dispatch(int i, Object... params) {
        return handleItemClick(i, params);
    }

    private Object handleItemClick(int i, Object... params) {
        int pos;

        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view0 = (View) params[0];
                if ((this.IndexItemHolder12.adapter).context instanceof MainActivity) {
                    pos = this.IndexItemHolder12.getAdapterPosition();
                    // A position of -1 means the row has no valid position, so such clicks are
                    // dropped.
                    if (pos != -1) {
                        // The listener is fetched from the adapter twice, once for the null check
                        // and again for the call, so no event is sent when none is set.
                        if (((ItemEventListener2) ScheduleListAdapter.dispatchStatic(354144, this.IndexItemHolder12.adapter)) != null) {
                            ((ItemEventListener2) ScheduleListAdapter.dispatchStatic(354144, this.IndexItemHolder12.adapter)).onItemAction(view0, pos);
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
