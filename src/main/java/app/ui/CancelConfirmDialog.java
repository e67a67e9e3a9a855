/*
 * Builds a cancel-confirmation alert dialog whose title and message depend on dialogType. OK hands
 * off to a FinishOnClickListener bound to this dialog, and Cancel only dismisses it.
 * onCreateDialog routes through handle, and any reduced op that does not match its case goes to
 * the superclass dispatch. staticDispatch is the factory route that creates an instance from an
 * Integer type.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.mms.ui.R;

public class CancelConfirmDialog extends EmbeddedDialogFragment {

    /**
     * Only 0, 2, 3 and 4 select text; any other value, such as 1, leaves the title and message
     * unset, so the dialog shows just the buttons.
     */
    public int dialogType;

    public CancelConfirmDialog(int dialogType) {
        this.dialogType = dialogType;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return (Dialog) handle(540800, savedInstanceState);
    }

    private Object handle(int op, Object... args) {
        // The reduced value, not the original op, is what the default branch passes on to
        // super.dispatch.
        int reduced = op % (0x2d86ed1b ^ RuntimeState3.nextValue());
        switch (reduced) {
            case 8:
                {
                    Bundle savedInstanceState = (Bundle) args[0];
                    // The builder uses the hosting activity as its context, so this runs only
                    // while the fragment is attached.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    int type = dialogType;
                    if (type == 0) {
                        builder.setTitle(R.string.mail_view_text_to_add_cancel);
                        builder.setMessage(R.string.mail_view_text_to_add_cancel_text);
                    } else if (type == 2) {
                        builder.setTitle(R.string.task_add_cancel);
                        builder.setMessage(R.string.task_add_cancel_text);
                    } else if (type == 3) {
                        builder.setTitle(R.string.mail_view_text_to_add_vip_cancel);
                        builder.setMessage(R.string.mail_view_text_to_add_vip_cancel_text);
                    } else if (type == 4) {
                        builder.setTitle(R.string.schedule_attendee_add_cancel);
                        builder.setMessage(R.string.schedule_attendee_add_cancel_text);
                    }

                    builder.setPositiveButton(R.string.softkey_ok, new FinishOnClickListener(this));
                    // A null listener means the negative button just dismisses the dialog.
                    builder.setNegativeButton(R.string.softkey_cancel, null);

                    return builder.create();
                }
            default:
                return super.dispatch(reduced, args);
        }
    }

    public static Object staticDispatch(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState3.nextValue())) {
            case 172:
                {
                    // args[0] must be an Integer; a null argument throws NullPointerException on
                    // unboxing.
                    int type = (Integer) args[0];
                    return new CancelConfirmDialog(type);
                }
            default:
                return null;
        }
    }
}
