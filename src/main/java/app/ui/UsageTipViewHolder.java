/*
 * Holds the views of one usage tip detail row. Each view is looked up once by id when the holder
 * is built, so binding code can reuse the fields without searching again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class UsageTipViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView titleView;
    public TextView explainView;
    public ImageView imageView;
    /**
     * The page indicator is a custom view, looked up like the standard views.
     */
    public PageIndicatorView indicator;

    public UsageTipViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated row lacks that id, so each field is non-null
        // only if the row layout defines it.
        layout = itemView.findViewById(R.id.layout_support_usage_tip_detail_layout);
        titleView = itemView.findViewById(R.id.layout_support_usage_tip_detail_title);
        explainView = itemView.findViewById(R.id.layout_support_usage_tip_detail_explain);
        imageView = itemView.findViewById(R.id.layout_support_usage_tip_detail_image);
        indicator = itemView.findViewById(R.id.layout_support_usage_tip_detail_indicator);
    }
}
