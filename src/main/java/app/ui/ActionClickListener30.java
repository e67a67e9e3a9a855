/*
 * Click listener that forwards each click through a numeric-id dispatcher to a static
 * DeviceRegisterFragment routine, passing the owning fragment, 34 and false.
 */
package app.ui;

import android.view.View;

public class ActionClickListener30 implements View.OnClickListener {

    public final DeviceRegisterFragment owner;

    public ActionClickListener30(DeviceRegisterFragment owner) {
        this.owner = owner;
    }

    public Object invoke(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(493179, v);
    }

    private Object handleClick(int methodId, Object... args) {
        // The id is reduced modulo a value built from RuntimeState; only remainder 3891 does
        // anything, and every other id returns null.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                DeviceRegisterFragment.dispatchStatic(482858, owner, 34, false);
                return null;
            }
        }
        return null;
    }
}
