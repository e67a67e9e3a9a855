/*
 * Click listener for an AttachmentListAdapter row that reports the click to the adapter's
 * ItemClickListener55. The listener is looked up when the click happens, and the report is skipped
 * when it is null.
 */
package app.ui;

import android.view.View;

public class ListItemClickListener8 implements View.OnClickListener {
    public final AttachmentListAdapter owner;
    public final int position;

    public ListItemClickListener8(AttachmentListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    private Object handleClick(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                ItemClickListener55 listener = (ItemClickListener55) AttachmentListAdapter.getListener(257522, owner);
                if (listener != null) {
                    ((ItemClickListener55) AttachmentListAdapter.getListener(257522, owner))
                        .onItemClick(view, position - 1);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(16767, view);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
