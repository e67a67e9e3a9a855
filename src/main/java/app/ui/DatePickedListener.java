/*
 * Calendar callback for a MonthScheduleFragment. When a date is set, handle asks the fragment's
 * static dispatcher for its DailySchedulePagerDialog and dismisses it.
 */
package app.ui;

import java.util.Calendar;

public class DatePickedListener implements CalendarListener2 {

    public final MonthScheduleFragment fragment;

    public DatePickedListener(MonthScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onDateSet(Calendar calendar, int period) {
        handle(209620, calendar, period);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3604: {
                Calendar calendar = ((Calendar) args[0]);
                ((DailySchedulePagerDialog) MonthScheduleFragment.dispatchStatic(392957, fragment)).dismiss();
                return null;
            }
            default:
                return null;
        }
    }
}
