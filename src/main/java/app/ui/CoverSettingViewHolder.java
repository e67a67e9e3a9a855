/*
 * RecyclerView row holder for one cover-setting entry of a list dialog, caching the title text
 * view and icon image view found by id so the adapter can set them while binding.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class CoverSettingViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageView iconView;

    public CoverSettingViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.layout_dialog_list_home_cover_setting_item_title);
        iconView = itemView.findViewById(R.id.layout_dialog_list_home_cover_setting_item_icon);
    }
}
