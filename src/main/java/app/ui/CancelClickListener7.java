/*
 * Dialog button listener that logs a message under MDApp's global tag at level 3 and then cancels
 * the dialog it was given; onClick and the public dispatch both pass their arguments into one
 * selector switch.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class CancelClickListener7 implements DialogInterface.OnClickListener {
    public final ActivityLauncher4 owner;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.handle(499616, dialogInterface, i);
    }

    public CancelClickListener7(ActivityLauncher4 activityLauncher4) {
        this.owner = activityLauncher4;
    }

    private Object handle(int i, Object... objArr) {
        // The selector is taken modulo a runtime-derived key; only a remainder of 3890 logs and
        // cancels, and any other remainder leaves the dialog open and returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                String str = MDApp.GLOBAL_TAG;
                IMDLog.push(str, TableStrings.decode("", (short) (SeedGenerator.nextInt() ^ 9153)), 3);
                dialogInterface.cancel();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
