/*
 * Row holder for TaskListAdapter3 that keeps its adapter and looks up the title and icon views
 * once at construction, so binding code can set them without repeated findViewById calls.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.core.R;

public class FilterViewHolder2 extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView iconView;
    public final TaskListAdapter3 owner;

    public FilterViewHolder2(TaskListAdapter3 context, View itemView) {
        super(itemView);
        owner = context;
        titleView = itemView.findViewById(R.id.title);
        iconView = itemView.findViewById(R.id.icon);
    }

}
