package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * The type Public function item vh.
 *
 */
public class MenuItemViewHolder extends RecyclerView.ViewHolder
{
    /**
     * The owning fragment.
     */
    public final MenuBottomSheetFragment rootFragment;
    /**
     * The Img data.
     */
    public ImageView menuIcon;
    /**
     * The Name data.
     */
    public TextView titleText;

    /**
     * Instantiates a new Public function item vh.
     *
     * @param rootFragment the owning fragment
     * @param rootView the root view
     */
    public MenuItemViewHolder(MenuBottomSheetFragment rootFragment, View rootView)
    {
        super(rootView);
        this.rootFragment = rootFragment;
        this.menuIcon = (ImageView) rootView.findViewById(R.id.menu_icon);
        this.titleText = (TextView) rootView.findViewById(android.R.id.text1);
    }

public static Object access(int i, Object... args) {
    return getViewField(i, args);
}

public static Object getViewField(int code, Object... params) {
    switch (code % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 1: 
            return ((MenuItemViewHolder)params[0]).menuIcon;
        case 44: 
            return ((MenuItemViewHolder)params[0]).titleText;
        default: return null;
    }
}
}
