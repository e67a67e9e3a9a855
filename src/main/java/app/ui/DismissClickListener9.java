/*
 * Dialog button listener: each click is passed with its dialog and button index into a
 * code-switched dispatcher, which on its one acting case calls a static ServiceDeskFragment
 * routine with the owning fragment.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissClickListener9 implements DialogInterface.OnClickListener {
    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }

    private Object dispatchClick(int i, Object... args) {
        // The case is the remainder of the code over a runtime-computed value; any other remainder
        // returns null without acting.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
        		ServiceDeskFragment.dispatchStatic(328347, owner);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchClick(126212, dialog, which);
    }
    public final ServiceDeskFragment owner;
    public DismissClickListener9(ServiceDeskFragment serviceDeskFragment) {
        this.owner = serviceDeskFragment;
    }
}
