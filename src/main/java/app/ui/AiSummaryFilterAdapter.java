/*
 * Filter list adapter for AI summary options, where each option is a separate bit flag from 0x20
 * to 0x400 in the flag set held by the base adapter. Each row inflates the shared filter row
 * layout, hides its icon and shows the title that matches its flag. After a selection, if the flag
 * set reads zero, it falls back to the default option.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;
import com.lansabex.mms.ui.component.GeneralFilterAdapter;

import java.util.ArrayList;

public class AiSummaryFilterAdapter extends GeneralFilterAdapter {

    /**
     * Each option is a single distinct bit, so several options can be ORed into one int, e.g.
     * OPTION_TIME | OPTION_TASK is 0xC0.
     */
    public static final int OPTION_DEFAULT = 0x20;
    public static final int OPTION_TIME = 0x40;
    public static final int OPTION_TASK = 0x80;
    public static final int OPTION_MEETING = 0x100;
    public static final int OPTION_LIST = 0x200;
    public static final int OPTION_ANSWERS = 0x400;

    public AiSummaryFilterAdapter(ArrayList<Integer> modes, int preSelectedFlags) {
        super(modes, preSelectedFlags);
    }

    @Override
    public void onFilterSelected(int mode, int pos) {
        // Zero means no option bit is set; resetting here puts OPTION_DEFAULT back, so a selection
        // never leaves the set empty.
        if (getFilterFlags() == 0) {
            resetFilters();
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to createFilterViewHolder so both creation paths build the same holder from
        // the same layout.
        return createFilterViewHolder(parent, viewType);
    }

    @Override
    public FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_row, parent, false);
        return new FilterViewHolder(mItemView, 2);
    }

    @Override
    public void bindFilterRow(int flag, TextView titleView, ImageView imageView, boolean selected) {
        // The icon is hidden for every option, whether or not the row is selected.
        imageView.setVisibility(View.GONE);

        // A flag that matches no case leaves the title untouched, so a recycled row would keep
        // whatever text it showed before.
        switch (flag) {
            case OPTION_DEFAULT: // 0x20
                titleView.setText(R.string.ai_summary_options_default);
                break;
            case OPTION_TIME: // 0x40
                titleView.setText(R.string.ai_summary_options_time);
                break;
            case OPTION_TASK: // 0x80
                titleView.setText(R.string.ai_summary_options_task);
                break;
            case OPTION_MEETING: // 0x100
                titleView.setText(R.string.ai_summary_options_meeting);
                break;
            case OPTION_LIST: // 0x200
                titleView.setText(R.string.ai_summary_options_list);
                break;
            case OPTION_ANSWERS: // 0x400
                titleView.setText(R.string.ai_summary_options_answers);
                break;
        }
    }

    @Override
    public void resetFilters() {
        // Replaces the whole flag set rather than adding a bit, e.g. 0x40 | 0x80 becomes just
        // 0x20.
        setFilterFlags(OPTION_DEFAULT);
    }

    /**
     * Reduces the key modulo a RuntimeState-derived value and calls the matching method;
     * remainders 29 and 39 both build a view holder, and unknown remainders return null.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                resetFilters();
                return null;
            case 29:
                return createFilterViewHolder((ViewGroup) os[0], (Integer) os[1]);
            case 39:
                return createFilterViewHolder((ViewGroup) os[0], (Integer) os[1]);
            case 40:
                onFilterSelected((Integer) os[0], (Integer) os[1]);
                return null;
            case 41:
                bindFilterRow((Integer) os[0], (TextView) os[1], (ImageView) os[2], (Boolean) os[3]);
                return null;
            default:
                return null;
        }
    }
}
