/*
 * Forwards a dialog click to ApprovalDetailFragment.dispatchStatic with the owning fragment,
 * ignoring which button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener43 implements DialogInterface.OnClickListener {

    public final ApprovalDetailFragment owner;

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return this.dispatchCommand(paramInt, paramVarArgs);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchCommand(499616, dialog, which);
    }

    public DialogClickListener43(ApprovalDetailFragment fragment) {
        this.owner = fragment;
    }

    private Object dispatchCommand(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialog = (DialogInterface) paramVarArgs[0];
                    ((Integer) paramVarArgs[1]).intValue();
                    ApprovalDetailFragment.dispatchStatic(77640, owner);
                    return null;
                }
            default:
                return null;
        }
    }
}
