/*
 * Forwards an editor action from a text field to AuthPromptBase.dispatchAccess with the presenter,
 * dialog, field, callback and flag, then dismisses the dialog. The listener callback and the
 * public dispatch both feed one switch keyed on a command number reduced by a runtime-derived
 * modulus.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public class EditorActionListener implements TextView.OnEditorActionListener {

    public final AuthPromptBase presenter;
    public final MessageBottomSheetFragment dialog;
    public final EditText editText;
    public final DrawerItemData callback;
    public final boolean submitOnEnter;


    /**
     * Routes any command to handleAction; a command that matches no case yields null.
     */
    public Object dispatch(int cmd, Object... args) {
        return handleAction(cmd, args);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The selected branch must return a Boolean, because a null result cannot be unboxed by
        // this cast.
        return (boolean) handleAction(596323, v, actionId, event);
    }

    public EditorActionListener(AuthPromptBase presenter, MessageBottomSheetFragment dialog,
                                EditText editText, DrawerItemData callback,
                        boolean submitOnEnter) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.editText = editText;
        this.callback = callback;
        this.submitOnEnter = submitOnEnter;
    }

    private Object handleAction(int cmd, Object... args) {
        switch (cmd % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4027:
                TextView textView3 = (TextView) args[0];
                int intValue4 = (int) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];
                // Runs before dismiss, so the presenter receives the dialog while it is still
                // shown.
                AuthPromptBase.dispatchAccess(128798, presenter, dialog, editText, callback, submitOnEnter);
                dialog.dismiss();
                // Returning false tells the TextView the action was not consumed, so its default
                // handling still runs.
                return false;
            default:
                return null;
        }
    }

}
