/*
 * On click, empties an edit-text field of the owning fragment, which is fetched through the
 * fragment's static readMember accessor by code.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class ClearTextClickListener5 implements View.OnClickListener {
    public final SendGovFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(563997, view);
    }

    public ClearTextClickListener5(SendGovFragment sendGovFragment) {
        this.owner = sendGovFragment;
    }

    private Object handle(int i, Object... objArr) {
        // Only a remainder of 3891 clears the field. The accessor's result is cast to EditText, so
        // it must return that type.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                ((EditText) SendGovFragment.readMember(412034, this.owner)).setText("");
                return null;
            default:
                return null;
        }
    }
}
