/*
 * Click listener that moves its owner's calendar back one day, then passes that same calendar
 * instance to another owner op.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

public class PreviousDayClickListener implements View.OnClickListener {
    public final ScheduleMeetingFragment owner;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(View view) {
        handle(306477, view);
    }

    public PreviousDayClickListener(ScheduleMeetingFragment owner) {
        this.owner = owner;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3891: {
                View view = (View) args[0];
                
                ((Calendar) ScheduleMeetingFragment.dispatchStatic(174000, owner))
                .set(Calendar.DAY_OF_YEAR
                     , ((Calendar) ScheduleMeetingFragment.dispatchStatic(174000, owner)).get(Calendar.DAY_OF_YEAR) - 1);
                // The calendar is fetched again after the change, so this op receives the updated
                // date.
                ScheduleMeetingFragment.dispatchStatic(141865, owner
                                                    , (Calendar) ScheduleMeetingFragment.dispatchStatic(174000, owner));
            }
            break;
        }
        return null;
    }
}
