/*
 * Dialog button listener that sends a note again through its controller, using the name and
 * timestamp captured when the listener was built.
 */
package app.ui;

import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener {
    /**
     * Kept unchanged from construction, so each press resends with the same name and timestamp.
     */
    public final long timestamp;
    public final String name;
    public final NoteSendController owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(300038, dialogInterface, Integer.valueOf(i));
    }

    public RetryClickListener(NoteSendController noteSendController, String name, long timestamp) {
        this.owner = noteSendController;
        this.name = name;
        this.timestamp = timestamp;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                try {
                    // The subject is passed as null. Any exception from sending is printed and
                    // swallowed, so the click returns normally and the caller gets no result
                    // telling it whether the send worked.
                    this.owner.sendNoteWithSubject(this.name, null, this.timestamp);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                return null;
        }
    }
}
