/*
 * Binds the views of one row in a shortcut ordering list. The constructor looks up each child by
 * id, hides the holder image and dropdown icon, shows an add icon on the handle and wires the
 * handle's clicks to a listener built from this holder and the given handler. The holder itself
 * keeps no reference to the handler.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ShortcutOrderViewHolder2 extends RecyclerView.ViewHolder {
   public ImageView iconView;
   public TextView contentsView;
   public ImageView holderView;
   public ViewGroup layoutContainer;
   public ImageView handleView;
   public ImageView dropdownIcon;
   public TextView nameView;

   /**
    * Every findViewById result is cast directly, so the item layout must contain all seven ids
    * with matching view types.
    */
   public ShortcutOrderViewHolder2(View itemView, ItemClickHandler6 handler) {
      super(itemView);
      this.layoutContainer = (ViewGroup)itemView.findViewById(R.id.layout_item_home_shortcut_order_list_layout);
      this.handleView = (ImageView)itemView.findViewById(R.id.layout_item_home_shortcut_order_list_handle);
      this.iconView = (ImageView)itemView.findViewById(R.id.layout_item_home_shortcut_order_list_icon);
      this.nameView = (TextView)itemView.findViewById(R.id.layout_item_home_shortcut_order_list_name);
      this.contentsView = (TextView)itemView.findViewById(R.id.layout_item_home_shortcut_order_list_contents);
      this.dropdownIcon = (ImageView)itemView.findViewById(R.id.layout_item_home_shortcut_order_list_dropdown_icon);
      this.holderView = (ImageView)itemView.findViewById(R.id.layout_item_home_shortcut_order_list_holder);
      // 8 is View.GONE, so these two views take no space in the row.
      this.holderView.setVisibility(8);
      this.dropdownIcon.setVisibility(8);
      this.handleView.setImageResource(R.drawable.ic_add_nor);
      // A handle click goes to ItemClickListener47, which is given both this holder and the
      // handler.
      this.handleView.setOnClickListener(new ItemClickListener47(this, handler));
   }
}
