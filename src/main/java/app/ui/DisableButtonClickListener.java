/*
 * Handles a click by disabling the holder's button and then passing that button and the stored
 * item index to LookupAdapter.dispatchStatic.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public class DisableButtonClickListener implements View.OnClickListener {
    public final LookupAdapter action;
    public final int index;
    public final LookupViewHolder2 buttonHolder;

    public DisableButtonClickListener(LookupAdapter action, LookupViewHolder2 buttonHolder, int index) {
        this.action = action;
        this.buttonHolder = buttonHolder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dispatch(628377, view);
    }

    /**
     * The button is disabled before the adapter call, so further taps are not delivered to it
     * while the adapter handles this one. The button is fetched from the holder separately for
     * each use.
     */
    public java.lang.Object dispatch(int action2, java.lang.Object... data) {
        switch (action2 % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) data[0];
                ((Button) LookupViewHolder2.dispatchStatic(502209, buttonHolder)).setEnabled(false);
                LookupAdapter.dispatchStatic(321968, action, (Button) LookupViewHolder2.dispatchStatic(502209, buttonHolder), index);
                return null;
            default:
                return null;
        }
    }
}
