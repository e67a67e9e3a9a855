/*
 * Dismiss listener whose only effect is to set ShortcutEditFragment's exitShown flag to false when
 * the dialog closes; the dialog argument is unused.
 */
package app.ui;

import android.content.DialogInterface;

public class FlagResetDismissListener implements DialogInterface.OnDismissListener {
    public final ShortcutEditFragment fragment;

    public FlagResetDismissListener(ShortcutEditFragment shortcutEditFragment) {
        this.fragment = shortcutEditFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dispatch(36170, dialogInterface);
    }

    public Object dispatch(int code, Object... args) {
        return handleDismiss(code, args);
    }

    private Object handleDismiss(int code, Object... args) {
        // Only remainder 3980 of the code modulo a runtime-derived divisor resets the flag; other
        // remainders return null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                this.fragment.exitShown = false;
                return null;
            }
            default:
                return null;
        }
    }
}
