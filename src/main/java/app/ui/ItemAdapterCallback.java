/*
 * Reacts to an item action in the schedule search list. It reads the ScheduleEntry stored as the
 * view's tag and hands its item and index to ScheduleSearchFragment. It then passes the clicked
 * position to that fragment's ScheduleListAdapter and redraws the list.
 */
package app.ui;

import android.view.View;

public class ItemAdapterCallback implements ItemEventListener2 {
    public final ScheduleSearchFragment searchFragment;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    @Override
    public void onItemAction(View view, int i) {
        select(138801, view, i);
    }

    public ItemAdapterCallback(ScheduleSearchFragment scheduleSearchFragment) {
        this.searchFragment = scheduleSearchFragment;
    }

    private Object select(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3603: {
                View view = (View) objArr[0];
                int intValue = (Integer) objArr[1];
                // The tag must be a ScheduleEntry. Any other tag type throws ClassCastException
                // here, and a null tag fails on the field access.
                ScheduleEntry scheduleEntry = (ScheduleEntry) view.getTag();
                ScheduleSearchFragment.dispatchStatic(521657, searchFragment, scheduleEntry.item, scheduleEntry.index);
                ((ScheduleListAdapter) ScheduleSearchFragment.dispatchStatic(508613, searchFragment)).dispatch(315513, intValue);
                ((ScheduleListAdapter) ScheduleSearchFragment.dispatchStatic(508613, searchFragment)).notifyDataSetChanged();
                return null;
            }
            default:
                return null;
        }
    }
}
