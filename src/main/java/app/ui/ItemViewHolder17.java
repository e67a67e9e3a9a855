/*
 * Holds one row view of a ScheduleListAdapter3 list and attaches a FilterClickListener5 to it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder17 extends RecyclerView.ViewHolder {
    public int position;
    public final ScheduleListAdapter3 owner;

    public ItemViewHolder17(final ScheduleListAdapter3 owner, View view) {
        super(view);
        // Read in the constructor before any binding, so it holds RecyclerView.NO_POSITION.
        this.position = getAdapterPosition();
        this.owner = owner;
        view.setOnClickListener(new FilterClickListener5(this, owner));

    }
}
