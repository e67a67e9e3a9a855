/*
 * Dialog click listener for InsertLockFidoActivity. onClick passes the dialog and the clicked
 * button index to handle, which picks its case from the selector modulo a value read from
 * RuntimeState. Every path returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener44 implements DialogInterface.OnClickListener {
    public final InsertLockFidoActivity owner;

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    public DialogClickListener44(InsertLockFidoActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The int which is autoboxed to an Integer by the varargs call, so handle has to unbox it.
        handle(248534, dialog, which);
    }

    // The selector is reduced by a runtime modulus before picking the handler.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    return null;
                }
            default:
                return null;
        }
    }
}
