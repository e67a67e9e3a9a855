/*
 * Handles a click in the bottom-sheet dialog shown by the schedule calendar: it closes the dialog
 * and passes a fresh calendar value back to the parent fragment.
 */
package app.ui;

import android.view.View;

import java.util.GregorianCalendar;

public class CalendarDialogListener implements ViewClickCallback {

  public final ScheduleCalendarFragment parent;

  public final MessageBottomSheetFragment dialog;

  @Override
  public void onViewClicked(View paramView) {
    handle(426100, paramView);
  }

  @Override
  public Object dispatch(int actionCode, Object... args) {
    return handle(actionCode, args);
  }

  public CalendarDialogListener(ScheduleCalendarFragment paramScheduleCalendarFragment, MessageBottomSheetFragment paramMessageBottomSheetFragment) {
    this.parent = paramScheduleCalendarFragment;
    this.dialog = paramMessageBottomSheetFragment;
  }

  private Object handle(int actionCode, Object... args) {
    switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 1192: {
        View view = (View) args[0];
        // The dialog is dismissed first, so the parent's follow-up runs after the sheet is closed.
        this.dialog.dismiss();
        // The calendar holds the current moment in the time zone taken from AppSettings, with
        // false as the second argument.
        this.parent.dispatch(315478, new GregorianCalendar(AppSettings.getInstance().getTimeZone()), false);
        return null;
      }
      default:
        return null;
    }
  }
}
