/*
 * Dialog click listener. handleDialogClick's one active case calls ScheduleListFragment2's static
 * entry with the fragment and true, then asks the fragment to handle the stored key.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogListener3 implements DialogInterface.OnClickListener {
  public final ScheduleListFragment2 dialogs;
  public final String key;

  public Object dispatch(int opcode, Object... args) {
    return handleDialogClick(opcode, args);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Object ignored = handleDialogClick(164840, dialog, which);
  }

  public ConfirmDialogListener3(ScheduleListFragment2 dialogs, String key) {
    this.dialogs = dialogs;
    this.key = key;
  }

  private Object handleDialogClick(int opcode, Object... args) {
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 3890: {
        DialogInterface dialog = (DialogInterface) args[0];
        int which = (Integer) args[1];
        // These two calls run in this fixed order on every matching click. Both receive the
        // fragment instance captured at construction.
        ScheduleListFragment2.invokeStatic(141814, this.dialogs, true);
        this.dialogs.invoke(418475, this.key);
        return null;
      }
      default:
        return null;
    }
  }
}
