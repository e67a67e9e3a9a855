/*
 * Wraps a dialog button click. The optional DialogInterface listener is told which button was
 * pressed, and then the builder is asked, through a coded static call, whether the dialog should
 * close. The dialog is dismissed only when that answer is true.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class DialogButtonListener6 implements View.OnClickListener {
    public final BottomSheetDialogBuilder builder;
    public final DialogInterface.OnClickListener listener;
    public final Dialog dialog;
    public final int which;

    @Override
    public void onClick(View view) {
        route(171279, view);
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // A null listener is allowed; the dismiss check below still runs.
                if (this.listener != null) {
                    this.listener.onClick(this.dialog, this.which);
                }
                // The result is unboxed as a Boolean, so this call must return a non-null Boolean.
                if (((Boolean) BottomSheetDialogBuilder.call(334803, this.builder)).booleanValue()) {
                    this.dialog.dismiss();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public DialogButtonListener6(BottomSheetDialogBuilder builder, DialogInterface.OnClickListener listener, Dialog dialog, int which) {
        this.builder = builder;
        this.listener = listener;
        this.dialog = dialog;
        this.which = which;
    }
}
