/*
 * Click listener bound to an EditRoutePermissionFragment; each click goes to process with a fixed
 * code, and the one handled case calls the fragment's static dispatch with the value 1. The
 * clicked view is cast but not otherwise used.
 */
package app.ui;

import android.view.View;

public class ClearClickListener implements View.OnClickListener {
    public final EditRoutePermissionFragment presenter;

    public Object handle(int what, Object... args) {
        return process(what, args);
    }

    @Override
    public void onClick(View view) {
        process(68271, view);
    }

    public ClearClickListener(EditRoutePermissionFragment presenter) {
        this.presenter = presenter;
    }

    private Object process(int what, Object... args) {
        // operation codes are reduced by a key supplied at runtime
        switch (what % (0x2d86ed1b ^ SwitchKey.value())) {
            // Only case 3891 after reduction does any work; every other code returns null without
            // touching the fragment.
            case 3891: {
                View view = (View) args[0];
                EditRoutePermissionFragment.dispatch(238208, presenter, 1);
                return null;
            }
            default:
                return null;
        }
    }
}
