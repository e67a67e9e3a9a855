/*
 * Click handler on a bottom sheet. It dismisses the MessageBottomSheetFragment and then calls the
 * owning MailViewFragment's dispatchCall entry with a true flag.
 */
package app.ui;

import android.view.View;

public class DismissClickListener12 implements View.OnClickListener {
    public final MessageBottomSheetFragment dialog;
    public final MailViewFragment host;

    public DismissClickListener12(MailViewFragment fragment, MessageBottomSheetFragment dialog) {
        this.host = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dispatch(493179, view);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 3891:
                View v = (View) args[0];
                // dismissAllowingStateLoss lets the sheet close even after the host's state was
                // saved, where a plain dismiss would throw IllegalStateException.
                dialog.dismissAllowingStateLoss();
                host.dispatchCall(470347, true);
                break;
        }

        return null;
    }
}
