/*
 * Dialog button handler that stores the current time through AppSettings.setLastCheckTime. The
 * stored value is the same whichever button was pressed. onClick and dispatch both go through
 * handleEvent.
 */
package app.ui;

import android.content.DialogInterface;

public class TimestampClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleEvent(525368, dialog, which);
    }

    private Object handleEvent(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchKey.value())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // Stores milliseconds since the epoch, as returned by System.currentTimeMillis.
                AppSettings.getInstance().setLastCheckTime(System.currentTimeMillis());
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handleEvent(op, args);
    }

}
