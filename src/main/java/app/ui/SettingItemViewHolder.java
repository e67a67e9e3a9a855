/*
 * Holds the title text and icon views of one setting row in a list dialog, looked up once in the
 * constructor so each bind reuses them without searching the row again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class SettingItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView iconView;

    public SettingItemViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.layout_dialog_list_home_cover_setting_item_title);
        this.iconView = (ImageView) itemView.findViewById(R.id.layout_dialog_list_home_cover_setting_item_icon);
    }
}
