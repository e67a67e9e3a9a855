/*
 * Wraps a row view and keeps the ScheduleListAdapter passed at construction; it holds no other
 * state.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleListAdapter adapter;

    public ListViewHolder(ScheduleListAdapter supplier, View view) {
        super(view);
        this.adapter = supplier;
    }
}
