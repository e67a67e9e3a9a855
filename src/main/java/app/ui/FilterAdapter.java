/*
 * Adapts GeneralFilterAdapter for ApprovalListFragment2. Row binding is forwarded to the
 * fragment's static bindFilterLabel, together with the fragment's selectedItems and labelText. One
 * other recognized case only breaks, so some callbacks end in a null result with no work done.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.component.GeneralFilterAdapter;

import java.util.ArrayList;

/**
 * Filter adapter.
 */
public class FilterAdapter extends GeneralFilterAdapter {
    public final ApprovalListFragment2 owner;

    public FilterAdapter(ApprovalListFragment2 f, ArrayList items, int model) {
        // items and model go straight to the superclass unchanged; items is a raw ArrayList.
        super(items, model);
        this.owner = f;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void bindFilterRow(int position, TextView labelView, ImageView checkIcon, boolean selected) {
        handle(373445, position, labelView, checkIcon, selected);
    }

    @Override
    public void onFilterSelected(int position, int labelResId) {
        handle(618088, position, labelResId);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 40:
                break;
            case 41: {
                ApprovalListFragment2 f = this.owner;
                // The argument casts depend on the bindFilterRow order: position, label view,
                // check icon, selected. The boolean becomes a state code, 3 for a selected row and
                // 2 for an unselected one, before binding.
                ApprovalListFragment2.bindFilterLabel((Integer) args[0], (TextView) args[1], (ImageView) args[2],
                        ((Boolean) args[3]).booleanValue() ? 3 : 2,
                        f.selectedItems, f.labelText);
                break;
            }
            default:
                return null;
        }
        return null;
    }

}
