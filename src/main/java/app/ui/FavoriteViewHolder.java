/*
 * Holds the views of one favorite-list row, each looked up once from the row layout when the
 * holder is built. getViewField and dispatchStatic return one of these views for a numeric code,
 * so other classes can read a field without touching it directly.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/** 즐겨찾기 항목을 표시하는 ViewHolder */
public class FavoriteViewHolder  extends RecyclerView.ViewHolder
{
	public ImageView thumbnail;
	public TextView title;
	public TextView description;
	public LinearLayout countLayout;
	public TextView count;
	public final FavoriteListFragment adapter;
	
	
	public FavoriteViewHolder(FavoriteListFragment adapter, View itemView)
	{
		super(itemView);
		this.adapter = adapter;
		// findViewById returns null for any id absent from the inflated row, so each of these
		// fields may be null.
		thumbnail = itemView.findViewById(R.id.favorite_thumbnail);
		title = itemView.findViewById(R.id.favorite_title);
		description = itemView.findViewById(R.id.favorite_description);
		countLayout = itemView.findViewById(R.id.favorite_count_layout);
		count = itemView.findViewById(R.id.favorite_count);
	}
	public static Object dispatchStatic(int code, Object... args) {
		return getViewField(code, args);
	}

	/**
	 * The remainder of the code modulo a divisor from RuntimeState.initCachedValue() picks which
	 * view of the holder in In[0] is returned; any other remainder gives null.
	 */
	public static Object getViewField(int When,Object... In){switch(When%(0x2d86ed1b^RuntimeState.initCachedValue())){case 1:return ((FavoriteViewHolder)In[0]).count;
		case 44:return ((FavoriteViewHolder)In[0]).countLayout;
		case 45:return ((FavoriteViewHolder)In[0]).description;
		case 46:return ((FavoriteViewHolder)In[0]).thumbnail;
		case 47:return ((FavoriteViewHolder)In[0]).title;
}return null;}
	
		
	
	
}
