/*
 * Holds the background, icon and name views of one approval list row, so the owning
 * HomeDrawerAdapter can bind data without looking them up again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ApprovalItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView backgroundView;
    public ImageView iconView;
    public TextView nameView;

    public final HomeDrawerAdapter owner;

    /**
     * Views are looked up once, at construction; any id missing from itemView's layout leaves its
     * field null.
     */
    public ApprovalItemViewHolder(final HomeDrawerAdapter owner, View itemView, int i) {

        super(itemView);

        this.owner = owner;
        this.backgroundView = itemView.findViewById( R.id.layout_item_home_widget_shortcut_approval_list_bg );
        this.iconView = itemView.findViewById( R.id.layout_item_home_widget_shortcut_approval_list_icon );
        this.nameView = itemView.findViewById( R.id.layout_item_home_widget_shortcut_approval_list_name );
    }
}
