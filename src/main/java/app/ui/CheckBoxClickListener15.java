/*
 * Click listener that ties a clickable view in a DiscoveryHost layout to a CheckBox: its handling
 * branch calls performClick on the stored box, so the box toggles and fires its own listeners as
 * if it were tapped directly.
 */
package app.ui;

import oi.DiscoveryHost;
import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener15 implements View.OnClickListener {
    public final DiscoveryHost owner;
    public final CheckBox checkBox;

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override
    public void onClick(View view) {
        dispatchImpl(435237, view);
    }

    public CheckBoxClickListener15(DiscoveryHost host, CheckBox checkBox) {
        this.owner = host;
        this.checkBox = checkBox;
    }

    private Object dispatchImpl(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 3891:
                View view = (View) args[0];
                this.checkBox.performClick();
                return null;
            default:
                return null;
        }
    }
}
