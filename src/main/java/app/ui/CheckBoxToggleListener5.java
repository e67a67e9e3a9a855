/*
 * Click listener that toggles the checkbox it was built with, whichever view was clicked. Both
 * onClick and the public dispatch entry go through a private switch on the reduced code, and a
 * code that matches no case returns null.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxToggleListener5 implements View.OnClickListener {
    public final AgreementFragment fragment;
    public final CheckBox checkBox;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        dispatchInternal(81147, v);
    }

    public CheckBoxToggleListener5(AgreementFragment fragment, CheckBox checkBox) {
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) obj[0];
                    // toggle flips the current checked state, so two clicks restore the starting
                    // state.
                    this.checkBox.toggle();
                    return null;
                }
            default:
                return null;
        }
    }
}
