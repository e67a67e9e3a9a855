/*
 * Answers a dialog button press by forwarding the captured fields (action base, bottom sheet, text
 * field, drawer item, empty-check flag) to the static AuthPromptBase.dispatchAccess together with
 * a fixed code. The listener keeps no state of its own, and the button index passed to onClick is
 * never used.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class FilterDialogClickListener implements DialogInterface.OnClickListener {
    public final AuthPromptBase actions;
    public final MessageBottomSheetFragment handler;
    public final EditText editText;
    public final DrawerItemData option;
    public final boolean checkEmpty;

    public FilterDialogClickListener(AuthPromptBase actions, MessageBottomSheetFragment handler,
                                     EditText editText, DrawerItemData option, boolean checkEmpty) {
        this.actions = actions;
        this.handler = handler;
        this.editText = editText;
        this.option = option;
        this.checkEmpty = checkEmpty;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button are dropped, so each button given this listener runs
        // the same dispatch with the values captured at construction.
        AuthPromptBase.dispatchAccess(128798, actions, handler, editText, option, checkEmpty);
    }
}
