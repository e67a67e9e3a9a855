/*
 * Click listener that reports its fixed row position to the IndexListener held by the owner
 * ContactGroupAdapter, if one is set.
 */
package app.ui;

import android.view.View;

public class ItemClickListener16 implements View.OnClickListener {
    public final ContactGroupAdapter owner;
    /**
     * Position captured at construction and passed unchanged to onIndexSelected.
     */
    public final int position;

    public ItemClickListener16(ContactGroupAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is fetched once for the null check and again for the call, so a click made
        // while no listener is set does nothing.
        if ((IndexListener) ContactGroupAdapter.getFieldByIndex(206056, owner) != null) {
            ((IndexListener) ContactGroupAdapter.getFieldByIndex(206056, owner)).onIndexSelected(position);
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
