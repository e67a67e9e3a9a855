/*
 * Switches a text view between a short and a long form on each click and relabels a second view to
 * match. The flag lives in a one-element array handed in by the fragment, so the fragment and the
 * listener share one value, and each click flips it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ExpandToggleListener implements View.OnClickListener {

    public final VersionInfoFragment owner;

    /**
     * Only index 0 is read or written; a true value means the next click widens the content.
     */
    public final boolean[] expanded;

    public final TextView contentView;

    public final TextView toggleView;

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public ExpandToggleListener(VersionInfoFragment versionInfoFragment, boolean[] expanded, TextView contentView, TextView toggleView) {
        this.owner = versionInfoFragment;
        this.expanded = expanded;
        this.contentView = contentView;
        this.toggleView = toggleView;
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(332229, v);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891: {
                View view = (View) args[0];
                // Example: with the flag true, a click removes ellipsizing, allows up to 100
                // lines, shows the fold label and stores false; the next click cuts back to 3
                // lines, shows the more label and stores true.
                if (expanded[0]) {
                    contentView.setEllipsize(null);
                    contentView.setMaxLines(100);
                    toggleView.setText(owner.getResources().getString(R.string.action_menu_fold));
                    expanded[0] = false;
                } else {
                    contentView.setMaxLines(3);
                    toggleView.setText(owner.getResources().getString(R.string.mail_header_more));
                    expanded[0] = true;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
