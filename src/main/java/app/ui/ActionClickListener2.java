/*
 * Click listener that, when its view is clicked, hides the presence display of the employee view
 * held by the bound view holder.
 */
package app.ui;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener {
    public final EmployeeViewHolder7 host;
    public final PinListFragment callback;

    public ActionClickListener2(EmployeeViewHolder7 host, PinListFragment callback) {
        this.host = host;
        this.callback = callback;
    }

    /**
     * Routes a numeric code to onClick. The remainder of i modulo a divisor built from
     * RuntimeState.initCachedValue picks the case, and any other remainder does nothing and
     * returns null.
     */
    public Object invoke(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                onClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        host.employeeView.hidePresence();

    }
}
