/*
 * Sends dialog button clicks to handleClick with a fixed op code. After the modulo step, that
 * code's case casts the dialog and the button index from args and returns null.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Click listener for dialog buttons.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object owner;

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    @Override
    public void onClick(DialogInterface d, int b) {
        handleClick(563996, d, b);
    }

    public DialogClickListener(Object owner) {
        this.owner = owner;
    }

    /**
     * op is reduced modulo a divisor from RuntimeState.initCachedValue, and any result without a
     * case returns null as well.
     */
    private Object handleClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface d = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                return null;
            }
            default:
                return null;
        }
    }
}
