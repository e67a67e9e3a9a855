/*
 * Stateless dialog click listener that forwards each click into dispatchInternal, where the
 * matching case hands the dialog and button index to SharpnessDialog.INSTANCE.call under a fixed
 * id.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener24 implements DialogInterface.OnClickListener {

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dispatchInternal(370856, dialogInterface, n);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890: {
                // The index is unboxed before the call, so a second argument that is not an
                // Integer fails here.
                SharpnessDialog.INSTANCE.call(366968, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            }
            default:
                return null;
        }
    }
}
