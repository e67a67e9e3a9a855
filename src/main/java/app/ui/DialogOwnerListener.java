/*
 * Dialog click listener that sends each click, with the dialog and the button index, into one
 * private dispatcher keyed by a numeric id; invoke lets other code enter the same dispatcher with
 * any id.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogOwnerListener implements DialogInterface.OnClickListener {
    public final SsoLoginActivity owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(61832, dialog, which);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public DialogOwnerListener(SsoLoginActivity owner) {
        this.owner = owner;
    }

    /**
     * The id is reduced modulo a runtime-derived value. The one handled case only casts its two
     * arguments, so every path returns null.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
