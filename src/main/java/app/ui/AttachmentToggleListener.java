package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

/**
 * Click listener that flips a checkbox and swaps an image between two attachment drawables so the
 * icon matches the new checked state; onClick passes the view through dispatch into a private
 * command switch.
 */
public class AttachmentToggleListener implements View.OnClickListener {
    public final ImageView iconView;
    public final WebContentFragment owner;
    public final CheckBox checkBox;

    public AttachmentToggleListener(WebContentFragment fragment, CheckBox cb, ImageView icon) {
        this.owner = fragment;
        this.checkBox = cb;
        this.iconView = icon;
    }

    private Object toggleCheck(int cmd, Object... args) {
        // The code is reduced modulo a divisor built from RuntimeState, so only a remainder of
        // 3891 toggles; any other remainder returns null and leaves both views unchanged.
        switch (cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // Checked becomes unchecked with the icon drawable, and unchecked becomes checked
                // with the chip drawable, so the image always follows the box.
                if (this.checkBox.isChecked()) {
                    this.checkBox.setChecked(false);
                    this.iconView.setImageResource(R.drawable.img_attachement_icon_view);
                } else {
                    this.checkBox.setChecked(true);
                    this.iconView.setImageResource(R.drawable.img_attachement_chip_view);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return toggleCheck(i, objArr);
    }

    @Override
    public void onClick(View view) {
        dispatch(119775, view);
    }
}
