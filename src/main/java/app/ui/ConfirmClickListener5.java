/*
 * Dialog button listener for SsoLoginActivity; onClick packs the dialog and button index into
 * dispatch, and case 3890 unpacks both but passes only the owning activity to
 * SsoLoginActivity.dispatchStatic13 with code 592490.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener5 implements DialogInterface.OnClickListener {
    public final SsoLoginActivity owner;

    public ConfirmClickListener5(SsoLoginActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        switch (((type)) % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                // The index arrives boxed in args, so fewer than two entries or a non-Integer
                // second entry fails here.
                int which = (Integer) args[1];
                SsoLoginActivity.dispatchStatic13(592490, this.owner);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dispatch(197030, dialog, which);
    }

}
