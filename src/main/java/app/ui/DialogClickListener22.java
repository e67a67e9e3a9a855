/*
 * Click listener for a dialog, bound to a LoginFragment. onClick boxes the button index and passes
 * it, with the dialog and a key, to a dispatcher. Case 3890 unpacks both arguments and returns
 * null, and any other residue also returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener22 implements DialogInterface.OnClickListener {
    public final LoginFragment host;

    public Object dispatch(int dispatchKey, Object... params) {
        return dispatchClick(dispatchKey, params);
    }

    private Object dispatchClick(int analysisState, Object... analysisArgs) {
        switch (analysisState % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) analysisArgs[0];
                // Index 1 holds the Integer boxed in onClick, so the order here, dialog first and
                // then index, must match the packing there.
                int which = ((Integer) analysisArgs[1]).intValue();
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dispatchClick(351542, dialog, Integer.valueOf(which));
    }

    public DialogClickListener22(LoginFragment loginFragment) {
        this.host = loginFragment;
    }
}
