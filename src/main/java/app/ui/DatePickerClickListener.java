/*
 * Copies the year, month and day-of-month of a chosen Calendar into the fragment's calendar when a
 * dialog button is pressed, then sends empty message 0 to the fragment's uiHandler.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.Calendar;

public class DatePickerClickListener implements DialogInterface.OnClickListener {
    public final ScheduleMeetingFragment fragment;
    public final Calendar calendar;

    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handleEvent(583310, dialogInterface, i);
    }

    public DatePickerClickListener(ScheduleMeetingFragment scheduleMeetingFragment, Calendar calendar) {
        this.fragment = scheduleMeetingFragment;
        this.calendar = calendar;
    }

    private Object handleEvent(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ SwitchKey.value())) {
            case 3890:
                {
                    // Only fields 1, 2 and 5 are copied (Calendar.YEAR, MONTH and DAY_OF_MONTH),
                    // so the target keeps its own time of day.
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    ((Calendar) ScheduleMeetingFragment.dispatchStatic(174000, this.fragment)).set(1, this.calendar.get(1));
                    ((Calendar) ScheduleMeetingFragment.dispatchStatic(174000, this.fragment)).set(2, this.calendar.get(2));
                    ((Calendar) ScheduleMeetingFragment.dispatchStatic(174000, this.fragment)).set(5, this.calendar.get(5));
                    // The message goes out only after all three fields are set, so its handler
                    // sees the complete date.
                    this.fragment.uiHandler.sendEmptyMessage(0);
                    return null;
                }
            default:
                return null;
        }
    }
}
