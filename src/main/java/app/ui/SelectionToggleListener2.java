/*
 * Toggles the clicked item's string value in the set returned by BoardDrawerFragment.getBoards: if
 * present, cancelCheckItem is called, otherwise the value is added. It then updates the adapter's
 * board ids and redraws the list.
 */
package app.ui;

import android.view.View;

import java.util.Set;

public class SelectionToggleListener2 implements View.OnClickListener {

    public final DrawerBoardAdapter adapter;
    public final ItemDescriptor selectedItem;

    public SelectionToggleListener2(DrawerBoardAdapter adapter, ItemDescriptor selectedItem) {
        this.adapter = adapter;
        this.selectedItem = selectedItem;
    }

    @Override
    public void onClick(View view) {
        Set<String> selection = BoardDrawerFragment.getBoards(adapter.boards);
        // The value is read with field key 109450 both here and in the add branch.
        if (selection.contains((String) ItemDescriptor.getFieldValue(109450, selectedItem))) {
            DrawerBoardAdapter.cancelCheckItem(adapter, selectedItem);
        } else {
            BoardDrawerFragment.getBoards(adapter.boards).add((String) ItemDescriptor.getFieldValue(109450, selectedItem));
        }

        // Ids are updated before notifyDataSetChanged so the redrawn rows use the new selection.
        DrawerBoardAdapter.updateBoardIds(adapter);
        adapter.notifyDataSetChanged();
    }
}
