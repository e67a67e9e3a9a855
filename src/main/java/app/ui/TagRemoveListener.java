/*
 * Handles an item action in a ScheduleSearchFragment. It reads the ScheduleEntry stored as the
 * view's tag and passes that entry's item and index to the fragment. Then it sends the position to
 * the fragment's ScheduleListAdapter and redraws that list.
 */
package app.ui;

import android.view.View;

public class TagRemoveListener implements ItemEventListener2 {
    public final ScheduleSearchFragment owner;

    public TagRemoveListener(ScheduleSearchFragment f) {
        this.owner = f;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onItemAction(View view, int position) {
        handle(273999, view, position);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3603: {
                View view = (View) args[0];
                int position = (Integer) args[1];
                ScheduleSearchFragment f = this.owner;
                // Precondition: the view's tag must hold a ScheduleEntry. Another type fails the
                // cast, and a null tag fails at c.item.
                ScheduleEntry c = (ScheduleEntry) view.getTag();
                // The adapter is fetched through invoke for each call. notifyDataSetChanged
                // redraws the whole list, not just the affected row.
                ScheduleSearchFragment.invoke(521657, f, c.item, c.index);
                ((ScheduleListAdapter) ScheduleSearchFragment.invoke(508613, f)).dispatch(83745, position);
                ((ScheduleListAdapter) ScheduleSearchFragment.invoke(508613, f)).notifyDataSetChanged();
                return null;
            }
            default:
                return null;
        }
    }

}
