/*
 * Click listener for an employee row. A click, from Android or from perform, fetches the row's
 * item view through the holder's field accessor and hides its presence display.
 */
package app.ui;

import android.view.View;

public class ClickHandler6 implements View.OnClickListener {
     public final EmployeeViewHolder5 screen;
     public final VipListFragment presenter;


    public ClickHandler6(EmployeeViewHolder5 dep, VipListFragment holder) {
        screen = dep;
        presenter = holder;
    }

    // Routes a numeric code to the matching member; other codes do nothing.
    public Object perform(int code, Object... args) {
        // The divisor comes from a runtime table value, so which codes reach onClick depends on
        // that value; a remainder of 3891 calls onClick with args[0] as the view.
        switch (code % (0x2d86ed1b ^ KeyTable.value())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The item view is fetched by a numeric code each time rather than held in a field here.
     */
    @Override
    public void onClick(View view) {
        ((EmployeeItemView)EmployeeViewHolder5.getField(553712, screen)).hidePresence();
    }
}
