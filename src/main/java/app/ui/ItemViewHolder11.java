/*
 * RecyclerView holder that caches an item's title text view and icon image view, plus a static
 * accessor that returns one of them for an integer selector.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.core.R;

public class ItemViewHolder11 extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public ItemViewHolder11(View itemView) {
        super(itemView);
        // The lookups run once per holder, so binding avoids searching the hierarchy again; an id
        // absent from the layout leaves the field null.
        this.titleView = (TextView) itemView.findViewById(R.id.title);
        this.iconView = (ImageView) itemView.findViewById(R.id.icon);
    }

    public static Object getView(int what, Object... args) {
        // args[0] must be an ItemViewHolder11; any other remainder returns null.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((ItemViewHolder11) args[0]).iconView;
            case 44:
                return ((ItemViewHolder11) args[0]).titleView;
            default:
                return null;
        }
    }
}
