/*
 * Runnable that refreshes a CalendarView: run passes a fixed code to execute, which picks its case
 * from the input modulo a divisor computed at runtime. The CalendarView branch dispatches a false
 * flag to the view and hands the LinearLayout's measured width back to it. It then updates the
 * title and reapplies the schedule map when one exists.
 */
package app.ui;

import android.widget.LinearLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.HashMap;

public class LayoutWidthUpdater implements Runnable {
    public final CalendarView host;

    public LayoutWidthUpdater(CalendarView host) {
        this.host = host;
    }

    @Override
    public void run() {
        execute(359345);
    }

    public Object dispatch(int i, Object... args) {
        return execute(i, args);
    }

    private Object execute(int input, Object... args) {
        switch (input % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                CalendarView.dispatchStatic(154547, host, false);
                try {
                    CalendarView.dispatchStatic(315498, host, ((LinearLayout) CalendarView.dispatchStatic(315496, host)).getMeasuredWidth());
                    host.updateTitle();
                    if ((HashMap) CalendarView.dispatchStatic(167420, host) != null) {
                        host.applySchedules(true, (HashMap) CalendarView.dispatchStatic(167420, host));
                        return null;
                    }
                    return null;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 25695), (short) (MersenneRandom.nextInt() ^ 12273)) + e.getMessage(), 5);
                    return null;
                }
            default:
                return null;
        }
    }
}
