/*
 * RecyclerView holder for ScheduleOptionAdapter rows whose whole item view is clickable, with a
 * listener that receives both this holder and the adapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClickableViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleOptionAdapter adapter;

    public ClickableViewHolder(ScheduleOptionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        itemView.setOnClickListener(new ItemClickListener51(this, adapter));
    }
}
