/*
 * RecyclerView holder that wraps an item view and stores its SettingListAdapter2 owner, with no
 * behaviour of its own.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public final SettingListAdapter2 owner;
    public ShimmerViewHolder(SettingListAdapter2 owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
