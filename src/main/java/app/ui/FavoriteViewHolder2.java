/*
 * View holder for a favourite row that adds a subtitle text view to the views the base holder
 * provides.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class FavoriteViewHolder2 extends ItemViewHolder6 {
    public final ScheduleOrderAdapter owner;

    public TextView subTitleView;

    public FavoriteViewHolder2(ScheduleOrderAdapter owner, View view) {
        super(owner, view);
        this.owner = owner;
        // findViewById returns null if the layout has no view with this id.
        subTitleView = (TextView) view.findViewById(R.id.favorite_sub_title_text);
    }
}
