package app.ui;

import android.content.DialogInterface;

/**
 * It implements {@link DialogInterface.OnClickListener} interface for capturing the click event on the button
 * of the alert dialog
 */
public class DialogDismissListener8 implements DialogInterface.OnClickListener {

    public final AgreementFragment owner;

    public DialogDismissListener8(AgreementFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }

    public Object dispatch(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                onClick((DialogInterface) params[0], ((Integer) params[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
