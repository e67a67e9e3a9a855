/*
 * Holds the check box, employee view and action button of one lookup list row, plus the
 * LookupAdapter that created it. The views are found once by id in the constructor and then read
 * through a static selector switch.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class LookupViewHolder2 extends RecyclerView.ViewHolder {
    public final LookupAdapter adapter;
    public CheckBox checkBox;
    public EmployeeItemView employeeView;
    public Button actionButton;

    public static Object dispatchStatic(int i, Object... objArr) {
        return accessView(i, objArr);
    }

    /**
     * Returns one of the three views of the holder passed as objArr[0]. Unmatched selectors return
     * null.
     */
    public static Object accessView(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 45:
                return ((LookupViewHolder2) objArr[0]).actionButton;
            case 1:
                return ((LookupViewHolder2) objArr[0]).checkBox;
            case 44:
                return ((LookupViewHolder2) objArr[0]).employeeView;
            default:
                return null;
        }
    }

    public LookupViewHolder2(LookupAdapter cb, View view) {
        super(view);
        this.adapter = cb;
        // findViewById returns null when the inflated row has no view with that id, so these
        // fields can be null.
        checkBox = (CheckBox) view.findViewById(R.id.lookup_recycler_checkbox);
        employeeView = view.findViewById(R.id.lookup_tab_employee_view);
        actionButton = view.findViewById(R.id.lookup_tab_item_button);

    }
}
