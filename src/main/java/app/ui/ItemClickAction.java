/*
 * Click listener tied to one row of a LookupInformationAdapter, holding the adapter and the row
 * position fixed at construction. Clicks go to a private switch keyed by a call code, and its one
 * working case asks the adapter's ListItemListener to remove the stored position.
 */
package app.ui;

import android.view.View;

public class ItemClickAction implements View.OnClickListener {

    public final LookupInformationAdapter owner;
    public final int position;

    public ItemClickAction(LookupInformationAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void onClick(View v) {
        dispatch(596187, v);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchRandom.get())) {
            case 3891:
                // The listener is fetched through the accessor for the check and again for the
                // call. A null listener makes the click do nothing.
                if ((ListItemListener) LookupInformationAdapter.dispatchAccessor(270398, owner) != null) {
                    ((ListItemListener) LookupInformationAdapter.dispatchAccessor(270398, owner)).onItemRemoved(position);
                }
                return null;
            default:
                return null;
        }
    }

}
