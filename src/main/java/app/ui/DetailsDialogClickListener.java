/*
 * Handles clicks in a dialog owned by an ApprovalDialogFragment. onClick forwards the dialog and
 * the clicked index to handle, which picks its case by the action code reduced modulo a runtime
 * value. For index 0 or 1 it looks up the fragment registered under R.id.details in the fragment's
 * manager; other indexes do nothing. Every path returns null.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.mms.ui.R;

public class DetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final ApprovalDialogFragment fragment;

    public DetailsDialogClickListener(ApprovalDialogFragment approvalDialogFragment) {
        this.fragment = approvalDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(300038, dialogInterface, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int which = (Integer) objArr[1];
                // Indexes 0 and 1 run the same lookup.
                if (which != 0) {
                    if (which == 1) {
                        this.fragment.getFragmentManager().findFragmentById(R.id.details);
                    }
                } else {
                    this.fragment.getFragmentManager().findFragmentById(R.id.details);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
