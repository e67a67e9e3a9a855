/*
 * Dialog cancel listener that closes the owning attachment download activity: onCancel passes the
 * dialog to handle, whose matching case removes managed dialog 37 and then finishes the activity.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelFinishListener implements DialogInterface.OnCancelListener {
   public final AttachmentDownloadActivity owner;

   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      handle(563969, dialog);
   }

   public CancelFinishListener(AttachmentDownloadActivity owner) {
      this.owner = owner;
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 3863:
         DialogInterface dialog = (DialogInterface)args[0];
         // Id 37 has to match the id the activity used when it showed the managed dialog, or
         // nothing is removed before finish().
         this.owner.removeDialog(37);
         this.owner.finish();
         return null;
      default:
         return null;
      }
   }
}
