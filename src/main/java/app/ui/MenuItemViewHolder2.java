/*
 * Row holder for a bottom-sheet menu that finds its icon and label views once, when the holder is
 * built. It keeps a reference to the menu fragment and offers a static accessor for both views.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class MenuItemViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView text;
    public final BottomSheetMenuFragment adapter;

    public MenuItemViewHolder2(BottomSheetMenuFragment adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The label uses the platform's text1 id, so the row layout must define both ids or the
        // fields stay null.
        icon = itemView.findViewById(R.id.menu_icon);
        text = itemView.findViewById(android.R.id.text1);
    }

    /**
     * The holder is passed as args[0], and the case picks the icon or the label. Any other
     * remainder returns null.
     */
    public static Object viewOf(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return  ((MenuItemViewHolder2)args[0]).icon;
            case 44:
                return  ((MenuItemViewHolder2)args[0]).text;
            default:
                return null;
        }
    }




}
