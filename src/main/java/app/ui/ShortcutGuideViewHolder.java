/*
 * RecyclerView view holder that finds its two text views once at construction, so binding code can
 * set them without repeated findViewById calls.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ShortcutGuideViewHolder extends RecyclerView.ViewHolder {

    public TextView primaryText;

    public TextView secondaryText;

    public ShortcutGuideViewHolder(View itemView) {
        super(itemView);
        this.primaryText = (TextView) itemView.findViewById(R.id.shortcut_guide_text1);
        this.secondaryText = (TextView) itemView.findViewById(R.id.shortcut_guide_text2);
    }
}
