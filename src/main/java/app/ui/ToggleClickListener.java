/*
 * When a row is clicked, flips the attachment at a fixed list position and moves the activity's
 * counter up or down. It then notifies the activity and refreshes the adapter.
 */
package app.ui;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {

    public final int position;
    public final AttachmentListAdapter2 adapter;

    public ToggleClickListener(AttachmentListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handle(506055, view);
    }

    public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // The position is fixed when the listener is created, so it must still match the
                // item's index in AttachmentSelectActivity's list at click time.
                TaskState item = (TaskState) AttachmentSelectActivity.getAttachmentItems(adapter.context).get(position);
                // Writes back the negation of the item's current flag.
                item.dispatch(521480, !(Boolean) item.dispatch(424909));
                // Queried after the toggle. True adds one to the activity's counter and false
                // subtracts one; the counter is read through id 476441 and written through id
                // 611640.
                if ((Boolean) item.dispatch(560107))
                    AttachmentSelectActivity.dispatchStatic(611640, adapter.context, (int) AttachmentSelectActivity.dispatchStatic(476441, adapter.context) + 1);
                else
                    AttachmentSelectActivity.dispatchStatic(611640, adapter.context, (int) AttachmentSelectActivity.dispatchStatic(476441, adapter.context) - 1);
                AttachmentSelectActivity.dispatchStatic(334813, adapter.context);
                // Rebinds every row rather than only the clicked one.
                adapter.notifyDataSetChanged();
                return null;
            }
            default:
                return null;
        }
    }
}
