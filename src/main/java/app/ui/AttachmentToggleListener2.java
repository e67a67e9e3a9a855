/*
 * Click handler that flips an attachment check box and swaps the paired icon to match the new
 * state. onClick forwards the clicked view to handleClick under a fixed code, and dispatch lets
 * other callers reach the same switch with any code and arguments. Which case runs depends on the
 * code's remainder against a value read from RuntimeState at call time.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

/**
 * Toggles the attachment check box and switches its icon.
 */
public class AttachmentToggleListener2 implements View.OnClickListener {
    public final MailListFragment3 owner;
    public final CheckBox checkBox;
    public final ImageView iconView;

    public AttachmentToggleListener2(MailListFragment3 owner, CheckBox checkBox, ImageView iconView) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.iconView = iconView;
    }

    public Object dispatch(int i, Object... os) {
        return handleClick(i, os);
    }

    @Override
    public void onClick(View view) {
        handleClick(460989, view);
    }

    private Object handleClick(int i, Object... os) {
        // Only the remainder 3891 does the toggle; every other remainder returns null and changes
        // nothing.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) os[0];
                    // Unchecking shows the icon drawable and checking shows the chip drawable, so
                    // the image follows the state just set.
                    if (this.checkBox.isChecked()) {
                        this.checkBox.setChecked(false);
                        this.iconView.setImageResource(R.drawable.img_attachement_icon_view);
                    } else {
                        this.checkBox.setChecked(true);
                        this.iconView.setImageResource(R.drawable.img_attachement_chip_view);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
