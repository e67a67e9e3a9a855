/*
 * Room-list view holder that keeps its adapter and installs an OptionClickListener, built from
 * this holder and the adapter, on the whole item view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder8 extends RecyclerView.ViewHolder {
    public final RoomListAdapter adapter;

    public ItemViewHolder8(RoomListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new OptionClickListener(this, adapter));
    }
}
