/*
 * Copies a checkbox's checked state onto the enabled state of a text view that belongs to the
 * bottom-sheet fragment held by the owning DiscoveryHost. Each click fetches the fragment and its
 * text view again through dispatch calls, so no view reference is kept between clicks.
 */
package app.ui;

import oi.DiscoveryHost;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class CheckBoxToggleListener12 implements View.OnClickListener {
    public final DiscoveryHost owner;

    public CheckBoxToggleListener12(DiscoveryHost owner) {
        this.owner = owner;
    }

    public Object dispatch(int callIndex, Object... args) {
        return updateEnabledState(callIndex, args);
    }

    @Override
    public void onClick(View checkbox) {
        updateEnabledState(280725, checkbox);
    }

    private Object updateEnabledState(int callIndex, Object... args) {
        switch (callIndex % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // The clicked view must itself be the CheckBox; any other view type throws
                // ClassCastException here.
                boolean isChecked = (boolean) (((CheckBox) ((View) args[0])).isChecked());
                MessageBottomSheetFragment fragment = (MessageBottomSheetFragment) DiscoveryHost.dispatchStatic(193263, owner);
                TextView textView = (TextView) fragment.dispatch(154684, -1);
                // A ticked box enables the text view, and an unticked box disables it.
                textView.setEnabled(isChecked);
                return null;
            }
            default:
                return null;
        }
    }
}
