/*
 * Toolbar menu listener for a QuickResponseFragment. For the item with id 10 it asks the fragment
 * through a coded call whether to hold off. If not, it runs another fragment operation, sets a
 * flag, returns RESULT_OK and closes the screen through a back press.
 */
package app.ui;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class MenuItemClickListener7 implements Toolbar.OnMenuItemClickListener {

    public final QuickResponseFragment owner;

    public MenuItemClickListener7(QuickResponseFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) handleMenuItemClick(10632, item);
    }
    private Object handleMenuItemClick(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4194:
                MenuItem item = (MenuItem) a[0];

                if (item.getItemId() == 10) {
                    // The inner steps run only when this coded check returns false.
                    if (!(Boolean) owner.dispatch(366967)) {
                        owner.dispatch(360536);
                        owner.keyboardShown = true;
                        // The result is set before onBackPressed, so it is in place if the back
                        // press finishes the activity.
                        owner.getActivity().setResult(Activity.RESULT_OK);
                        owner.getActivity().onBackPressed();
                    }
                }

                // The click is reported as unhandled whatever the item was.
                return false;

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return handleMenuItemClick(msg, args);
    }
}
