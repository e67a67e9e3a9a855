/*
 * Click listener that forwards each click on its view to the DeviceRegisterFragment it was built
 * with, routing the click through handleClick by opcode.
 */
package app.ui;

import android.view.View;

public class ItemClickListener18 implements View.OnClickListener {
    public final DeviceRegisterFragment controller;

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(589749, view);
    }

    public ItemClickListener18(DeviceRegisterFragment controller) {
        this.controller = controller;
    }

    private Object handleClick(int opcode, Object... args) {
        // Only a remainder of 3891 acts: it calls DeviceRegisterFragment.dispatchStatic with the
        // stored controller. The clicked view itself is never used.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                DeviceRegisterFragment.dispatchStatic(566553, this.controller);
                return null;
            default:
                return null;
        }
    }
}
