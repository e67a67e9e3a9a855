/*
 * Calendar-selection listener that ignores the chosen date and index and forwards a fixed code to
 * its MonthScheduleFragment's dispatch.
 */
package app.ui;

import java.util.Calendar;

public class DateSelectListener2 implements EventListener {
    public final MonthScheduleFragment fragment;

    @Override
    public void onDateSelected(Calendar calendar, int i) {
        handle(20102, calendar, Integer.valueOf(i));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public DateSelectListener2(MonthScheduleFragment monthScheduleFragment) {
        this.fragment = monthScheduleFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 788:
                Calendar calendar = (Calendar) objArr[0];
                ((Integer) objArr[1]).intValue();
                this.fragment.dispatch(289884);
                break;
        }
        return null;
    }
}
