/*
 * Runnable that passes a LinearLayout's measured width from the CalendarView back into that view.
 * It then refreshes the title and reapplies the schedules with the map given at construction.
 */
package app.ui;

import android.widget.LinearLayout;

import java.util.HashMap;

/**
 * 레이아웃 측정 후 너비를 반영하고 화면을 갱신
 */
public class MeasureRunnable2 implements Runnable {

    public final CalendarView activity;
    public final HashMap params;

    public MeasureRunnable2(CalendarView activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        runTask(591113);
    }

    public Object dispatch(int action, Object... args) {
        return runTask(action, args);
    }

    private Object runTask(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                // Any exception in the three steps is swallowed, so a failure in an earlier step
                // silently skips the later ones.
                try {
                    // getMeasuredWidth returns 0 before the first measure pass, so the width only
                    // has meaning when this runs after layout.
                    CalendarView.dispatchStatic(315498, activity, ((LinearLayout) CalendarView.dispatchStatic(315496, activity)).getMeasuredWidth());
                    activity.updateTitle();
                    activity.applySchedules(true, params);
                } catch (Exception e) {
                }
                break;
        }
        return null;
    }
}
