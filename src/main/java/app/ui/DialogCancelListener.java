/*
 * Handles a dialog cancel from HomeActivityBase: the matching dispatch case sets the
 * dialog-showing flag on the AppSettings singleton to false.
 */
package app.ui;

import android.content.DialogInterface;

/** Resets a flag in AppSettings when the dialog is cancelled. */
public class DialogCancelListener implements DialogInterface.OnCancelListener {
  public final HomeActivityBase owner;
  public DialogCancelListener(HomeActivityBase homeActivity) {
    this.owner = homeActivity;
  }

  @Override
  public void onCancel( DialogInterface dialog) {
      dispatch(441647, dialog);
  }

  public Object dispatch(int key, Object... args) {
    // Keys that land on any other remainder do nothing, and every path returns null.
    switch (key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
      case 3863: {
        DialogInterface dialog = (DialogInterface) args[0];
        AppSettings.getInstance().setDialogShowing(false);
        break;
      }
    }
    return null;
  }
}
