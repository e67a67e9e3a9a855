/*
 * Reacts to a dialog being shown by posting a ShowKeyboardRunnable4, built with this listener, to
 * the stored EditText after a 200 ms delay. onShow and dispatch both feed the private handleShow
 * dispatcher.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class EditTextDialogListener implements DialogInterface.OnShowListener {
    public final ApprovalDialogFragment owner;
    public final EditText editText;

    public EditTextDialogListener(ApprovalDialogFragment outerClass, EditText editText) {
        owner = outerClass;
        this.editText = editText;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        handleShow(100973, dialogInterface);
    }

    private Object handleShow(int op, Object... args) {
        switch (op % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4403: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int delay = 200;
                try {
                    // With no EditText there is no view to post to, so the dialog is shown and
                    // nothing is scheduled.
                    if(editText != null) {
                        editText.postDelayed(new ShowKeyboardRunnable4(this), delay);
                    }
                } catch (NullPointerException e) { }

                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleShow(op, args);
    }
}
