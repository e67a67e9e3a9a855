/*
 * Click listener for one row of ApprovalAdapter2. When the row is clicked, it asks the adapter for
 * a mode value through staticDispatch. If that value equals 101, it toggles the row's CheckBox;
 * otherwise it calls hidePresence on the row's EmployeeItemView. Both views are fetched from the
 * holder at click time.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckToggleClickListener2 implements View.OnClickListener {
    public final ApprovalAdapter2 owner;
    public final ApprovalRouteViewHolder3 holder;

    public Object dispatch(final int opcode, final Object... args) { return dispatchClick(opcode, args); }

    @Override
    public void onClick(View view) { dispatchClick(357981, view); }

    public CheckToggleClickListener2(ApprovalAdapter2 ApprovalAdapter, ApprovalRouteViewHolder3 ApprovalRouteViewHolder3) {
        this.owner = ApprovalAdapter;
        this.holder = ApprovalRouteViewHolder3;
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ CachedValueHolder.initCachedValue())) {
            case 3891: {
            View param = (View) args[0];
                // The holder's views are looked up through ApprovalRouteViewHolder3.getViewField
                // with two different opcodes, and each cast must match the view that opcode
                // returns.
                if (((Integer) ApprovalAdapter2.staticDispatch(289753, owner)).intValue() == 101) {
                    ((CheckBox) ApprovalRouteViewHolder3.getViewField(470018, holder)).toggle();
                } else {
                    ((EmployeeItemView) ApprovalRouteViewHolder3.getViewField(167435, holder)).hidePresence();
                }
                return null;
            }
        }
        return null;
    }
}
