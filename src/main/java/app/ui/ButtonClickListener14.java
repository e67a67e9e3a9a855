/*
 * Forwards a click on a schedule calendar view to the fragment's static entry point, passing the
 * fragment along. The clicked view is not used.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener14 implements View.OnClickListener {
    public final ScheduleCalendarFragment fragment;

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handleClick(203469, view);
    }

    public ButtonClickListener14(ScheduleCalendarFragment scheduleCalendarFragment) {
        this.fragment = scheduleCalendarFragment;
    }

    private Object handleClick(int i, Object... objArr) {
        // Only remainder 3891 of the code, against the divisor derived from
        // JniBridgePart2.initCachedValue(), reaches the forward. Every other remainder is a no-op
        // that returns null.
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                ScheduleCalendarFragment.invokeStatic(77498, this.fragment);
                return null;
            }
            default:
                return null;
        }
    }
}
