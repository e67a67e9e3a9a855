/*
 * Shows an indeterminate progress dialog with the address-book loading message. The dialog can be
 * cancelled with back but not by touching outside it. onCreateDialog and onCancel route into
 * handleEvent, which reduces the event code modulo a divisor derived from RuntimeKey.value().
 * Codes handled here build the dialog, or, on cancel, drop queued handler messages before
 * deferring to the superclass. Any other reduced code goes to EmbeddedDialogFragment.dispatch.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import com.lansabex.mms.ui.R;

/**
 * A progress dialog shown while the address book is loading,
 * built on top of EmbeddedDialogFragment and coordinated through a handler.
 */
public class ProgressDialogFragment2 extends EmbeddedDialogFragment {

    /**
     * Handler whose pending messages with what 103 are removed on cancel; it must be non-null
     * before onCancel runs.
     */
    public Handler handler;

    public ProgressDialogFragment2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        return handleEvent(eventCode, args);
    }

    private Object handleEvent(int eventCode, Object... args) {
        ProgressDialog dialog;

        // The reduced code, not the original eventCode, is what the default branch passes to the
        // superclass.
        int code = eventCode % (0x2d86ed1b ^ RuntimeKey.value());
        switch (code) {

            case 8: // onCreateDialog
                dialog = null;
                Bundle savedInstanceState = (Bundle) args[0];

                dialog = new ProgressDialog(getActivity());
                dialog.setMessage(getString(R.string.mail_addressbook_loading));
                dialog.setIndeterminate(true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                break;

            case 3863: // onCancel
                dialog = null;
                DialogInterface dialogInterface = (DialogInterface) args[0];

                // Removing queued messages first keeps them from being delivered after the dialog
                // has been cancelled.
                handler.removeMessages(103);
                super.onCancel(dialogInterface);
                break;

            default:
                // Unmatched codes are handed to the superclass dispatcher, and its result is
                // returned as is.
                return super.dispatch(code, args);
        }
        // Only the create branch leaves a non-null dialog; the cancel branch returns null.
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The handler's result is cast to Dialog; on the create path it is the newly built
        // ProgressDialog.
        return (Dialog) handleEvent(167396, savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        handleEvent(415895, dialogInterface);
    }
}
