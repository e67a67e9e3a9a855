/*
 * Dialog button handler that lets the host activity run its exit step through the activity's
 * static dispatch and then ends the app's own process.
 */
package app.ui;

import android.content.DialogInterface;

// Dialog button listener that notifies the host and kills the process
public class ExitOnClickListener2 implements DialogInterface.OnClickListener {
    public final HomeActivityBase host;

    public ExitOnClickListener2(HomeActivityBase host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(454550, dialog, which);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    HomeActivityBase.dispatchStatic(605337, host);
                    // This has to come last: killProcess on the current pid ends the process and
                    // nothing after it runs, which is why the host is told first.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return null;
                }
            default:
                return null;
        }
    }
}
