/*
 * Row holder for a version info screen that keeps its owning VersionInfoFragment and the checkbox
 * found under debug_setting.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class DebugSettingViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public final VersionInfoFragment owner;

    public DebugSettingViewHolder(VersionInfoFragment owner, View view) {
        super(view);
        this.owner = owner;
        this.checkBox = (CheckBox) view.findViewById(R.id.debug_setting);
    }
}
