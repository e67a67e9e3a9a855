/*
 * Dialog button listener for ScheduleMeetingFragment: any press, whatever its button index,
 * forwards one static action with the fragment as its argument.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogDismissListener5 implements DialogInterface.OnClickListener {
    public final ScheduleMeetingFragment owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchInternal(499616, dialog, which);
    }

    public DialogDismissListener5(ScheduleMeetingFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int action, Object... args) {
        return dispatchInternal(action, args);
    }

    private Object dispatchInternal(final int actionCode, Object... args) {
        switch (actionCode % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // Only the owner fragment is passed on; the dialog and button index do not affect
                // the call.
                ScheduleMeetingFragment.dispatchStatic(25980, owner);
                return null;
            }
            default:
        }
        return null;
    }
}
