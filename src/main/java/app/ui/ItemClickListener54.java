/*
 * Item-click listener for a list in a MessageBottomSheetFragment. It closes the sheet, takes the
 * record at the clicked position from the MailRestoreController's items, and passes it with the
 * captured item ids back to the controller through dispatch.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickListener54 implements RecyclerItemClickListener4 {
    public final MailRestoreController controller;
    public final MessageBottomSheetFragment newFragment;
    public final long[] itemIds;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        replay(416148, recyclerView, position, v);
    }

    public ItemClickListener54(MailRestoreController controller, MessageBottomSheetFragment newFragment, long[] itemIds) {
        this.controller = controller;
        this.newFragment = newFragment;
        this.itemIds = itemIds;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116:
                {
                    RecyclerView recyclerView = (RecyclerView) objArr[0];
                    int position = (Integer) objArr[1];
                    View v = (View) objArr[2];
                    // Any exception, such as IndexOutOfBoundsException when position is past the
                    // end of items, is printed and dropped so the click cannot crash the screen.
                    try {
                        // The sheet is dismissed before the lookup, so it closes even if the
                        // lookup or the controller call fails.
                        newFragment.dismiss();
                        SortableRecord item = controller.items.get(position);
                        controller.dispatch(296150, itemIds, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
