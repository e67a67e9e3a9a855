/*
 * Click handler for a bottom sheet: it closes the sheet first, then asks the presenter's host to
 * act on a string taken from the presenter, passing 0 and two true flags.
 */
package app.ui;

import android.view.View;

public class ComposeClickListener implements View.OnClickListener {
    public final AttachmentLoadTask presenter;
    public final MessageBottomSheetFragment dialog;

    public ComposeClickListener(AttachmentLoadTask presenter, MessageBottomSheetFragment dialog){
        this.presenter = presenter;
        this.dialog = dialog;
    }

    /**
     * The id is reduced modulo a divisor computed at run time, and remainder 3891 runs onClick
     * with the first argument cast to View; every other id returns null.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        presenter.host.dispatch(32224, (String) AttachmentLoadTask.dispatchStatic(321903, presenter), 0, true, true);
    }
}
