/*
 * Bound to one row of an ApprovalEditAdapter. On click it fetches the adapter's EventDispatcher2
 * listener and passes it the kind of the DetailItem at this row's stored position.
 */
package app.ui;

import android.view.View;

public class ItemClickListener42 implements View.OnClickListener {

	/**
	 * Fixed at construction. If the adapter's list changes later, the click reports whichever item
	 * then sits at this index, or fails if the index is out of range.
	 */
	public final int position;
	public final ApprovalEditAdapter owner;

	public ItemClickListener42(ApprovalEditAdapter adapter, int position) {
		this.owner = adapter;
		this.position = position;
	}


	@Override
	public void onClick(View v) {
		handleEvent(357981, v);
	}

	public Object dispatchEvent(int eventId, Object... args) { return handleEvent(eventId, args); }

	private Object handleEvent(int eventId, Object... args) {
		switch (eventId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x0f33: {
                View view = (View) args[0];
				// The listener is looked up again for the call. The null check only skips the
				// event when no listener is set, and the item is cast to DetailItem.
				if ((EventDispatcher2) ApprovalEditAdapter.getListener(598738, owner) != null) {
					((EventDispatcher2) ApprovalEditAdapter.getListener(598738, owner)).onEvent(((DetailItem) ApprovalEditAdapter.itemsOf(owner).get(position)).kind);
				}
				return null;
            }
            default:
                return null;
        }
    }

}
