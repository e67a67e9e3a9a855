/*
 * Cancels whichever dialog was clicked, whatever the button index. The click goes through handle,
 * which picks the case from the id modulo a divisor computed at run time. Only the dialog argument
 * is read.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelClickListener6 implements DialogInterface.OnClickListener {
    public final HomeActivityBase activity;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(119774, dialogInterface, i);
    }

    public CancelClickListener6(HomeActivityBase homeBase) {
        this.activity = homeBase;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    // cancel() also fires the dialog's cancel listener, which dismiss() would not.
                    dialogInterface.cancel();
                    return null;
                }
            default:
                return null;
        }
    }
}
