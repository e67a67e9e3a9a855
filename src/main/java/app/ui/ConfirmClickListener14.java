/*
 * Dialog button listener for an AttachErrorDialog. Its matching case cancels the dialog and then
 * finishes the host activity, if the fragment still has one.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmClickListener14 implements DialogInterface.OnClickListener {
    public final AttachErrorDialog owner;

    public ConfirmClickListener14(AttachErrorDialog errorDialog) {
        this.owner = errorDialog;
    }

    public Object dispatch(int what, Object... args) {
        return onConfirm(what, args);
    }

    private Object onConfirm(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // The unboxing assumes args[1] is a non-null Integer, which onClick supplies by
                // boxing the button index.
                int which = (Integer) args[1];
                dialogInterface.cancel();
                // getActivity() can return null once the fragment is detached, so finish is only
                // called behind this check.
                if (this.owner.getActivity() != null) this.owner.getActivity().finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        onConfirm(42518, dialog, Integer.valueOf(which));
    }
}
