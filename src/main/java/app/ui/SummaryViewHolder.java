/*
 * Holds the two TextViews of a summary row, found by id once when the holder is built, and exposes
 * them through a static accessor that picks a field by the remainder of an integer id.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class SummaryViewHolder extends RecyclerView.ViewHolder {
    public TextView bodyView;
    public TextView optionSelectedView;

    public SummaryViewHolder(View view) {
        super(view);
        this.bodyView = (TextView) view.findViewById(R.id.summary_body);
        this.optionSelectedView = (TextView) view.findViewById(R.id.summary_option_selected);
    }

    /**
     * objArr[0] must be a SummaryViewHolder; an unmatched id returns null instead of failing.
     */
    public static Object getField(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((SummaryViewHolder) objArr[0]).bodyView;
            case 44:
                return ((SummaryViewHolder) objArr[0]).optionSelectedView;
            default:
                return null;
        }
    }
}
