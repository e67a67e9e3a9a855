/*
 * Dialog button listener that hands each click, together with its stored Kotlin callback, the
 * dialog and the button index, to DialogHelper's static dispatcher.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogListener5 implements DialogInterface.OnClickListener {
    /**
     * Zero-argument function given at construction; this class passes it along and does not call
     * it itself.
     */
    public final Function0 callback;

    public Object dispatch(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                this.onClick((DialogInterface) params[0], (Integer) params[1]);
                return null;
            default:
                return null;
        }
    }

    public ConfirmDialogListener5(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHelper.dispatchStatic2(469976, this.callback, dialog, which);
    }
}
