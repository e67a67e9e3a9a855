/*
 * Stores a check box's state in AppSettings whenever it changes, sending the callback through
 * dispatch so that the new value is read back from the argument array.
 */
package app.ui;

import android.widget.CompoundButton;

public class CheckChangeListener6 implements CompoundButton.OnCheckedChangeListener {
    public final UrgentNoticeDialog owner;

    public CheckChangeListener6(UrgentNoticeDialog owner) {
        this.owner = owner;
    }

    public Object dispatch(int op, Object... a) {
        return handleCheck(op, a);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dispatch(300028, buttonView, isChecked);
    }

    private Object handleCheck(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880: {
                CompoundButton buttonView = (CompoundButton) a[0];
                boolean isChecked = (Boolean) a[1];
                // The value goes straight to the shared settings singleton, and the button is not
                // read again, so the setting mirrors the last checked change.
                AppSettings.getInstance().setNoticeChecked(isChecked);
                return null;
            }
        }
        return null;
    }
}
