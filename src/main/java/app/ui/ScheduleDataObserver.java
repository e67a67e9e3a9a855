/*
 * Keeps the owning calendar fragment's listed-items list in step with its adapter. On each data
 * change it reuses or creates the list, refills it with the listedItem of every adapter row whose
 * index equals ScheduleListItem.dayOfMonthCode, and unless the fragment is read-only hands the
 * count and list to the schedule list fragment.
 */
package app.ui;

import app.ScheduleListItem;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.util.ArrayList;

public class ScheduleDataObserver extends RecyclerView.AdapterDataObserver {
    public final ScheduleCalendarFragment owner;

    public ScheduleDataObserver(ScheduleCalendarFragment owner) {
        super();
        this.owner = owner;
    }

    public Object dispatch(int msgId, Object... args) {
        return handle(msgId, args);
    }

    @Override
    public void onChanged() {
        handle(572984);
    }

    private Object handle(int msgId, Object... args) {
        switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2:
                super.onChanged();
                // An existing list is cleared and reused rather than replaced, so any other holder
                // of the same list sees the new contents; a new list is made only while none
                // exists.
                if (ScheduleCalendarFragment.getListedItems(owner) == null) {
                    ScheduleCalendarFragment.setListedItems(owner, new ArrayList<>());
                } else {
                    ScheduleCalendarFragment.getListedItems(owner).clear();
                }

                // The adapter is fetched again for the bound on every pass and for each row
                // access, so the count is re-read each iteration.
                for (int i = 0; i < (Integer) ((ScheduleListAdapter3) ScheduleCalendarFragment.invokeStatic(450835, owner))
                        .dispatch(637411); i++) {
                    if (((ScheduleListItem) ((ScheduleListAdapter3) ScheduleCalendarFragment.invokeStatic(450835, owner))
                            .dispatch(199617, i)).index == ScheduleListItem.dayOfMonthCode) {
                        ScheduleListedItem item = ((ScheduleListItem) ((ScheduleListAdapter3) ScheduleCalendarFragment
                                .invokeStatic(450835, owner)).dispatch(502203, i)).listedItem;
                        ScheduleCalendarFragment.getListedItems(owner).add(item);
                    }
                }
                // Read-only fragments keep the rebuilt list but skip pushing it to the list
                // fragment.
                if (!owner.isReadOnly) {
                    ((ScheduleListFragment) owner.dispatch(251087)).setListItems(
                            (Integer) ScheduleCalendarFragment.invokeStatic(277083, owner),
                            ScheduleCalendarFragment.getListedItems(owner));
                }
                return null;

            default:
                return null;
        }
    }

}
