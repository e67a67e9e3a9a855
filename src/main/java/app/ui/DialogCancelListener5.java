/*
 * Dialog cancel listener that passes the cancelled dialog to its ActionTarget owner through
 * ActionTarget's static command dispatcher. The framework callback and outside dispatch calls both
 * go through one private switch.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogCancelListener5 implements DialogInterface.OnCancelListener {
    public final ActionTarget owner;

    public Object dispatch(int command, Object... args) {
        return handleCancel(command, args);
    }

    public DialogCancelListener5(ActionTarget owner) {
        this.owner = owner;
    }


    private Object handleCancel(int command, Object... args) {
        // The command code is reduced by RuntimeState's modulus. Only a reduced value of 3863
        // forwards the dialog, and any other value does nothing and returns null.
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863:
                DialogInterface it = (DialogInterface) args[0];
                ActionTarget.dispatchStatic(502309, owner, it);
                break;
        }
        return null;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        handleCancel(81119, it);
    }
}
