/*
 * Forwards a dialog button click, with the dialog and the button index, into dispatch, which only
 * reads them and returns null on every path.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener28 implements DialogInterface.OnClickListener {
   public final ScheduleMeetingFragment fragment;

   public DialogClickListener28(ScheduleMeetingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.dispatch(10328, dialog, which);
   }

   public Object dispatch(int code, Object... args) {
      // The case is the remainder of code modulo a divisor built from KeyProvider.value(); a
      // remainder with no label falls to the null return.
      switch(code % (0x2d86ed1b ^ KeyProvider.value())) {
      case 3890:
         // The click only reads its arguments and does nothing else.
         DialogInterface dialog = (DialogInterface)args[0];
         ((Integer)args[1]).intValue();
      default:
         return null;
      }
   }
}
