/*
 * Dialog click listener that answers a button press by passing its stored SsoLoginActivity to a
 * static routine on that class, chosen by an opcode. onClick packs the dialog and the button index
 * into the argument array.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickHandler implements DialogInterface.OnClickListener {
    public final SsoLoginActivity host;

    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    public DialogClickHandler(SsoLoginActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(55394, dialog, which);
    }


    private Object dispatch(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
            	DialogInterface dialog = (DialogInterface)a[0];
            	// Arguments arrive boxed, so the button index is unboxed from an Integer here.
            	int which = (Integer)a[1];
                SsoLoginActivity.dispatchStatic(341407, host);
                return null;
            default:
                return null;
        }
    }
}
