/*
 * Reports a tap on a board list row to the adapter's registered ListCallback3 as onItemClick(view,
 * position), with the position counted among items rather than adapter rows.
 */
package app.ui;

import android.view.View;

public class ItemClickListener36 implements View.OnClickListener {
   public final BoardViewHolder holder;
   public final BoardListAdapter adapter;

   public ItemClickListener36(BoardViewHolder holder, BoardListAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public void onClick(View v) {
      this.dispatch(126213, v);
   }

   public Object dispatch(int code, Object... args) {
      switch(code % (0x2d86ed1b ^ KeyProvider.value())) {
      case 3891:
         View view = (View)args[0];
         // Example: with a header present, a tap on adapter row 3 is reported as item 2; without
         // one it stays 3.
         int position = this.holder.getAdapterPosition();
         // A header view shifts the item positions by one.
         if((View)this.holder.adapter.callAction(469975) != null) {
            --position;
         }

         // When no callback is registered, the tap is dropped.
         if((ListCallback3)BoardListAdapter.accessField(334821, this.holder.adapter) != null) {
            ((ListCallback3)BoardListAdapter.accessField(334821, this.holder.adapter)).onItemClick(view, position);
         }
      default:
         return null;
      }
   }
}
