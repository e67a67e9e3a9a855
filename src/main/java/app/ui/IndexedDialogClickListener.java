/*
 * Dialog button listener that captures an index and a Callback2 at construction. A click forwards
 * the index, the callback, the dialog and the button index to PageJumpDialog.dispatchStatic with
 * opcode 218895, so this class only carries the captured values to the handling code.
 */
package app.ui;

import android.content.DialogInterface;

public final class IndexedDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Callback2 callback;

    public Object dispatch(int opcode, Object... args) {
        return handleDialogClick(opcode, args);
    }

    public IndexedDialogClickListener(int index, Callback2 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleDialogClick(229220, dialog, which);
    }
    
    private Object handleDialogClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                // The button index arrives boxed and is unboxed here. From onClick it is always a
                // boxed int, but a null passed through dispatch would throw NullPointerException.
                int which = (Integer) args[1];
                PageJumpDialog.dispatchStatic(218895, index, callback, dialog, which);
                return null;

        }
        return null;
    }
}
