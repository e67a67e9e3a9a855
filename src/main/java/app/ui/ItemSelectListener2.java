/*
 * Handles a tap in a list dialog. It stores the chosen item as the ApprovalCommentDialog's label,
 * passes it to the dialog's host with op 630927, then dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

public class ItemSelectListener2 implements DialogInterface.OnClickListener {
    public final ApprovalCommentDialog owner;
    public final ArrayList items;

    public ItemSelectListener2(ApprovalCommentDialog owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    public Object dispatch(int op, Object... args) {
        return selectItem(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selectItem(480302, dialog, which);
    }

    private Object selectItem(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];

                // which is the tapped row index and must lie within items; the element is cast to
                // String, so items must hold strings. The label is stored before the host call, so
                // both see the same value.
                owner.label = (String) items.get(which);
                owner.host.dispatch(630927, owner.label);
                owner.dismiss();
                return null;
        }
        return null;
    }
}
