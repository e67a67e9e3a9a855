/*
 * RecyclerView row holder that keeps a reference to its owning PollFragment.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemHolder3 extends RecyclerView.ViewHolder {
    public final PollFragment model;
    public ListItemHolder3(PollFragment model, View itemView) {
        super(itemView);
        this.model = model;
    }
}
