/*
 * Dialog button listener that holds two lists captured at construction. When clicked, it passes
 * both to SpamBlockController.applySelection through handle.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

public class ConfirmDialogListener7 implements DialogInterface.OnClickListener {
    public final SpamBlockController host;
    /**
     * Stored by reference, so applySelection sees any changes made to these lists between
     * construction and the click.
     */
    public final ArrayList items;
    public final ArrayList selection;

    public ConfirmDialogListener7(SpamBlockController host, ArrayList items, ArrayList selection) {
        this.host = host;
        this.items = items;
        this.selection = selection;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2D86ED1B ^ DispatchKey.initCachedValue())) {
            case 3890: {
                DialogInterface paramDialogInterface = (DialogInterface) args[0];
                int paramInt = (int) args[1];
                // Only ids whose reduced value is 3890 reach this call; any other id returns null.
                host.applySelection(items, selection);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(570434, dialog, which);
    }

    public Object dispatch(int id, Object... args) { return handle(id, args); }
}
