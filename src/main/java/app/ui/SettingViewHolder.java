/*
 * RecyclerView view holder whose item view is a SettingTitleView, passed straight to the base
 * holder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.view.SettingTitleView;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    public SettingViewHolder(SettingTitleView settingTitleView) {
        super(settingTitleView);
    }
}
