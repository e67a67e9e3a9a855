/*
 * Feeds a bottom-sheet RecyclerView with the visible entries of a menu. The constructor copies
 * each visible item into a new BottomMenu. The adapter callbacks all forward to one handler, which
 * reports the item count and ids, inflates rows, and binds each row's title, icon, enabled state
 * and click listener.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class MenuAdapter2 extends RecyclerView.Adapter
{
	public final BottomSheetMenuFragment host;
	public BottomMenu menu;
	  
	public Object dispatch(int opcode, Object... params)
	{
		return handleAdapter(opcode, params);
	}
	  
	@Override
	public int getItemViewType(int position)
	{
		return ((Integer)handleAdapter(12, new Object[] { Integer.valueOf(position) })).intValue();
	}
	  
	@Override
	public long getItemId(int i)
	{
		return ((Long)handleAdapter(180275, new Object[] { Integer.valueOf(i) })).longValue();
	}
	  
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return (RecyclerView.ViewHolder)handleAdapter(90161, new Object[] { parent, Integer.valueOf(viewType) });
	}
	  
	@Override
	public int getItemCount()
	{
		return ((Integer)handleAdapter(276844, new Object[0])).intValue();
	}
	  
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		handleAdapter(25779, new Object[] { holder, Integer.valueOf(position) });
	}
	  
	public MenuAdapter2(BottomSheetMenuFragment fragment, BottomMenu oldmenu)
	{
		// Visibility is checked only once, here, so the row list does not follow later visibility
		// changes on oldmenu's items.
		this.menu = new BottomMenu();
	    this.host = fragment;
	    for (int i = 0; i < oldmenu.size(); i++)
	    {
	      MenuItem item = oldmenu.getItem(i);
	      if (item.isVisible()) {
	        // Each visible item must be an ActionMenuItem, or the cast throws ClassCastException.
	        MenuItem added = (MenuItem) this.menu.dispatch(392719, new Object[] { (ActionMenuItem)item });
	      }
	    }
	}
	  
	public static Object access(int code, Object... args) {
		return getHost(code, args);
	}

	/**
	 * Static accessor that returns the given adapter's copied menu. Any other opcode gives null.
	 */
	public static Object getHost(int opcode, Object...params)
	{
		switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
		case 3:
			return ((MenuAdapter2)params[0]).menu;
		}
		return null;
	}
	  
	private Object handleAdapter(int opcode, Object...params)
	{
		switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b))
		{
	    case 10: 
	      return Integer.valueOf(this.menu.size());
	    case 11: 
	    	int id_position = ((Integer)params[0]).intValue();
	    	// Uses the menu item's own id as the RecyclerView item id.
	    	return Long.valueOf(this.menu.getItem(id_position).getItemId());
	    case 12: 
	      int i = ((Integer)params[0]).intValue();
	      // Every position gets view type 0.
	      return Integer.valueOf(0);
	    case 27: 
	    	RecyclerView.ViewHolder recycler_holder = (RecyclerView.ViewHolder)params[0];
	    	int holder_position = ((Integer)params[1]).intValue();
	    	// Narrows the holder to MenuItemViewHolder2 before re-dispatching. Any other holder
	    	// type throws ClassCastException.
	    	dispatch(115885, new Object[] { (MenuItemViewHolder2)recycler_holder, Integer.valueOf(holder_position) });
	        return null;
	    case 29: 
	      ViewGroup parent = (ViewGroup)params[0];
	      int viewType = ((Integer)params[1]).intValue();
	      return (MenuItemViewHolder2) dispatch(238208, new Object[] { parent, Integer.valueOf(viewType) });
	    case 2: 
	      ViewGroup vg = (ViewGroup)params[0];
	      int xtype = ((Integer)params[1]).intValue();
	      // attachToRoot is false because RecyclerView attaches the row itself. Passing vg still
	      // lets the row's layout params be resolved against the parent.
	      View v = LayoutInflater.from(this.host.getActivity()).inflate(R.layout.bottomsheet_menu_item_row, vg, false);
	      return new MenuItemViewHolder2(this.host, v);
	    case 1: 
	      MenuItemViewHolder2 vholder = (MenuItemViewHolder2)params[0];
	      int position = ((Integer)params[1]).intValue();
	      // A null holder skips all binding, and the handler returns null.
	      if (vholder == null) {
	        break;
	      }
	      ActionMenuItem item = (ActionMenuItem)this.menu.getItem(position);
	      ((TextView) MenuItemViewHolder2.viewOf(534398, vholder)).setText(item.getTitle());
	      int iconId = ((Integer)item.dispatch(276835, new Object[0])).intValue();
	      // An icon id of -1 hides the image with View.GONE. Any other id sets it as the image
	      // resource and shows it with View.VISIBLE.
	      if (iconId == -1)
	      {
            ((ImageView) MenuItemViewHolder2.viewOf(38629, vholder)).setVisibility(8);
	      }
	      else
	      {
	        ((ImageView) MenuItemViewHolder2.viewOf(38629, vholder)).setImageResource(iconId);
	        ((ImageView) MenuItemViewHolder2.viewOf(38629, vholder)).setVisibility(0);
	        Drawable drawable = ((ImageView) MenuItemViewHolder2.viewOf(38629, vholder)).getDrawable();
	        if (drawable != null)
	        {
	          if (item.isEnabled()) {
	            // mutate() gives this view its own drawable state, so the alpha does not spread to
	            // other views that use the same resource. An alpha of 255 is fully opaque, and 50
	            // dims disabled items.
	            drawable.mutate().setAlpha(255);
	          } else {
	            drawable.mutate().setAlpha(50);
	          }
	        }
	      }
	      vholder.itemView.setEnabled(item.isEnabled());
	      // The listener keeps the position from bind time, so a click reports the position the
	      // row had when it was last bound.
	      vholder.itemView.setOnClickListener(new BottomSheetItemClickListener(this, position));
	    }
	    return null;
	}
}
