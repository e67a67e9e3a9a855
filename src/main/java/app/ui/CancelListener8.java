/*
 * Dialog cancel listener bound to a FidoScreenLockActivity that routes each cancel event through
 * an action-code switch.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelListener8 implements DialogInterface.OnCancelListener {

    public final FidoScreenLockActivity owner;

    public Object dispatch(int action, Object... args) {
        return handleCancel(action, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handleCancel(0x671BD, dialog);
    }

    public CancelListener8(FidoScreenLockActivity fidoActivity) {
        super();
        owner = fidoActivity;
    }

    private Object handleCancel(int action, Object... args) {
        // select the action by its code
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The matching case only casts args[0] to DialogInterface; like the fallthrough, it
            // returns null without touching the owner activity.
            case 3863: {
                DialogInterface dialog = (DialogInterface) args[0];
                return null;
            }
        }
        return null;
    }
}
