/*
 * Row holder for a RoomListAdapter that finds the filter-name TextView once, when the holder is
 * built, and exposes it to static callers by id.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class FilterViewHolder3 extends ItemViewHolder8 {

    public final RoomListAdapter adapter5;
    public TextView filterName;

    public FilterViewHolder3(RoomListAdapter adapter5, View itemView) {
        super(adapter5, itemView);

        this.adapter5 = adapter5;
        filterName = itemView.findViewById(R.id.textview_filter_name);
    }

    public static Object callStatic(int i, Object... args) {
        return getFilterName(i, args);
    }

    /**
     * Returns the given holder's filterName for remainder 44 and null for any other id.
     */
    public static Object getFilterName(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 44:
                return ((FilterViewHolder3) args[0]).filterName;
            default:
                return null;
        }
    }

}
