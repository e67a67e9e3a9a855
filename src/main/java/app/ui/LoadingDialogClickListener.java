/*
 * Dialog button listener for MailViewFragment2. On click it shows the host's loading indicator,
 * then starts a request through the host's static dispatch using fields taken from the host's
 * PayloadRecord.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.mms.ui.R;

public class LoadingDialogClickListener implements DialogInterface.OnClickListener {
    public final MailViewFragment2 host;

    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatch(126212, dialogInterface, Integer.valueOf(i));
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // The loading indicator is shown first, before the request below is started.
                this.host.showLoading(this.host.mRootView, this.host.getAppResources().getString(R.string.progressbar_status_loading));
                MailViewFragment2 mailViewFragment2 = this.host;
                // Each lookup goes through dispatchStatic with its own opcode and is cast to
                // PayloadRecord. Every one of these opcodes must return a PayloadRecord, or a
                // ClassCastException is thrown.
                String str = ((PayloadRecord) MailViewFragment2.dispatchStatic(534831, mailViewFragment2)).fileName;
                String str2 = ((PayloadRecord) MailViewFragment2.dispatchStatic(154990, this.host)).title9;
                String str3 = ((PayloadRecord) MailViewFragment2.dispatchStatic(470453, this.host)).path3;
                boolean z = ((PayloadRecord) MailViewFragment2.dispatchStatic(135678, this.host)).enabled8;
                String str4 = ((PayloadRecord) MailViewFragment2.dispatchStatic(103489, this.host)).extra4;
                // Passes the five values in this order, followed by an empty string as the last
                // argument.
                MailViewFragment2.dispatchStatic(612092, mailViewFragment2, str, str2, str3, Boolean.valueOf(z), str4, "");
                return null;
            default:
                return null;
        }
    }

    public LoadingDialogClickListener(MailViewFragment2 mailViewFragment2) {
        this.host = mailViewFragment2;
    }
}
