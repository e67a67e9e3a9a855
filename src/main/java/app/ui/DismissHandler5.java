/*
 * Dismiss listener that, when its dialog closes, sends a keyed call to dispatch5, whose case 3980
 * calls postHideKeyboard on the owning MailboxFragment with 200.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissHandler5 implements DialogInterface.OnDismissListener {
    public final MailboxFragment fragment;

    public DismissHandler5(MailboxFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch5(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 3980:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                // Only the fragment is acted on; the delay's unit is whatever postHideKeyboard
                // defines.
                this.fragment.postHideKeyboard(200);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatch5(i, objArr);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dispatch5(152054, dialog);
    }
}
