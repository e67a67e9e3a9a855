/*
 * Dialog click listener that closes FidoScreenLockActivity with a success result when a button is
 * pressed. onClick routes the press through the opcode dispatcher, whose matching branch sets the
 * result and then finishes the activity.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogFinishListener implements DialogInterface.OnClickListener {
    public final FidoScreenLockActivity dialogActivity;

    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    public DialogFinishListener(FidoScreenLockActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(261410, dialog, which);
    }


    private Object dispatch(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
            	DialogInterface dialog = (DialogInterface)a[0];
            	int which = (Integer)a[1];
                // -1 is Activity.RESULT_OK. It is set before finish() so the activity that started
                // this one receives it.
                dialogActivity.setResult(-1);
                dialogActivity.finish();
                return null;
            default:
                return null;
        }
    }
}
