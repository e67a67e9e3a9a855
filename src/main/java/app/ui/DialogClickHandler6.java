/*
 * Forwards dialog clicks to a key-based dispatcher. The branch it selects only unpacks the dialog
 * and button index, and every path returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickHandler6 implements DialogInterface.OnClickListener {

    public final FidoScreenLockActivity activity;

    public DialogClickHandler6(FidoScreenLockActivity activity) {
        this.activity = activity;
    }

    private Object runTask(int pass, Object... data) {
        // The modulus is 0x2d86ed1b XORed with a runtime value, so the key alone does not show
        // whether case 3890 runs.
        switch (pass % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) data[0];
                int which = (Integer) data[1];
                return null;

            default:
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        runTask(164840, dialogInterface, n);
    }
}
