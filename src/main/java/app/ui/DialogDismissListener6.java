/*
 * Reacts to a dialog closing by running its one handled case, which sends two actions to the host
 * prompt in a fixed order. The first action carries the title input field and the second carries
 * the number 200.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class DialogDismissListener6 implements DialogInterface.OnDismissListener {
    /**
     * Prompt whose dispatcher receives both follow-up actions when the dialog is dismissed.
     */
    public final AuthPromptBase host;
    /**
     * Input field passed to the host as the argument of the first action.
     */
    public final EditText titleInput;

    public DialogDismissListener6(AuthPromptBase host, EditText titleInput) {
        this.host = host;
        this.titleInput = titleInput;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handle(422450, dialog);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    // The input action is sent before the action with 200, so the host handles the
                    // field first.
                    host.dispatch(57949, titleInput);
                    host.dispatch(547238, 200);
                    return null;
                }
            default:
                return null;
        }
    }
}
