/*
 * Schedule detail row holder that, on creation, makes its whole item view respond to clicks
 * through an ItemClickListener20 built from this holder and the adapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder10 extends RecyclerView.ViewHolder {
    public final ScheduleDetailAdapter owner;

    public ItemViewHolder10(ScheduleDetailAdapter owner, View view) {
        super(view);
        this.owner = owner;
        view.setOnClickListener(new ItemClickListener20(this, owner));
    }
}
