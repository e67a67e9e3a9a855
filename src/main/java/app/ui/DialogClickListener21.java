/*
 * Forwards a dialog button click to the fragment it was built with: onClick passes the dialog and
 * the button index to handleEvent, whose matching branch ignores both and calls
 * ApprovalDetailFragment.dispatchStatic with its own event code and the held fragment.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener21 implements DialogInterface.OnClickListener {
    public final ApprovalDetailFragment instance;

    public DialogClickListener21(ApprovalDetailFragment instance) {
        this.instance = instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleEvent(621938, dialog, which);
    }

    // Lets other classes reach the handlers below by event code.
    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }

    /**
     * Event codes whose remainder matches no case return null and have no effect.
     */
    private Object handleEvent(int n, Object... objectArray) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) objectArray[0];
                ((Integer) objectArray[1]).intValue();
                ApprovalDetailFragment.dispatchStatic(71203, this.instance);
                return null;
            }
            default:
                return null;
        }
    }

}
