package app.ui;

import android.view.View;

import app.ScheduleListItem;

/**
 * A tapped row of ScheduleCalendarFragment's schedule list (ScheduleListAdapter3): opens the row's
 * schedule through the fragment (its schedule-open action takes the item and its position).
 * (The first commit names this listener ItemSelectListener, a name another screen's listener holds.)
 */
public class ScheduleItemSelectListener implements ViewActionCallback3 {
    public final ScheduleCalendarFragment fragment;

    public ScheduleItemSelectListener(ScheduleCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemEvent(View v, int position) {
        if (fragment.adapter == null || position < 0 || position >= fragment.adapter.items.size()) {
            return;
        }
        ScheduleListItem item = fragment.adapter.items.get(position);
        fragment.dispatch(262, item.listedItem, position);
    }

    @Override
    public Object dispatch(int flag, Object... arg) {
        return null;
    }
}
