/*
 * Row click listener for DepartmentListAdapter2 that captures the row position and its LookupCard
 * when it is built. On a click it passes both the row position and the card's own position field
 * to the adapter's EventCallback3, if one is set.
 */
package app.ui;

import android.view.View;

public class ItemClickListener53 implements View.OnClickListener {
    public final DepartmentListAdapter2 owner;
    public final int position;
    public final LookupCard item;

    public ItemClickListener53(DepartmentListAdapter2 owner, int position, LookupCard item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    private Object handleClick(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // The callback is fetched from the adapter when the click happens, so a callback
                // set or cleared after binding takes effect. A null callback makes the click do
                // nothing.
                EventCallback3 callback = (EventCallback3) DepartmentListAdapter2.dispatchStatic(257525, owner);
                if (callback != null) {
                    ((EventCallback3) DepartmentListAdapter2.dispatchStatic(257525, owner)).onMessage(position, item.position);
                    break;
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(390171, view);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
