/*
 * Click listener that flips a checkbox shown on an approval attachment screen, so each click on
 * the bound view toggles it.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class ToggleCheckListener2 implements View.OnClickListener {
    public final ApprovalAttachmentFragment ApprovalAttachmentsFragment5;
    public final CheckBox checkBox;

    public ToggleCheckListener2(ApprovalAttachmentFragment fragment, CheckBox checkBox) {
        this.ApprovalAttachmentsFragment5 = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        dispatch(267849, v);
    }

    public Object dispatch(int i, Object... params) {

        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) params[0];
                // Setting the opposite of isChecked turns a checked box off and an unchecked one
                // on. Because the state always changes, setChecked also notifies any change
                // listener registered on the checkbox.
                if (this.checkBox.isChecked()) {
                    this.checkBox.setChecked(false);
                } else {
                    this.checkBox.setChecked(true);
                }
                return null;
        }

        return null;
    }
}
