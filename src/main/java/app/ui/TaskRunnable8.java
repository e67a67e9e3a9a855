/*
 * Runnable that hands a `CalendarMonthModel`'s calendar to the `DailySchedulePagerDialog`'s date
 * callback when one is set. `run` calls `dispatch` with a fixed code, which reaches the switch in
 * `notifyListener`; both references are fixed at construction.
 */
package app.ui;

public class TaskRunnable8 implements Runnable {

    public final DailySchedulePagerDialog state;
    public final CalendarMonthModel request;

    @Override
    public void run() {
        dispatch(224147);
    }

    public TaskRunnable8(final DailySchedulePagerDialog lowerCaseLetters, final CalendarMonthModel balloon) {
        this.state = lowerCaseLetters;
        this.request = balloon;
    }

    public Object dispatch(int enterPairRequest, Object... liveStreamRequest) {
        return notifyListener(enterPairRequest, liveStreamRequest);
    }

    // The operation code is reduced by a runtime key to select the handler.
    private Object notifyListener(int enterPairRequest, Object... liveStreamRequest) {
        switch (enterPairRequest % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The callback is fetched from the dialog through `dispatchStatic`; when that
                // returns null, nobody is notified and the run ends quietly.
                if ((DatePickerCallback) DailySchedulePagerDialog.dispatchStatic(90320, state) != null) {
                    ((DatePickerCallback) DailySchedulePagerDialog.dispatchStatic(90320, state)).onDateSelected(request.calendar);
                }
                return null;
            default:

        }
        return null;
    }

}
