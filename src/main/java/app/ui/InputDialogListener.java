/*
 * On a dialog button press, reads the text typed into an EditText and hands it, with the owning
 * MailViewFragment2, to that fragment's static dispatcher.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class InputDialogListener implements DialogInterface.OnClickListener {
    public final MailViewFragment2 owner;
    public final EditText inputField;

    public Object $m(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public InputDialogListener(MailViewFragment2 owner, EditText inputField) {
        this.owner = owner;
        this.inputField = inputField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(293600, dialog, which);
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // The field is read at click time, not at construction, so the text reflects what
                // the user typed. getText() is converted to a String before it is passed.
                MailViewFragment2.dispatchStatic(232220, owner, inputField.getText().toString());
                return null;
            }
            default:
                return null;
        }
    }
}
