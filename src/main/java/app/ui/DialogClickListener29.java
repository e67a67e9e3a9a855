/*
 * Dialog button listener whose click path calls three static dispatches on the owning
 * FidoScreenLockActivity in a fixed order, passing true, then 1, then the owner alone. The dialog
 * and the button index are unpacked but do not change what happens.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener29 implements DialogInterface.OnClickListener {
    public final FidoScreenLockActivity owner;

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(158402, dialog, which);
    }

    public DialogClickListener29(FidoScreenLockActivity owner) {
        this.owner = owner;
    }

    private Object handleClick(int methodId, Object... args) {
        // The method id is reduced by a runtime key to select the body
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                FidoScreenLockActivity.dispatchStatic(521596, owner, true);
                FidoScreenLockActivity.dispatchStatic(212573, owner, 1);
                FidoScreenLockActivity.dispatchStatic(264085, owner);
                return null;
            // Ids that reduce to any other value do nothing and return null.
            default:
                return null;
        }
    }
}
