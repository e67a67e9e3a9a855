/*
 * Handles a dialog button press by saving a choice through AppSettings, but only when the attached
 * checkbox is ticked and the owning dialog reports a result of 1.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

public class CheckBoxDialogClickListener implements DialogInterface.OnClickListener {
    public final BackgroundDataDialog owner;
    public final CheckBox checkBox;

    public CheckBoxDialogClickListener(BackgroundDataDialog dialog, CheckBox checkBoxView) {
        super();
        this.owner = dialog;
        this.checkBox = checkBoxView;
    }

    public Object dispatch(int i, Object... params) {
        return handleClick(i, params);
    }

    /**
     * Every button press calls handleClick with one fixed code, and the divisor derived from
     * RuntimeState decides which case that code lands in; a remainder other than 3890 returns null
     * with no effect.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        handleClick(370856, dialog, which);
    }

    private Object handleClick(int opCode, Object... params) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) params[0];
                int which = (Integer) params[1];
                // An unticked box ends the press with no side effect, and the owner is not queried
                // at all.
                if (checkBox.isChecked()) {
                    int result = (Integer) BackgroundDataDialog.dispatchStatic(585859, this.owner);
                    // Any result other than 1 leaves the stored setting untouched.
                    if (result == 1) {
                        AppSettings.getInstance().rememberBackgroundDataChoice();
                    }
                }
                return null;
            }
        }
        return null;
    }
}
