/*
 * Dialog button listener for a schedule list fragment. Each click passes the dialog and the
 * pressed button index to a private switch keyed by a fixed code.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener14 implements DialogInterface.OnClickListener {
    public final ScheduleListFragment host;

    public DialogClickListener14(ScheduleListFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogEvent(460988, dialog, which);
    }

    // Routes a call code to the matching dialog handler.
    private Object handleDialogEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                ((Integer) args[1]).intValue();
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleDialogEvent(code, args);
    }
}
