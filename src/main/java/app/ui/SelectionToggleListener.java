/*
 * Checkbox listener for one row of a CategoryListAdapter. It adds or removes that row's item id in
 * the adapter's selected-id collection, then refreshes the list. When the adapter has a listener,
 * it also passes that listener the new selection count.
 */
package app.ui;

import android.widget.CompoundButton;

public class SelectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CategoryListAdapter adapter;
    public final int itemPosition;

    public Object dispatch(int key, Object... paramValues) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3880: {
                CompoundButton cb = (CompoundButton) paramValues[0];
                boolean checked = (Boolean) paramValues[1];
                if (checked) {
                    // The contains check keeps an id from being added twice when the box is
                    // checked again.
                    if (!adapter.getSelectedIds().contains(adapter.getItemId(itemPosition))) {
                        adapter.getSelectedIds().add(Long.valueOf(adapter.getItemId(itemPosition)));
                    }
                } else {
                    // Unchecking removes the row's id, which is looked up from the stored position
                    // through the adapter at the time of the click.
                    adapter.getSelectedIds().remove(Long.valueOf(adapter.getItemId(itemPosition)));
                }
                adapter.notifyDataSetChanged();

                // The listener is fetched once for the null check and again for the call. refresh
                // receives the size after this change; for example, unchecking one of four
                // selected rows passes 3.
                if ((Dispatchable9) CategoryListAdapter.dispatchStatic(547270, adapter) != null) {
                    ((Dispatchable9) CategoryListAdapter.dispatchStatic(547270, adapter))
                            .refresh(adapter.getSelectedIds().size());
                }
            }
        }
        return null;
    }

    @Override
    public void onCheckedChanged(CompoundButton cb, boolean checked) {
        dispatch(300028, cb, Boolean.valueOf(checked));
    }

    public SelectionToggleListener(CategoryListAdapter a, int position) {
        adapter = a;
        itemPosition = position;
    }
}
