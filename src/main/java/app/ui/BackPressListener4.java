/*
 * Back-press callback for an OrganizationFragment whose enabled state comes from the constructor
 * flag; each press goes through dispatchImpl, which may call back into the fragment.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressListener4 extends OnBackPressedCallback {
    public final OrganizationFragment owner;

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override
    public void handleOnBackPressed() {
        dispatchImpl(193142);
    }

    public BackPressListener4(OrganizationFragment fragment, boolean z) {
        super(z);
        this.owner = fragment;
    }

    private Object dispatchImpl(int op, Object... args) {
        // The case taken is the remainder of op modulo 0x2d86ed1b xored with KeyProvider.key(), so
        // op values only pick a branch once that key is known.
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 2:
                try {
                    this.owner.accessStatic(122578, this.owner);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                return null;
        }
    }
}
