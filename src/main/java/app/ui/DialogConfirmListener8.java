/*
 * Handles a dialog button press for SplashActivity by calling one of its static dispatcher cases
 * with the owner and false.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener8 implements DialogInterface.OnClickListener {
    public final SplashActivity owner;

    public Object $m(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public DialogConfirmListener8(SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(467426, dialog, which);
    }

    private Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a RuntimeState-derived value. Remainder 3890 makes the
        // SplashActivity call, and any other remainder returns null without acting.
        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                SplashActivity.dispatchStatic(579439, owner, false);
                return null;
            }
            default:
                return null;
        }
    }
}
