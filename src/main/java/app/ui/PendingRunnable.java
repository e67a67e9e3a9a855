/*
 * Runnable tied to one dialog and one month model: when run, it fetches the dialog's
 * DatePickerCallback through DailySchedulePagerDialog.dispatchStatic and, if one is set, passes it
 * the model's calendar.
 */
package app.ui;

public class PendingRunnable implements Runnable {
  public final DailySchedulePagerDialog owner;
  public final CalendarMonthModel result;

  public Object dispatch(int opcode, Object... args) {
    return dispatchInternal(opcode, args);
  }

  @Override
  public void run() {
    dispatchInternal(5255);
  }

  public PendingRunnable(DailySchedulePagerDialog dialog, CalendarMonthModel info) {
    this.owner = dialog;
    this.result = info;
  }

  private Object dispatchInternal(int opcode, Object... args) {
    // run() arrives here; the opcode is first reduced by a run-time divisor, so the case chosen
    // depends on RuntimeState.
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 5255:
        if ((DatePickerCallback) DailySchedulePagerDialog.dispatchStatic(90320, owner) != null) {
          ((DatePickerCallback) DailySchedulePagerDialog.dispatchStatic(90320, owner)).onDateSelected(result.calendar);
        }
        return null;
      default:
        return null;
    }
  }
}
