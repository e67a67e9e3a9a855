/*
 * Applies the filter choices held by TaskFilterFragment when clicked. It rebuilds checkedCount as
 * the OR of flags from the footer and secondary adapters and copies the selected ids and names
 * from the category adapter. It then runs two static dispatch steps on the panel, in a fixed
 * order.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.component.CategoryFilterAdapter;
import com.lansabex.mms.ui.component.GeneralFilterAdapter;

public class FilterClickListener3 implements View.OnClickListener {
    public final TaskFilterFragment panel;

    public FilterClickListener3(TaskFilterFragment panel) {
        this.panel = panel;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2D86ED1B ^ DispatchKey.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                // Reset first so flags from earlier clicks do not build up; an adapter of another
                // type adds no flags.
                panel.checkedCount = 0;
                RecyclerView.Adapter footerAdapter = panel.footerRecyclerView.getAdapter();
                if (footerAdapter instanceof GeneralFilterAdapter) {
                    panel.checkedCount |= ((GeneralFilterAdapter) footerAdapter).getFilterFlags();
                }
                RecyclerView.Adapter secondaryAdapter = panel.secondaryRecyclerView.getAdapter();
                if (secondaryAdapter instanceof CategoryFilterAdapter) {
                    // The same panel object seen as TaskListFragment3, so writes through p land on
                    // the panel.
                    TaskListFragment3 p = panel;
                    p.checkedCount |= ((CategoryFilterAdapter) secondaryAdapter).getFilterFlags();
                    // The selection lists are replaced only when the secondary adapter is a
                    // CategoryFilterAdapter; otherwise the earlier values stay.
                    p.checkedPositions = ((CategoryFilterAdapter) secondaryAdapter).getSelectedIds();
                    p.checkedTitles = ((CategoryFilterAdapter) secondaryAdapter).getSelectedNames();
                }
                // Runs 161204 and then 566795, only after every field above has been set.
                TaskFilterFragment.dispatchStatic18(161204, panel);
                TaskFilterFragment.dispatchStatic18(566795, panel);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handle(570435, v);
    }

    public Object dispatch(int id, Object... args) { return handle(id, args); }
}
