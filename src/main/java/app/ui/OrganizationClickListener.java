/*
 * Click listener that forwards each click to one static action on the owning OrganizationFragment,
 * passing only the fragment and not the clicked view. A code that matches no case returns null.
 */
package app.ui;

import android.view.View;

public class OrganizationClickListener implements View.OnClickListener {
    public final OrganizationFragment owner;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        dispatchInternal(177717, v);
    }

    public OrganizationClickListener(OrganizationFragment owner) {
        this.owner = owner;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) obj[0];
                    OrganizationFragment.accessStatic(283527, this.owner);
                    return null;
                }
            default:
                return null;
        }
    }
}
