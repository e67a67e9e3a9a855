/*
 * View holder for an employee row in the pin list. It finds the employee view and the delete icon
 * once. Whole-row clicks go to an ActionClickListener2 built from this holder and the fragment,
 * and select returns either view to callers that only pass opcodes.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class EmployeeViewHolder7 extends RecyclerView.ViewHolder {


    public EmployeeItemView employeeView;
    public ImageView deleteIcon;

    public final PinListFragment listener;

    public EmployeeViewHolder7(PinListFragment listener, View itemView) {
        super(itemView);
        this.listener = listener;
        // The cast assumes R.id.employee_view inflates as an EmployeeItemView; any other type
        // throws ClassCastException here.
        this.employeeView = (EmployeeItemView) itemView.findViewById(R.id.employee_view);
        this.deleteIcon = itemView.findViewById(R.id.delete_icon);

        itemView.setOnClickListener(new ActionClickListener2(this, listener));

    }

    public static Object dispatchStatic(int op, Object... args) {
        return select(op, args);
    }

    /**
     * Remainder 44 returns the employee view and 1 returns the delete icon; any other remainder
     * returns null before args[0] is cast.
     */
    public static Object select(int op, Object... args) {if ((op % (0x2d86ed1b ^ OpcodeSeed.value())) != 44 && (op % (0x2d86ed1b ^ OpcodeSeed.value())) != 1) {return null;} EmployeeViewHolder7 holder = (EmployeeViewHolder7) args[0];switch (op % (0x2d86ed1b ^ OpcodeSeed.value())) {case 44:return holder.employeeView;case 1:return holder.deleteIcon;}return null;}
}
