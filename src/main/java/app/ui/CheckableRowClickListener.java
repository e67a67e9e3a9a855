/*
 * Handles a click on a lookup row. The adapter's mode, read through its static dispatcher, decides
 * whether the row's checkbox is toggled or the adapter's position callback is told which row was
 * clicked.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

//*********************************************************
// Checkable Row Listener
//
//*********************************************************

public class CheckableRowClickListener implements View.OnClickListener {

    /**
     * Holds the row's view holder, not a CheckBox; the checkbox itself is fetched from it on
     * click.
     */
    public final LookupViewHolder2 checkBox;
    public final int position;

    public final LookupAdapter row;

    public CheckableRowClickListener(LookupAdapter rowadapter, LookupViewHolder2 checkbox, int pos) {
        super();
        row = rowadapter;
        checkBox = checkbox;
        position = pos;
    }

    private Object handleClick(int n0, Object ... objectArray) {
        switch (n0 % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View)objectArray[0];
                // For mode 30001 the click only toggles the checkbox. Every other mode goes to the
                // position callback.
                switch ((Integer)LookupAdapter.dispatchStatic(598791, row)) {
                    case 30001: {
                        ((CheckBox) LookupViewHolder2.accessView(379843, checkBox)).toggle();
                        break;
                    }
                    default: {
                        // With no callback registered, the click does nothing. The callback is
                        // fetched again for the call, so the check and the call each read it from
                        // the adapter.
                        if ((PositionCallback) LookupAdapter.dispatchStatic(392777, row) == null) break;
                        ((PositionCallback) LookupAdapter.dispatchStatic(392777, row)).onPositionChanged(position);
                    }
                }
            }
        }
        return null;
    }

    public Object dispatch(int n0, Object ... objectArray) {
        return this.handleClick(n0, objectArray);
    }

    @Override
    public void onClick(View view) {
        this.handleClick(68271, view);
    }
}
