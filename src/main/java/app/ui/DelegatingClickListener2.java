/*
 * Forwards a view click to an OrganizationFragment: onClick passes the view into handleClick under
 * a fixed op code, and the matching case calls the fragment's own dispatch with another fixed op
 * code.
 */
package app.ui;

import android.view.View;

/**
 * Click listener that forwards clicks to the organization fragment.
 */
public class DelegatingClickListener2 implements View.OnClickListener {

    public final OrganizationFragment listener;
    public Object dispatch(int op, Object... objArr) { return handleClick(op, objArr); }

    @Override
    public void onClick(View view) {
        this.handleClick(209907, view);
    }

    public DelegatingClickListener2(OrganizationFragment listener) {
        this.listener = listener;
    }

    private Object handleClick(int op, Object... objArr) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                listener.dispatch(534358);
                break;
            }
        }
        return null;
    }

}
