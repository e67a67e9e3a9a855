package app.ui;

import android.view.View;

/**
 * Click listener bound to one service item of a list adapter: its matching case passes the item's
 * string, obtained by dispatch, to the adapter's listener through onSaveRequested with the flag
 * set to true. The clicked view is not used.
 */
public class PreferenceClickListener implements View.OnClickListener {
   public final ServiceDeskListAdapter owner;
   public final ServiceItem option;

   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public void onClick(View view) {
      handle(422361, view);
   }

   public PreferenceClickListener(ServiceDeskListAdapter owner, ServiceItem option) {
      this.owner = owner;
      this.option = option;
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 3891:
         View view = (View)args[0];
         // The string and the listener are looked up at click time, so the item's current value is
         // sent.
         ServiceDeskListAdapter.getListener(this.owner).onSaveRequested((String)this.option.dispatch(167393), true);
         return null;
      default:
         return null;
      }
   }
}
