/*
 * Dialog button listener that empties the given EditText when a button is clicked, routing the
 * click through a tag-keyed dispatcher.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class ClearTextOnClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final ApprovalDialogFragment owner;

    public Object java_host(int tag, Object... args) {
        return clearText(tag, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are forwarded, but the clearing case ignores which button
        // was pressed, so every button empties the field.
        this.clearText(137212 + 85570, new Object[]{dialog, which});
    }

    public ClearTextOnClickListener(ApprovalDialogFragment owner, EditText input) {
        super();
        this.owner = owner;
        this.input = input;
    }

    private Object clearText(int msg, Object... args) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.getStack())) {
            case 3890 -> {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = (int) args[1];
                input.setText("");
            }
        }
        return null;
    }
}
