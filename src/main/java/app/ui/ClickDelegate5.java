/*
 * Forwards a click on a search result row to the ViewActionListener4 held by the row holder's
 * ScheduleListAdapter. The listener is fetched through the adapter's static dispatcher on every
 * click and is called only when it is not null, so a click made while no listener is set does
 * nothing.
 */
package app.ui;

import android.view.View;

public class ClickDelegate5 implements View.OnClickListener {
    public final SearchResultHolder holder;
    public final ScheduleListAdapter adapter;

    public ClickDelegate5(SearchResultHolder holder, ScheduleListAdapter scheduleListAdapter) {
        this.holder = holder;
        this.adapter = scheduleListAdapter;
    }

    public Object dispatch(int taskId, Object... args) {
        return handleClick(taskId, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(68271, v);
    }

    private Object handleClick(int taskId, Object... args) {
        switch (taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                if (((ViewActionListener4) ScheduleListAdapter.dispatchStatic(418523, this.holder.adapter)) != null) {
                    ((ViewActionListener4) ScheduleListAdapter.dispatchStatic(418523, this.holder.adapter)).onViewTapped(view);
                }
        }
        return null;
    }

}
