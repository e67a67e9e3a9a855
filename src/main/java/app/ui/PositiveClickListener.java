/*
 * Positive-button listener that writes the current choice of an ApprovalEditView's option view
 * back into the item at a fixed index.
 */
package app.ui;

import android.content.DialogInterface;

public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ApprovalEditView host;
    public final int index;

    public PositiveClickListener(ApprovalEditView host, int index) {
        this.host = host;
        this.index = index;
    }

    public Object dispatch(int op, Object... args) {
        return confirmSelection(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        confirmSelection(319352, dialog, which);
    }

    private Object confirmSelection(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                // The option view is fetched twice through getFieldValue(6446, host). Op 572984
                // gives the first string and 515041 the second, and both go to updateItem with
                // this index and a null last argument.
                host.updateItem(index, (String) ((ApprovalOptionView) ApprovalEditView.getFieldValue(6446, host)).dispatch(572984), (String) ((ApprovalOptionView) ApprovalEditView.getFieldValue(6446, host)).dispatch(515041), null);
                break;
        }

        return null;
    }
}
