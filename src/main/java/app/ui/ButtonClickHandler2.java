/*
 * Listens for clicks on an approval route row. onClick and dispatch both pass an integer flag to
 * approve, and the matching case forwards the stored row to ApprovalRouteRow's static dispatcher.
 */
package app.ui;

import android.view.View;

public class ButtonClickHandler2 implements View.OnClickListener {
    public final ApprovalRouteRow row;

    public ButtonClickHandler2(ApprovalRouteRow row) {
        this.row = row;
    }

    private Object approve(int flag, Object... parm) {
        // The divisor is a constant XORed with DispatchKey.get(), so which case a flag reaches
        // depends on that key at run time.
        switch (flag % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891:
                View v = (View) parm[0];
                ApprovalRouteRow.dispatchStatic(206046, this.row);
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.approve(23205, view);
    }

    public Object dispatch(int flag, Object... parm) {
        return this.approve(flag, parm);
    }
}
