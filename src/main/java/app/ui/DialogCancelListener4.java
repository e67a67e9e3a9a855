/*
 * A cancel listener for a dialog owned by FidoScreenLockActivity. Both onCancel and dispatch feed
 * a selector and arguments into processCancel, whose single branch casts the first argument to the
 * dialog and returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener4 implements DialogInterface.OnCancelListener {
    public final FidoScreenLockActivity owner;

    public DialogCancelListener4(FidoScreenLockActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int fk, Object... fp) {
        return this.processCancel(fk, fp);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.processCancel(132623, dialog);
    }

    private Object processCancel(int fk, Object... fp) {
        // The modulus comes from RuntimeState at call time, so the selector reaches case 3863 only
        // while that key gives the matching remainder.
        switch (fk % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863: {
                DialogInterface dialog = (DialogInterface) fp[0];
                return null;
            }
        }
        return null;
    }
}
