/*
 * When run, requests input focus for the item view of the stored attachment view holder, through
 * the single coded branch of handle.
 */
package app.ui;

public class FocusItemTask implements Runnable{
    public final ApprovalAdapter adapter;
    public final AttachmentViewHolder3 holder;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void run() {
        // The fixed code must reduce to 5255 for the focus request to happen; any other value does
        // nothing.
        handle(494543);
    }

    public FocusItemTask(ApprovalAdapter adapter, AttachmentViewHolder3 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    // The operation code is reduced by a runtime key before it selects a branch.
    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 5255:
                {
                    holder.itemView.requestFocus();
                    return null;
                }
            default:
                return null;
        }
    }
}
