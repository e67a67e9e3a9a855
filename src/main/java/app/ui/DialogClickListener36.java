/*
 * Dialog button listener that forwards every click to its SendLogView owner's showSendLogDialog.
 * It ignores which button was pressed, and both onClick and dispatch go through one selector
 * switch.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener36 implements DialogInterface.OnClickListener {

    public final SendLogView owner;

    public DialogClickListener36(SendLogView owner) {
        this.owner = owner;
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 274286 % 6438 is 3890, the only case in handleClick. The dialog and button index are
        // passed along but not used.
        handleClick(274286, dialog, which);
    }

    private Object handleClick(int selector, Object... args) {
        switch (selector % 6438) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                owner.showSendLogDialog();
                break;
            }
        }
        return null;
    }
}
