/*
 * On click, moves the ScheduleMeetingFragment's calendar forward by one day and passes that
 * calendar back to the fragment through its static dispatcher.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

public class NextDayClickListener implements View.OnClickListener {

    public final ScheduleMeetingFragment owner;

    public NextDayClickListener(ScheduleMeetingFragment fragment) {
        super();
        this.owner = fragment;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(158403, view);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                {
                    // The calendar is fetched anew for each use; on a lenient Calendar, which is
                    // the default, adding one to DAY_OF_YEAR rolls past year end, so day 365 of a
                    // non-leap year becomes day 1 of the next year.
                    View view = (View) args[0];
                    ((Calendar) ScheduleMeetingFragment.dispatchStatic(174000, owner))
                            .set(Calendar.DAY_OF_YEAR, ((Calendar) ScheduleMeetingFragment.dispatchStatic(174000, owner)).get(Calendar.DAY_OF_YEAR) + 1);
                    ScheduleMeetingFragment fragment = owner;
                    ScheduleMeetingFragment.dispatchStatic(141865, fragment, (Calendar) ScheduleMeetingFragment.dispatchStatic(174000, fragment));
                    return null;
                }
            default:
                return null;
        }
    }

}
