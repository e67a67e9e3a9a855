/*
 * Holds the row layout and divider views of one list item for ApprovalEditAdapter. It looks both
 * views up once in the constructor and starts with the row hidden and the divider shown.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ApprovalEditSetViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout editSetRow;
    public View divider;

    public final ApprovalEditAdapter adapter;

public ApprovalEditSetViewHolder(ApprovalEditAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        editSetRow =
            (LinearLayout) itemView
                .findViewById(R.id.approval_edit_set_row_layout);
        divider = (View) itemView.findViewById(R.id.approval_edit_set_divider);

        // A fresh holder starts with the row taking no space until it is made visible, while the
        // divider is already drawn.
        editSetRow.setVisibility(View.GONE);
        divider.setVisibility(View.VISIBLE);
    }
}
