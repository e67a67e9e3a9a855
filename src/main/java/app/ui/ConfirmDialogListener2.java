/*
 * Dialog button listener that, for any button, runs two fixed FidoScreenLockActivity static
 * dispatch codes on its owner in order, the first with true.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogListener2 implements DialogInterface.OnClickListener {
    public final FidoScreenLockActivity owner;

    public ConfirmDialogListener2(FidoScreenLockActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890:
                // args[1] is unboxed to the int parameter, so a null there throws
                // NullPointerException.
                onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FidoScreenLockActivity.dispatchStatic(521596, owner, true);
        FidoScreenLockActivity.dispatchStatic(264085, owner);
    }
}
