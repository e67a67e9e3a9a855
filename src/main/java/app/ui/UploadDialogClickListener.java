/*
 * Dialog button listener for an upload progress dialog that posts message 2 to the given Handler
 * when pressed, so the handler's thread reacts to the press. onClick forwards the dialog and
 * button index to MDTask; the index is unboxed but not used, so every button wired to it acts the
 * same.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;

public class UploadDialogClickListener implements DialogInterface.OnClickListener {
    public final Handler handler;
    public final UploadProgressDialog owner;

    public UploadDialogClickListener(UploadProgressDialog owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        MDTask(100460, dialogInterface, Integer.valueOf(i));
    }

    private Object MDTask(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                ((Integer) args[1]).intValue();
                // Clearing pending message 2 before sending keeps rapid presses from stacking up
                // duplicate messages.
                this.handler.removeMessages(2);
                this.handler.sendEmptyMessage(2);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }
}
