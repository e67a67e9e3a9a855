/*
 * Handles a click on one row of a DepartmentListAdapter2, keeping the row position and its
 * LookupCard. On click it asks the adapter, through its static dispatcher, to act on that
 * position, redraws the list, then reports the row position and the card's position to the
 * adapter's EventCallback3 when one is set.
 */
package app.ui;

import android.view.View;

public class ItemClickListener19 implements View.OnClickListener {
    public final DepartmentListAdapter2 adapter;
    public final int position;
    public final LookupCard user;

    public ItemClickListener19(DepartmentListAdapter2 departmentListAdapter2, int i, LookupCard lookupCard) {
        this.adapter = departmentListAdapter2;
        this.position = i;
        this.user = lookupCard;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(106899, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                DepartmentListAdapter2.dispatchStatic(508641, this.adapter, this.position);
                // Redraws every row after the dispatch so the list reflects the change made for
                // this position.
                this.adapter.notifyDataSetChanged();
                // The callback is fetched again for the call; the null check lets clicks work when
                // no callback is registered.
                if (((EventCallback3) DepartmentListAdapter2.dispatchStatic(257525, this.adapter)) != null) {
                    ((EventCallback3) DepartmentListAdapter2.dispatchStatic(257525, this.adapter)).onMessage(this.position, this.user.position);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
