/*
 * Closes a TipDialogFragment when its cancel view is clicked, by routing the click through
 * dispatch to the case that calls dismiss.
 */
package app.ui;

import android.view.View;

public class PopupCancelListener implements View.OnClickListener {
    public final TipDialogFragment dialog;

    public PopupCancelListener(TipDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dispatch(596187, v);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 3891:
                View v = (View) args[0];
                // Unlike dismissAllowingStateLoss, dismiss throws IllegalStateException if the
                // host's state is already saved.
                dialog.dismiss();
                break;
        }

        return null;
    }
}
