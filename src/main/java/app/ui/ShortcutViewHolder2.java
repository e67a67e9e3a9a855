/*
 * View holder for one shortcut row on the individual home screen. It finds the title, icon and
 * content views once, when the holder is created, and keeps the row root for callers.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ShortcutViewHolder2 extends RecyclerView.ViewHolder {

    public ViewGroup rootView;
    public TextView titleView;
    public TextView contentView;
    public ImageView iconView;

    public ShortcutViewHolder2(View view) {
        super(view);

        // The cast requires the row's root view to be a ViewGroup; any other view type throws
        // ClassCastException.
        rootView = (ViewGroup) view;

        titleView = view.findViewById(R.id.layout_fragment_individual_home_recycler_shortcut_list_title);
        iconView = view.findViewById(R.id.layout_fragment_individual_home_recycler_shortcut_list_icon);
        contentView = view.findViewById(R.id.layout_fragment_individual_home_recycler_shortcut_list_content);
    }
}
