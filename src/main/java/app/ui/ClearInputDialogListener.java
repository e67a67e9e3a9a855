/*
 * Dialog button handler for RegisterAccountActivity. While the activity's isShowing flag is set, a
 * click empties the EditText returned by owner.dispatchStatic3 and restarts keyboard input on that
 * same field. onClick and the public dispatch both go through dispatchDialogClick.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ClearInputDialogListener implements DialogInterface.OnClickListener {
    public final RegisterAccountActivity owner;
    private Object dispatchDialogClick(int request, Object... args) {
        // A remainder that matches no case returns null without touching the activity.
        switch (request % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // With isShowing false the click does nothing. Otherwise the text is cleared first
                // and restartInput follows, so the keyboard drops state built on the old text. The
                // service name passed to getSystemService comes from BundleParser.decodeText at
                // runtime.
                if (owner.isShowing) {
                    ((EditText) owner.dispatchStatic3(495878, owner)).setText("");
                    ((InputMethodManager) owner.getSystemService(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb9e5), (short) (SplitMixGenerator.nextInt() ^ 0xfffff52d)))).restartInput((EditText) owner.dispatchStatic3(495878, owner));
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchDialogClick(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatchDialogClick(634814, dialogInterface, Integer.valueOf(i));
    }

    public ClearInputDialogListener(RegisterAccountActivity registerAccountActivity) {
        this.owner = registerAccountActivity;
    }
}
