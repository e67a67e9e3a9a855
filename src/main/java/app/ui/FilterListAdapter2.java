/*
 * RecyclerView adapter for a single-choice list on the sync settings screen. The constructor picks
 * a string array and the saved selected index from AppSettings according to the title resource it
 * receives: day, interval or time. Binding sets each row's text, marks the row whose index equals
 * selectedIndex, and attaches an ActionClickListener12 that carries the row index. The static
 * updateRow forwards a view and an index into the selection case. That case passes the index to
 * SyncSettingFragment through the setter key matching the list kind, then makes one more fragment
 * call. All adapter callbacks go through the single key-switched handle.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;

public class FilterListAdapter2 extends RecyclerView.Adapter {

    public final SyncSettingFragment fragment;
    /**
     * -1 matches no row, so nothing shows as selected until a saved index is loaded.
     */
    public int selectedIndex = -1;
    public String[] items;
    public int titleResId;

    @Override
    public int getItemCount() {
        return ((Integer) handle(431356)).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(83721, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(29, viewGroup, Integer.valueOf(i));
    }

    public Object dispatch(int key, Object... objArr) {
        return handle(key, objArr);
    }

    /**
     * When the title id matches none of the three resources, items stays null and selectedIndex
     * stays -1, which gives an empty list.
     */
    public FilterListAdapter2(SyncSettingFragment fragment, int i) {
        this.fragment = fragment;
        this.titleResId = i;
        if (this.titleResId == R.string.setting_title_day) {
            this.items = fragment.getResources().getStringArray(R.array.setting_conn_days);
            this.selectedIndex = AppSettings.getInstance().getSyncDayIndex();
        } else if (this.titleResId == R.string.setting_title_interval) {
            this.items = fragment.getResources().getStringArray(R.array.setting_conn_methods);
            this.selectedIndex = AppSettings.getInstance().getSyncIntervalIndex();
        } else if (this.titleResId == R.string.setting_title_time) {
            this.items = fragment.getResources().getStringArray(R.array.setting_conn_times);
            this.selectedIndex = AppSettings.getInstance().getSyncTimeIndex();
        }
    }

    // selects the action from the key
    private Object handle(int key, Object... objArr) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                FilterViewHolder holder = (FilterViewHolder) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // 8 is View.GONE, so the row icon is hidden and takes no space.
                holder.iconView.setVisibility(8);
                // An index outside the array leaves the title text unchanged, so a recycled holder
                // keeps its previous text.
                if (this.items != null && this.items.length > intValue) {
                    holder.titleView.setText(this.items[intValue]);
                }
                // The selected state is set on every bind, true or false, so a recycled holder
                // drops a stale selection mark.
                holder.setSelectedState(this.selectedIndex == intValue);
                // A new listener is created on each bind and captures this row's index, so a click
                // reports the position the row was bound at.
                holder.itemView.setOnClickListener(new ActionClickListener12(this, intValue));
                return null;
            case 2:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                // attachToRoot is false because RecyclerView attaches the row view itself.
                return new FilterViewHolder(LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.filter_list_row, viewGroup, false), 2);
            case 5:
                View view = (View) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                // The branch picks the fragment key for this list kind. With an unmatched title no
                // setter runs, but the fragment call after the branches still does.
                if (this.titleResId == R.string.setting_title_day) {
                    SyncSettingFragment.dispatchStatic(154683, this.fragment, Integer.valueOf(intValue3));
                } else if (this.titleResId == R.string.setting_title_interval) {
                    SyncSettingFragment.dispatchStatic(38800, this.fragment, Integer.valueOf(intValue3));
                } else if (this.titleResId == R.string.setting_title_time) {
                    SyncSettingFragment.dispatchStatic(380015, this.fragment, Integer.valueOf(intValue3));
                }
                SyncSettingFragment.dispatchStatic(199805, this.fragment);
                return null;
            case 10:
                // A null array counts as zero rows.
                if (this.items != null) {
                    return Integer.valueOf(this.items.length);
                }
                return Integer.valueOf(0);
            case 27:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int intValue4 = ((Integer) objArr[1]).intValue();
                // The holder is cast to FilterViewHolder, so a holder of any other type throws
                // ClassCastException here.
                dispatch(19315, (FilterViewHolder) viewHolder, Integer.valueOf(intValue4));
                return null;
            case 29:
                return (FilterViewHolder) dispatch(83696, (ViewGroup) objArr[0], Integer.valueOf(((Integer) objArr[1]).intValue()));
            default:
                return null;
        }
    }

    public static Object updateRow(int key, Object... objArr) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Static entry point: unpacks the adapter, view and index from the array and re-enters
            // the instance handler with a fixed key.
            case 3:
                ((FilterListAdapter2) objArr[0]).handle(437789, (View) objArr[1], Integer.valueOf(((Integer) objArr[2]).intValue()));
                return null;
            default:
                return null;
        }
    }
}
