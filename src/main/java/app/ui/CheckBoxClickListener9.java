/*
 * Click listener for one row's check box in ApprovalRoutePermissionAdapter. A click toggles the
 * holder's CheckBox and writes its new checked state into the adapter's boolean array at this
 * row's position. Both onClick and dispatch go through handle, which picks a case from the
 * operation number reduced modulo a value derived from RuntimeState.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener9 implements View.OnClickListener {
    public final ApprovalRoutePermissionAdapter adapter;
    public final ApprovalRouteViewHolder2 checkBoxHolder;
    /**
     * Row index into the adapter's checked-state array; the array must be longer than this index
     * or the write throws ArrayIndexOutOfBoundsException.
     */
    public final int position;

    public Object dispatch(int op, Object... a) {
        return handle(op, a);
    }

    @Override
    public void onClick(View v) {
        handle(454551, v);
    }

    private Object handle(int op, Object... a) {
        Object rv = null;
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0xf33:
                View view = (View) a[0];
                CheckBox checkBox = (CheckBox) ApprovalRouteViewHolder2.selectView(457099, checkBoxHolder);
                // The box is toggled first and then read again, so the stored flag matches what
                // the widget shows after the click.
                checkBox.toggle();
                CheckBox checkBox2 = (CheckBox) ApprovalRouteViewHolder2.selectView(457099, checkBoxHolder);
                if (checkBox2.isChecked()) {
                    boolean[] checkedStates = (boolean[]) ApprovalRoutePermissionAdapter.getCheckedOf(276839, adapter);
                    checkedStates[position] = true;
                    break;
                }
                boolean[] checkedStates2 = (boolean[]) ApprovalRoutePermissionAdapter.getCheckedOf(276839, adapter);
                checkedStates2[position] = false;

                break;

        }
        return rv;
    }

    public CheckBoxClickListener9(ApprovalRoutePermissionAdapter approvalRoutePermissionAdapter, ApprovalRouteViewHolder2 approvalRouteViewHolder, int i) {
        adapter = approvalRoutePermissionAdapter;
        checkBoxHolder = approvalRouteViewHolder;
        position = i;
    }
}
