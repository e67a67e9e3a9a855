/*
 * Dialog button listener. onClick forwards to handleClick, whose one active case cancels the
 * clicked dialog and then finishes the host fragment's activity.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
  public final AttachErrorDialog host;

  public Object dispatch(int opcode, Object... args) {
    return handleClick(opcode, args);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Object ignored = handleClick(254972, dialog, which);
  }

  public CancelDialogListener2(AttachErrorDialog host) {
    this.host = host;
  }

  private Object handleClick(int opcode, Object... args) {
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 3890: {
        DialogInterface dialog = (DialogInterface) args[0];
        int which = (Integer) args[1];
        dialog.cancel();
        // The null check skips finish() when the host returns no activity, so the call does not
        // fail.
        if (this.host.getActivity() != null) this.host.getActivity().finish();
        return null;
      }
      default:
        return null;
    }
  }
}
