/*
 * Dialog button listener for a mail detail screen: any button opens the ContainerFragment target
 * as a new activity from the owning fragment.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

public class StartActivityClickListener implements DialogInterface.OnClickListener {

  public final MailDetailFragment3 owner;

  public Object dispatch(int actionCode, Object... args) {
    return handle(actionCode, args);
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    handle(473864, paramDialogInterface, paramInt);
  }

  public StartActivityClickListener(MailDetailFragment3 owner) {
    this.owner = owner;
  }

  private Object handle(int actionCode, Object... args) {
    try {
      switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3890: {
          // The button index is unboxed and ignored, so every button of the dialog leads to the
          // same launch.
          DialogInterface dialog = (DialogInterface) args[0];
          ((Integer) args[1]).intValue();
          // The intent is built from the owner's activity at click time, not when the listener is
          // created.
          Intent intent = new Intent(owner.getActivity(), ContainerFragment.class);
          MailDetailFragment3 fragment = owner;
          // reviveStaleWorkers runs just before startActivity, on the thread delivering the click.
          ActivityGuard.reviveStaleWorkers();
          fragment.startActivity(intent);
          return null;
        }
        default:
          return null;
      }
    } catch (Throwable t) {
      // Checked exceptions from the launch pass out unchanged through sneakyThrow.
      throw sneakyThrow(t);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
