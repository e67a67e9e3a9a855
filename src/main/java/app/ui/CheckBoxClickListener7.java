/*
 * Dialog button listener for a mail view. Its case passes the owning MailViewFragment2 and the
 * checkbox's current checked state to the owner's largeAttachHelper.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

public class CheckBoxClickListener7 implements DialogInterface.OnClickListener {

    public final MailViewFragment2 owner;
    public final CheckBox checkBox;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchInternal(383732, dialog, which);
    }

    public CheckBoxClickListener7(MailViewFragment2 o, CheckBox c) {
        owner = o;
        checkBox = c;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890:
                {
                    DialogInterface d = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    // isChecked() is read when the button is clicked, not when the listener is
                    // built, so it reflects what the user ticked while the dialog was open.
                    owner.largeAttachHelper.dispatch(618049, owner, checkBox.isChecked());
                    return null;
                }
            default:
                return null;
        }
    }
}
