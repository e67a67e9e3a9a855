/*
 * Toggles a group row in a flattened tree list. A click either moves the rows that follow the
 * group out of the adapter's item list into the group's children, or puts the stored children back
 * right after the group row. The adapter's item list, its expandedKeys set and the group's child
 * list are shared state. Each branch sends the matching RecyclerView range notification and swaps
 * the row's dropdown icon.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Iterator;

public class CategoryExpandClickListener implements View.OnClickListener {
    public final TaskListAdapter2 adapter;
    public final TreeNode group;
    public final IconTextViewHolder holder;

    public CategoryExpandClickListener(TaskListAdapter2 taskListAdapter, TreeNode treeNode, IconTextViewHolder b2BExpandViewHolder) {
        this.adapter = taskListAdapter;
        this.group = treeNode;
        this.holder = b2BExpandViewHolder;
    }

    /**
     * Forwards an operation code and its arguments to handleClick.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handleClick(235659, view);
    }

    private Object handleClick(int __op, Object... args) {
        // The operation code is reduced modulo a value derived at runtime. Only case 3891 does
        // work; any other result returns null.
        switch (__op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // No stored children means the rows after the group are moved out of the list and
                // the group's key is added to expandedKeys.
                if (this.group.getChildren() == null) {
                    this.adapter.expandedKeys.add((String) TreeNode.accessStatic(206025, (TreeNode) this.holder.dispatch(457099)));
                    this.group.setChildren(new ArrayList<>());
                    int indexOf = TaskListAdapter2.getItems(this.adapter).indexOf((TreeNode) this.holder.dispatch(212455));
                    int items = 0;
                    while (true) {
                        // The loop stops at the end of the list or at the first following row
                        // whose accessStatic(218902) value is not 1. Example: the group is at
                        // index 4, rows 5 and 6 report 1 and row 7 does not, so two rows move and
                        // notifyItemRangeRemoved(5, 2) fires.
                        if (TaskListAdapter2.getItems(this.adapter).size() <= indexOf + 1 || ((Integer) TreeNode.accessStatic(218902, (TreeNode) TaskListAdapter2.getItems(this.adapter).get(indexOf + 1))).intValue() != 1) {
                            break;
                        }
                        // Each removal at indexOf + 1 shifts the next row into that slot, so the
                        // index never needs to advance.
                        this.group.getChildren().add((TreeNode) TaskListAdapter2.getItems(this.adapter).remove(indexOf + 1));
                        items++;
                    }
                    this.adapter.notifyItemRangeRemoved(indexOf + 1, items);
                    this.holder.icon.setImageResource(R.drawable.ic_dropdown_small_nor);
                    return null;
                }
                this.adapter.expandedKeys.remove((String) TreeNode.accessStatic(206025, (TreeNode) this.holder.dispatch(251083)));
                // Children are put back right after the group's current index, in their stored
                // order.
                int indexOf2 = TaskListAdapter2.getItems(this.adapter).indexOf((TreeNode) this.holder.dispatch(611611));
                int i = indexOf2 + 1;
                Iterator<TreeNode> it = TreeNode.getChildList(this.group).iterator();
                int index = i;
                while (it.hasNext()) {
                    TreeNode next = it.next();
                    TaskListAdapter2.getItems(this.adapter).add(index, next);
                    index++;
                }
                // The inserted count is index - indexOf2 - 1. With the group at 4 and three
                // children, index ends at 8 and the range is (5, 3).
                this.adapter.notifyItemRangeInserted(i, index - indexOf2 - 1);
                this.holder.icon.setImageResource(R.drawable.ic_dropdown_small_up_nor);
                // Clears the group's stored child list once its rows are back in the adapter list.
                TreeNode.setChildList(this.group, null);
                return null;
            default:
                return null;
        }
    }
}
