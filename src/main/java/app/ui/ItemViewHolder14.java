/*
 * Holds the title and icon views of one row in a LookupAdapter list, looking both up once when the
 * holder is built. dispatchStatic gives id-based access to a holder's title view, and other ids
 * return null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.core.R;

public class ItemViewHolder14 extends RecyclerView.ViewHolder {
    public final LookupAdapter adapter;
    public TextView titleView;
    public ImageView iconView;

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((ItemViewHolder14) args[0]).titleView;
            default:
                return null;
        }
    }

    public ItemViewHolder14(LookupAdapter lookupAdapter, View view) {
        super(view);
        this.adapter = lookupAdapter;
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.iconView = (ImageView) view.findViewById(R.id.icon);
        // Visibility 8 is View.GONE, so the icon is hidden and takes no layout space.
        this.iconView.setVisibility(8);
    }
}
