/*
 * Forwards a click on some view to a checkbox held by an AddressBookFragment, so tapping the
 * surrounding view toggles the box. onClick passes a fixed key to handleClick, whose switch
 * reduces it by a modulus computed at runtime, and the matching case fetches the checkbox through
 * the fragment's static dispatcher and clicks it.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener10 implements View.OnClickListener {
    public final AddressBookFragment dialogHolder;

    public Object dispatch(int keyIndex, Object... params) {
        return handleClick(keyIndex, params);
    }

    @Override
    public void onClick(View v) {
        handleClick(428799, v);
    }

    public CheckBoxClickListener10(AddressBookFragment fragment) {
        this.dialogHolder = fragment;
    }

    // Routes a call key to its handler; the key is reduced by a runtime modulus.
    private Object handleClick(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) params[0];
                    ((CheckBox) AddressBookFragment.dispatchStatic(270593, this.dialogHolder)).performClick();
                    return null;
                }
            default:
                return null;
        }
    }
}
