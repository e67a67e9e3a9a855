/*
 * Toggles the date-range selection for one schedule row when clicked. If the row's check passes
 * and the host is not loaded, disabled or busy, it shows a selection spanning the row's start and
 * end times. If a selection already exists, it clears it instead.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

public class TimeRangeClickListener implements View.OnClickListener {
    public final MeetingScheduleAdapter host;
    public final int position;

    public Object dispatch(int opcode, Object... args) {

        return handleClick(opcode, args);
    }

    @Override
    public void onClick(View view) {

        handleClick(460989, view);
    }

    public TimeRangeClickListener(MeetingScheduleAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 3891:
                View view = (View) args[0];
                // The row's dispatch result is cast to Boolean and unboxed, so it must be a
                // non-null Boolean.
                if ((Boolean) host.rows.get(position).dispatch(399165) && !host.isLoaded
                        && !host.dateRange.isDisabled() && !host.dateRange.isBusy()) {
                    if (!host.dateRange.hasSelection()) {
                        Calendar startDate = Calendar.getInstance();
                        Calendar endDate = Calendar.getInstance();

                        // Setting the host's zone first means the calendar fields are computed in
                        // that zone.
                        startDate.setTimeZone(host.timeZone);
                        endDate.setTimeZone(host.timeZone);

                        // Casting the Object result to long goes through Long, so the row must
                        // return a Long. An Integer would fail the cast.
                        startDate.setTimeInMillis(((long) host.rows.get(position).dispatch(534357)));
                        endDate.setTimeInMillis(((long) host.rows.get(position).dispatch(244646)));

                        // Both ends are truncated to whole minutes. For example, 10:15:42.500
                        // becomes 10:15:00.000.
                        startDate.set(Calendar.SECOND, 0);
                        startDate.set(Calendar.MILLISECOND, 0);
                        endDate.set(Calendar.SECOND, 0);
                        endDate.set(Calendar.MILLISECOND, 0);

                        host.dateRange.showSelection(startDate, endDate);
                    } else {
                        host.dateRange.clearSelection();
                    }
                }
                break;
        }
        return null;
    }
}
