/*
 * Dialog click listener that closes the activity hosting its RestoreFragment owner. Clicks reach
 * handleDialogClick, which acts on a single opcode remainder, and dispatch opens the same handler
 * to callers that pass an argument array.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Finishes the owner's activity when the dialog is clicked.
 */
public class FinishDialogClickListener implements DialogInterface.OnClickListener {
    public final RestoreFragment owner;

    /**
     * Constructor with owner fragment.
     *
     * @param caller owner fragment
     */
    public FinishDialogClickListener(RestoreFragment caller)
    {
        owner = caller;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        handleDialogClick(132650, dialogInterface, i);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleDialogClick(opcode, args);
    }

    private Object handleDialogClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    // A detached fragment returns null from getActivity, and in that case the
                    // click does nothing.
                    if (owner.getActivity() != null) {
                        owner.getActivity().finish();
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
