/*
 * Dialog click listener holding a SpamListFragment and the EditText shown in the dialog; a
 * matching remainder code makes the fragment hide the soft keyboard for that field, and nothing
 * else is done.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class InputConfirmListener implements DialogInterface.OnClickListener {
    public final SpamListFragment owner;
    public final EditText textField;

    public Object dispatch(int op, Object... args) {
        return onConfirmed(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onConfirmed(248534, dialog, which);
    }

    public InputConfirmListener(SpamListFragment owner, EditText textField) {

        this.owner = owner;
        this.textField = textField;
    }

    private Object onConfirmed(int op, Object... args) {
        // Remainder 3890 is the only case that acts; any other value returns null without touching
        // the keyboard.
        int dispatch = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (dispatch) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                owner.hideKeyboard(textField);
                return null;
            default:
                return null;
        }
    }
}
