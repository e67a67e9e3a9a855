/*
 * Plain holder for one DelegatorListFragment row. It has avatar, badge, count, time, subject and
 * name views. The constructors set only the fragment reference, so the view fields stay null until
 * they are assigned.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder9 {
    public ImageView avatarView;
    public ImageView badgeView;
    public TextView countView;
    public TextView timeView;
    public TextView subjectView;
    public TextView nameView;
    public final DelegatorListFragment adapter;

    public ItemViewHolder9(DelegatorListFragment adapter) {
        this.adapter = adapter;
    }

    public ItemViewHolder9(DelegatorListFragment adapter, ViewHelper viewHelper) {
        this(adapter);
    }
}
