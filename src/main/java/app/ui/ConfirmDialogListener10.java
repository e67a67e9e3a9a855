/*
 * Dialog button handler for MailActionHandler that can first back out of the current screen and
 * then opens the mail writer for the stored message id.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public class ConfirmDialogListener10 implements DialogInterface.OnClickListener {
    public final MailActionHandler owner;
    public final Context context;
    public final long id;

    public ConfirmDialogListener10(MailActionHandler owner, Context context, long id) {
        this.owner = owner;
        this.context = context;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When closeOnDone is set, context must be a FragmentActivity, otherwise the cast throws
        // ClassCastException.
        if (owner.options.closeOnDone) {
            ((FragmentActivity)context).onBackPressed();
        }

        // Any exception from opening the writer is printed and swallowed, so the click never
        // passes a failure back to the dialog.
        try {
            owner.openMailWriter(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
