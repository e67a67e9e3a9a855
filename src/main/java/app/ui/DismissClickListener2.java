/*
 * Dialog button listener for ScheduleMeetingFragment; case 3890 dismisses the AlertDialogFragment
 * given at construction, so every button wired to this listener closes that same fragment whatever
 * index it reports.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissClickListener2 implements DialogInterface.OnClickListener {
    public final ScheduleMeetingFragment owner;
    public final AlertDialogFragment dialog;

    public DismissClickListener2(ScheduleMeetingFragment owner, AlertDialogFragment dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public Object dispatch(int type, Object... args) {
        switch (((type)) % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3890: {
                // This local shadows the field; the dismiss below acts on this.dialog, the stored
                // fragment, not on the DialogInterface passed in.
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                this.dialog.dismiss();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dispatch(132650, dialog, which);
    }

}
