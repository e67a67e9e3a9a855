/*
 * Holds the title, time, count and multiple-choice views of one poll row. The constructor looks
 * them up once from the item view, so binding does not repeat findViewById. fieldOf returns one of
 * these fields for the holder passed in args[0].
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class PollViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning fragment is stored but never read in this class.
     */
    public final PollFragment owner;
    public TextView titleView;
    public TextView timeView;
    public TextView countView;
    public View multipleLayout;

    public PollViewHolder(PollFragment owner, View itemView) {
        super(itemView);
        this.owner = owner;
        titleView = (TextView) itemView.findViewById(R.id.poll_title);
        timeView = (TextView) itemView.findViewById(R.id.poll_time);
        countView = (TextView) itemView.findViewById(R.id.poll_count);
        multipleLayout = itemView.findViewById(R.id.multiple_layout);
    }

    /**
     * The index is reduced by a SeedSource-based modulus before matching; an index that matches no
     * case returns null.
     */
    public static Object fieldOf(int idx, Object... args) {
        Object __accessibleField = null;
        switch (idx % (0x2d86ed1b ^ SeedSource.nextInt())) {
            case 1:
                __accessibleField = ((PollViewHolder) args[0]).countView;
                break;
            case 44:
                __accessibleField = ((PollViewHolder) args[0]).multipleLayout;
                break;
            case 45:
                __accessibleField = ((PollViewHolder) args[0]).timeView;
                break;
            case 46:
                __accessibleField = ((PollViewHolder) args[0]).titleView;
                break;
        }
        return __accessibleField;
    }
}
