/*
 * Handles toolbar menu clicks for ApprovalCommentFragment. onMenuItemClick routes through a
 * message-id switch, and a click on the direct_input item sends the fragment a message carrying an
 * empty string and true.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;

public class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final ApprovalCommentFragment presenter;

    public Object dispatch(int msgId, Object... args) {
        return dispatchMenuEvent(msgId, args);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((Boolean) dispatchMenuEvent(519234, item)).booleanValue();
    }

    public MenuClickListener(ApprovalCommentFragment presenter) {
        this.presenter = presenter;
    }

    private Object dispatchMenuEvent(int msgId, Object... args) {
        // the message id is reduced by the runtime key before dispatch
        switch (msgId % (0x2d86ed1b ^ KeyProvider.get())) {
            case 4194:
                if (((MenuItem) args[0]).getItemId() == R.id.direct_input) {
                    presenter.dispatch(585859, "", true);
                }
                // Returns false even after handling direct_input, so the click is reported as not
                // consumed.
                return false;
            default:
                return null;
        }
    }
}
