/*
 * Runs a pending date notification: when run, it asks the DailySchedulePagerDialog for its
 * DatePickerCallback through dispatchStatic and, if one is set, passes it the Calendar held by the
 * CalendarMonthModel. Both objects are fixed at construction.
 */
package app.ui;

public class PendingCallback implements Runnable {
    public final DailySchedulePagerDialog dailySchedulePagerDialog;
    public final CalendarMonthModel calendarMonthModel;

    public PendingCallback(DailySchedulePagerDialog dialog, CalendarMonthModel model) {
        this.dailySchedulePagerDialog = dialog;
        this.calendarMonthModel = model;
    }

    @Override
    public void run() {
        // run goes through the code router; only the matching remainder does any work.
        handle(307841);
    }

    private Object handle(int i, Object... objects) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The callback is looked up twice, once for the null check and once for the call;
                // with none set nothing happens.
                if ((DatePickerCallback) DailySchedulePagerDialog.dispatchStatic(90320, this.dailySchedulePagerDialog) != null) {
                    ((DatePickerCallback) DailySchedulePagerDialog.dispatchStatic(90320, this.dailySchedulePagerDialog)).onDateSelected(this.calendarMonthModel.calendar);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
