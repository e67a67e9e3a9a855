/*
 * Makes a click on any view flip the checked state of the CheckBox given at construction. The
 * click goes through handle by its numeric code.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxToggleListener2 implements View.OnClickListener {
    public final ProfileChangeClickListener owner;
    public final CheckBox checkBox;

    public CheckBoxToggleListener2(ProfileChangeClickListener owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        handle(428799, view);
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // toggle inverts the current state, so two clicks leave the box as it began.
                this.checkBox.toggle();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
