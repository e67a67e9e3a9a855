/*
 * Click listener that empties a text field belonging to a LoginOtpFragment, fetching the field
 * through the fragment's static accessState call.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class ClearTextClickListener2 implements View.OnClickListener {
    public final LoginOtpFragment owner;

    @Override
    public void onClick(View v) {
        dispatchClick(351543, v);
    }

    public Object dispatch(int fid, Object... args) {
        return dispatchClick(fid, args);
    }

    private Object dispatchClick(int fid, Object... args) {
        // Non-matching ids fall to the default and return null. The matching case clears the field
        // by setting it to the empty string.
        switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                ((EditText) LoginOtpFragment.accessState(572992, this.owner)).setText("");
                return null;
            default:
                return null;
        }
    }

    public ClearTextClickListener2(LoginOtpFragment loginOtpFragment) {
        this.owner = loginOtpFragment;
    }
}
