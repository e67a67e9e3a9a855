/*
 * Dialog button listener for the Q&A write fragment: a click hands the owner to the fragment's
 * static accessField under a fixed code, whichever dialog or button fired.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener19 implements DialogInterface.OnClickListener {
    public final QnaWriteFragment owner;

    public ConfirmClickListener19(QnaWriteFragment owner) {
        super();
        this.owner = owner;
    }

    // Opcode-based entry point; only the click opcode does any work.
    public Object dispatch(int op, Object... args) {
        // Remainder 3890 selects onClick; args must hold a DialogInterface and an Integer in that
        // order, or the casts throw.
        switch (op % (0x2d86ed1b ^ OpcodeSeed.value())) {
            case 3890:
                onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        QnaWriteFragment.accessField(109694, owner);
    }
}
