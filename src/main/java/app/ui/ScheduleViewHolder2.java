/*
 * RecyclerView row holder that keeps the item view, through its superclass, and a reference to its
 * DrawerBoardAdapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScheduleViewHolder2 extends RecyclerView.ViewHolder {

    public final DrawerBoardAdapter owner;
    public ScheduleViewHolder2(final DrawerBoardAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
