/*
 * Holds one shortcut row of a RecyclerView. It looks up the row's background image, icon and name
 * views once at construction, so binding code can set them through the public fields without
 * calling findViewById again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ApprovalShortcutViewHolder extends RecyclerView.ViewHolder {
    public ImageView bgImage;
    /**
     * Adapter passed in at construction, stored as is and never reassigned.
     */
    public final ApprovalShortcutAdapter adapter;
    public ImageView iconImage;
    public TextView nameText;

    public ApprovalShortcutViewHolder(ApprovalShortcutAdapter approvalShortcutAdapter, View itemView) {
        super(itemView);
        this.adapter = approvalShortcutAdapter;
        this.bgImage = (ImageView) itemView.findViewById(R.id.layout_item_home_widget_shortcut_approval_list_bg);
        this.iconImage = (ImageView) itemView.findViewById(R.id.layout_item_home_widget_shortcut_approval_list_icon);
        this.nameText = (TextView) itemView.findViewById(R.id.layout_item_home_widget_shortcut_approval_list_name);
    }
}
