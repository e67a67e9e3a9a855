/*
 * Dialog button handler that sends a note for one item: onClick routes through handleClick, which
 * calls the controller's sendNoteWithSubject with the key, name and timestamp captured at
 * construction, and prints any exception instead of letting it leave the click.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener11 implements DialogInterface.OnClickListener {
    public final NoteSendController mailbox;
    public final String itemKey;
    public final String itemName;
    public final long timestamp;

    public ConfirmClickListener11(NoteSendController controller, String itemKey, String itemName, long timestamp) {
        this.mailbox = controller;
        this.itemKey = itemKey;
        this.itemName = itemName;
        this.timestamp = timestamp;
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        handleClick(10328, dialogInterface, Integer.valueOf(i));
    }

    private Object handleClick(int id, Object... args) {
        // The 10328 from onClick reaches the send branch only if its remainder under this
        // RuntimeState-derived divisor is 3890; otherwise nothing is sent and null is returned.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int intValue = ((Integer) args[1]).intValue();
                try {
                    this.mailbox.sendNoteWithSubject(this.itemKey, this.itemName, this.timestamp);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
        return null;
    }
}
