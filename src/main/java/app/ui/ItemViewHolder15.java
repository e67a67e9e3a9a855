/*
 * Holds one list row's view together with the adapter that created it, so row code can reach that
 * adapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder15 extends RecyclerView.ViewHolder {

    public final TaskListAdapter3 presenter;

    public ItemViewHolder15(TaskListAdapter3 presenter, View itemView) {
        super(itemView);
        this.presenter = presenter;
    }
}
