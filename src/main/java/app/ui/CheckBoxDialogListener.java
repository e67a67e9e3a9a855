package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * Dialog button listener that forwards the checkbox's current checked state, boxed as a Boolean,
 * to the owning fragment's dispatch with command 560279; the button index the dialog supplies is
 * unboxed but has no effect on what is sent.
 */
public class CheckBoxDialogListener implements android.content.DialogInterface.OnClickListener {
    public final ApprovalAttachmentFragment owner;
    public final CheckBox checkBox;

    public CheckBoxDialogListener(ApprovalAttachmentFragment f, CheckBox cb) {
        this.owner = f;
        this.checkBox = cb;
    }

    private Object handleDialogClick(int cmd, Object... args) {
        // Only a remainder of 3890 after the runtime-derived divisor forwards the state; any other
        // code returns null without touching the fragment.
        switch (cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                android.content.DialogInterface dialog = (android.content.DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                this.owner.dispatch(560279, Boolean.valueOf(this.checkBox.isChecked()));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleDialogClick(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dispatch(351542, dialogInterface, Integer.valueOf(which));
    }
}
