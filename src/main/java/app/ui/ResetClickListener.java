/*
 * Click handler that resets LookupContactFragment to mode 1010 with an empty address-book type,
 * then runs two of its dispatches, the second with an empty argument.
 */
package app.ui;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {
    public final LookupContactFragment target;

    public ResetClickListener(LookupContactFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.currentMode = 1010;
        target.selectedAddressBookType = "";
        target.dispatch(64623);
        target.dispatch(425143, "");
    }
}
