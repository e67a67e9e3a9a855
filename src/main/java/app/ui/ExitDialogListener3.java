/*
 * Dialog button listener for an AnnouncementFailDialog that ends the whole app process when any
 * button is clicked, routed through an op-code switch.
 */
package app.ui;

import android.content.DialogInterface;

public class ExitDialogListener3 implements DialogInterface.OnClickListener {

    public final AnnouncementFailDialog host;

    public ExitDialogListener3(AnnouncementFailDialog host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return killAppOnClick(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        killAppOnClick(589748, dialog, which);
    }

    private Object killAppOnClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                // Sends the kill signal to the app's own process id, which ends all of its
                // activities and threads, not just this dialog.
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
        }
        return null;
    }
}
