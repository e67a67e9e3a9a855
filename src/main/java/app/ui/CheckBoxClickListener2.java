/*
 * Turns a checkbox click into a stored setting. onClick passes the clicked view through a private
 * opcode switch, which reads the box's checked state and writes it to one of two AppSettings
 * flags, chosen by the mode given at construction. dispatchCommand lets other code run the same
 * switch.
 */
package app.ui;

import oi.DiscoveryHost;
import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener2 implements View.OnClickListener {
    public final DiscoveryHost settings;
    public final int mode;

    public CheckBoxClickListener2(DiscoveryHost c, int m) {
        this.settings = c;
        this.mode = m;
    }

    @Override
    public void onClick(View v) {
        dispatch4143(448113, v);
    }

    private Object dispatch4143(int opcode, Object... args) {
        // The opcode is reduced modulo a value mixed from RuntimeState, and the remainder picks
        // the case; any remainder other than the handled one returns null and changes nothing.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) args[0];
                    boolean z = ((CheckBox) v).isChecked();
                    // Only mode 2 goes to setModeTwoChecked; every other value, including zero or
                    // negative, falls through to setDefaultModeChecked.
                    if (mode == 2) {
                        AppSettings.getInstance().setModeTwoChecked(z);
                    } else {
                        AppSettings.getInstance().setDefaultModeChecked(z);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatchCommand(int opcode, Object... args) {
        return dispatch4143(opcode, args);
    }
}
