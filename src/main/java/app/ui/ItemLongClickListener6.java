/*
 * Handles a long press on an approval list item. It passes the view and the holder to the owner's
 * ItemCallbacks.onAttachmentClick with true, and it consumes the event only when those callbacks
 * exist.
 */
package app.ui;

import android.view.View;

public class ItemLongClickListener6 implements View.OnLongClickListener {

    public final ApprovalAdapter owner;
    public final MailMessage holder;

    public ItemLongClickListener6(ApprovalAdapter owner, MailMessage holder) {
        super();

        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        return (Boolean) dispatch(94310, v);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4178: {
                View v = (View) args[0];
                boolean consumed = false;
                // The callbacks are fetched twice, and the null check is made on the first fetch.
                if (ApprovalAdapter.invokeStatic(58008, owner) != null) {
                    ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, owner)).onAttachmentClick(v, holder, true);
                    consumed = true;
                }
                // Returning false leaves the long press unconsumed when no callbacks are set.
                return consumed;
            }
        }
        return null;
    }
}
