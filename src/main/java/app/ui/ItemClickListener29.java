/*
 * Click listener for a month-grid cell. If the month adapter has a date-select listener, it
 * reports the clicked cell's calendar and its adapter position to that listener.
 */
package app.ui;

import android.view.View;

public class ItemClickListener29 implements View.OnClickListener {
    public final DailyScheduleViewHolder adapter;
    public final MonthAdapter holder;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(View view) {
        handle(235659, view);
    }

    public ItemClickListener29(DailyScheduleViewHolder adapter, MonthAdapter holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3891: {
                View view = (View) args[0];
                // With no listener set, the click does nothing.
                if ((DateSelectListener2) MonthAdapter.getField(495775, adapter.host) != null) {
                    // Read at click time, so the position reflects any shifts in the list since
                    // binding.
                    int pos = adapter.getAdapterPosition();
                    DateSelectListener2 listener = (DateSelectListener2) MonthAdapter.getField(495775, adapter.host);
                    listener.onDateSelected(((CalendarMonthModel) adapter.host.dispatch(515044, pos)).calendar
                                            , pos);
                }
            }
            break;
        }
        return null;
    }
}
