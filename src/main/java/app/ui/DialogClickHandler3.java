package app.ui;

import android.content.DialogInterface;

/**
 * Handles dialog button clicks by routing the dialog and the button index through a code-based
 * dispatcher; the one matching case unboxes the index and returns null, and other codes return
 * null as well.
 */
public class DialogClickHandler3 implements DialogInterface.OnClickListener {
    public final FidoScreenLockActivity cache;

    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dispatchCall(145526, dialogInterface, Integer.valueOf(which));
    }

    public DialogClickHandler3(FidoScreenLockActivity fidoScreenLockActivity) {
        this.cache = fidoScreenLockActivity;
    }

    // The dispatch code is reduced modulo a value derived at runtime.
    private Object dispatchCall(int code, Object... args) {
        // Java's % keeps the sign of the dividend, so a positive code gives a non-negative
        // remainder, and a zero divisor would throw ArithmeticException.
        int initCachedValue = code % (763817243 ^ RuntimeState.initCachedValue());
        switch (initCachedValue) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                return null;
            default:
                return null;
        }
    }
}
