/*
 * Dialog click listener that passes a stored DrawerItemData callback and a reload flag back to its
 * AuthPromptBase host when the handling case is selected.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener21 implements DialogInterface.OnClickListener {
    public final DrawerItemData callback;
    /**
     * Boxed as a Boolean when it is forwarded, so the host receives an object rather than a
     * primitive.
     */
    public final boolean reloadOnConfirm;
    public final AuthPromptBase host;

    public ConfirmClickListener21(AuthPromptBase forceReloadListener, DrawerItemData selfDeleteCallback, boolean reloadListOnClickConfirm) {
        this.host = forceReloadListener;
        this.callback = selfDeleteCallback;
        this.reloadOnConfirm = reloadListOnClickConfirm;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        xavRuntimeDispatch(3890, dialog, which);
    }

    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                AuthPromptBase dialogHost7 = this.host;
                // The host gets the fixed value 86 first, then the callback and flag as trailing
                // arguments, and its own dispatch decides what to do with them; the listener
                // returns nothing from that call.
                dialogHost7.dispatch(630944, 86, this.callback, Boolean.valueOf(this.reloadOnConfirm));
                return null;
            }
            default:
                return null;
        }
    }
}
