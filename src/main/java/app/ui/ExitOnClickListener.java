/*
 * Dialog click listener that ends the app's own process. Both onClick and dispatch go through
 * handle, whose only active branch calls killProcess on myPid.
 */
package app.ui;

import android.content.DialogInterface;

public class ExitOnClickListener implements DialogInterface.OnClickListener {
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.handle(518930, dialog, which);
    }

    private Object handle(int code, Object... args) {
        // The code is reduced modulo a value computed from DispatchSeed, and the remainder alone
        // picks the branch.
        switch (code % (0x2d86ed1b ^ DispatchSeed.nextInt())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                android.os.Process.killProcess(android.os.Process.myPid());
                return null;
            }
            default:
                return null;
        }
    }
}
