/*
 * RecyclerView row holder that looks up its five child views once, when it is constructed. A
 * static accessor returns one of those views chosen by an integer code, so callers can reach them
 * through a code instead of through the fields.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ItemViewHolder5 extends RecyclerView.ViewHolder {

    /**
     * The list owner that is passed in at construction; it is kept final for the life of the
     * holder.
     */
    public final ApprovalListFragment3 adapter;
    public LinearLayout rowLayout;
    public ImageView icon;
    public TextView title;
    public TextView count;
    public LinearLayout menuLayout;

    public static Object getItemView(int code, Object... args){
        // The remainder after the runtime modulus selects the view: 1 gives the row layout, 44 the
        // count, 45 the icon, 46 the menu layout and 47 the title; any other remainder gives null.
        // args[0] must be an ItemViewHolder5.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((ItemViewHolder5)args[0]).rowLayout;
            case 44:
                return ((ItemViewHolder5)args[0]).count;
            case 45:
                return ((ItemViewHolder5)args[0]).icon;
            case 46:
                return ((ItemViewHolder5)args[0]).menuLayout;
            case 47:
                return ((ItemViewHolder5)args[0]).title;
            default:
                return null;
        }
    }

    public ItemViewHolder5(ApprovalListFragment3 adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null for an id that is absent from this row's layout. The icon and
        // title ids come from the core R class, and the other ids come from the ui R class.
        rowLayout = view.findViewById(R.id.row_layout);
        icon = view.findViewById(com.lansabex.core.R.id.icon);
        title = view.findViewById(com.lansabex.core.R.id.title);
        count = view.findViewById(R.id.count);
        menuLayout = view.findViewById(R.id.menu_layout);
    }
}
