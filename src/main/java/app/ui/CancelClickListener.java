package app.ui;

import android.content.DialogInterface;

public class CancelClickListener
implements DialogInterface.OnClickListener {
    public final ApprovalDialogFragment owner;

    public CancelClickListener(ApprovalDialogFragment approvalDialogFragment) {
        this.owner = approvalDialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.handleCancel(448112, dialogInterface, n);
    }

    private Object handleCancel(int n, Object ... objectArray) {
        DialogInterface dialogInterface;
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 3890: {
                dialogInterface = (DialogInterface)objectArray[0];
                ((Integer)objectArray[1]).intValue();
                dialogInterface.cancel();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleCancel(n, objectArray);
    }
}
