/*
 * Click listener that forwards a click to the EditRoutePermissionFragment it holds, through that
 * fragment's static opcode entry point with the extra value 2.
 */
package app.ui;

import android.view.View;

public class ActionClickListener24 implements View.OnClickListener {
    public final EditRoutePermissionFragment fragment;

    public Object dispatch(int opCode, Object... args) { return triggerAction(opCode, args); }

    public ActionClickListener24(EditRoutePermissionFragment fragment) { this.fragment = fragment; }

    @Override public void onClick(View v) { triggerAction(113337, v); }

    /**
     * The opcode is reduced modulo a divisor derived at run time; only a remainder of 3891 acts,
     * and any other opcode returns null with no effect.
     */
    private Object triggerAction(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                EditRoutePermissionFragment.dispatchStatic(238208, fragment, 2);
                break;
            }
        }
        return null;
    }
}
