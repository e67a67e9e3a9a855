/*
 * An ActionHandler2 that, when executed, asks the schedule calendar fragment (id 605177) for its
 * ScheduleListFragment and then sends that list fragment id 489597.
 */
package app.ui;

public class ItemEventRunner implements ActionHandler2 {
    public final ScheduleCalendarFragment fragment;

    @Override
    public void execute() {
        dispatch(483464, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Only a remainder of 614 acts; any other id returns null and does nothing.
        if (i % (RuntimeState.initCachedValue() ^ 763817243) != 614) {
            return null;
        }
        ((ScheduleListFragment) this.fragment.dispatch(605177)).dispatch(489597);
        return null;
    }

    public ItemEventRunner(ScheduleCalendarFragment scheduleCalendarFragment) {
        this.fragment = scheduleCalendarFragment;
    }
}
