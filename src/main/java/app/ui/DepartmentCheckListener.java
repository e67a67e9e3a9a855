/*
 * Responds to a department check box by pushing the checked state into the approval list's adapter
 * and then updating the host ApprovalStatusFragment through its static opcode handler. handle
 * reduces the opcode by the same key-derived divisor as the other classes. Its one case gets the
 * RecyclerView from the host and applies the state to its ApprovalAdapter2, then reads a total
 * from the adapter and passes that total, or 0 when unchecked, to the host. When the box is
 * checked, it reads a count back from the host afterwards and shows a message if the count differs
 * from the total.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class DepartmentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ApprovalStatusFragment host;

    public DepartmentCheckListener(ApprovalStatusFragment host) {
        this.host = host;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ KeyProvider.getKey())) {
            case 3880: {
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = (boolean) args[1];

                // The cast assumes the list's adapter is an ApprovalAdapter2. If there is no
                // adapter, the change is ignored.
                ApprovalAdapter2 dta = (ApprovalAdapter2) ((RecyclerView) ApprovalStatusFragment.staticHandleEvent(470199, host)).getAdapter();
                if (dta != null) {
                    dta.dispatch(77259, isChecked);

                    int totalItemCount = (int) dta.dispatch(148076);
                    if (isChecked) {
                        // The host count is read before the update and passed along with the new
                        // total. It is read again after the updates so the result can be checked.
                        int count = (int) ApprovalStatusFragment.staticHandleEvent(360754, host);
                        ApprovalStatusFragment.staticHandleEvent(206246, host, totalItemCount, count);

                        ApprovalStatusFragment.staticHandleEvent(154739, host, totalItemCount);

                        int checked = (int) ApprovalStatusFragment.staticHandleEvent(360754, host);
                        // For example, if the total is 5 and only 4 are counted afterwards, the
                        // invalid-selection message is shown.
                        if (totalItemCount != checked) {
                            ApprovalStatusFragment.staticHandleEvent(631158, host, host.getString(R.string.approval_status_department_check_invalid));
                        }
                    } else {
                        int count = (int) ApprovalStatusFragment.staticHandleEvent(360754, host);
                        // Unchecking passes 0 as the total, and no check follows.
                        ApprovalStatusFragment.staticHandleEvent(206246, host, 0, count);

                        ApprovalStatusFragment.staticHandleEvent(154739, host, 0);
                    }
                }

                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handle(68260, buttonView, isChecked);
    }
}
