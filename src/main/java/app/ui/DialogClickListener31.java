/*
 * Dialog click listener that passes the click to CommentActivity.forwardInstance, together with
 * the CommentActivity and SettingsData2 captured at construction.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener31 implements DialogInterface.OnClickListener {

    public final CommentActivity dialogHost;

    public final SettingsData2 callback;

    public Object invoke(int op, Object... operands) {
        return dispatch(op, operands);
    }

    private Object dispatch(int op, Object... operands) {
        // op is reduced modulo a divisor computed at run time; only the matching case acts, and
        // every other remainder returns null.
        return switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890 -> {
                // onClick puts the dialog and the clicked button index into operands 0 and 1, so
                // they are cast back in that order; the int arrives boxed as an Integer.
                DialogInterface dialogInterface2 = (DialogInterface) operands[0];
                int n3 = (Integer) operands[1];
                CommentActivity.forwardInstance(141747, (Object) this.dialogHost, (Object) this.callback, (Object) dialogInterface2, n3);
                yield null;
            }
            default -> null;
        };
    }

    public DialogClickListener31(CommentActivity commentActivity, SettingsData2 settingsData2) {
        this.dialogHost = commentActivity;
        this.callback = settingsData2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.dispatch(351542, dialogInterface, n);
    }
}
