/*
 * A touch listener for one RecyclerView item. When the item is pressed, it gets a
 * ViewHolderCallback2 through the adapter's accessor and reports this holder to it, and it never
 * consumes the touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

public class TouchStartListener implements View.OnTouchListener {
   public final WidgetOrderAdapter adapter;
   public final RecyclerView.ViewHolder holder;

   public Object dispatch(int code, Object... args) {
      return route(code, args);
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      return ((Boolean)this.route(268445, new Object[]{v, event})).booleanValue();
   }

   public TouchStartListener(WidgetOrderAdapter adapter, RecyclerView.ViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   // selects the action by the reduced call code
   private Object route(int code, Object... args) {
      // Uses the same runtime-derived divisor as the other routers; unmatched remainders return
      // null.
      switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      default:
         return null;
      case 4487:
         // Only a masked action of 0 (ACTION_DOWN) notifies the callback; moves, releases and
         // cancels skip it.
         View source = (View)args[0];
         // react only to the initial press
         if(MotionEventCompat.getActionMasked((MotionEvent)args[1]) == 0) {
            ((ViewHolderCallback2)WidgetOrderAdapter.dispatchAccessor(212458, adapter)).onViewHolderBound(holder);
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
         }

         return false;
      }
   }
}
