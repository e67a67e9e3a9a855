/*
 * Click listener for a dialog on the lock-password screen; its only path, through handle, unboxes
 * the button index and returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener23 implements DialogInterface.OnClickListener {
  public final InsertLockPwdActivity owner;

  public Object dispatch(int actionCode, Object... args) {
    return handle(actionCode, args);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    handle(158402, dialog, which);
  }

  public DialogClickListener23(InsertLockPwdActivity owner) {
    this.owner = owner;
  }

  private Object handle(int actionCode, Object... args) {
    switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 3890: {
        // The click is only acknowledged; nothing else is done.
        DialogInterface dialog = (DialogInterface) args[0];
        ((Integer) args[1]).intValue();
        return null;
      }
      default:
        return null;
    }
  }
}
