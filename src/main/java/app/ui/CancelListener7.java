/*
 * When the dialog is cancelled, dispatch closes it and then tells the host fragment through the
 * fragment's static dispatch, passing the host and false.
 */
package app.ui;

import android.content.DialogInterface;

// Dismisses the dialog on cancel and notifies the host
public class CancelListener7 implements DialogInterface.OnCancelListener {
    public final AutoReplyFragment host;

    public CancelListener7(AutoReplyFragment host) {
        this.host = host;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatch(300011, dialog);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863:
                {
                    ((DialogInterface) args[0]).dismiss();
                    // The host is told only after dismiss, so its handler runs with the dialog
                    // already closed.
                    AutoReplyFragment.dispatchStatic(9, host, false);
                    return null;
                }
            default:
                return null;
        }
    }
}
