/*
 * Holds the views of one row in the approval edit list, looked up once from the inflated item view
 * so binding code can reach them through public fields instead of repeating findViewById. The
 * constructor starts every row with its layout visible and its divider hidden.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ApprovalEditRowHolder extends RecyclerView.ViewHolder {
    public final ApprovalEditAdapter host;
    public LinearLayout rowLayout;
    public View divider;
    public TextView titleView;
    public TextView textView;
    public ImageView iconView;

    public ApprovalEditRowHolder(ApprovalEditAdapter host, View itemView) {
        super(itemView);
        this.host = host;
        // Each cast assumes the layout uses that widget type for that id. A mismatch throws
        // ClassCastException when the holder is built.
        rowLayout = (LinearLayout) itemView.findViewById(R.id.approval_edit_set_row_layout);
        divider = itemView.findViewById(R.id.approval_edit_set_divider);
        titleView = (TextView) itemView.findViewById(R.id.approval_edit_set_row_title);
        textView = (TextView) itemView.findViewById(R.id.approval_edit_set_row_text);
        iconView = (ImageView) itemView.findViewById(R.id.approval_edit_set_row_icon);
        rowLayout.setVisibility(View.VISIBLE);
        divider.setVisibility(View.GONE);
    }
}
