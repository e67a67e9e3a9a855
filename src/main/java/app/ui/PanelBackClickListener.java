/*
 * Makes the hosting activity handle Back when a MailDeleteDialog button is pressed and the
 * dialog's state is enabled. Case 3890 asks the dialog for a Context under key 109451 and calls
 * onBackPressed when that context is a FragmentActivity.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public class PanelBackClickListener implements DialogInterface.OnClickListener {
    public final MailDeleteDialog owner;

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        handleEvent(55394, dialogInterface, i);
    }

    public PanelBackClickListener(MailDeleteDialog dialog) {
        owner = dialog;
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default: {
                return null;
            }

            case 3890: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int i = ((Integer) args[1]).intValue();

                // When state.enabled is false, this listener takes no action.
                if (owner.state.enabled) {
                    Context context = (Context) owner.dispatch(109451);
                    // instanceof is false for null, so a missing context is skipped along with
                    // contexts that are not a FragmentActivity.
                    if (context instanceof FragmentActivity) {
                        ((FragmentActivity) context).onBackPressed();
                    }
                }

                return null;
            }
        }
    }
}
