package app.ui;

import android.view.View;

/**
 * Reports a click on a month row to the parent MonthAdapter's CalendarListener2. It passes the
 * calendar of the model at the holder's current adapter position, along with that position.
 * Nothing happens when no listener is registered.
 */
public class RouteRowClickListener implements View.OnClickListener {
    public final DailyScheduleViewHolder adapter;
    public final MonthAdapter callback;

    public RouteRowClickListener(DailyScheduleViewHolder adapterView, MonthAdapter listener) {
        adapter = adapterView;
        callback = listener;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(29643, view);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                {
                    View view = (View) args[0];
                    if ((CalendarListener2) MonthAdapter.getField(212502, adapter.parentAdapter) != null) {
                        // The position is read at click time, not at bind time, so it reflects any
                        // moves since the row was bound.
                        int position = adapter.getAdapterPosition();
                        ((CalendarListener2) MonthAdapter.getField(212502, adapter.parentAdapter))
                                .onDateSet(((CalendarMonthModel) adapter.parentAdapter.dispatch(630928, position)).calendar, position);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
