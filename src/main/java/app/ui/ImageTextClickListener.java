package app.ui;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Dialog click listener that, in its matching case, first passes the owner and the icon view to
 * the fragment's static dispatcher and then asks the SyncManager instance returned by its static
 * dispatcher to run an operation.
 */
public class ImageTextClickListener implements DialogInterface.OnClickListener {
   public final ImageView icon;
   public final TextView label;
   public final DataSyncFragment owner;

   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      handle(557558, dialog, which);
   }

   public ImageTextClickListener(DataSyncFragment owner, ImageView icon, TextView label) {
      this.owner = owner;
      this.icon = icon;
      this.label = label;
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 3890:
         DialogInterface dialog = (DialogInterface)args[0];
         // The icon is updated before the sync request starts. The button index and the label view
         // are not read in this case. The dialog is wrapped in a SyncResultCallback together with
         // this listener, so the callback can reach both when the sync reports back.
         DataSyncFragment.dispatchStatic7(283280, this.owner, this.icon);
         ((SyncManager)SyncManager.dispatchStatic(605180)).dispatch(270398, new SyncResultCallback(this, dialog));
         return null;
      default:
         return null;
      }
   }
}
