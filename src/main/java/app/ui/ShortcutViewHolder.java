/*
 * RecyclerView row holder whose one cached child is a nested RecyclerView for scrolling shortcuts,
 * found by id once in the constructor so the outer adapter can configure it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ShortcutViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView shortcutScroll;

    public ShortcutViewHolder(View itemView) {
        super(itemView);
        shortcutScroll = itemView.findViewById(R.id.layout_fragment_individual_recycler_shortcut_scroll);
    }
}
