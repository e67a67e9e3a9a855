/*
 * Dismiss listener for an InsertLockActivity. Each time the dialog closes, handle asks
 * MeetingNavigator.runAction to act on the activity.
 */
package app.ui;

import android.content.DialogInterface;

public class WriteDialogDismissListener implements DialogInterface.OnDismissListener {

    public final InsertLockActivity activity;

    public WriteDialogDismissListener(InsertLockActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A cancel or a back press also ends in dismiss, so this fires for every way the dialog
        // closes.
        handle(139178, dialog);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980: {
                DialogInterface dialog = ((DialogInterface) args[0]);
                MeetingNavigator.runAction(315473, activity);
                return null;
            }
            default:
                return null;
        }
    }
}
