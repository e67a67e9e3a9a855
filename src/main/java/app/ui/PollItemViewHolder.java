/*
 * View holder for one poll row. The constructor looks up each child view once from the row layout
 * and keeps it in a field. selectView returns one of those fields for a numeric code, so callers
 * can reach a view by code instead of by field.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class PollItemViewHolder extends RecyclerView.ViewHolder  {
    public View attendeeLayout;
    public CheckBox checkBox;
    public TextView count;
    public ImageView countIcon;
    public View innerLayout;
    public TextView itemName;
    public ProgressBar pollGraphBar;
    public RadioButton radioButton;

    public final PollFragment adapter;

    /**
     * Remainders 1 and 44 through 50 map to fields, and any other remainder returns null. args[0]
     * must be a PollItemViewHolder, or the cast throws ClassCastException.
     */
    public static Object selectView(int will, Object... args) {
        View view = null;
        switch (will % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                view = ((PollItemViewHolder) args[0]).attendeeLayout;
                break;
            case 44:
                view = ((PollItemViewHolder) args[0]).checkBox;
                break;
            case 45:
                view = ((PollItemViewHolder) args[0]).countIcon;
                break;
            case 46:
                view = ((PollItemViewHolder) args[0]).count;
                break;
            case 47:
                view = ((PollItemViewHolder) args[0]).pollGraphBar;
                break;
            case 48:
                view = ((PollItemViewHolder) args[0]).innerLayout;
                break;
            case 49:
                view = ((PollItemViewHolder) args[0]).itemName;
                break;
            case 50:
                view = ((PollItemViewHolder) args[0]).radioButton;
                break;
        }
        return view;
    }

    public PollItemViewHolder(PollFragment pollFragment, View view) {
        super(view);
        this.adapter = pollFragment;
        // findViewById returns null for an id that is not in the layout, so any of these fields
        // may be null. The casts throw if an id names a view of another type.
        this.innerLayout = view.findViewById(R.id.inner_layout);

        this.radioButton = (RadioButton) view.findViewById(R.id.radio_button);
        // The checkbox id comes from the core library's resources, not from this module's.
        this.checkBox = (CheckBox) view.findViewById(com.lansabex.core.R.id.checkbox);
        this.itemName = (TextView) view.findViewById(R.id.item_name);

        this.count = (TextView) view.findViewById(R.id.count);
        this.countIcon = (ImageView) view.findViewById(R.id.count_icon);
        this.pollGraphBar = (ProgressBar) view.findViewById(R.id.poll_graph_bar);
        this.attendeeLayout = view.findViewById(R.id.attendee_layout);

    }
}
