/*
 * Click listener that flips a checkbox belonging to a MemberSelectFragment, so a click on another
 * view acts like a tap on the box. The click's op code goes through a modulo switch built on
 * RuntimeState.initCachedValue(), and only its single case acts.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckToggleListener2 implements View.OnClickListener {
    public CheckToggleListener2(MemberSelectFragment owner) {this.owner = owner;}

    public Object dispatch(int op, Object... params) {
        return toggleCheckbox(op, params);
    }

    private Object toggleCheckbox(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) params[0];
                ((CheckBox) MemberSelectFragment.dispatchStatic(399164,owner)).toggle();
                break;
        }
        return null;
    }

    public final MemberSelectFragment owner;

    @Override
    public void onClick(View v) {
        toggleCheckbox(377295, v);
    }
}
