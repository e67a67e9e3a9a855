/*
 * Handles a dialog button by dismissing the bottom sheet given at construction, not the
 * DialogInterface that reported the click.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissClickListener7 implements DialogInterface.OnClickListener {
    public final ParallelRouteFragment host;
    /**
     * The sheet is stored here because the click callback only receives a DialogInterface.
     */
    public final MessageBottomSheetFragment dialog;

    public DismissClickListener7(ParallelRouteFragment host, MessageBottomSheetFragment dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleDismiss(opcode, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int btnType) {
        handleDismiss(10328, dialogInterface, btnType);
    }

    private Object handleDismiss(int opcode, Object... args) {
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int btnType = (int) args[1];
                // Dismissal does not depend on which button was pressed.
                dialog.dismiss();
                break;
        }
        return null;
    }
}
