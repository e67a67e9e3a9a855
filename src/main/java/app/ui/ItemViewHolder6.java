/*
 * Holds a list row's view and, on construction, attaches a click listener built from this holder
 * and its ScheduleOrderAdapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder6 extends RecyclerView.ViewHolder {
    public final ScheduleOrderAdapter callback;

    public ItemViewHolder6(ScheduleOrderAdapter listener, View itemView) {
        super(itemView);
        this.callback = listener;

        itemView.setOnClickListener(new ItemClickListener40(this, listener));
    }
}
