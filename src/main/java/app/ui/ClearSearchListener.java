/*
 * Click listener that empties the contact search text field inside the layout it was given, when
 * the dispatch key lands on its case.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.R;

/**
 * Clears the contact search field when clicked.
 */
public class ClearSearchListener implements View.OnClickListener {

    public final AddressBookFragment owner;
    public final LinearLayout layout;

    public ClearSearchListener(AddressBookFragment owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        dispatch(506055, view);
    }

    public Object dispatch(int jobKey, Object... args) {
        switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                ((EditText) layout.findViewById(R.id.contact_searchview)).setText("");
                break;
        }
        return null;
    }
}
