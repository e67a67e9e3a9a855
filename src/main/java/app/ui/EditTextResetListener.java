/*
 * Dialog cancel listener for a RegisterAccountActivity. If the owner's isShowing flag is set, it
 * clears an EditText that the activity provides and restarts keyboard input on that field.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EditTextResetListener implements DialogInterface.OnCancelListener {
    public final RegisterAccountActivity owner;

    public EditTextResetListener(RegisterAccountActivity activity) {
        super();
        owner = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dispatch(615473, dialog);
    }

    public Object invoke(int scrambler, Object... args) {
        return this.dispatch(scrambler, args);
    }

    private Object dispatch(int scrambler, Object... args) {
        switch(scrambler % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3863: {
            DialogInterface dialog = (DialogInterface)args[0];
            // Nothing happens when isShowing is false.
            if(this.owner.isShowing) {
                ((EditText) RegisterAccountActivity.dispatchStatic3(495878, this.owner)).setText("");
                // The service name is rebuilt at run time. The result is cast to
                // InputMethodManager, so the name must resolve to that service.
                InputMethodManager imm = (InputMethodManager)this.owner.getSystemService(HashUtil.decodeString("", (short) (KeyProvider.get() ^ 0x1d5e), (short) (KeyProvider.get() ^ 0x698a)));
                // The field is fetched again through the same static call and code as when it was
                // cleared. Input is restarted so the keyboard drops its state from the old text.
                imm.restartInput((EditText) RegisterAccountActivity.dispatchStatic3(495878, this.owner));
            }
        }
        }

        return null;
    }
}
