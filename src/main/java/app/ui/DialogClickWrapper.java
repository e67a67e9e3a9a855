/*
 * Lets a TaskActionDialogFragment react to a dialog button: onClick packs the dialog and button
 * index into a private switch keyed on op modulo a runtime divisor, whose only case dismisses the
 * dialog.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickWrapper implements DialogInterface.OnClickListener {
    public final TaskActionDialogFragment delegate;

    public DialogClickWrapper(TaskActionDialogFragment d) {
        this.delegate = d;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchInternal(441674, dialog, which);
    }

    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface)args[0];
                ((Integer)args[1]).intValue();
                dialog.dismiss();
                return null;
        }
        return null;
    }
}
