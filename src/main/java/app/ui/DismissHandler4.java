/*
 * Dialog dismiss listener that forwards the dismissal to MeetingNavigator along with its owning
 * activity.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissHandler4 implements DialogInterface.OnDismissListener {
    public final InsertLockFidoActivity owner;

    public DismissHandler4(InsertLockFidoActivity activity) {
        super();
        owner = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.dispatch(100550, dialog);
    }

    public Object invoke(int scrambler, Object... args) {
        return this.dispatch(scrambler, args);
    }

    /**
     * The dialog argument is unpacked but never used. Only the owner activity is passed on.
     */
    private Object dispatch(int scrambler, Object... args) {
        switch(scrambler % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3980: {
            DialogInterface dialog = (DialogInterface)args[0];
            MeetingNavigator.runAction(315473, this.owner);
        }
        }

        return null;
    }
}
