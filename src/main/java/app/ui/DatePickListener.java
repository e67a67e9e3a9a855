/*
 * A click callback that closes its dialog, resets the fragment's stored calendar to today's date
 * in the fragment's time zone, and hands that calendar back to the fragment. Both onViewClicked
 * and dispatch route into handleDatePicked, whose switch decides whether anything happens.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DatePickListener implements ViewClickCallback {
    public final ScheduleMeetingFragment picker;
    public final AlertDialogFragment dialog;

    @Override
    public void onViewClicked(View v){
        handleDatePicked(587050, v);
    }
    @Override
    public Object dispatch(int op, Object... args) {
        return handleDatePicked(op,args);
    }
    public DatePickListener(ScheduleMeetingFragment picker, AlertDialogFragment dialog){
        this.picker = picker;
        this.dialog = dialog;
    }
    private Object handleDatePicked(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1192:
                View v = (View)args[0];
                dialog.dismiss();
                // The zone ID is fetched from the fragment; TimeZone.getTimeZone falls back to GMT
                // for an ID it doesn't know, and the date is then taken in GMT.
                TimeZone timeZone = TimeZone.getTimeZone((String)ScheduleMeetingFragment.dispatchStatic(579644,picker));
                // now holds the current instant in that zone. Only year, month and day are copied
                // into the stored calendar, so its time-of-day fields keep their earlier values.
                Calendar now = new GregorianCalendar(timeZone);
                ((Calendar)ScheduleMeetingFragment.dispatchStatic(174000,picker)).set(Calendar.YEAR, now.get(Calendar.YEAR));
                ((Calendar)ScheduleMeetingFragment.dispatchStatic(174000,picker)).set(Calendar.MONTH, now.get(Calendar.MONTH));
                ((Calendar)ScheduleMeetingFragment.dispatchStatic(174000,picker)).set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));
                // The stored calendar, now carrying today's date, goes back to the fragment. This
                // case has no break, but it is the last one, so control falls straight to the
                // return.
                ScheduleMeetingFragment.dispatchStatic(141865,picker,(Calendar)ScheduleMeetingFragment.dispatchStatic(174000,picker));
        }


        return null;
    }

}
