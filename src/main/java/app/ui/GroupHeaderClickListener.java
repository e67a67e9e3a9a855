/*
 * Toggles one of two collapsible groups in the task list when its header is tapped. Each click
 * flips the group's flag in the adapter's shared mVisibleGroupStates array, swaps the header icon
 * between its closed and open drawables, and tells the adapter which row range appeared or
 * disappeared. Index 0 is the first group; any other index is handled as the second group.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class GroupHeaderClickListener implements View.OnClickListener {

    public final TaskListAdapter3 adapter;
    public final int groupIndex;
    public final FilterViewHolder2 holder;

    public GroupHeaderClickListener(TaskListAdapter3 adapter, int groupIndex, FilterViewHolder2 holder) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The first group's rows sit right after its header at position 0, so their range always
        // starts at 1.
        if (groupIndex == 0) {
            if (adapter.mVisibleGroupStates[groupIndex]) {
                // 접기
                adapter.mVisibleGroupStates[groupIndex] = false;
                holder.iconView.setImageResource(R.drawable.ic_dropdown_small_nor); // 닫힌 상태 아이콘
                adapter.notifyItemRangeRemoved(1, adapter.getFirstListItemCount());
            } else {
                // 펼치기
                adapter.mVisibleGroupStates[groupIndex] = true;
                holder.iconView.setImageResource(R.drawable.ic_dropdown_small_up_nor); // 열린 상태 아이콘
                adapter.notifyItemRangeInserted(1, adapter.getFirstListItemCount());
            }
        } else {
            // Second-group rows come after the first header, the first group's visible rows and
            // the second header, so with 3 visible rows they begin at 3 + 2 = 5.
            int firstGroupCount = adapter.getFirstListVisibleItemCount();
            if (adapter.mVisibleGroupStates[groupIndex]) {
                // 접기
                adapter.mVisibleGroupStates[groupIndex] = false;
                holder.iconView.setImageResource(R.drawable.ic_dropdown_small_nor); // 닫힌 상태 아이콘
                adapter.notifyItemRangeRemoved(firstGroupCount + 2, adapter.getSecondListItemCount());
            } else {
                // 펼치기
                adapter.mVisibleGroupStates[groupIndex] = true;
                holder.iconView.setImageResource(R.drawable.ic_dropdown_small_up_nor); // 열린 상태 아이콘
                adapter.notifyItemRangeInserted(firstGroupCount + 2, adapter.getSecondListItemCount());
            }
        }

    }


}
