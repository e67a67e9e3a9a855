/*
 * Click listener for a category row that checks whether a view from its CategoryViewHolder has a
 * background. With no background, the owner adapter binds the row for the clicked view and the
 * stored position; with a background, OrganizationFragment's static accessor is called on the
 * adapter's own owner.
 */
package app.ui;

import android.view.View;

public class BackgroundClickListener implements View.OnClickListener {

    public final ContactFilterAdapter owner;
    public final CategoryViewHolder viewHolder;
    /**
     * Position is captured when the listener is built and is not read again at click time.
     */
    public final int position;

    public BackgroundClickListener(ContactFilterAdapter owner, CategoryViewHolder vh, int pos) {
        this.owner = owner;
        this.viewHolder = vh;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        if(((View) CategoryViewHolder.getView(534398, viewHolder)).getBackground() == null) {
            ContactFilterAdapter.bindRowStatic(534357, owner, v, position);
        } else {
            OrganizationFragment.accessStatic(129027, owner.owner);
        }
    }

    public Object dispatch(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                onClick((View) params[0]);
                return null;
            default:
                return null;
        }
    }
}
