/*
 * Click listener that flips a check box between checked and unchecked. It can be built around
 * either a dialog host or an activity owner, and each constructor sets the other reference to
 * null. Both onClick and dispatch go through one switch keyed by a reduced method id.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxToggleListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final UrgentNoticeDialog host;

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(113337, view);
    }

    public CheckBoxToggleListener(UrgentNoticeDialog host, CheckBox checkBox) {
        this.host = host;
        this.checkBox = checkBox;
        this.owner = null;
    }

    private Object handleClick(int methodId, Object... args) {
        // The id is reduced modulo a value built from a constant and
        // RuntimeState.initCachedValue(). Any remainder without a case returns null and does
        // nothing.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                // The new state is simply the inverse of the current one. The clicked view is
                // unpacked, but the check box comes from the field.
                this.checkBox.setChecked(!this.checkBox.isChecked());
                return null;
            default:
                return null;
        }
    }

    public final UrgentNoticeActivity owner;

    public CheckBoxToggleListener(UrgentNoticeActivity owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.host = null;
    }
}
