/*
 * Click listener that empties the text input of a TimezoneFragment. It goes through the same
 * seed-selected handle branch as the other listeners.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

/**********
 * 입력창을 Clear하는 listener.
 *
 **********/
public class ClearTextListener3 implements View.OnClickListener {
    public final TimezoneFragment owner;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public ClearTextListener3(TimezoneFragment p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        handle(222783, v);
    }

    private Object handle(final int id, Object... h) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ SeedSource.seed())) {
            case 3891:
                {
                    View arg0 = (View)h[0];
                    // The EditText is fetched from the owner fragment through
                    // TimezoneFragment.accessField, not taken from the clicked view.
                    EditText editText =
                            (EditText) TimezoneFragment.accessField(412211, owner);
                    // Setting an empty string clears the field and notifies any TextWatcher
                    // attached to it.
                    editText.setText("");
                    break;
                }
            default:  break;
        }
        return result;
    }

}
