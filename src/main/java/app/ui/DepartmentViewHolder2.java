/*
 * Holds one department row for a RecyclerView. The constructor looks up the row's title TextView
 * once, and the static dispatchStatic lets other code read that TextView by request code, with the
 * holder passed as the first argument.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class DepartmentViewHolder2 extends RecyclerView.ViewHolder {
    public final ApproverDepartmentFragment adapter;
    public TextView departmentTitle;

    public static Object dispatchStatic(int i, Object... args) {
        // Any remainder other than 1 yields null. For case 1, args[0] must be a
        // DepartmentViewHolder2, or the cast throws ClassCastException.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((DepartmentViewHolder2) args[0]).departmentTitle;
            default:
                return null;
        }
    }

    public DepartmentViewHolder2(ApproverDepartmentFragment approverDepartmentFragment, View view) {
        super(view);
        this.adapter = approverDepartmentFragment;
        this.departmentTitle = (TextView) view.findViewById(R.id.approver_department_row_title);
    }
}
