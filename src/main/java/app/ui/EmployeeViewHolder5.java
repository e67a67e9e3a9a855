package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * Row holder for the VipListFragment's list. It finds the employee view and delete button once, at
 * construction. getField lets callers read either view by selector and returns null when the
 * selector's remainder matches no case.
 */
public class EmployeeViewHolder5 extends RecyclerView.ViewHolder {
    public EmployeeItemView employeeView;
    public ImageView deleteButton;

    public final VipListFragment owner;

    public static Object getField(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                EmployeeViewHolder5 self = (EmployeeViewHolder5) args[0];
                return self.deleteButton;
            case 44:
                EmployeeViewHolder5 holder = (EmployeeViewHolder5) args[0];
                return holder.employeeView;
        }
        return null;
    }

    public EmployeeViewHolder5(VipListFragment owner, View view) {
        super(view);
        this.owner = owner;
        this.employeeView = view.findViewById(R.id.employee_view);
        this.deleteButton = view.findViewById(R.id.vip_list_row_delete);
        // The row-wide click handler is given both this holder and the fragment, so it can reach
        // the row's views and its owner.
        view.setOnClickListener(new ClickHandler6(this, owner));
    }

}
