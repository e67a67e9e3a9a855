/*
 * Click listener that shows its stored date range on the schedule view, unless the view's data
 * provider reports a flag as set. In that case it sends the provider another request instead. Both
 * Calendar objects are kept by reference.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

public class DateRangeClickListener implements View.OnClickListener {

    public final ScheduleView owner;
    public final Calendar startDate;
    public final Calendar endDate;

    public DateRangeClickListener(
            ScheduleView owner,
            Calendar startDate,
            Calendar endDate
    ) {
        this.owner = owner;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onClick(View view) {
        handleClick(48957, view);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891:
                View view = (View) args[0];
                // The result is unboxed as a Boolean, so the provider must return a non-null
                // Boolean for this operation.
                if (!(Boolean) owner.dataProvider.dispatch(309032)) {
                    owner.showSelection(startDate, endDate);
                } else {
                    owner.dataProvider.dispatch(128774);
                }
                return null;
        }
        return null;
    }
}
