/*
 * Click listener for an OrganizationFragment. A click goes through invoke, which on the handled
 * case runs a static OrganizationFragment operation with this fragment. Other codes reaching the
 * public dispatch return null.
 */
package app.ui;

import android.view.View;

public class SecondaryClickListener implements View.OnClickListener {
    public final OrganizationFragment target;

    public SecondaryClickListener(OrganizationFragment organizationFragment) {
        this.target = organizationFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public void onClick(View view) {
        invoke(312915, new Object[]{view});
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 3891:
                View view = (View) objArr[0];
                OrganizationFragment.accessStatic(122578, this.target);
                return null;
            default:
                return null;
        }
    }
}
