/*
 * Click listener binding one SelectableItem to its SelectableListAdapter: a click passes the view
 * and the item to the adapter's selectionCallback, with false as the third argument, when a
 * callback is set.
 */
package app.ui;

import android.view.View;

public class ItemSelectClickListener implements View.OnClickListener {
    public final SelectableListAdapter host;
    public final SelectableItem item;

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }

    public ItemSelectClickListener(SelectableListAdapter host, SelectableItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        handleClick(145527, view);
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                if (this.host.selectionCallback != null) {
                    this.host.selectionCallback.onItemClick(view, this.item, false);
                }
            // The click branch has no break and falls into default, so handleClick returns null in
            // every case.
            default:
                return null;
        }
    }
}
