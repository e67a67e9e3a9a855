/*
 * Click handler for a calendar day cell. It reads the CalendarFormatter stored as the cell's view
 * tag and reports that day to the calendar's day listener, first moving the month view for mode-3
 * days in the default view. Both dispatch and onClick funnel into one switch keyed by the
 * remainder of an op code.
 */
package app.ui;

import android.view.View;

public class DateItemClickListener implements View.OnClickListener {
    public final CalendarDayViewHolder holder;
    public final ScheduleAdapter owner;
    public final View itemView;

    public DateItemClickListener(CalendarDayViewHolder holder, ScheduleAdapter owner, View itemView) {
        this.holder = holder;
        this.owner = owner;
        this.itemView = itemView;
    }

    public Object dispatch(int op, Object... args) {
        return handleDateClick(op, args);
    }

    @Override
    public void onClick(View v) {
        handleDateClick(570435, v);
    }

    private Object handleDateClick(int op, Object... args) {
        // The divisor mixes a constant with RuntimeState.initCachedValue(), so the case an op code
        // selects depends on that runtime value.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                int adapterPosition = holder.getAdapterPosition();
                // A position of -1 or a missing day listener ends the click with no effect, as
                // does a null tag or a tag that is not a CalendarFormatter.
                if (adapterPosition == -1 || holder.adapter.parent.dayListener == null) {
                    break;
                }
                Object tag = itemView.getTag();
                if (tag == null) {
                    break;
                }
                if (tag instanceof CalendarFormatter) {
                    CalendarFormatter formatter = (CalendarFormatter) tag;
                    // In the default view, mode 2 only notifies, mode 3 updates the month view
                    // before notifying, and other modes do nothing; the compact view notifies for
                    // any mode.
                    if (holder.adapter.parent.viewMode == CalendarView.MODE_DEFAULT) {
                        if (formatter.mode == 2) {
                            holder.adapter.parent.dayListener.onDateClick(formatter.calendar);
                        } else if (formatter.mode == 3) {
                            holder.adapter.parent.updateMonthView(formatter.calendar);
                            holder.adapter.parent.dayListener.onDateClick(formatter.calendar);
                        }
                    }
                    else if (holder.adapter.parent.viewMode == CalendarView.MODE_COMPACT) {
                        holder.adapter.parent.dayListener.onDateClick(formatter.calendar);
                    }
                }
                break;
        }
        return null;
    }
}
