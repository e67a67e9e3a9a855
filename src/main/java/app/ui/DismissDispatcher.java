/*
 * Forwards a dialog-dismiss event, together with its Callback2 host, to
 * PageJumpDialog.dispatchStatic. This happens only when the selector reduces to 3980 under the
 * runtime modulus; otherwise nothing happens.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final Callback2 host;

    public DismissDispatcher(Callback2 host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.handleDismiss(81236, dialog);
    }

    private Object handleDismiss(int n, Object ... objectArray) {
        DialogInterface dialog;
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 3980: {
                dialog = (DialogInterface)objectArray[0];
                // The host and the dialog are passed on in that order; PageJumpDialog decides what
                // the dismissal does.
                PageJumpDialog.dispatchStatic(270401, this.host, dialog);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleDismiss(n, objectArray);
    }
}
