/*
 * RecyclerView view holder for a task content header row. It keeps its adapter and looks up a
 * title text, a value text and a chevron image once, at construction, so that binding can reuse
 * them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class TaskHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TaskContentAdapter adapter;
    public TextView titleView;
    public TextView valueView;
    public ImageView chevronView;

    public TaskHeaderViewHolder(TaskContentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Any view whose id is missing from the layout leaves its field null.
        this.titleView = (TextView) view.findViewById(R.id.tv_task_content_header_status_title);
        this.valueView = (TextView) view.findViewById(R.id.tv_task_content_header_status_value);
        this.chevronView = (ImageView) view.findViewById(R.id.image_chevron);
    }
}
