/*
 * Click listener that flips a check box and then enables or disables a TextView, reached through
 * the host's fragment, to match the box's new state.
 */
package app.ui;

import oi.DiscoveryHost;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class CheckBoxToggleListener15 implements View.OnClickListener {
    public final DiscoveryHost host;
    public final CheckBox checkBox;

    public CheckBoxToggleListener15(DiscoveryHost host, CheckBox checkBox) {
        this.host = host;
        this.checkBox = checkBox;
    }

    private Object dispatchClick(int actionCode, Object... args){
        // The action code is reduced modulo a runtime-derived value. Only the matching case acts,
        // and any other remainder returns null.
        switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];

                // The box is toggled first, so the enabled state below reads the value after the
                // click.
                checkBox.setChecked(!checkBox.isChecked());
                ((TextView) ((MessageBottomSheetFragment) DiscoveryHost.dispatchStatic(193263, host)).dispatch(624658, -1))
                        .setEnabled(checkBox.isChecked());

                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int actionCode, Object... args) {
        return dispatchClick(actionCode, args);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(100461, view);
    }


}
