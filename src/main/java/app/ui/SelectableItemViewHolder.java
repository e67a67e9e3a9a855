/*
 * Row holder with a title and a radio button. Clicks anywhere on the row go to
 * ItemClickListener33, built with this holder and the settings fragment.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.core.R;

public class SelectableItemViewHolder extends RecyclerView.ViewHolder {
    public final SettingsListFragment adapter;
    public RadioButton radioButton;
    public TextView titleText;

    /**
     * Gives other classes the two views by action code: case 1 returns the radio button, case 44
     * the title, and any other remainder returns null.
     */
    public static Object dispatchView(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((SelectableItemViewHolder) objArr[0]).radioButton;
            case 44:
                return ((SelectableItemViewHolder) objArr[0]).titleText;
            default:
                return null;
        }
    }

    public SelectableItemViewHolder(SettingsListFragment settingsListFragment, View view) {
        super(view);
        this.adapter = settingsListFragment;
        // The title id comes from the core library's R and the radio id from the mms UI R, so the
        // row layout must contain both.
        this.titleText = (TextView) view.findViewById(R.id.title);
        this.radioButton = (RadioButton) view.findViewById(com.lansabex.mms.ui.R.id.radio_button);
        view.setOnClickListener(new ItemClickListener33(this, settingsListFragment));
    }
}
